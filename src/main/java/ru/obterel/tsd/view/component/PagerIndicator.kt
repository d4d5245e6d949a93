/*
 * Shows a centred horizontal row of dot images whose selected state marks a position or progress.
 * The dot count and drawable come from XML attributes at construction. setItemsCount rebuilds the
 * row only when the count differs. setSelectedPosition either marks a single dot or fills every
 * dot before an index.
 */
package ru.obterel.tsd.view.component

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import ru.obterel.tsd.R

class PagerIndicator(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

  /**
   * Added on each side of every dot and converted to pixels when the dots are built.
   */
  private val dotPaddingDp = 4f
  private var indicatorDrawable: Int = R.drawable.pager_indicator_dot

  init {
    readAttributes(context, attrs)
  }

  private fun getPaddingInPixel(): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dotPaddingDp,
        context.resources.displayMetrics
    ).toInt()
  }

  private fun addDots(count: Int) {
    val padding = getPaddingInPixel()

    for (i in 0 until count) {
      val dotImage = ImageView(context).apply {
        setImageDrawable(ContextCompat.getDrawable(context, indicatorDrawable))
        // New dots start with only the first one selected.
        isSelected = i == 0
        setPadding(padding, 0, padding, 0)
      }

      addView(dotImage)
    }
  }

  private fun readAttributes(context: Context, attrs: AttributeSet?) {
    orientation = HORIZONTAL
    gravity = Gravity.CENTER

    val attributes = context.obtainStyledAttributes(attrs, R.styleable.PagerIndicator)
    val count = attributes.getInt(R.styleable.PagerIndicator_itemsCount, 0)
    // Read before addDots so the new dots use this drawable.
    indicatorDrawable = attributes.getResourceId(R.styleable.PagerIndicator_indicatorDrawable, R.drawable.pager_indicator_dot)

    addDots(count)

    attributes.recycle()
  }

  fun setSelectedPosition(index: Int, isTriangular: Boolean) {
    for (i in 0 until childCount) {
      val dotView = getChildAt(i) as ImageView
      // In single mode the index is 1-based, so index 3 selects only child 2. In filling mode
      // index 3 selects children 0 to 2, and index 0 selects none either way.
      dotView.isSelected = if (isTriangular) {
        i == (index - 1)
      } else {
        i < index
      }
    }
  }

  fun setItemsCount(totalCount: Int) {
    // The same count keeps the existing dots and their selection; a new count restarts with the
    // first dot selected.
    if (totalCount == childCount) {
      return
    }

    removeAllViews()
    addDots(totalCount)
  }

}
