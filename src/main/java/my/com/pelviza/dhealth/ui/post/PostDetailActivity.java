/*
 * Shows one post in detail. start turns the post into a string under the "data" extra, and
 * onCreate rebuilds it with Post.deserialize, finishing at once if that yields nothing. The post
 * type then picks the toolbar title and how the thumbnail is filled: a cover photo for type 1, a
 * video thumbnail plus a click listener built from the video URL for type 2. The description is
 * shown as HTML in a WebView whose state is kept across recreation through the saved-instance
 * bundle.
 */
package my.com.pelviza.dhealth.ui.post;

import app.ui.VideoClickListener;

import app.events.HealthHelper;

import app.util.ErrorMessages;

import app.image.PhotoLoader;

import app.imagerequest.PhotoRequest;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import app.databinding.WebDetailBinding;

import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.model.Post;
import my.com.pelviza.dhealth.model.Source;
import my.com.pelviza.dhealth.model.Video;

import app.base.BaseActivity;

import app.ui2.FullscreenChromeClient;

import enums.EnumOrdinals;

public class PostDetailActivity extends BaseActivity {

    public WebDetailBinding binding;
    public Post post;

    public static void start(Context ctx, Post post) {
        Intent intent = new Intent(ctx, PostDetailActivity.class);
        // The post travels as a string, so onCreate must reverse it with Post.deserialize.
        intent.putExtra("data", HealthHelper.getClient().h(post));
        ctx.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String data = getIntent().getStringExtra("data");
        // A missing or empty extra leaves post null, which the next check turns into an immediate
        // finish.
        if (!TextUtils.isEmpty(data)) {
            post = Post.deserialize(data);
        }

        if (post == null) {
            finish();
            // Returning here matters: the layout is never inflated, so nothing below may touch
            // binding.
            return;
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_detail);
        BaseActivity.applyWindowInsets(binding.e);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Only post types mapping to 1 or 2 change the title and thumbnail; any other type keeps
        // the default title and leaves the image views as laid out.
        switch (EnumOrdinals.ordinal(ErrorMessages.toEnum(post.getPostType()))) {
            case 1:
                getSupportActionBar().setTitle(R.string.tab_education);
                binding.imageView.setVisibility(View.GONE);
                // Without a cover photo URL the thumbnail is still bound, through an empty load
                // with centre crop.
                if ((post.getCoverPhoto() != null) && (!TextUtils.isEmpty(post.getCoverPhoto().getThumbnailUrl()))) {
                    Context context = binding.thumbnail.getContext();
                    PhotoRequest request = PhotoLoader.instance.with(context).load(post.getCoverPhoto().getThumbnailUrl());
                    request.placeholderId = R.drawable.placeholder3x2x;
                    request.errorId = R.mipmap.ic_launcher;
                    request.centerCrop();
                    request.into(binding.thumbnail);
                } else {
                    Context context = binding.thumbnail.getContext();
                    PhotoRequest request = PhotoLoader.instance.with(context).loadEmpty();
                    request.centerCrop();
                    request.into(binding.thumbnail);
                }
                break;
            case 2:
                getSupportActionBar().setTitle(R.string.tab_video);
                Video video = post.getVideo();
                // One black drawable serves as placeholder, error image and the fallback when
                // there is no video.
                ColorDrawable colorDrawable = new ColorDrawable(Color.BLACK);
                if (video != null) {
                    Context context = binding.thumbnail.getContext();
                    PhotoRequest request = PhotoLoader.instance.with(context).load(video.getThumbnailURL());
                    request.placeholderDrawable = colorDrawable;
                    request.errorDrawable = colorDrawable;
                    request.centerCrop();
                    request.into(binding.thumbnail);
                } else {
                    binding.thumbnail.setImageDrawable(colorDrawable);
                }
                // With a video but no URL the click listener is cleared; with no video at all the
                // container's listener is not touched.
                if (video != null) {
                    String url = video.getVideoURL();
                    if (!TextUtils.isEmpty(url)) {
                        binding.container.setOnClickListener(new VideoClickListener(url, 1));
                    } else {
                        binding.container.setOnClickListener(null);
                    }
                }
                break;
        }

        binding.description.setText(post.getTitle());

        if (post.getDescription() != null) {
            // The WebView state is restored here from the bundle before content is loaded, and
            // again in onRestoreInstanceState.
            if (savedInstanceState != null) {
                binding.webView.restoreState(savedInstanceState);
            }
            FullscreenChromeClient mChromeClient = new FullscreenChromeClient(this);
            binding.webView.setWebChromeClient(mChromeClient);
            binding.webView.getSettings().setJavaScriptEnabled(true);
            binding.webView.getSettings().setUseWideViewPort(true);
            binding.webView.getSettings().setLoadWithOverviewMode(true);
            // The description is wrapped in a page whose viewport tag fits the device width and
            // whose style caps images at full width with automatic height, so wide images shrink
            // instead of scrolling sideways; it loads with no base URL as UTF-8 HTML.
            binding.webView.loadDataWithBaseURL(null, ErrorMessages.concat("<html><head><meta name=\"viewport\" content=\"width=device-width, user-scalable=yes\" /><style>img{display: inline;height: auto;max-width: 100%;}</style> <style>body {font-family: 'Roboto'; }</style></head><body>", post.getDescription(), "</body></html>"), "text/html", "utf-8", null);
        } else {
            binding.webView.setVisibility(View.GONE);
        }

        Source source = post.getSource();
        if (source != null) {
            // The source icon loads only when a non-empty thumbnail URL exists, while the name is
            // set whenever there is a source.
            if ((source.getPhoto() != null) && (!TextUtils.isEmpty(source.getPhoto().getThumbnailUrl()))) {
                HealthHelper.loadImageFromUrl(binding.icon.getContext(), source.getPhoto().getThumbnailUrl(), binding.icon);
            }
            binding.title.setText(source.getName());
        }

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the WebView state so onCreate or onRestoreInstanceState can bring it back.
        binding.webView.saveState(outState);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        binding.webView.restoreState(savedInstanceState);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
