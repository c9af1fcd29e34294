package signin;

/**
 * The default sign-in options (none set).
 */
public final class DefaultOptions {
    public static final DefaultOptions INSTANCE = new DefaultOptions();
}
