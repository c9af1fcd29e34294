package M6;

import G6.ResponseCallbackHolder;

import java.util.zip.CRC32;

/**
 * Inflates a gzip stream; the header's checksum is accumulated in crc.
 */
public final class GzipInputFilter {
    public final CRC32 crc = new CRC32();
    public boolean needsHeader = true;
    public ResponseCallbackHolder dataEmitter;

    public void setDataEmitter(ResponseCallbackHolder emitter) {
        this.dataEmitter = emitter;
    }
}
