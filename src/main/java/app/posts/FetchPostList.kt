package app.posts

import android.content.Context
import androidx.fragment.app.s0_2
import androidx.lifecycle.LiveDataScope
import app.events.HealthHelper
import app.http.HttpClient
import my.com.pelviza.dhealth.MyApplication
import my.com.pelviza.dhealth.model.MyException
import my.com.pelviza.dhealth.model.Post

/**
 * Fetch a list of posts from server and emit either the posts or the parsed error.
 *
 * @param scope      Scope that receives the result.
 * @param category   Desired Post category.
 * @param skipCount  Number of posts to skip.
 * @param filter     Filter applied to the list, sent as its ordinal.
 * @param repository Repository issuing the request.
 */
suspend fun fetchPostList(
    scope: LiveDataScope<Any>,
    category: PostCategory,
    skipCount: Int,
    filter: PostFilterType,
    repository: PostRepository?
) {
    // Page size, sent as the take parameter on every request.
    val take = 15

    // query construction.
    val query = when (category) {
        // Activity sends no postCategory parameter, while every other category sends its ordinal,
        // so reordering PostCategory or PostFilterType changes the values sent.
        PostCategory.Activity -> s0_2.j(StringBuilder(), "Api/Post/", "GetList")
            .appendQueryParameter("take", take.toString())
            .appendQueryParameter("skip", skipCount.toString())
            .appendQueryParameter("filter", filter.ordinal.toString())
            .toString()

        else -> s0_2.j(StringBuilder(), "Api/Post/", "GetList")
            .appendQueryParameter("take", take.toString())
            .appendQueryParameter("skip", skipCount.toString())
            .appendQueryParameter("filter", filter.ordinal.toString())
            .appendQueryParameter("postCategory", category.ordinal.toString())
            .toString()
    }

    // set verb and query.
    val client = HttpClient.newRequest(MyApplication.instance.applicationContext)
    client.open("GET", query)

    // [headers]
    val context: Context = MyApplication.instance.applicationContext
    val headers: MutableMap<String, ArrayList<String>> = HashMap()
    val list: ArrayList<String> = ArrayList()
    val list2: ArrayList<String> = ArrayList()
    val accessToken = HealthHelper.getAccessToken(context)
    // The Authorization header is added only when a non-empty token is stored; otherwise the
    // request goes out without it.
    if (!android.text.TextUtils.isEmpty(accessToken)) {
        list.add("Bearer $accessToken")
        headers["Authorization"] = list
    }
    list2.add("application/json")
    headers["Content-Type"] = list2
    headers.forEach { (name, values) -> values.forEach { client.addHeader(name, it) } }

    var response = client.asString().withResponse().get()
    var code = response.headers.code
    var body = response.result

    // Any status other than 200, including other 2xx codes, is treated as an error, and its body
    // is parsed as one.
    if (code != 200) {
        // view callback
        val error = MyException.parse(body as String)
        scope.emit(error)
    }
    else {
        val posts = Post.deserializeList(body as String)

        // view callback
        scope.emit(posts)
    }
}
