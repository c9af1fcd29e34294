package app.posts

/**
 * The source the post list is fetched through.
 */
class PostRepository
