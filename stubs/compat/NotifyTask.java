package compat;

import android.app.Notification;

/** Stands in for androidx.core.app.NotificationManagerCompat.NotifyTask: a notification queued for the side channel. */
public final class NotifyTask {
    public final String packageName;
    public final Notification notification;

    public NotifyTask(String packageName, Notification notification) {
        this.packageName = packageName;
        this.notification = notification;
    }
}
