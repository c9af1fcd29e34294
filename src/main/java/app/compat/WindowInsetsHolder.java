/*
 * Wraps WindowInsetsImpl; getBottomInset returns the bottom of the insets stored under type mask
 * 7, or 0 if none were set.
 */
package app.compat;

/**
 * Window insets, read through impl.
 */
public class WindowInsetsHolder {
    public final WindowInsetsImpl impl;

    public WindowInsetsHolder(WindowInsetsImpl impl) {
        this.impl = impl;
    }

    public int getBottomInset() {
        return impl.getInsets(7).bottom;
    }
}
