package app.http;

/**
 * What a bottom sheet's insets listener works on: its behavior and whether it takes gesture insets.
 */
public class BottomSheetCallbackState {
    public Object behavior;
    public boolean handleGestureInsets;
}
