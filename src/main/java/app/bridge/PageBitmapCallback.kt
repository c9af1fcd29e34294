/*
 * Fits a rendered page bitmap into its page view. Each callback is bound to one page index. When
 * called with a matching index and a bitmap, it sizes the container to the bitmap's shape, applies
 * the margins, shows the image with a fade and hides the loading indicator.
 */
package app.bridge

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import my.com.pelviza.dhealth.R

class PageBitmapCallback(
  private val pageIndex: Int,
  private val container: View,
  private val holder: PageViewHolder,
  private val margins: PageMargins,
) : (Bitmap?, Int) -> Unit {
  override fun invoke(bitmap: Bitmap?, receivedIndex: Int) {
    // Calls for other pages, or with no bitmap, change nothing, so the progress bar stays visible.
    if (receivedIndex == pageIndex && bitmap != null) {
      val wrapper = container.findViewById<FrameLayout>(R.id.container_view)!!
      val lp =
        wrapper.layoutParams as ViewGroup.MarginLayoutParams
      // The height keeps the bitmap's aspect ratio at the container's width: a width of 1080 and a
      // 600×800 bitmap give 1080 / 0.75 = 1440.
      lp.height =
        (container.findViewById<FrameLayout>(R.id.container_view)!!.width.toFloat() /
          (bitmap.width.toFloat() / bitmap.height)).toInt()
      lp.topMargin = margins.rect.top
      lp.leftMargin = margins.rect.left
      lp.rightMargin = margins.rect.right
      lp.bottomMargin = margins.rect.bottom
      wrapper.layoutParams = lp
      holder.itemView.findViewById<ImageView>(R.id.img_pdf_page)!!.setImageBitmap(bitmap)
      val anim = AlphaAnimation(0f, 1f)
      anim.interpolator = LinearInterpolator()
      anim.duration = 300L
      holder.itemView.findViewById<ImageView>(R.id.img_pdf_page)!!.animation = anim
      val progress = container.findViewById<ProgressBar>(R.id.pdf_view_page_loading_progress)!!
      progress.visibility = View.GONE
    }
  }
}
