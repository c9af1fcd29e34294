// Stand-in for com.rajat pdfviewer's PdfViewerActivity (the library is not served): shows the pages of a PDF from the app's assets or a file.
package com.rajat.pdfviewer;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A plain Activity with no toolbar menu, so nothing offers a download whatever g holds.
 */
public class PdfViewerActivity extends Activity {

    /** Whether the viewer offers a download (the library's default is on). */
    public static boolean g = true;

    /** Whether the next PDF is read from the app's assets. */
    public static boolean h_2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout pages = new LinearLayout(this);
        pages.setOrientation(LinearLayout.VERTICAL);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(pages);
        setContentView(scrollView);

        String title = getIntent().getStringExtra("pdf_file_title");
        setTitle(title);
        String url = getIntent().getStringExtra("pdf_file_url");
        boolean fromAssets = getIntent().getBooleanExtra("from_assests", h_2);
        try {
            // A non-asset value is opened as a local file path; the library downloads the PDF from
            // a web URL instead.
            File file = fromAssets ? copyAsset(url) : new File(url);
            try (PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))) {
                for (int i = 0; i < renderer.getPageCount(); i++) {
                    try (PdfRenderer.Page page = renderer.openPage(i)) {
                        // Every page is rendered up front, not lazily in a list as the library
                        // does.
                        Bitmap bitmap = Bitmap.createBitmap(page.getWidth() * 2, page.getHeight() * 2, Bitmap.Config.ARGB_8888);
                        bitmap.eraseColor(Color.WHITE);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        ImageView view = new ImageView(this);
                        view.setAdjustViewBounds(true);
                        view.setImageBitmap(bitmap);
                        pages.addView(view);
                    }
                }
            }
        } catch (IOException | RuntimeException e) {
            TextView error = new TextView(this);
            error.setText("The document cannot be shown: " + e.getMessage());
            pages.addView(error);
        }
    }

    private File copyAsset(String name) throws IOException {
        File file = new File(getCacheDir(), new File(name).getName());
        try (InputStream in = getAssets().open(name); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
