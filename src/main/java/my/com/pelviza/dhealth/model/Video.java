/*
 * Plain data holder for a video: its id, playback URL and thumbnail URL.
 */
package my.com.pelviza.dhealth.model;

public class Video {
    /**
     * ThumbnailURL has a getter but no setter, so it can only be written through the public field.
     */
    public String ThumbnailURL, VideoId, VideoURL;

    public Video() {
    }

    public String getThumbnailURL() {
        return ThumbnailURL;
    }

    public String getVideoId() {
        return VideoId;
    }

    public void setVideoId(String videoId) {
        VideoId = videoId;
    }

    public String getVideoURL() {
        return VideoURL;
    }

    public void setVideoURL(String videoURL) {
        VideoURL = videoURL;
    }
}
