// Stands in for com.rajat.pdfviewer.PdfRendererView (pdf viewer library, not served): pages drawn by android.graphics.pdf.PdfRenderer into a list.
package com.rajat.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;

import app.bridge.PageBitmapCallback;
import app.bridge.PageMargins;
import app.bridge.PageNumberHider;
import app.bridge.PageViewHolder;
import app.bridge.PdfScrollListener;
import my.com.pelviza.dhealth.R;

public class PdfRendererView extends FrameLayout {

    /**
     * Has no methods here and is never called; the library's callback reports load start,
     * progress, success, errors and page changes.
     */
    public interface StatusCallBack {
    }

    public final TextView b;
    public final Runnable g = new PageNumberHider(this, 0);
    public int totalPageCount;
    public StatusCallBack statusListener;
    private final RecyclerView list;
    private PdfRenderer renderer;

    public PdfRendererView(Context context) {
        super(context);
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.addOnScrollListener(new PdfScrollListener(this, context));
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        b = new TextView(context);
        b.setBackgroundColor(Color.DKGRAY);
        b.setTextColor(Color.WHITE);
        b.setVisibility(View.GONE);
        addView(b, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    public void initWithFile(File file) throws IOException {
        renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
        totalPageCount = renderer.getPageCount();
        list.setAdapter(new RecyclerView.Adapter<PageViewHolder>() {
            @Override
            public PageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                FrameLayout page = new FrameLayout(parent.getContext());
                page.setId(R.id.container_view);
                page.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 0));
                ImageView image = new ImageView(parent.getContext());
                image.setId(R.id.img_pdf_page);
                page.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                ProgressBar progress = new ProgressBar(parent.getContext());
                progress.setId(R.id.pdf_view_page_loading_progress);
                page.addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                return new PageViewHolder(page);
            }

            @Override
            public void onBindViewHolder(PageViewHolder holder, int position) {
                // Each bind renders its page at once on the calling thread, at this view's width,
                // whereas the library renders pages off the main thread.
                PdfRenderer.Page page = renderer.openPage(position);
                int width = Math.max(getWidth(), 1);
                Bitmap bitmap = Bitmap.createBitmap(width, Math.max(width * page.getHeight() / page.getWidth(), 1), Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                page.close();
                new PageBitmapCallback(position, holder.itemView, holder, new PageMargins(new Rect(0, 0, 0, 8))).invoke(bitmap, position);
            }

            @Override
            public int getItemCount() {
                return totalPageCount;
            }
        });
    }
}
