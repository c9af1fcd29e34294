package app.mime;

import java.util.Hashtable;

/**
 * MIME types of the image file extensions the app uploads.
 */
public final class MimeTypes {

    public static final Hashtable<String, String> extensionMap = new Hashtable<>();

    static {
        extensionMap.put("jpg", "image/jpeg");
        extensionMap.put("jpeg", "image/jpeg");
        extensionMap.put("png", "image/png");
        extensionMap.put("gif", "image/gif");
        extensionMap.put("webp", "image/webp");
        extensionMap.put("bmp", "image/bmp");
    }
}
