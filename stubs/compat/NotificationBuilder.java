package compat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

/**
 * Stands in for androidx.core.app.NotificationCompat.Builder as the release build renamed it:
 * the code sets fields where the library has setters. build() hands them to a real
 * NotificationCompat.Builder.
 */
public final class NotificationBuilder {
    private final Context context;
    private final String channelId;
    public final Notification notification = new Notification();
    public int progressMax;
    public int progress;
    public boolean progressIndeterminate;
    public int priority;
    public String category;
    public boolean silent;
    public CharSequence contentTitle;
    public final ArrayList<NotificationAction> actions = new ArrayList<>();

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    // NotificationCompat's limit on notification texts (5 * 1024 chars)
    public static CharSequence limitCharSequenceLength(CharSequence text) {
        if (text != null && text.length() > 5120) {
            return text.subSequence(0, 5120);
        }
        return text;
    }

    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    public Notification build() {
        // From Android 8 a notification on a missing channel is dropped, so the channel is made here.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Unlike NotificationCompat.Builder, whose build never creates channels, this stub
            // creates a missing channel itself.
            if (manager.getNotificationChannel(channelId) == null) {
                manager.createNotificationChannel(
                        new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_LOW));
            }
        }
        // Only the icon and the ongoing flag are taken from notification. Other flags set through
        // setFlag are dropped, whereas the library's builder keeps them.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setProgress(progressMax, progress, progressIndeterminate)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setPriority(priority)
                .setCategory(category)
                .setSilent(silent)
                .setContentTitle(contentTitle);
        for (NotificationAction action : actions) {
            builder.addAction(action);
        }
        return builder.build();
    }
}
