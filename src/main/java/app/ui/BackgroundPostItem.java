package app.ui;

import android.graphics.drawable.Drawable;

import app.databinding.RoundedCardBinding;
import app.tasks.RequestTask;

import my.com.pelviza.dhealth.model.Post;

/**
 * A list row for one post drawn on a plain background instead of its cover photo. post and
 * background must be set before bind.
 */
public final class BackgroundPostItem extends RequestTask {
	public Drawable background;
	public Post post;

	public BackgroundPostItem(long j) {
		super(j);
	}

	@Override
	public final int getLayoutId() {
		return 2131558643;
	}

	@Override
	public final void bind(androidx.databinding.g_2 viewBinding) {
		RoundedCardBinding roundedCardBinding = (RoundedCardBinding) viewBinding;
		roundedCardBinding.valueView.setText(this.post.getTitle());
		roundedCardBinding.avatarView.setImageDrawable(this.background);
	}
}
