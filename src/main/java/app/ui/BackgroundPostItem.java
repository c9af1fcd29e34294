/*
 * Binds one post into the vh_article_post row. The creation date's day of month goes in the title,
 * its short month name in the detail, the post title in the value view and the background drawable
 * in the avatar view. A ClickDispatcher of kind 2 then handles clicks on the binding's e view.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import app.databinding.RoundedCardBinding;
import app.tasks.RequestTask;

import my.com.pelviza.dhealth.model.Post;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.jsoup.Jsoup;
import my.com.pelviza.dhealth.R;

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
		return R.layout.vh_article_post;
	}

	@Override
	public final void bind(androidx.databinding.g_2 viewBinding) {
		RoundedCardBinding roundedCardBinding = (RoundedCardBinding) viewBinding;
		roundedCardBinding.titleView.setText(DateTimeFormat.forPattern("d").print(new DateTime(this.post.getCreatedDate())));
		roundedCardBinding.detailView.setText(DateTimeFormat.forPattern("MMM").print(new DateTime(this.post.getCreatedDate())));
		roundedCardBinding.valueView.setText(this.post.getTitle());
		roundedCardBinding.avatarView.setImageDrawable(this.background);
		// Jsoup keeps only the description's text, so markup never shows. A null description sets
		// null text rather than failing.
		roundedCardBinding.subtitleView.setText(this.post.getDescription() != null ? Jsoup.parse(this.post.getDescription()).text().trim() : null);
		roundedCardBinding.subtitleView.setTextSize(12.0f);
		roundedCardBinding.e.setOnClickListener(new ClickDispatcher(2, this));
	}
}
