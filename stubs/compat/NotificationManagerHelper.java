package compat;

import android.app.NotificationManager;
import android.content.Context;

/** Stands in for androidx.core.app.NotificationManagerCompat as the release build renamed it. */
public final class NotificationManagerHelper {
    public static final Object sideChannelLock = new Object();
    public static SideChannelManager sideChannelManager;
    public final NotificationManager notificationManager;

    public NotificationManagerHelper(Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
