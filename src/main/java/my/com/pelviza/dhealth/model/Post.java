/*
 * Describes a content post: title, description, dates, view count, type, hide and delete flags,
 * and a cover Photo, a Video and a Source. Conversion goes through HealthHelper.getClient(): d for
 * one post, and e for a list whose ArrayList<Post> type a TypeToken keeps. Equality and hashing
 * look only at PostId, Title and Description. Two posts that differ only in ViewCount, flags,
 * dates or media are therefore equal and hash alike.
 */
package my.com.pelviza.dhealth.model;

import app.events.HealthHelper;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class Post {

    public String CreatedDate;
    public String LastUpdateDate;
    public String Description;
    public Photo CoverPhoto;
    public Video Video;
    public Source Source;
    public String Title;
    public int PostId;
    public int PostType;
    public int ViewCount;
    /**
     * Both flags default to false and are exposed as isDelete and isHidden, with setDelete and
     * setHidden.
     */
    public boolean IsDelete;
    public boolean IsHidden;

    public static Post deserialize(String raw) {
        return HealthHelper.getClient().d(Post.class, raw);
    }

    public static ArrayList<Post> deserializeList(String raw) {

        return HealthHelper.getClient().e(raw, new TypeToken<ArrayList<Post>>() {
        }.getType());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Post post = (Post) o;

        if (PostId != post.PostId) return false;
        // Title and Description are compared null-safely: two nulls match, but a null never
        // matches a non-null. For example, id 7 with a null Title equals another id 7 with a null
        // Title and the same Description.
        if (Title != null ? !Title.equals(post.Title) : post.Title != null) return false;
        return Description != null ? Description.equals(post.Description) : post.Description == null;

    }

    public Photo getCoverPhoto() {
        return CoverPhoto;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public String getDescription() {
        return Description;
    }

    public String getLastUpdateDate() {
        return LastUpdateDate;
    }

    public int getPostId() {
        return PostId;
    }

    public int getPostType() {
        return PostType;
    }

    public my.com.pelviza.dhealth.model.Source getSource() {
        return Source;
    }

    public String getTitle() {
        return Title;
    }

    public my.com.pelviza.dhealth.model.Video getVideo() {
        return Video;
    }

    public int getViewCount() {
        return ViewCount;
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, so equal posts hash alike. For example,
        // PostId 5 with a null Title and Description gives 5, then 155, then 4805.
        int result = PostId;
        result = 31 * result + (Title != null ? Title.hashCode() : 0);
        result = 31 * result + (Description != null ? Description.hashCode() : 0);
        return result;
    }

    public boolean isDelete() {
        return IsDelete;
    }

    public boolean isHidden() {
        return IsHidden;
    }

    public void setCoverPhoto(Photo coverPhoto) {
        CoverPhoto = coverPhoto;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public void setDelete(boolean delete) {
        IsDelete = delete;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setHidden(boolean hidden) {
        IsHidden = hidden;
    }

    public void setLastUpdateDate(String lastUpdateDate) {
        LastUpdateDate = lastUpdateDate;
    }

    public void setPostId(int postId) {
        PostId = postId;
    }

    public void setPostType(int postType) {
        PostType = postType;
    }

    public void setSource(my.com.pelviza.dhealth.model.Source source) {
        Source = source;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setVideo(my.com.pelviza.dhealth.model.Video video) {
        Video = video;
    }

    public void setViewCount(int viewCount) {
        ViewCount = viewCount;
    }
}
