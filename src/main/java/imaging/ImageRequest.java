package imaging;

import sizing.SizeCallback;

/**
 * An image load waiting for its target's size.
 */
public interface ImageRequest extends SizeCallback {
}
