/*
 * Runnable that, when run, hides the PDF viewer's view in field b by setting it GONE; the kind
 * argument is not stored.
 */
package app.bridge;

import android.view.View;

import com.rajat.pdfviewer.PdfRendererView;

public class PageNumberHider implements Runnable {
    private final PdfRendererView view;

    public PageNumberHider(PdfRendererView view, int kind) {
        this.view = view;
    }

    @Override
    public void run() {
        view.b.setVisibility(View.GONE);
    }
}
