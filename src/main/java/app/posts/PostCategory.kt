package app.posts

/**
 * The post list's categories; Activity lists every post.
 */
enum class PostCategory {
    Activity,
    Article,
    HospitalDataCap,
    Video,
}
