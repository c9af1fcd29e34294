/*
 * Click handler that opens the post detail screen for the post it was built with, using the
 * clicked view's context.
 */
package app.dashboard.adapter;

import android.view.View;

import my.com.pelviza.dhealth.model.Post;
import my.com.pelviza.dhealth.ui.post.PostDetailActivity;

public final class PostClickListener implements View.OnClickListener {
    public final int mode;
    public final Post post;

    public PostClickListener(Post post, int mode) {
        this.mode = mode;
        this.post = post;

    }

    @Override
    public void onClick(View view) {
        // Mode 0 and any other mode make the same call.
        switch (mode) {
            case 0:
                PostDetailActivity.start(view.getContext(), post);
                break;
            default:
                PostDetailActivity.start(view.getContext(), post);
                break;
        }
    }
}
