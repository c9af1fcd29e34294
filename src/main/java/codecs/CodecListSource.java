/*
 * Gives indexed access to the device's codecs (index 0 up to getCodecCount() minus 1) and answers
 * feature questions for one MIME type's capabilities.
 */
package codecs;

import android.media.MediaCodecInfo;

/**
 * The device's media codecs.
 */
public interface CodecListSource {
    int getCodecCount();

    MediaCodecInfo getCodecInfo(int index);

    boolean isFeatureRequired(String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean hasExplicitSecureDecoders();
}
