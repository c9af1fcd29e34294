package app.posts

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One page request of the post list. Category and filter are enum values kept as ints (ordinal
 * plus one). The fetch runs off the main thread, and what it emits becomes the live data's value
 * on the main thread.
 */
class FetchPostList(
    private val category: Int,
    private val skip: Int,
    private val filter: Int,
    private val viewModel: PostViewModel,
    private val repository: PostRepository?
) {
    fun liveData(): LiveData<Any> {
        val data = MutableLiveData<Any>()
        val scope = object : LiveDataScope<Any> {
            override suspend fun emit(value: Any) = withContext(Dispatchers.Main) { data.value = value }
        }
        CoroutineScope(Dispatchers.IO).launch {
            fetchPostList(scope, PostCategory.values()[category - 1], skip, PostFilterType.values()[filter - 1], repository)
        }
        return data
    }
}
