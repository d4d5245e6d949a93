/*
 * Shows a comment string passed in the arguments as a borderless dialog with one button that
 * closes it. The dialog style is set in onCreate, and the window is stripped of its title and
 * given a transparent background before the view is built. The dialog dismisses itself whenever it
 * stops, so it never outlives the screen that showed it.
 */
package ru.obterel.tsd.view.fragment.orders.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.DialogOrderCheckCommentBinding
import ru.obterel.tsd.view.base.BaseDialogFragment
import ru.obterel.tsd.view.base.viewBinding

class OrderCheckCommentDialog : BaseDialogFragment() {

    private val binding by viewBinding(DialogOrderCheckCommentBinding::bind)

    override val layoutRes: Int? get() = R.layout.h

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.b)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window is adjusted before super.onCreateView because requestFeature must happen
        // before content is set. The transparent background leaves only the inflated layout
        // visible.
        dialog!!.window?.let {
            it.requestFeature(Window.FEATURE_NO_TITLE)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStop() {
        super.onStop()
        // Dismissal on stop uses the state-loss variant because state may already have been saved
        // at this point, where plain dismiss could throw.
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Despite its name, sendButton only closes the dialog.
        binding.sendButton.setOnClickListener {
            onCloseClick(it)
        }
        // Reads the text stored by newInstance under "comment"; without that key the title shows
        // no text.
        binding.titleText.text = requireArguments().getString("comment")
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    companion object {

        fun newInstance(comment: String): OrderCheckCommentDialog {
            val fragment = OrderCheckCommentDialog()
            val bundle = Bundle()
            bundle.putString("comment", comment)
            fragment.arguments = bundle
            return fragment
        }
    }
}
