package P;

/**
 * A built content info.
 */
public final class ContentInfoWrapper {
    public final Object content;

    public ContentInfoWrapper(Object content) {
        this.content = content;
    }
}
