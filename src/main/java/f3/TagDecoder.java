/*
 * Scans the frame headers that follow the 10-byte ID3v2 tag header. It collects each accepted
 * frame's four-character id into a MediaTags, in tag order. A null filter accepts every frame.
 */
package f3;

import a3.MediaTags;

import java.util.ArrayList;

import V4.FrameFilter;

/**
 * Decodes the frame ids of an ID3v2 tag, keeping those the filter accepts.
 */
public final class TagDecoder {
    public final FrameFilter filter;

    public TagDecoder(FrameFilter filter) {
        this.filter = filter;
    }

    /**
     * Returns null when the data is not an ID3v2.3 or v2.4 tag.
     */
    public MediaTags decode(int size, byte[] data) {
        if (size < 10 || data[0] != 'I' || data[1] != 'D' || data[2] != '3') {
            return null;
        }
        int majorVersion = data[3];
        if (majorVersion != 3 && majorVersion != 4) {
            return null;
        }
        ArrayList<Object> frames = new ArrayList<>();
        int position = 10;
        // Stops when a full 10-byte frame header no longer fits, or when the next byte is zero,
        // which marks padding.
        while (position + 10 <= size && data[position] != 0) {
            int frameSize = ((data[position + 4] & 0xFF) << 24) | ((data[position + 5] & 0xFF) << 16)
                    | ((data[position + 6] & 0xFF) << 8) | (data[position + 7] & 0xFF);
            if (majorVersion == 4) {
                // Version 4 sizes use seven bits per byte. Bytes 00 00 02 01 read as 513 in plain
                // big-endian, but as 257 here (2 × 128 + 1).
                frameSize = ((frameSize >> 24) & 0x7F) << 21 | ((frameSize >> 16) & 0x7F) << 14
                        | ((frameSize >> 8) & 0x7F) << 7 | (frameSize & 0x7F);
            }
            if (filter == null || filter.accepts(majorVersion, data[position], data[position + 1], data[position + 2], data[position + 3])) {
                // The id is kept before the size check below, so a frame whose body runs past size
                // still has its id recorded.
                frames.add(new String(data, position, 4));
            }
            // A negative size (top bit set in version 3) or a body longer than the bytes left ends
            // the scan. For example, with size 30, a frame at 10 with a body of 10 moves position
            // to 30, where the loop ends.
            if (frameSize < 0 || frameSize > size - position - 10) {
                break;
            }
            position += 10 + frameSize;
        }
        return new MediaTags(frames);
    }
}
