/*
 * View holder that keeps its binding, passing the binding's e field to the base holder, with slots
 * for the current item and listener and a click dispatcher built with this holder.
 */
package app.tasks;

import adapter.AdapterItem;
import adapter.BaseViewHolder;
import adapter.HolderListener;
import adapter.ItemListener;

import app.ui.ClickDispatcher;

public final class BindingRequest extends BaseViewHolder {
    public AdapterItem request;
    public ItemListener result;
    public final androidx.databinding.g_2 binding;
    public final ClickDispatcher callback = new ClickDispatcher(11, this);

    public BindingRequest(androidx.databinding.g_2 binding) {
        super(binding.e);
        new HolderListener(this);
        this.binding = binding;
    }
}
