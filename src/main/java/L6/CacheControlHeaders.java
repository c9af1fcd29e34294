package L6;

/**
 * The parsed directives of a Cache-Control header.
 */
public final class CacheControlHeaders {
    public boolean noCache;
    public boolean noStore;
    public long maxAgeSeconds = -1;
    public long sharedMaxAgeSeconds = -1;
    public boolean isPublic;
    public boolean mustRevalidate;
}
