/*
 * Holds a shared empty byte array and the device's SDK level, which is read once when the class
 * loads.
 */
package mediautil;

import android.os.Build;

public final class Util {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
    public static final int LEVEL = Build.VERSION.SDK_INT;
}
