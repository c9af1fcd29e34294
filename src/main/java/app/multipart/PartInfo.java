package app.multipart;

import java.util.Map;

/**
 * One part of a multipart body.
 */
public class PartInfo {
    public long length;
    public Object source;
    public Map<String, String> disposition;
}
