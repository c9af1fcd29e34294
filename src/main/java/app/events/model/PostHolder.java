/*
 * Carries one Post reference, set once by the constructor and never reassigned.
 */
package app.events.model;

import my.com.pelviza.dhealth.model.Post;

public final class PostHolder {
    public final Post post;

    public PostHolder(Post p) {
        this.post = p;
    }
}
