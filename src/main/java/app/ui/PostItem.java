package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import app.databinding.RoundedCardBinding;
import app.events.CharReader;
import app.tasks.RequestTask;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

import l9.A_2;
import l9.B_2;
import l9.C_2;
import l9.E_2;
import l9.I_2;
import l9.J;
import l9.L_2;
import l9.z_2;

import my.com.pelviza.dhealth.model.Photo;
import my.com.pelviza.dhealth.model.Post;

import org.joda.time.DateTime;

/**
 * A list row for one post. post must be set before bind, or bind throws a NullPointerException.
 */
public final class PostItem extends RequestTask {
	public Post post;

	public PostItem(long j) {
		super(j);
	}

	@Override
	public final int getLayoutId() {
		return 2131558643;
	}

	@Override
	public final void bind(androidx.databinding.g_2 viewBinding) {
		RoundedCardBinding roundedCardBinding = (RoundedCardBinding) viewBinding;
		TextView textView = roundedCardBinding.titleView;
		Post post = this.post;
		String createdDate = post.getCreatedDate();
		// The title shows the day of month without a leading zero, and the detail shows the short
		// month name. A createdDate that DateTime cannot parse throws here.
		textView.setText(org.joda.time.format.a_2.a("d").b(new DateTime(createdDate)));
		String createdDate2 = post.getCreatedDate();
		roundedCardBinding.detailView.setText(org.joda.time.format.a_2.a("MMM").b(new DateTime(createdDate2)));
		roundedCardBinding.valueView.setText(post.getTitle());
		Photo coverPhoto = post.getCoverPhoto();
		RoundedImageView roundedImageView = roundedCardBinding.avatarView;
		// A missing cover photo and an empty thumbnail URL are handled the same way.
		if (coverPhoto == null || TextUtils.isEmpty(post.getCoverPhoto().getThumbnailUrl())) {
			Context context = roundedImageView.getContext();
			a2.g_2.e.a(context).l().d(roundedImageView);
		} else {
			Context context2 = roundedImageView.getContext();
			G1.d_2 request = a2.g_2.e.a(context2).f(post.getCoverPhoto().getThumbnailUrl());
			request.k = 2131230840;
			request.l = 2131755008;
			request.d(roundedImageView);
		}
		if (post.getDescription() != null) {
			// Parse the HTML description and collect its plain text
			String description = post.getDescription();
			l9.a_2 treeBuilder = new l9.a_2();
			treeBuilder.i = new J();
			treeBuilder.j = new I_2();
			treeBuilder.m = false;
			treeBuilder.p = new ArrayList<>();
			treeBuilder.q = new ArrayList<>();
			treeBuilder.r = new I_2();
			treeBuilder.s = true;
			treeBuilder.t = false;
			treeBuilder.u = new String[]{null};
			B_2 errors = new B_2();
			C_2 settings = C_2.c;
			treeBuilder.k = z_2.Initial;
			treeBuilder.m = false;
			if (description == null) {
				throw new IllegalArgumentException("String input must not be null");
			}
			treeBuilder.c = new org.jsoup.nodes.f_2();
			treeBuilder.h = settings;
			treeBuilder.a = new CharReader(description);
			treeBuilder.g = errors;
			treeBuilder.b = new L_2(treeBuilder.a, errors);
			treeBuilder.d = new ArrayList<>(32);
			treeBuilder.e = "";
			L2.a_2 token;
			// Each pass hands over buffered text first, then a pending string, and otherwise the
			// next read token. The loop ends once a token of type 6 has been processed.
			do {
				L_2 tokeniser = treeBuilder.b;
				boolean acknowledged = tokeniser.p;
				CharReader reader = tokeniser.a;
				if (!acknowledged) {
					B_2 tokeniserErrors = tokeniser.b;
					if (tokeniserErrors.b()) {
						int pos = reader.pos;
						A_2 error = new A_2();
						error.b = pos;
						error.c = "Self closing flag not acknowledged";
						tokeniserErrors.add(error);
					}
					tokeniser.p = true;
				}
				while (!tokeniser.e) {
					tokeniser.c.d(tokeniser, reader);
				}
				StringBuilder pending = tokeniser.g;
				int length = pending.length();
				E_2 characterToken = tokeniser.l;
				token = characterToken;
				if (length > 0) {
					String text = pending.toString();
					pending.delete(0, pending.length());
					tokeniser.f = null;
					characterToken.c = text;
				} else {
					String pendingString = tokeniser.f;
					if (pendingString != null) {
						characterToken.c = pendingString;
						tokeniser.f = null;
					} else {
						tokeniser.e = false;
						token = tokeniser.d;
					}
				}
				treeBuilder.x(token);
				token.k();
			} while (token.b != 6);
			org.jsoup.nodes.k_2 root = treeBuilder.c;
			StringBuilder builder = new StringBuilder();
			a7.f_2 visitor = new a7.f_2(22, builder);
			org.jsoup.nodes.k_2 node = root;
			int depth = 0;
			// An iterative depth-first walk. It descends to the first child, and otherwise climbs
			// until a sibling exists. depth stops the climb at root, so the walk never leaves the
			// parsed tree and needs no recursion.
			while (node != null) {
				visitor.z(node, depth);
				if (node.b.size() > 0) {
					node = (org.jsoup.nodes.k_2) node.b.get(0);
					depth++;
					continue;
				}
				for (; node.h() == null && depth > 0; node = node.a, depth--) {}
				if (node == root) {
					break;
				}
				node = node.h();
			}
			// The collected text is trimmed, so markup-only descriptions show as empty.
			roundedCardBinding.subtitleView.setText(builder.toString().trim());
			roundedCardBinding.subtitleView.setTextSize(12.0f);
		} else {
			roundedCardBinding.subtitleView.setText((CharSequence) null);
		}
		// Tapping the card opens the post detail through action 0.
		roundedCardBinding.e.setOnClickListener(new ClickDispatcher(0, this));
	}

	/**
	 * Only postId, title and description are compared, matching hashCode. Other Post fields do not
	 * affect equality.
	 */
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
			return postItem.post == null;
		}
		Post post2 = postItem.post;
		if (post == post2) {
			return true;
		}
		if (post.getPostId() != post2.getPostId()) {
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
		// For example, postId 2 with no title and no description gives (2*31+0)*31+0 = 1922.
		int i = (post.getPostId() * 31 + (post.getTitle() != null ? post.getTitle().hashCode() : 0)) * 31;
		if (post.getDescription() != null) {
			hashCode = post.getDescription().hashCode();
		} else {
			hashCode = 0;
		}
		return i + hashCode;
	}
}
