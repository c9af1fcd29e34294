package worker;

/**
 * The ranking list's header row: one line of text.
 */
public final class HeaderItem {
    public final String text;

    public HeaderItem(String text) {
        this.text = text;
    }
}
