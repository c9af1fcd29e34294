/*
 * Binds one promotion cell in a grid. It wraps the promotion in a view model, pushes that into the
 * binding and loads the thumbnail into the icon. promotion must be set before bind, because bind
 * reads it directly.
 */
package app.ui;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import app.binding.PromotionItemViewModel;

import app.databinding.ImageTextBaseBinding;
import app.databinding.ItemImageTextBinding;

import app.tasks.RequestTask;

import app.image.PhotoLoader;

import app.imagerequest.PhotoRequest;

import my.com.pelviza.dhealth.model.Promotion;
import my.com.pelviza.dhealth.R;

public final class PromotionItem extends RequestTask {
    public Promotion promotion;

    @Override
    public final int getLayoutId() {
        return R.layout.item_promotion;
    }

    @Override
    public final int getSpanSize(int origin) {
        return 1;
    }

    @Override
    public final void bind(androidx.databinding.g_2 viewBinding) {
        ImageTextBaseBinding baseBinding = (ImageTextBaseBinding) viewBinding;
        PromotionItemViewModel viewModel = new PromotionItemViewModel(promotion);

        // Sets the view model variable on the binding and schedules a rebind
        ItemImageTextBinding contentBinding = (ItemImageTextBinding) baseBinding;
        contentBinding.k(viewModel);
        contentBinding.item = viewModel;
        // Sets the first dirty bit under the binding's lock, announces property 6 and then
        // requests a rebind.
        synchronized (contentBinding) {
            contentBinding.mDirtyFlags |= 1L;
        }
        contentBinding.notifyPropertyChanged(6);
        contentBinding.requestRebind();

        Context context = baseBinding.getRoot().getContext();
        // Without a photo the loader gets an empty URL; the launcher icon serves as both the
        // placeholder and the error image.
        String url = "";
        if (null != promotion.getPhoto()) {
            url = promotion.getPhoto().getThumbnailUrl();
        }

        PhotoRequest builder = PhotoLoader.instance.with(context).load(url);
        builder.placeholderId = R.mipmap.ic_launcher;
        builder.errorId = R.mipmap.ic_launcher;
        builder.into(baseBinding.icon);
    }
}
