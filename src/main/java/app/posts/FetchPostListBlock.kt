package app.posts

import androidx.lifecycle.LiveDataScope

/**
 * The block of the post list's live data: one page request. Category and filter are enum values
 * kept as ints (ordinal plus one).
 */
class FetchPostList(
    private val category: Int,
    private val skip: Int,
    private val filter: Int,
    private val viewModel: PostViewModel,
    private val repository: PostRepository?
) : suspend (LiveDataScope<Any>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any>) {
        fetchPostList(scope, PostCategory.values()[category - 1], skip, PostFilterType.values()[filter - 1], repository)
    }
}
