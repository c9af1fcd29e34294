/*
 * Abstract base that hands its three constructor arguments unchanged to g_2 and adds nothing else.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.g_2;

public abstract class BaseBinding extends g_2 {
  public BaseBinding(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_localFieldCount, _root, _bindingComponent);
  }

}
