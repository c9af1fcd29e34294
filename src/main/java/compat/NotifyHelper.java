/*
 * Posts notifications through the system NotificationManager, which it looks up once in the
 * constructor.
 */
package compat;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Posts notifications through the system notification manager.
 */
public final class NotifyHelper {

    public final NotificationManager manager;

    public NotifyHelper(Context context) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void notify(int id, Notification notification) {
        // The tag is null, so the id alone identifies the notification, and posting again with the
        // same id replaces the one shown.
        manager.notify(null, id, notification);
    }
}
