/*
 * Decodes a source into a bitmap result at a requested width and height.
 */
package app.image.decoder;

import java.io.IOException;

import app.image.resource.DecodedBitmapResult;

public interface StreamDecoder {
    DecodedBitmapResult decodeStream(int width, int height, Object source) throws IOException;
}
