/*
 * Setters only record choices; into() turns them into one Glide request on the view.
 */
package app.imagerequest;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;

/**
 * One image request, loaded through Glide into a view: the url, placeholder and error images, and
 * an optional center crop or bitmap transformation.
 */
public final class PhotoRequest {
    public final Context context;
    public String url;
    public int placeholderId;
    public int errorId;
    public Drawable placeholderDrawable;
    public Drawable errorDrawable;
    public boolean fit;
    public boolean centerCrop;
    public Object transformation;

    public PhotoRequest(Context context) {
        this.context = context;
    }

    public final PhotoRequest load(String url) {
        this.url = url;
        return this;
    }

    /**
     * The url becomes null, so Glide is given no model to load.
     */
    public final PhotoRequest loadEmpty() {
        return load(null);
    }

    public final PhotoRequest fit() {
        fit = true;
        return this;
    }

    public final PhotoRequest centerCrop() {
        centerCrop = true;
        return this;
    }

    public final PhotoRequest transform(Object transformation) {
        this.transformation = transformation;
        return this;
    }

    @SuppressWarnings("unchecked")
    public final void into(ImageView view) {
        // Glide.with(context) ties the load to that context's lifecycle.
        RequestBuilder<Drawable> builder = Glide.with(context).load(url);
        // A drawable wins over a resource id; the same rule holds for the error image below.
        builder = placeholderDrawable != null ? builder.placeholder(placeholderDrawable) : builder.placeholder(placeholderId);
        builder = errorDrawable != null ? builder.error(errorDrawable) : builder.error(errorId);
        if (centerCrop) {
            builder = builder.centerCrop();
        }
        if (transformation != null) {
            // Must implement Glide's Transformation; any other object fails here with a
            // ClassCastException.
            builder = builder.transform((Transformation<Bitmap>) transformation);
        }
        // Starts the load and replaces any earlier Glide request on that view.
        builder.into(view);
    }
}
