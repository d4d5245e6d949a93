/*
 * Turns left or right swipes on RecyclerView rows into adapter-position events and paints a
 * coloured background, a white delete icon and two divider strips under the row while it is
 * swiped. ItemTouchHelper calls onChildDraw on every frame of the swipe and onSwiped once it
 * completes; the drawables are built on the first draw and reused after that. Positions go through
 * a PublishSubject, so only consumers registered through subscribe before a swipe completes
 * receive that swipe.
 */
package ru.obterel.tsd.view.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

import ru.obterel.tsd.R

/**
 * Drag flags of 0 disable dragging; swipes are accepted in both horizontal directions.
 */
class SwipeToDeleteCallback(private val context: Context) : ItemTouchHelper.SimpleCallback(
    0,
    ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
) {
    /**
     * PublishSubject does not replay, so positions emitted before a consumer subscribes are not
     * delivered to it.
     */
    private val subject = PublishSubject.create<Int>()
    private lateinit var background: Drawable
    private lateinit var deleteIcon: Drawable
    private lateinit var topDivider: Drawable
    private lateinit var bottomDivider: Drawable
    private var initialized: Boolean = false
    private var dividerHeight: Int = 0
    private var iconWidth = 0


    /**
     * The row is not removed from the adapter here; any removal is left to the subscribers of the
     * emitted position.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.adapterPosition
        subject.onNext(position)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    /**
     * Each call adds another consumer, and each consumer receives every later swipe; the returned
     * Disposable is dropped, so the subscription lasts as long as the subject.
     */
    fun subscribe(subscriber: Consumer<in Int>) {
        subject.subscribe(subscriber)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        // -1 is RecyclerView.NO_POSITION; nothing is drawn for a row no longer bound to the
        // adapter.
        if (viewHolder.bindingAdapterPosition == -1) {
            return
        }

        if (!initialized) {
            ensureDrawables()
        }

        // Centres the icon vertically: a 100 px row with a 24 px icon gives a margin of 38, so the
        // icon spans top+38 to bottom-38.
        val iconMarginVertical = (itemView.bottom - itemView.top - deleteIcon.intrinsicHeight) / 2
        val horizontalOffset = (itemView.bottom - itemView.top - deleteIcon.intrinsicWidth) / 2

        // With dX = -120 on a row whose right edge is 1080, the background covers 960 to 1080 and
        // the icon is pinned near the right edge.
        if(dX < 0) { //swiping left
            // Draw the delete background
            background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
            // Calculate position of delete icon
            deleteIcon.setBounds(itemView.right - iconWidth - horizontalOffset, itemView.top + iconMarginVertical,
                    itemView.right - horizontalOffset, itemView.bottom - iconMarginVertical)
            // Dividers stop where the background begins, so they run only along the part of the
            // row that is still in place.
            topDivider.setBounds(itemView.left, itemView.top, itemView.right + dX.toInt(), itemView.top + dividerHeight)
            bottomDivider.setBounds(itemView.left, itemView.bottom - dividerHeight, itemView.right + dX.toInt(), itemView.bottom)
        } else if( dX >0) { //swiping right
            // Draw the delete background
            background.setBounds(itemView.left, itemView.top,
                    itemView.left + dX.toInt(), itemView.bottom)
            // Calculate position of delete icon
            deleteIcon.setBounds(itemView.left + horizontalOffset, itemView.top + iconMarginVertical,
                    itemView.left + iconWidth + horizontalOffset, itemView.bottom - iconMarginVertical)
            topDivider.setBounds(itemView.left + dX.toInt(), itemView.top, itemView.right, itemView.top + dividerHeight)
            bottomDivider.setBounds(itemView.left + dX.toInt(), itemView.bottom - dividerHeight, itemView.right, itemView.bottom)
        }
        background.draw(c)
        deleteIcon.draw(c)

        //draw dividers on swipe event
        if (dX != 0f) {
            topDivider.draw(c)
            bottomDivider.draw(c)
        }

        // super shifts the row view by dX and dY so that the row follows the finger.
        super.onChildDraw(
            c, recyclerView, viewHolder, dX, dY,
            actionState, isCurrentlyActive
        )
    }

    /**
     * Needs a Context whose resources define the dimen, colour and drawable used here;
     * checkNotNull throws IllegalStateException if the icon cannot be loaded. SRC_ATOP paints
     * white only where the icon is opaque, so the icon keeps its shape.
     */
    private fun ensureDrawables() {
        if (initialized) {
            return
        }
        dividerHeight = context.resources.getDimension(R.dimen.divider_height).toInt()
        background = ColorDrawable(ContextCompat.getColor(context, R.color.delete_background))
        topDivider = ColorDrawable(Color.parseColor("#e4e7ea"))
        bottomDivider = ColorDrawable(Color.parseColor("#e4e7ea"))
        deleteIcon = checkNotNull(ContextCompat.getDrawable(context, R.drawable.ic_delete))
        deleteIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        iconWidth = deleteIcon.intrinsicWidth
        initialized = true
    }
}
