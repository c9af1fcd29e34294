package my.com.pelviza.dhealth;

/**
 * The build's constants.
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "my.com.pelviza.dhealth";
}
