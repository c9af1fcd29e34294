/*
 * Click listener whose action is fixed by the integer type given at construction: types 0 and 1 do
 * nothing, and any other type opens the post list for category 1 using the clicked view's context.
 */
package app.competition.ui;

import android.view.View;

import my.com.pelviza.dhealth.ui.post.PostListActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;

    public ActionClickListener(int type) {
        this.type = type;
    }

    private final void handleFirst(View view) {
    }

    private final void handleSecond(View view) {
    }

    @Override
    public final void onClick(View view) {
        // Types 0 and 1 have no action
        switch (this.type) {
            case 0:
            case 1:
                break;
            case 2:
                PostListActivity.startCategory(view.getContext(), 1);
                break;
            // Any type other than 0, 1 or 2 takes the same path as type 2.
            default:
                PostListActivity.startCategory(view.getContext(), 1);
                return;
        }
    }
}
