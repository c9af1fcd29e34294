/*
 * One form-data part: its name, declared length, a FileBody for its content, an optional file
 * whose name becomes the filename, and extra headers kept in insertion order.
 */
package app.multipart;

import java.io.File;
import java.util.LinkedHashMap;

/**
 * One named part of a multipart body, with its own headers.
 */
public final class MultipartPart {

    public final String name;
    public final long length;
    public final FileBody body;
    public File file;
    public final PartHeaders headers = new PartHeaders();

    /**
     * LinkedHashMap keeps headers in the order set, which is the order MultipartBody writes them;
     * setting a name again replaces its value in place.
     */
    public static final class PartHeaders extends LinkedHashMap<String, String> {
        public void setHeader(String name, String value) {
            put(name, value);
        }
    }

    public MultipartPart(String name, long length, FileBody body, int index) {
        this.name = name;
        this.length = length;
        this.body = body;
    }
}
