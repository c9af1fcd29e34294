package app.bridge

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import c1.K_2
import c1.N_2
import com.rajat.pdfviewer.PdfRendererView

class PdfScrollListener(
  private val pdfView: PdfRendererView,
  private val context: Context,
) : N_2() {

  override fun a(
    recyclerView: RecyclerView,
    newState: Int,
  ) {
    when (newState) {
      RecyclerView.SCROLL_STATE_IDLE -> {
        // Once scrolling goes idle, pdfView.g runs after 3000 ms. Any other state cancels that
        // pending run.
        pdfView.b.postDelayed(pdfView.g, 3000L)
      }

      else -> {
        pdfView.b.removeCallbacks(pdfView.g)
      }
    }
  }

  override fun b(
    recyclerView: RecyclerView,
    dx: Int,
    dy: Int,
  ) {
    // Throws ClassCastException if the list uses any other layout manager.
    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
    val firstVisiblePosition: Int =
      layoutManager.N0(0, layoutManager.v(), true, false)?.let { K_2.G(it) }
        ?: -1

    // Positions are zero-based, so position 4 shows as page 5. On -1 the old text stays, but the
    // banner is still shown.
    if (firstVisiblePosition != -1) {
      pdfView.b.text = context.getString(
        R.string.page_nav_banner,
        firstVisiblePosition + 1,
        pdfView.totalPageCount,
      )
    }
    pdfView.b.visibility = View.VISIBLE

    if (firstVisiblePosition == 0) {
      // A new hider is posted each time, so removeCallbacks(pdfView.g) never cancels it.
      pdfView.b.postDelayed(PageNumberHider(pdfView, 1), 3000L)
    }

    // Only the presence of a listener is checked; the page count is read but not passed on.
    if (firstVisiblePosition != -1) {
      if (pdfView.statusListener != null) {
        pdfView.totalPageCount
      }
    } else {
      val firstCompletelyVisiblePosition = layoutManager.J0()
      if (firstCompletelyVisiblePosition != RecyclerView.NO_POSITION && pdfView.statusListener != null) {
        pdfView.totalPageCount
      }
    }
  }
}
