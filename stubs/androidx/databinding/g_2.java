// Stands in for the release build's short name of androidx.databinding.ViewDataBinding: maps its short member names onto the real runtime's.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class g_2 extends ViewDataBinding {

    public final View e;

    public g_2(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
        e = root;
    }

    public static Object[] g(View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, null, viewsWithIds);
    }

    public static <T extends ViewDataBinding> T e(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, null);
    }

    public void j(View root) {
        setRootTag(root);
    }

    public void i() {
        requestRebind();
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    public void a(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public boolean k(Observable observable) {
        return updateRegistration(0, observable);
    }

    public abstract boolean h(int variableId, Object variable);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return h(variableId, variable);
    }

    public void b() {
        executeBindings();
    }

    /**
     * b and executeBindings call each other, as do d and hasPendingBindings, so subclasses
     * override one of each.
     */
    @Override
    protected void executeBindings() {
        b();
    }

    public boolean d() {
        return hasPendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        return d();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * Never reports a change, so an observed field alone triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
