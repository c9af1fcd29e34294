package app.binding;

import androidx.lifecycle.b0_2;

import java.util.HashMap;

/**
 * HashMap is unsynchronized; concurrent access needs external locking.
 */
public final class CacheViewModel extends b0_2
{
    public final HashMap cache = new HashMap();
}
