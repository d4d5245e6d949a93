/*
 * Dialog that shows present details, namely whether a postcard is needed and a comment, read back
 * from arguments built by newInstance. On view creation it narrows the window to nine tenths of
 * the display width. It then passes the values to the gift component and closes when the button is
 * pressed.
 */
package ru.obterel.tsd.view.dialog

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.DialogPresentInfoBinding
import ru.obterel.tsd.di.component.MainComponent
import ru.obterel.tsd.view.base.BaseFullScreenDialog
import ru.obterel.tsd.view.base.viewBinding

class PresentInfoDialog : BaseFullScreenDialog() {

    /**
     * Computed once, on first access from onViewCreated, from the default display's pixel width.
     * The fragment must be attached at that point.
     */
    private val width: Int by lazy {
        val displaymetrics = DisplayMetrics()
        (context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(displaymetrics)

        displaymetrics.widthPixels
    }

    private val binding: DialogPresentInfoBinding by viewBinding(DialogPresentInfoBinding::bind)

    @LayoutRes
    override val layoutRes = R.layout.dialog_present_info

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected fields are set before any base class
        // code in onCreate runs.
        getComponent<MainComponent>(MainComponent::class.java)!!.injectPresentInfoDialog(this)
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PresentInfoDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // toInt truncates: a 1080 px display gives 972.0 and a 1080 px-wide... a 1080 px display
        // gives a 972 px dialog, and a 1081 px display gives 972.9, which becomes 972.
        dialog?.window?.attributes?.width = (width * 0.9).toInt()
        val args = requireArguments()
        // A missing comment becomes an empty string and a missing flag becomes false, so the
        // component always gets non-null values.
        val commentPresent = args.getString(EXTRA_COMMENT_PRESENT) ?: ""
        val needPostcard = args.getBoolean(EXTRA_NEED_POSTCARD_PRESENT, false)
        // The block is always shown as a gift, since this dialog only displays the values.
        binding.giftComponent.setGiftState(
            true,
            needPostcard,
            commentPresent
        )

        binding.button.setOnClickListener {
            dismiss()
        }
    }

    companion object {

        private const val EXTRA_COMMENT_PRESENT = "comment_present"
        private const val EXTRA_NEED_POSTCARD_PRESENT = "need_postcard_present"

        fun newInstance(
            commentPresent: String?,
            needPostcard: Boolean
        ): PresentInfoDialog {
            val args = Bundle()
            // A null comment is stored as null and read back as "" in onViewCreated.
            args.putString(EXTRA_COMMENT_PRESENT, commentPresent)
            args.putBoolean(EXTRA_NEED_POSTCARD_PRESENT, needPostcard)
            val fragment = PresentInfoDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
