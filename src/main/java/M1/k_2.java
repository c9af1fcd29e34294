/*
 * Adapts any Glide bitmap resource to k_2 through of.
 */
package M1;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;

/**
 * Glide's bitmap resource under its short name.
 */
public interface k_2 extends Resource<Bitmap> {

    /**
     * An existing k_2 is returned as is; any other resource gets a wrapper that forwards every
     * call, so recycling the wrapper recycles the wrapped resource.
     */
    static k_2 of(Resource<Bitmap> resource) {
        if (resource instanceof k_2) {
            return (k_2) resource;
        }
        return new k_2() {
            @Override public Class<Bitmap> getResourceClass() { return resource.getResourceClass(); }
            @Override public Bitmap get() { return resource.get(); }
            @Override public int getSize() { return resource.getSize(); }
            @Override public void recycle() { resource.recycle(); }
        };
    }
}
