/*
 * Multipart part content that streams a file's bytes into an output stream.
 */
package app.multipart;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A part's content read from a file.
 */
public final class FileBody {

    public final File file;

    public FileBody(File file) {
        this.file = file;
    }

    /**
     * Copies the file in 8192-byte chunks until read returns -1; the file stream closes on every
     * exit, while out stays open for the caller to keep writing.
     */
    public void writeTo(OutputStream out) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
    }
}
