package compat;

import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

/** Stands in for androidx.core.app.NotificationCompat.Action as the release build renamed it. */
public final class NotificationAction extends NotificationCompat.Action {
    public NotificationAction(int icon, CharSequence title, PendingIntent intent) {
        super(icon, title, intent);
    }
}
