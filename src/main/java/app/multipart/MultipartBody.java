/*
 * Serializes a multipart form-data body: each part gets a boundary line, a Content-Disposition
 * header with its name and optional filename, its own headers, a blank line, its body bytes and a
 * CRLF, and a closing boundary ends the whole body.
 */
package app.multipart;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;

/**
 * A multipart request body: its parts are written between boundary lines.
 */
public final class MultipartBody {

    public int state;
    public String contentType;
    public ArrayList<MultipartPart> parts;

    public void writeTo(OutputStream out, String boundary) throws IOException {
        // With parts null the body is only the closing line, so boundary "b" writes just
        // "--b--\r\n".
        if (parts != null) {
            for (MultipartPart part : parts) {
                StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n")
                        .append("Content-Disposition: form-data; name=\"").append(part.name).append('"');
                // Only parts with a file get a filename parameter, taken from the file's bare
                // name.
                if (part.file != null) {
                    head.append("; filename=\"").append(part.file.getName()).append('"');
                }
                head.append("\r\n");
                for (Map.Entry<String, String> header : part.headers.entrySet()) {
                    head.append(header.getKey()).append(": ").append(header.getValue()).append("\r\n");
                }
                // The empty line separates the part's headers from its content.
                head.append("\r\n");
                out.write(head.toString().getBytes(StandardCharsets.UTF_8));
                part.body.writeTo(out);
                out.write("\r\n".getBytes(StandardCharsets.UTF_8));
            }
        }
        // The trailing "--" marks the final boundary and is written even when there are no parts.
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
    }
}
