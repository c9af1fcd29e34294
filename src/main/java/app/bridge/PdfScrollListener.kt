/*
 * Drives a page-number display on a PdfRendererView while its list scrolls. onScrolled writes the
 * first fully visible page and the total count into pdfView.b and makes it visible.
 * onScrollStateChanged posts pdfView.g on b three seconds after scrolling stops and cancels it
 * while scrolling.
 */
package app.bridge

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rajat.pdfviewer.PdfRendererView
import my.com.pelviza.dhealth.R

class PdfScrollListener(
  private val pdfView: PdfRendererView,
  private val context: Context,
) : RecyclerView.OnScrollListener() {

  override fun onScrollStateChanged(
    recyclerView: RecyclerView,
    newState: Int,
  ) {
    when (newState) {
      RecyclerView.SCROLL_STATE_IDLE -> {
        // Because any non-idle state removes the pending post, pdfView.g runs only after three
        // seconds with no new scroll.
        pdfView.b.postDelayed(pdfView.g, 3000L)
      }

      else -> {
        pdfView.b.removeCallbacks(pdfView.g)
      }
    }
  }

  override fun onScrolled(
    recyclerView: RecyclerView,
    dx: Int,
    dy: Int,
  ) {
    // The cast assumes a LinearLayoutManager; any other layout manager throws ClassCastException
    // here.
    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
    val firstVisiblePosition: Int =
      layoutManager.findFirstCompletelyVisibleItemPosition()

    // The position is -1 when no page fits fully on screen, and the old text then stays. For
    // example, position 0 of 12 pages shows 1 and 12.
    if (firstVisiblePosition != -1) {
      pdfView.b.text = context.getString(
        R.string.page_nav_banner,
        firstVisiblePosition + 1,
        pdfView.totalPageCount,
      )
    }
    pdfView.b.visibility = View.VISIBLE

    // At the first page, a PageNumberHider is also posted on b for three seconds later, separate
    // from the idle timer.
    if (firstVisiblePosition == 0) {
      pdfView.b.postDelayed(PageNumberHider(pdfView, 1), 3000L)
    }

    // Only the presence of a listener is checked; the page count is read but not passed on.
    if (firstVisiblePosition != -1) {
      if (pdfView.statusListener != null) {
        pdfView.totalPageCount
      }
    } else {
      val firstCompletelyVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
      if (firstCompletelyVisiblePosition != RecyclerView.NO_POSITION && pdfView.statusListener != null) {
        pdfView.totalPageCount
      }
    }
  }
}
