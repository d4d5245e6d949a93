/*
 * Shows a full-screen confirmation with a pager of product photos and returns confirm (1) or
 * discard (0) through a DialogForResultCallback. Builder sets the callback and URLs directly on
 * the instance, not in arguments. onViewCreated either hides the photo controls or sets up the
 * pager. Either button reports its code and then dismisses.
 */
package ru.obterel.tsd.view.dialog

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.DialogConfirmProductBinding
import ru.obterel.tsd.view.adapter.ProductPhotosAdapter
import ru.obterel.tsd.view.base.BaseFullScreenDialog
import ru.obterel.tsd.view.base.viewBinding

class ConfirmProductDialog : BaseFullScreenDialog() {

    companion object {
        const val CALLBACK_RESULT_CONFIRM = 1
        const val CALLBACK_RESULT_DISCARD = 0
    }

    /**
     * Callback and image URLs are plain fields, so a dialog recreated by the framework without the
     * builder has neither.
     */
    data class Builder(
        private var callback: DialogForResultCallback? = null,
        private var imageUrls: List<String>? = null
    ) {
        fun setCallback(callback: DialogForResultCallback) = apply { this.callback = callback }
        fun setImageUrls(imageUrls: List<String>?) = apply { this.imageUrls = imageUrls }
        fun build() = ConfirmProductDialog().also {
            it.resultCallback = callback
            it.imageUrls = imageUrls
        }
    }

    private val binding by viewBinding(DialogConfirmProductBinding::bind)

    override val layoutRes: Int? = R.layout.g

    private var resultCallback: DialogForResultCallback? = null
    private var imageUrls: List<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.b)
    }

    override fun onResume() {
        super.onResume()
        // Closes dialogs left without a callback or URL list, such as ones recreated after a
        // restore; an empty list still passes.
        if (resultCallback == null || imageUrls == null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val photos = imageUrls
        // With no photos the pager, indicator and arrows are all hidden, leaving only the two
        // buttons.
        if (photos.isNullOrEmpty()) {
            binding.viewPager.isVisible = false
            binding.pagerIndicator.isVisible = false
            binding.previousButton.isVisible = false
            binding.nextButton.isVisible = false
        } else {
            showPhotos(photos)
        }

        binding.cancelButton.setOnClickListener {
            finishWithResult(CALLBACK_RESULT_DISCARD)
        }

        binding.addButton.setOnClickListener {
            finishWithResult(CALLBACK_RESULT_CONFIRM)
        }
    }

    /**
     * The callback receives the result before dismissal; with no callback the dialog simply
     * closes.
     */
    private fun finishWithResult(result: Int) {
        resultCallback?.onResult(result)
        dismiss()
    }

    private fun showPhotos(photos: List<String>) {
        binding.viewPager.isVisible = true
        binding.viewPager.adapter = ProductPhotosAdapter(photos)
        binding.previousButton.setOnClickListener {
            binding.viewPager.apply { currentItem -= 1 }
        }
        binding.nextButton.setOnClickListener {
            binding.viewPager.apply { currentItem += 1 }
        }

        // A single photo turns off overscroll on the pager's inner RecyclerView and hides the
        // indicator.
        if (photos.size == 1) {
            (binding.viewPager.getChildAt(0) as RecyclerView).overScrollMode =
                RecyclerView.OVER_SCROLL_NEVER
            binding.pagerIndicator.isVisible = false
        } else {
            binding.pagerIndicator.isVisible = true
            binding.pagerIndicator.setItemsCount(photos.size)
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // With 3 photos, position 0 hides the previous arrow, and position 2 hides the next
            // arrow and marks indicator item 3, because the indicator is 1-based.
            override fun onPageSelected(position: Int) {
                binding.previousButton.isVisible = position != 0
                binding.nextButton.isVisible = position != photos.lastIndex
                binding.pagerIndicator.setSelectedPosition(position + 1, true)
            }
        })
    }
}
