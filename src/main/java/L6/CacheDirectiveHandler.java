package L6;

/**
 * Receives each directive of a Cache-Control header.
 */
public interface CacheDirectiveHandler {
    void applyCacheDirective(String directive, String duration);
}
