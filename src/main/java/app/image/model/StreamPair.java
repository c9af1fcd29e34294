package app.image.model;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;

/**
 * An image source open both as a stream and as a file descriptor; either may be null.
 */
public class StreamPair {
    public final InputStream stream;
    public final ParcelFileDescriptor fileDescriptor;

    public StreamPair(InputStream stream, ParcelFileDescriptor fileDescriptor) {
        this.stream = stream;
        this.fileDescriptor = fileDescriptor;
    }
}
