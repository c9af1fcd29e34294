/*
 * Keeps a raw HashMap in a ViewModel so its entries outlive configuration changes.
 */
package app.binding;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;

public final class CacheViewModel extends ViewModel
{
    public final HashMap cache = new HashMap();
}
