package app.loader;

import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * A native library found inside an APK; the zip stays open until the caller closes it.
 */
public final class LibraryEntry {
    public final int kind;
    public final boolean flag;
    public ZipFile zipFile;
    public ZipEntry zipEntry;

    public LibraryEntry(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
