package ru.obterel.tsd.view.util

import android.content.Context
import android.util.TypedValue

/**
 * Converts density-independent pixels to whole pixels for this context's display; the result is
 * truncated, e.g. 4dp at density 1.5 is 6px.
 */
fun Context.dp(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
