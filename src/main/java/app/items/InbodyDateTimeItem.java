/*
 * Binds one InbodyDateTime to its row by wrapping it in a holder, passing that to the generated
 * binding and marking the binding dirty.
 */
package app.items;

import androidx.databinding.g_2;

import app.binding2.InbodyDateTimeHolder;
import app.databinding.DateTimeViewBinding;
import app.databinding.DateTimeViewBindingImpl;
import app.tasks.RequestTask;

import my.com.pelviza.dhealth.model.InbodyDateTime;
import my.com.pelviza.dhealth.R;

public final class InbodyDateTimeItem extends RequestTask {
    /**
     * No constructor sets this field, so it must be assigned before bind for the holder to carry a
     * value.
     */
    public InbodyDateTime dateTime;

    @Override
    public final int getLayoutId() {
        return R.layout.item_inbody_datetime;
    }

    @Override
    public final void bind(g_2 dataBinding) {
        DateTimeViewBinding dateTimeViewBinding = (DateTimeViewBinding) dataBinding;
        InbodyDateTime dateTime = this.dateTime;
        InbodyDateTimeHolder holder = new InbodyDateTimeHolder();
        holder.inbodyDateTime = dateTime;
        DateTimeViewBindingImpl bindingImpl = (DateTimeViewBindingImpl) dateTimeViewBinding;
        bindingImpl.k(holder);
        bindingImpl.mViewModel = holder;
        synchronized(bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
        }

        bindingImpl.a(1);
        bindingImpl.i();
    }
}
