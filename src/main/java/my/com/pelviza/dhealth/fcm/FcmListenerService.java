/*
 * Turns each incoming Firebase data message into a system notification, and because the class
 * extends InstanceIDListenerService the same service also handles token refreshes.
 * onMessageReceived copies the Title, Text, RelatedId and NotificationType data keys into instance
 * fields, then branches on NotificationType. Type 5 builds a competition deep link that opens
 * CompetitionDetailActivity above a cleared MainActivity. Any other, missing or unparseable type
 * forwards every data entry to NotificationActivity as string extras. Both branches fill a
 * NotificationBuilder, register the channel with id channelId through ChannelHelper, and post
 * through NotifyHelper.
 */
package my.com.pelviza.dhealth.fcm;

import compat.AudioAttrsBuilder;
import compat.BigTextStyle;
import compat.ChannelHelper;
import compat.NotificationBuilder;
import compat.NotifyHelper;

import com.google.firebase.messaging.RemoteMessage;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;


import resources.ResourcesHelper;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import my.com.pelviza.dhealth.MainActivity;
import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.ui.NotificationActivity;
import my.com.pelviza.dhealth.ui.competition.CompetitionDetailActivity;

public class FcmListenerService extends InstanceIDListenerService {
    /**
     * These fields live as long as the service instance: onMessageReceived overwrites one only
     * when its key is present, so a later message that omits a key reuses the value from an
     * earlier message.
     */
    public String title, text, relatedId, notificationType = null;

    /**
     * True only when value parses as a base-10 int equal to type. For example, "5" and "05" match
     * 5, while null, "" or " 5" make parseInt throw NumberFormatException and yield false, which
     * routes the message to the generic branch.
     */
    private static boolean isNotificationType(String value, int type) {
        try {
            return Integer.parseInt(value) == type;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        String from = remoteMessage.getFrom();
        if (remoteMessage.getData().size() > 0) {
            Objects.toString(remoteMessage.getData());
        }
        // The notification payload is built from the message bundle only when it carries one.
        RemoteMessage.Notification remoteNotification = remoteMessage.getNotification();
        if (remoteNotification != null) {
            String body = remoteNotification.getBody();
        }

        // Keys are matched case-sensitively, so a payload key such as "title" would not be read
        // into the fields.
        Map<String, String> data = remoteMessage.getData();
        if (data.getOrDefault("Title", null) != null) {
            title = data.getOrDefault("Title", null);
        }
        if (data.getOrDefault("Text", null) != null) {
            text = data.getOrDefault("Text", null);
        }
        if (data.getOrDefault("RelatedId", null) != null) {
            relatedId = data.getOrDefault("RelatedId", null);
        }
        if (data.getOrDefault("NotificationType", null) != null) {
            notificationType = data.getOrDefault("NotificationType", null);
        }

        //Checks for notification type
        if (isNotificationType(notificationType, 5)) {

            // Extras handed to CompetitionDetailActivity: the competition id taken from RelatedId,
            // which is null if no message has carried that key, and a flag marking the launch as a
            // deep link.
            Bundle bundle = new Bundle();
            bundle.putString("COMPETITION_ID", relatedId);
            bundle.putBoolean("DEEPLINK_TO_DETAIL", true);


            // getActivities starts these in order, so CompetitionDetailActivity opens on top of
            // MainActivity. FLAG_ACTIVITY_CLEAR_TASK on the first intent clears the existing task,
            // so Back from the detail screen lands on MainActivity.
            Intent[] intents = new Intent[]{
                    new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK),
                    new Intent(this, CompetitionDetailActivity.class).putExtras(bundle)
            };

            // A random value from 0 to 99999 serves as both the PendingIntent request code and the
            // notification id. A fresh request code keeps a PendingIntent from an earlier message,
            // with its old extras, from being reused, and a fresh id lets several competition
            // notifications stay listed at once unless two draws collide.
            int requestID = (int) (Math.random() * 100000);
            PendingIntent pendingIntent = PendingIntent.getActivities(this, requestID, intents, PendingIntent.FLAG_IMMUTABLE);

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


            NotificationBuilder builder = new NotificationBuilder(this, getString(R.string.default_notification_channel_id));

            Context context = getApplicationContext();
            NotifyHelper nb = new NotifyHelper(context);

            //Set notification information:
            builder.notification.icon = R.mipmap.ic_launcher;
            builder.contentTitle = NotificationBuilder.toDisplayText(title);
            builder.notification.icon = R.mipmap.ic_launcher;
            // The launcher icon drawable is cast to BitmapDrawable to get its bitmap for the large
            // icon; a null bitmap leaves the large icon unset.
            Drawable drawable = ResourcesHelper.getDrawable(getApplication(), R.mipmap.ic_launcher);
            BitmapDrawable bitmapDrawable = (BitmapDrawable)drawable;

            Bitmap iconBitmap = bitmapDrawable.getBitmap();
            IconCompat iconCompat = iconBitmap == null ? null : IconCompat.createWithBitmap(iconBitmap);


            builder.largeIcon = iconCompat;
            builder.contentText = NotificationBuilder.toDisplayText(text);
            builder.setAutoCancel(true);
            builder.notification.sound = defaultSoundUri;
            // -1 is Notification.STREAM_DEFAULT; the AudioAttributes built next classify the sound
            // as a notification sonification.
            builder.notification.audioStreamType = -1;

            AudioAttributes.Builder audioAttributes = AudioAttrsBuilder.create();
            audioAttributes = AudioAttrsBuilder.setContentType(audioAttributes, AudioAttributes.CONTENT_TYPE_SONIFICATION);
            audioAttributes = AudioAttrsBuilder.setUsage(audioAttributes, AudioAttributes.USAGE_NOTIFICATION);
            builder.notification.audioAttributes = AudioAttrsBuilder.build(audioAttributes);
            // used to open activity when the notification is clicked
            builder.contentIntent = pendingIntent;
            // This literal matches the id of the channel registered below, so the notification is
            // tied to that channel.
            builder.channelId = "channelId";
            Notification notification = builder.build();


            String channelName = getString(R.string.default_notification_channel_id);
            // High importance applies to competition notifications, and the display name comes
            // from the channel id string resource. The generic branch registers the same id,
            // channelId, with default importance.
            NotificationChannel channel = new NotificationChannel(
                    "channelId",
                    channelName,
                    NotificationManager.IMPORTANCE_HIGH
            );
            // The channel is registered before notify so that it exists when the notification is
            // posted; every message registers the same id again.
            ChannelHelper.createChannel(nb.manager, channel);


            //final notification
            int notificationID = requestID;
            nb.notify(notificationID, notification);
            nb.notify(notificationID, builder.build());
        } else {

            // Every data entry is forwarded as a String extra, including Title, Text, RelatedId
            // and NotificationType, so NotificationActivity receives the raw payload.
            Map<String, String> map = remoteMessage.getData();

            Intent intent = new Intent(this, NotificationActivity.class);

            Bundle b = new Bundle(map.size());
            // The raw-type casts let the loop read untyped Map.Entry objects; each key and value
            // is cast back to String, which holds because getData returns a Map<String, String>.
            for (Map.Entry _entry : (Set<Map.Entry>) (Set) map.entrySet()) {
                b.putString((String) _entry.getKey(), (String) _entry.getValue());
            }
            intent.putExtras(b);

            // A random request code from 0 to 99999 keeps an earlier PendingIntent, with different
            // extras, from being reused. The notification id below is fixed instead.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) (Math.random() * 100000), intent, PendingIntent.FLAG_IMMUTABLE);

            String defaultTitle = this.getString(R.string.app_name);
            // This local shadows the text field and takes the payload's Title as the body. A
            // message without Title gives a null body, which is passed to toDisplayText.
            String text = map.getOrDefault("Title", null);

            NotificationBuilder builder = new NotificationBuilder(this, getString(R.string.default_notification_channel_id));
            Context context = getApplicationContext();
            NotifyHelper nb = new NotifyHelper(context);

            builder.notification.icon = R.mipmap.ic_launcher;
            // In this branch the title is the app name, and the payload text goes to the content
            // line, the ticker and the expanded style.
            builder.contentTitle = NotificationBuilder.toDisplayText(defaultTitle);

            Drawable drawable = ResourcesHelper.getDrawable(getApplication(), R.mipmap.ic_launcher);
            BitmapDrawable bitmapDrawable = (BitmapDrawable)drawable;
            Bitmap iconBitmap = bitmapDrawable.getBitmap();
            IconCompat iconCompat = iconBitmap == null ? null : IconCompat.createWithBitmap(iconBitmap);


            builder.largeIcon = iconCompat;
            builder.contentText = NotificationBuilder.toDisplayText(text);

            builder.contentIntent = pendingIntent;
            builder.notification.tickerText = NotificationBuilder.toDisplayText(text);

            BigTextStyle bigTextStyle = new BigTextStyle();
            bigTextStyle.b = NotificationBuilder.toDisplayText(text);
            builder.setStyle(bigTextStyle);
            builder.setAutoCancel(true);
            builder.channelId = "channelId";


            Notification notification = builder.build();

            String channelName = getString(R.string.default_notification_channel_id);
            // Default importance, one step below the competition branch, under the same channelId.
            NotificationChannel channel = new NotificationChannel(
                    "channelId",
                    channelName,
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            ChannelHelper.createChannel(nb.manager, channel);

            //final notification
            int notificationID = 999;
            // Because the id is fixed at 999, each generic message replaces the previous generic
            // notification instead of adding a new one.
            nb.notify(notificationID, notification);
            nb.notify(notificationID, builder.build());
        }
    }

}
