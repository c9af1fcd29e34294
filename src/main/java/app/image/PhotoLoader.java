package app.image;

import android.content.Context;

import app.imagerequest.PhotoRequest;

/**
 * Entry point of the photo requests: with(context).load(url) builds one request.
 */
public final class PhotoLoader {
    public static final PhotoLoader instance = new PhotoLoader();

    public final PhotoRequest with(Context context) {
        return new PhotoRequest(context);
    }
}
