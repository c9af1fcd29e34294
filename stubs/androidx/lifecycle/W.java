// Stands in for a lifecycle helper under the release build's short name, handing on to the ViewModelStore; holds only the members the app's code uses.
package androidx.lifecycle;

public final class W {

    public static Object f(ViewModelStoreOwner owner) {
        return owner.getViewModelStore();
    }
}
