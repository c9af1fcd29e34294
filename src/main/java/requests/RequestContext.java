package requests;

/**
 * Who asks: the calling package, its SDK version, the permission token and whether it is in the
 * foreground.
 */
public final class RequestContext {
    public final int versionCode;
    public final String callingPackage;
    public final String token;
    public final boolean foreground;

    public RequestContext(int versionCode, String callingPackage, String token, boolean foreground) {
        this.versionCode = versionCode;
        this.callingPackage = callingPackage;
        this.token = token;
        this.foreground = foreground;
    }
}
