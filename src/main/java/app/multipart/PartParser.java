package app.multipart;

import app.http.HeaderMap;

/**
 * Reads a multipart body part by part.
 */
public class PartParser {
    public Object pending;
    public PartInfo partInfo;
    public HeaderMap headers;

    public void reset() {
        partInfo = null;
        headers = null;
    }
}
