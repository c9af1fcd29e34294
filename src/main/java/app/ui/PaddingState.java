package app.ui;

/**
 * A view's padding as it was before insets were applied.
 */
public class PaddingState {
    public int start;
    public int top;
    public int end;
    public int bottom;
}
