// Stands in for MutableLiveData under the release build's short name, handing on to it; holds only the members the app's code uses.
package androidx.lifecycle;

import android.os.Looper;

public class J<T> extends MutableLiveData<T> {

    public void i(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }
}
