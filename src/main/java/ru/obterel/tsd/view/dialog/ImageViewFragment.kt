/*
 * Shows one image file in a dialog, with a toolbar whose close icon dismisses it. A caller builds
 * the arguments with createArguments from a path or URI string, and onViewCreated reads that
 * string back, decodes it to a bitmap and passes it to the zoomable image view. onCreate injects
 * dependencies and sets a title-less style. onCreateView then removes the window title and makes
 * the background transparent before handing off to the base class.
 */
package ru.obterel.tsd.view.dialog

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

import com.davemorrissey.labs.subscaleview.ImageSource

import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.DialogViewImageBinding
import ru.obterel.tsd.di.component.MainComponent
import ru.obterel.tsd.view.base.BaseDialogFragment
import ru.obterel.tsd.view.base.viewBinding

/**
 * DialogFragment, который отображает фотографию
 *
 * @see com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
 */
class ImageViewFragment : BaseDialogFragment() {

    private val binding: DialogViewImageBinding by viewBinding(DialogViewImageBinding::bind)

    @LayoutRes
    override val layoutRes = R.layout.dialog_view_image

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component lookup is asserted non-null, so a missing MainComponent throws a
        // NullPointerException here.
        getComponent<MainComponent>(MainComponent::class.java)!!.injectImageViewFragment(this)
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // requestFeature must be called before the window gets its content, which is why this runs
        // before super.onCreateView. The dialog!! throws if the fragment is shown without a
        // dialog.
        dialog!!.window?.run {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.title = getString(R.string.image_view_title)
        binding.toolbar.setNavigationIcon(R.drawable.ic_close)
        binding.toolbar.setNavigationOnClickListener { dismiss() }

        // Установка фото
        binding.imageView.visibility = View.VISIBLE

        val url = requireArguments().getString(ARGUMENT_IMAGE_ITEM)
        var bitmap = BitmapFactory.decodeFile(url)
        if (bitmap == null) {
            // url!! throws when no argument was stored under the key.
            val uri = Uri.parse(url!!)
            bitmap = BitmapFactory.decodeFile(uri.path)
        }
        // When both attempts fail, the view stays visible but empty.
        if (bitmap != null) {
            binding.imageView.setImage(ImageSource.bitmap(bitmap))
        }
    }

    companion object {

        private const val ARGUMENT_IMAGE_ITEM: String = "kz.obterel.tsd.IMAGE_ITEM_URL"

        /** Создание аргументов для [ImageViewFragment] */
        fun createArguments(
            uri: String
        ): Bundle = Bundle().apply {
            putString(ARGUMENT_IMAGE_ITEM, uri)
        }
    }
}
