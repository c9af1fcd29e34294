/*
 * Registers a notification channel with the given manager. The platform call needs Android 8 or
 * later.
 */
package compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class ChannelHelper {

    public static void createChannel(NotificationManager manager, NotificationChannel channel) {
        manager.createNotificationChannel(channel);
    }
}
