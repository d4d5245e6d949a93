/*
 * Makes a dialog fragment draw edge to edge, with no title and a transparent window, and then
 * offsets its root view by the system bar insets. onCreate sets the no-title style. onCreateView
 * sets up the dialog window before the base class builds the view. onViewCreated registers
 * applyInsets as the insets listener, and subclasses may override it to handle insets their own
 * way.
 */
package ru.obterel.tsd.view.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import ru.obterel.tsd.R

abstract class BaseFullScreenDialog : BaseDialogFragment() {

    open fun applyInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The offset is the larger of the two bottom insets. For example, a status bar bottom of 0
        // and a navigation bar bottom of 48 give 48, so the view gets a top margin of -48 and a
        // bottom margin of 48.
        val bottomMargin =
            maxOf(insets.getInsets(WindowInsetsCompat.Type.statusBars()).bottom, insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
        // The cast requires the view's layout params to be MarginLayoutParams; any other type
        // throws ClassCastException.
        val mlp = view.layoutParams as ViewGroup.MarginLayoutParams
        mlp.topMargin = -bottomMargin
        mlp.bottomMargin = bottomMargin
        view.layoutParams = mlp
        return insets
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.d)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The dialog must already exist here, and requestFeature has to run before any content is
        // added to the window.
        val window = dialog!!.window
        window?.run {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Turning off decor fitting lets content extend behind the system bars, which is why
            // the margins in applyInsets are needed.
            WindowCompat.setDecorFitsSystemWindows(this, false)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(view, ::applyInsets)
    }
}
