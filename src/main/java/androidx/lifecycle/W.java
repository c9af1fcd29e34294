package androidx.lifecycle;

public final class W {

    public static Object f(ViewModelStoreOwner owner) {
        return owner.getViewModelStore();
    }
}
