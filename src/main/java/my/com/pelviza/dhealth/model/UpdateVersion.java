/*
 * Chooses the update message to show. The constructor picks the force-update or release JSON by
 * the flag and parses it into messages, and getMessage returns the one whose language matches the
 * current locale.
 */
package my.com.pelviza.dhealth.model;

import app.events.HealthHelper;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class UpdateVersion {

    private final List<UpdateMessage> messages;
    private final String currentLocale;
    private final boolean isForceUpdate;

    public UpdateVersion(boolean isForceUpdate, String forceupdateMessage, String releaseMessage, String currentLocale) {

        // Only the JSON for the active mode is parsed; the other string is ignored.
        String jsonMessage = isForceUpdate ? forceupdateMessage : releaseMessage;

        this.isForceUpdate = isForceUpdate;
        this.currentLocale = currentLocale;
        messages = deserializeMessages(jsonMessage);
    }

    private List<UpdateMessage> deserializeMessages(String json) {
        return HealthHelper.getClient().fromJson(json, new TypeToken<ArrayList<UpdateMessage>>() {
        }.getType());
    }

    /**
     * Returns an empty string when there are no messages. Otherwise it returns the first message
     * whose language equals currentLocale (TextUtils.equals treats two nulls as equal), or else
     * the first message. Example: for languages en and de, locale de returns the second and locale
     * fr returns the first.
     */
    public String getMessage() {
        if (messages.isEmpty()) {
            return "";
        }

        for (UpdateMessage updateMessage : messages) {
            if (TextUtils.equals(updateMessage.getLanguage(), currentLocale)) {
                return updateMessage.getMessage();
            }
        }

        return messages.get(0).getMessage();
    }

    public boolean isForceUpdate() {
        return isForceUpdate;
    }
}
