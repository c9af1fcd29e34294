// Stands in for a library class the release build kept under this short name; holds only the members the app's code uses.
package K1;

import com.bumptech.glide.load.engine.Resource;

public interface d_2 {
    Resource i(int width, int height, Object source);
}
