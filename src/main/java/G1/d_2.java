package G1;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * An image request: the source, placeholder (n or resource k) and error image (o or resource l);
 * d(view) loads it into the view through Glide.
 */
public final class d_2 {

    public final Context context;
    public Object source;
    public Drawable n;
    public Drawable o;
    public int p;
    public int k;
    public int l;

    public d_2(Context context) {
        this.context = context;
    }

    public d_2 f(String src) {
        source = src;
        return this;
    }

    public d_2 l() {
        source = null;
        return this;
    }

    public void d(ImageView view) {
        RequestBuilder<Drawable> request = Glide.with(context).load(source);
        if (n != null) {
            request = request.placeholder(n);
        } else if (k != 0) {
            request = request.placeholder(k);
        }
        if (o != null) {
            request = request.error(o);
        } else if (l != 0) {
            request = request.error(l);
        }
        request.into(view);
    }
}
