/*
 * Interface for producing text from a TextComponent, plus a shared AdapterCallback constant.
 */
package app.text;

import callbacks.AdapterCallback;
import app.components.TextComponent;

public interface TextSource {
    AdapterCallback ADAPTER_CALLBACK = new AdapterCallback(8, null);
    CharSequence getText(TextComponent component);
}
