/*
 * Measures both children into one box and places them at the left padding, the main view shifted
 * by the panel's width when open. Touches reach a ViewDragHelper that captures only the main view
 * and clamps it between closedLeft and openLeft; on release the callback picks the resting side,
 * computeScroll drives the slide, and once the helper goes idle onSettled updates isOpen and
 * informs the listener. onLayout places the main view from isOpen alone, so the two must agree
 * whenever a layout pass runs.
 */
package ru.obterel.tsd.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import kotlin.math.max

/**
 * Row that hides an action panel under its main view. The first child is the panel, docked at the
 * start; the second child is the main view on top of it. Dragging the main view to the right
 * reveals the panel, and on release the row settles either open (shifted by the panel's width) or
 * closed.
 */
class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

  /**
   * Changed only by onSettled and by a non-animated moveTo; onLayout reads it to place the main
   * view.
   */
  private var isOpen = false
  private var lockDrag = false
  private var listener: StateListener? = null

  private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, 1.0f, DragCallback())

  /**
   * With fewer than two children both are null, and touch handling falls back to the plain
   * ViewGroup behaviour.
   */
  private val panelView: View?
    get() = if (childCount > 1) getChildAt(0) else null

  private val mainView: View?
    get() = if (childCount > 1) getChildAt(1) else null

  private val closedLeft: Int
    get() = paddingLeft

  /**
   * Example: paddingLeft 8 and a panel 120 wide give closedLeft 8 and openLeft 128.
   */
  private val openLeft: Int
    get() = paddingLeft + (panelView?.measuredWidth ?: 0)

  fun setStateListener(listener: StateListener?) {
    this.listener = listener
  }

  /**
   * A locked row ignores drags but keeps its current state; open and close still work.
   */
  fun setLockDrag(lock: Boolean) {
    lockDrag = lock
    if (lock) dragHelper.abort()
  }

  /**
   * An animated open slides the main view and tells the listener once it settles. Without
   * animation, or before the row is laid out, the state is set at once and the listener is not
   * called.
   */
  fun open(animation: Boolean) {
    moveTo(true, animation)
  }

  fun close(animation: Boolean) {
    moveTo(false, animation)
  }

  private fun moveTo(open: Boolean, animation: Boolean) {
    val main = mainView ?: return
    // Before the first layout the views have no positions yet, so the state is set directly
    // instead of sliding.
    if (animation && ViewCompat.isLaidOut(this)) {
      dragHelper.smoothSlideViewTo(main, if (open) openLeft else closedLeft, main.top)
      ViewCompat.postInvalidateOnAnimation(this)
    } else {
      // abort ends any running slide first, so its settle cannot override the isOpen set next.
      dragHelper.abort()
      isOpen = open
      requestLayout()
    }
  }

  /**
   * Example: panel 120x60, main 400x56 and padding 8 on every side measure 416x76, before
   * resolveSize applies the parent's limits.
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    var maxWidth = 0
    var maxHeight = 0
    for (i in 0 until childCount) {
      val child = getChildAt(i)
      measureChild(child, widthMeasureSpec, heightMeasureSpec)
      maxWidth = max(maxWidth, child.measuredWidth)
      maxHeight = max(maxHeight, child.measuredHeight)
    }
    setMeasuredDimension(
        resolveSize(maxWidth + paddingLeft + paddingRight, widthMeasureSpec),
        resolveSize(maxHeight + paddingTop + paddingBottom, heightMeasureSpec)
    )
  }

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    // The panel is drawn first and the main view after it, so the main view covers the panel until
    // it is moved.
    panelView?.let { it.layout(paddingLeft, paddingTop, paddingLeft + it.measuredWidth, paddingTop + it.measuredHeight) }
    mainView?.let {
      val left = if (isOpen) openLeft else closedLeft
      it.layout(left, paddingTop, left + it.measuredWidth, paddingTop + it.measuredHeight)
    }
  }

  override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
    if (lockDrag || childCount < 2) return super.onInterceptTouchEvent(ev)
    return dragHelper.shouldInterceptTouchEvent(ev)
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    if (lockDrag || childCount < 2) return super.onTouchEvent(event)
    // Returning true keeps the rest of the gesture coming here, even when the helper has captured
    // nothing.
    dragHelper.processTouchEvent(event)
    return true
  }

  override fun computeScroll() {
    // true defers the helper's state callbacks to a posted runnable, so onSettled runs after this
    // frame's scroll step.
    if (dragHelper.continueSettling(true)) {
      ViewCompat.postInvalidateOnAnimation(this)
    }
  }

  /**
   * Called when the row comes to rest in the other state; a drag that settles back where it
   * started reports nothing.
   */
  private fun onSettled() {
    val main = mainView ?: return
    // A zero-width panel makes openLeft equal closedLeft, so the row then always counts as closed.
    val nowOpen = main.left == openLeft && openLeft != closedLeft
    if (nowOpen != isOpen) {
      isOpen = nowOpen
      listener?.onStateChanged(nowOpen)
    }
  }

  private inner class DragCallback : ViewDragHelper.Callback() {

    override fun tryCaptureView(child: View, pointerId: Int): Boolean {
      return !lockDrag && child == mainView
    }

    override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
      // Keeps a scrolling parent from taking the gesture once the row is being dragged.
      parent?.requestDisallowInterceptTouchEvent(true)
    }

    override fun getViewHorizontalDragRange(child: View): Int = openLeft - closedLeft

    override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
      return left.coerceIn(closedLeft, openLeft)
    }

    override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int = child.top

    /**
     * A fling decides the direction; otherwise the row opens when more than half of the panel is
     * showing.
     */
    override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
      // Example: closedLeft 8, openLeft 128: a slow release at left 70 is 62 past closed, more
      // than 60, and opens; at 68 it closes.
      val open = when {
        // minVelocity is in pixels per second; a fling faster than that wins over the position.
        xvel > dragHelper.minVelocity -> true
        xvel < -dragHelper.minVelocity -> false
        else -> releasedChild.left - closedLeft > (openLeft - closedLeft) / 2
      }
      dragHelper.settleCapturedViewAt(if (open) openLeft else closedLeft, releasedChild.top)
      ViewCompat.postInvalidateOnAnimation(this@SwipeRevealLayout)
    }

    override fun onViewDragStateChanged(state: Int) {
      if (state == ViewDragHelper.STATE_IDLE) onSettled()
    }
  }

  interface StateListener {
    fun onStateChanged(isOpen: Boolean)
  }
}
