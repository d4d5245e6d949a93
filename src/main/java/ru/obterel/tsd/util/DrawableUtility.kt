/*
 * Builds rounded-rectangle backgrounds from a color and corner radius. pressableBackground pairs a
 * faded copy for the pressed state with the full color, using withAlpha and roundedDrawable.
 */
package ru.obterel.tsd.util

import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.RoundRectShape
import kotlin.math.roundToInt

object DrawableUtility {

    fun withAlpha(color: Int, alpha: Float): Int {
        // Scales the color's own alpha rather than replacing it: an opaque 255 times 0.6 rounds to
        // 153.
        val alphaValue = (Color.alpha(color) * alpha).roundToInt()
        return Color.argb(alphaValue, Color.red(color), Color.green(color), Color.blue(color))
    }

    fun roundedDrawable(color: Int, radius: Float): ShapeDrawable {
        val radii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        return ShapeDrawable(RoundRectShape(radii, null, null)).apply {
            paint.color = color
        }
    }

    fun pressableBackground(color: Int, radius: Float): StateListDrawable {
        return StateListDrawable().apply {
            // The pressed entry must be added before the empty-state entry, which matches every
            // state and would otherwise always win.
            addState(intArrayOf(android.R.attr.state_pressed), roundedDrawable(withAlpha(color, 0.6F), radius))
            addState(intArrayOf(), roundedDrawable(color, radius))
        }
    }
}
