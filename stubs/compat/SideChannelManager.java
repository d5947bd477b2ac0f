package compat;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

/**
 * Stands in for androidx.core.app.NotificationManagerCompat.SideChannelManager. The library hands
 * queued tasks to other apps' listener services; here its handler thread posts each one through
 * the NotificationManager, tagged with the package name, so the caller's cancel of the untagged
 * id 1 does not remove it.
 */
public final class SideChannelManager implements Handler.Callback {
    private final NotificationManager notificationManager;
    public final Handler handler;

    public SideChannelManager(Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        HandlerThread thread = new HandlerThread("NotificationManagerCompat");
        thread.start();
        this.handler = new Handler(thread.getLooper(), this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        NotifyTask task = (NotifyTask) msg.obj;
        notificationManager.notify(task.packageName, 1, task.notification);
        return true;
    }
}
