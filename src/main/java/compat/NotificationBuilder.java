/*
 * A NotificationCompat.Builder that takes its content from public fields and applies them only
 * when build() runs. The icon, ticker, sound and audio attributes come from the plain Notification
 * held in notification. Title, text, large icon, content intent and channel come from the typed
 * fields. Set the fields before calling build(), because setting them afterwards has no effect on
 * a notification that is already built.
 */
package compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

/**
 * NotificationCompat.Builder whose parts are set as fields and applied on build().
 */
public final class NotificationBuilder extends NotificationCompat.Builder {

    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public IconCompat largeIcon;
    public PendingIntent contentIntent;
    public String channelId;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
        this.channelId = channelId;
    }

    /**
     * Shortens text by the builder's own length limit, so values can be trimmed before they are
     * stored in the fields.
     */
    public static CharSequence toDisplayText(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    @Override
    public Notification build() {
        setSmallIcon(notification.icon);
        setContentTitle(contentTitle);
        setContentText(contentText);
        // A large icon is only set when one is given; toIcon on a null holder would throw.
        if (largeIcon != null) {
            setLargeIcon(largeIcon.toIcon(mContext));
        }
        setContentIntent(contentIntent);
        setChannelId(channelId);
        setTicker(notification.tickerText);
        // The sound is only set when present, so a null leaves the builder's own sound setting in
        // place.
        if (notification.sound != null) {
            setSound(notification.sound);
        }
        Notification built = super.build();
        // The audio attributes are copied onto the finished notification after super.build(), and
        // only when set.
        if (notification.audioAttributes != null) {
            built.audioAttributes = notification.audioAttributes;
        }
        return built;
    }
}
