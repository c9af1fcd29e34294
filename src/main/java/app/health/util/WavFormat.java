/*
 * Immutable holder that passes the parsed fields of a WAV format chunk on as one value.
 */
package app.health.util;

/**
 * The format chunk of a WAV file.
 */
public final class WavFormat {
    public final int formatType;
    public final int channels;
    public final int sampleRate;
    /**
     * Bytes per sample frame across all channels, for example 2 channels at 16 bits gives 4.
     */
    public final int blockSize;
    public final int bitsPerSample;
    public final byte[] extraData;

    public WavFormat(int formatType, int channels, int sampleRate, int blockSize, int bitsPerSample, byte[] extraData) {
        this.formatType = formatType;
        this.channels = channels;
        this.sampleRate = sampleRate;
        this.blockSize = blockSize;
        this.bitsPerSample = bitsPerSample;
        this.extraData = extraData;
    }
}
