package app.ui;

import androidx.databinding.ViewDataBinding;

import app.databinding.BaseBinding;

import app.tasks.RequestTask;
import my.com.pelviza.dhealth.R;

/**
 * Binds nothing. The cast still throws ClassCastException for any other binding type.
 */
public final class PlaceholderItem extends RequestTask {
    @Override
    public final int getLayoutId() {
        return R.layout.item_last_result;
    }

    @Override
    public final void bind(androidx.databinding.g_2 viewBinding) {
        BaseBinding baseBinding = (BaseBinding) viewBinding;
    }
}
