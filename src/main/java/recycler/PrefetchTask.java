package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One prefetch request of a RecyclerView.
 */
public class PrefetchTask {
    public boolean immediate;
    public int velocity;
    public int distance;
    public RecyclerView recyclerView;
}
