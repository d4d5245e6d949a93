/*
 * Draws a row of line segments under a horizontally paged RecyclerView, one per adapter item, with
 * the current page as a wide bar that morphs into its neighbour during a swipe. onDrawOver
 * recomputes segment widths from the list width on every frame. It takes the current page from a
 * pending position or the first visible item, notifies the listener on change, and measures how
 * far that page has scrolled left. drawIndicators then lays out the segments left to right, green
 * for pages the OrderAdapter reports complete and white otherwise.
 */
package ru.obterel.tsd.view.component

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import ru.obterel.tsd.view.adapter.OrderAdapter

/**
 * A [RecyclerView.ItemDecoration] that draws a line page indicator at the bottom of the list.
 */
class LinePagerIndicatorDecoration : RecyclerView.ItemDecoration() {

  private var listener: Listener? = null

  /**
   * Consumed and cleared on the next draw, so it overrides the visible position for one frame
   * only.
   */
  private var pendingPosition: Int? = null
  /**
   * -1 means no page is known; findFirstVisibleItemPosition also returns -1 when nothing is
   * visible.
   */
  private var selectedPosition = -1

  private val defaultColor = Color.WHITE
  private val disabledColor = Color.DKGRAY
  private val selectedColor = Color.rgb(21, 125, 34)
  private val strokeWidth = DP * 6
  private val gap = (DP * 16).toInt() + (strokeWidth / 2).toInt()
  /**
   * Recomputed from the list width in every onDrawOver, together with activeWidth.
   */
  private var dotWidth = DP * 16
  private val dotSpacing = DP * 8
  private var activeWidth = DP * 100
  private val spacing = (DP * 32).toInt() + strokeWidth.toInt()
  private val interpolator = AccelerateDecelerateInterpolator()
  private val paint = Paint()

  init {
    paint.strokeCap = Paint.Cap.ROUND
    paint.strokeWidth = strokeWidth
    paint.style = Paint.Style.STROKE
    paint.isAntiAlias = true
  }

  /**
   * Scales only the alpha channel, so alpha 0.5 on an opaque colour gives 128.
   */
  private fun withAlpha(color: Int, alpha: Float): Int {
    return Color.argb((Color.alpha(color) * alpha).roundToInt(), Color.red(color), Color.green(color), Color.blue(color))
  }

  private fun drawIndicators(canvas: Canvas, recyclerView: RecyclerView, startX: Float, y: Float, numPages: Int, pageToLeftFraction: Float) {
    val dotWidthSpacing = dotWidth + dotSpacing
    var x = startX

    for (i in 0 until numPages) {

      // With any other adapter, every page counts as incomplete.
      val isPaid = (recyclerView.adapter as? OrderAdapter)?.isComplete(i) ?: false

      paint.color = if (isPaid) {
        withAlpha(selectedColor, 1.0f)
      } else {
        defaultColor
      }

      when {
        i == selectedPosition -> {

          // At rest the active bar spans activeWidth, trimmed by gap on each side that has a
          // neighbour.
          x += if (pageToLeftFraction == 0.0f) {
            var startX = x
            var endX = activeWidth + x
            if (i != 0) startX += gap
            if (i != numPages - 1) endX -= gap
            canvas.drawLine(startX, y, endX, y, paint)
            activeWidth + dotSpacing
          } else {
            // While swiping, the selected bar shrinks from activeWidth toward dotWidth as the
            // fraction goes from 0 to 1.
            val activeFraction = 1 - pageToLeftFraction
            val currentWidth = dotWidth * pageToLeftFraction + activeWidth * activeFraction
            var startX = x
            var endX = x + currentWidth
            if (i != 0) startX += gap * activeFraction
            if (i != numPages - 1) endX -= gap * activeFraction
            canvas.drawLine(startX, y, endX, y, paint)
            currentWidth + dotSpacing
          }
        }
        // The next page grows by the same fraction, so the two segments together always span
        // dotWidth + activeWidth.
        i == selectedPosition + 1 && pageToLeftFraction != 0.0f -> {

          if (selectedPosition < numPages - 1) {

            val startUnselectedWidth = activeWidth * pageToLeftFraction + dotWidth * (1 - pageToLeftFraction)

            var startX = x
            var endX = startX + startUnselectedWidth
            if (i != 0) startX += gap * pageToLeftFraction
            if (i != numPages - 1) endX -= gap * pageToLeftFraction
            canvas.drawLine(startX, y, endX, y, paint)
            x += startUnselectedWidth + dotSpacing
          }
        }
        else -> {
          canvas.drawLine(x, y, x + dotWidth, y, paint)
          x += dotWidthSpacing
        }
      }
    }
  }

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    super.getItemOffsets(outRect, view, parent, state)
    // At density 2, spacing is 64 + 12 = 76 px and the bottom offset is 68 px.
    outRect.bottom = spacing - (DP * 4).toInt()
  }

  override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    super.onDrawOver(c, parent, state)
    val pagesCount = parent.adapter!!.itemCount

    val displayWidth = parent.width

    // Sizes segments so the row runs from gap to width minus gap. At density 2 (gap 38, dotSpacing
    // 16) with width 1080 and 5 pages: (1080 - 152 - 64) / 8 = 108, activeWidth 508, and 38 + 432
    // + 508 + 64 = 1042 = 1080 - 38.
    dotWidth = (displayWidth - gap * 4 - dotSpacing * (pagesCount - 1)) / (pagesCount + 3)
    activeWidth = dotWidth * 4 + gap * 2

    val startX = gap
    val y = parent.height - (spacing / 2f)
    val layoutManager = parent.layoutManager as LinearLayoutManager

    val currentPage = pendingPosition ?: layoutManager.findFirstVisibleItemPosition()

    pendingPosition = null

    if (currentPage != selectedPosition) {
      selectedPosition = currentPage
      listener?.onPositionChanged(currentPage)
    }

    if (selectedPosition == -1) return

    val currentPageView = layoutManager.findViewByPosition(currentPage)!!
    val currentPageWidth = currentPageView.width
    // This is 0 when the page is aligned and grows toward 1 as it scrolls left, so left -270 on a
    // 1080 px page gives 0.25.
    val pageToLeftFraction = -currentPageView.left.toFloat() / currentPageWidth
    // The interpolator makes the segments change slowly at the start and end of a swipe.
    drawIndicators(c, parent, startX.toFloat(), y.toFloat(), pagesCount, interpolator.getInterpolation(pageToLeftFraction))
  }

  fun setPendingPosition(position: Int) {
    pendingPosition = position
  }

  fun setListener(listener: Listener?) {
    this.listener = listener
  }

  interface Listener {
    fun onPositionChanged(position: Int)
  }

  companion object {
    /**
     * Read once from system resources, so it uses the system display density rather than any
     * context's configuration.
     */
    private val DP: Float = Resources.getSystem().displayMetrics.density
  }

}
