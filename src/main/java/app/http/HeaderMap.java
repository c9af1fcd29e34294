package app.http;

import java.util.LinkedHashMap;

/**
 * Headers of one multipart part.
 */
public class HeaderMap extends LinkedHashMap<String, String> {
}
