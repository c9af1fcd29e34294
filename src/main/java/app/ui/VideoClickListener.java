/*
 * Opens the video player screen for a stored URL when the view is tapped, passing the URL to
 * WatchVideoActivity as the "url" extra.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import my.com.pelviza.dhealth.ui.WatchVideoActivity;

public final class VideoClickListener implements View.OnClickListener {
    public final String url;
    public final int mode;

    public VideoClickListener(String pUrl, int pMode) {
        mode = pMode;
        url = pUrl;
    }

    @Override
    public final void onClick(View v) {
        // Every mode, including values other than 0 and 1, runs the same steps, so mode does not
        // change the result.
        switch (mode) {
            case 0: {
                Context context = v.getContext();
                Intent intent = new Intent(v.getContext(), WatchVideoActivity.class);
                intent.putExtra("url", url);
                context.startActivity(intent);
                break;
            }
            case 1: {
                Context context = v.getContext();
                Intent intent = new Intent(v.getContext(), WatchVideoActivity.class);
                intent.putExtra("url", url);
                context.startActivity(intent);
                break;
            }
            default: {
                Context context = v.getContext();
                Intent intent = new Intent(v.getContext(), WatchVideoActivity.class);
                intent.putExtra("url", url);
                context.startActivity(intent);
            }
        }
    }
}
