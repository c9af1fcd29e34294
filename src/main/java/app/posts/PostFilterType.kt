package app.posts

/**
 * The post type a list is filtered to, sent as its ordinal.
 */
enum class PostFilterType {
    All,
    Article,
    Video,
}
