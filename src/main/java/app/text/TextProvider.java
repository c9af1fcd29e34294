/*
 * Interface for producing display text from a Message, plus a shared MultiLogger constant.
 */
package app.text;

import app.analytics.MultiLogger;
import app.messages.Message;

public interface TextProvider {
    MultiLogger MULTI_LOGGER = new MultiLogger(1);
    CharSequence getText(Message message);
}
