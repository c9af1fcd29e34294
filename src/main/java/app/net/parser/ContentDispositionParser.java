package app.net.parser;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ContentDispositionParser {
    /**
     * Splits a Content-Disposition value such as {@code form-data; name="a"; filename="b"} into
     * its parameters; the type itself is kept under "". A null value gives an empty map.
     */
    public static Map<String, String> parse(String value) {
        Map<String, String> result = new LinkedHashMap<>();
        if (value == null) {
            return result;
        }
        String[] parts = value.split(";");
        result.put("", parts[0].trim());
        for (int i = 1; i < parts.length; i++) {
            String part = parts[i].trim();
            int eq = part.indexOf('=');
            if (eq < 0) {
                result.put(part, "");
            } else {
                String v = part.substring(eq + 1).trim();
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                    v = v.substring(1, v.length() - 1);
                }
                result.put(part.substring(0, eq).trim(), v);
            }
        }
        return result;
    }
}
