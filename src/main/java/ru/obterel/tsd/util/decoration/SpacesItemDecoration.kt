package ru.obterel.tsd.util.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.tsd.util.extensions.hasFlag

/**
 * Adds spacing around RecyclerView items. Each Space names sides and item positions as bit flags,
 * from the companion constants. getItemOffsets sorts the item into START, CENTER or END, then adds
 * size times density to each chosen side of every Space whose positions flag matches.
 */
class SpacesItemDecoration(
    context: Context,
    private vararg val spaces: Space
) : RecyclerView.ItemDecoration() {

    class Space(
        val sides: Int,
        val positions: Int,
        val size: Int
    )

    /**
     * Truncated to a whole number, so a density of 2.75 becomes 2.
     */
    private val density = context.resources.displayMetrics.density.toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.adapter == null) {
            return
        }


        val pos = parent.getChildAdapterPosition(view)

        val position = when {
            // The last item is tested before the first, so the only item in a one-item list counts
            // as END, not START.
            pos == parent.adapter!!.itemCount - 1 -> END
            pos == 0 -> START
            // Items without an adapter position get no offsets.
            pos == RecyclerView.NO_POSITION -> return
            else -> CENTER
        }

        for (space in spaces) {
            // Offsets add up across all matching Space entries. Example: Space(LEFT or RIGHT,
            // START or CENTER, 8) at density 2 adds 16 pixels left and right to every item but the
            // last.
            if (position.hasFlag(space.positions)) {
                val size = space.size * density

                if (LEFT.hasFlag(space.sides)) {
                    outRect.left += size
                }
                if (TOP.hasFlag(space.sides)) {
                    outRect.top += size
                }
                if (RIGHT.hasFlag(space.sides)) {
                    outRect.right += size
                }
                if (BOTTOM.hasFlag(space.sides)) {
                    outRect.bottom += size
                }
            }
        }

    }

    companion object {

        const val START = 1

        const val CENTER = 2

        const val END = 4

        const val LEFT = 1

        const val TOP = 2

        const val RIGHT = 4

        const val BOTTOM = 8
    }
}
