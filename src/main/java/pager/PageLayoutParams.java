package pager;

import android.view.ViewGroup;

/**
 * A pager child's layout: whether it is a decor view and its page position.
 */
public class PageLayoutParams extends ViewGroup.LayoutParams {
    public boolean isDecor;
    public int position;

    public PageLayoutParams() {
        super(MATCH_PARENT, MATCH_PARENT);
    }
}
