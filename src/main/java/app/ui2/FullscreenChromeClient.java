/*
 * Handles a web page's request to show and hide a custom view for PostDetailActivity.
 * onShowCustomView saves the window's system UI visibility and requested orientation, keeps the
 * view and callback, and posts a HideRunnable to run later. onHideCustomView removes the kept view
 * from the decor view, restores both saved values and notifies the page through the callback. It
 * therefore expects a show call to have run first.
 */
package app.ui2;

import android.os.Handler;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import app.runnables.HideRunnable;

import my.com.pelviza.dhealth.ui.post.PostDetailActivity;

public final class FullscreenChromeClient extends WebChromeClient {
    public final PostDetailActivity activity;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public View customView;
    public int originalSystemUiVisibility;
    public int originalOrientation;

    public FullscreenChromeClient(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        PostDetailActivity activity = this.activity;
        originalSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        originalOrientation = activity.getRequestedOrientation();

        customViewCallback = callback;
        customView = view;
        // new Handler() binds to the calling thread's looper, so the runnable runs after the
        // current callback returns.
        new Handler().post(new HideRunnable(3, this));
    }

    @Override
    public final void onHideCustomView() {
        PostDetailActivity activity = this.activity;
        // Hide the custom view.
        ((FrameLayout) activity.getWindow().getDecorView()).removeView(customView);

        // Show the content view.
        activity.getWindow().getDecorView().setSystemUiVisibility(originalSystemUiVisibility);
        activity.setRequestedOrientation(originalOrientation);

        // Tell the web page that the custom view was hidden
        customViewCallback.onCustomViewHidden();
    }
}
