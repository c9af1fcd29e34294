/*
 * A list row for one post. It shows the creation day and short month, the title, a cover thumbnail
 * and a plain-text excerpt of the HTML description, and a click goes to the post detail through
 * ClickDispatcher code 0. equals and hashCode look only at the post's id, title and description.
 * The post field must be set before bind.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import app.databinding.RoundedCardBinding;
import app.tasks.RequestTask;

import com.makeramen.roundedimageview.RoundedImageView;

import app.image.PhotoLoader;
import app.imagerequest.PhotoRequest;

import my.com.pelviza.dhealth.model.Photo;
import my.com.pelviza.dhealth.model.Post;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.jsoup.Jsoup;
import my.com.pelviza.dhealth.R;

public final class PostItem extends RequestTask {
	public Post post;

	/**
	 * The id goes to the base task. post is assigned separately after construction.
	 */
	public PostItem(long j) {
		super(j);
	}

	@Override
	public final int getLayoutId() {
		return R.layout.vh_article_post;
	}

	@Override
	public final void bind(androidx.databinding.g_2 viewBinding) {
		RoundedCardBinding roundedCardBinding = (RoundedCardBinding) viewBinding;
		TextView textView = roundedCardBinding.titleView;
		Post post = this.post;
		String createdDate = post.getCreatedDate();
		// The created date string is parsed by Joda's DateTime constructor. Pattern d prints the
		// day without padding, so the fifth prints as 5, and MMM prints the short month name.
		textView.setText(DateTimeFormat.forPattern("d").print(new DateTime(createdDate)));
		String createdDate2 = post.getCreatedDate();
		roundedCardBinding.detailView.setText(DateTimeFormat.forPattern("MMM").print(new DateTime(createdDate2)));
		roundedCardBinding.valueView.setText(post.getTitle());
		Photo coverPhoto = post.getCoverPhoto();
		RoundedImageView roundedImageView = roundedCardBinding.avatarView;
		// Without a cover or with an empty thumbnail URL, loadEmpty is used. Otherwise the
		// thumbnail request gets the article placeholder and launcher icon drawables before
		// loading into the view.
		if (coverPhoto == null || TextUtils.isEmpty(post.getCoverPhoto().getThumbnailUrl())) {
			Context context = roundedImageView.getContext();
			PhotoLoader.instance.with(context).loadEmpty().into(roundedImageView);
		} else {
			Context context2 = roundedImageView.getContext();
			PhotoRequest request = PhotoLoader.instance.with(context2).load(post.getCoverPhoto().getThumbnailUrl());
			request.placeholderId = R.drawable.article_placeholder;
			request.errorId = R.mipmap.ic_launcher;
			request.into(roundedImageView);
		}
		if (post.getDescription() != null) {
			// Parse the HTML description and collect its plain text
			String description = post.getDescription();
			StringBuilder builder = new StringBuilder(Jsoup.parse(description).text());
			// The extracted text is trimmed and shown at 12 sp, the unit setTextSize(float) uses.
			roundedCardBinding.subtitleView.setText(builder.toString().trim());
			roundedCardBinding.subtitleView.setTextSize(12.0f);
		} else {
			// A null description clears the subtitle, so text from an earlier bind of this view
			// does not remain.
			roundedCardBinding.subtitleView.setText((CharSequence) null);
		}
		roundedCardBinding.e.setOnClickListener(new ClickDispatcher(0, this));
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || PostItem.class != obj.getClass()) {
			return false;
		}
		PostItem postItem = (PostItem) obj;
		Post post = this.post;
		if (post == null) {
			// Two rows that both have no post are equal.
			return postItem.post == null;
		}
		Post post2 = postItem.post;
		if (post == post2) {
			return true;
		}
		// A different id rules out equality at once. Title and description are then compared, with
		// null equal only to null. All other post fields are ignored.
		if (post2 == null || post.getPostId() != post2.getPostId()) {
			return false;
		}
		if (post.getTitle() != null) {
			if (!post.getTitle().equals(post2.getTitle())) {
				return false;
			}
		} else if (post2.getTitle() != null) {
			return false;
		}
		if (post.getDescription() != null) {
			if (!post.getDescription().equals(post2.getDescription())) {
				return false;
			}
		} else if (post2.getDescription() != null) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		int hashCode;
		Post post = this.post;
		if (post == null) {
			return 0;
		}
		// Uses the 31-multiplier pattern on the same three fields as equals. For example, id 2
		// with a null title and null description gives (2*31+0)*31+0 = 1922.
		int i = (post.getPostId() * 31 + (post.getTitle() != null ? post.getTitle().hashCode() : 0)) * 31;
		if (post.getDescription() != null) {
			hashCode = post.getDescription().hashCode();
		} else {
			hashCode = 0;
		}
		return i + hashCode;
	}
}
