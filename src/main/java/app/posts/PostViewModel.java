package app.posts;

import androidx.lifecycle.ViewModel;

/**
 * Keeps the post list's state for the fragment across configuration changes.
 */
public final class PostViewModel extends ViewModel {
}
