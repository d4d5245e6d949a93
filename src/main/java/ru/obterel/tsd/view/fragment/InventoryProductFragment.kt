/*
 * Shows one inventory product and lets the user edit its amount formula, handing each edit and
 * each loss of focus to InventoryProductPresenter. The storage and product ids travel in the
 * fragment arguments set by newInstance and reach the presenter when the presenter is provided.
 * The presenter pushes products back through showProduct, which redraws on the UI thread. The text
 * watcher is detached while the field is filled, so redraws are not sent back as edits.
 */
package ru.obterel.tsd.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.obterel.domain.model.Product
import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentInventoryProductBinding
import ru.obterel.tsd.device.AtolSmartLite
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.presenter.InventoryProductPresenter
import ru.obterel.tsd.util.KeyboardUtils
import ru.obterel.tsd.view.InventoryProductView
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.viewBinding

class InventoryProductFragment : BaseFragment(), InventoryProductView {

    @Inject
    @InjectPresenter
    lateinit var presenter: InventoryProductPresenter

    @ProvidePresenter
    fun providePresenter(): InventoryProductPresenter {
        // Both ids fall back to -1 when the argument is absent, and the keys must match those
        // written in newInstance.
        presenter.setStorageAndProductId(
            requireArguments().getInt("kz.obterel.tsd.extra.STORAGE_ID", -1),
            requireArguments().getInt("kz.obterel.tsd.extra.PRODUCT_ID", -1)
        )
        return presenter
    }

    @Inject
    override lateinit var router: FlowRouter

    private val binding by viewBinding { FragmentInventoryProductBinding.bind(it) }

    /**
     * Injection runs before super.onCreate, so the lateinit presenter is already set if the
     * presenter is requested during that call; providePresenter reads it directly.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (resolveComponent() as FlowComponent).injectInventoryProductFragment(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Focus moves to the amount field on every resume, but the soft keyboard is shown only
        // when device is not an AtolSmartLite.
        binding.input.requestFocusFromTouch()
        if (device !is AtolSmartLite) {
            KeyboardUtils.showKeyboard(binding.input)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.input.setOnFocusChangeListener { view, focus -> onAmountFocusChanged(view, focus) }
    }

    /**
     * Leaving the amount field by any means saves the product, while gaining focus does nothing.
     */
    private fun onAmountFocusChanged(view: View?, focus: Boolean) {
        if (!focus) {
            presenter.saveProduct()
        }
    }

    /**
     * Selects the last character of the field so the next key replaces it; with text "12" the
     * selection is 1..2. Empty or null text leaves the selection untouched.
     */
    private fun selectAmountEnd() = with(binding) {
        input.text?.toString().takeUnless { it.isNullOrEmpty() }?.let {
            binding.input.setSelection(it.length - 1, it.length)
        }
    }

    /**
     * Passes the whole field text to the presenter after every change, so the presenter keeps the
     * formula as currently typed.
     */
    private val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            presenter.saveFormula(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
    }

    private fun renderProduct(product: InventoryProduct) = with(binding) {
        valueText.text = product.title
        divider.isVisible = product.isSaved
        labelText.text = product.contractor
        totalText.text = product.unitName
        nameText.text = product.amount?.toString()
        // The watcher is removed so that setText below does not call saveFormula with the
        // presenter's own value; it is added back at the end.
        binding.input.removeTextChangedListener(watcher)
        // The text is replaced only when it differs, which keeps the user's cursor in place when
        // the presenter sends back the same formula.
        if (!binding.input.text?.toString().equals(product.formula)) {
            binding.input.setText(product.formula)
            binding.input.setSelection(product.formula.length)
            // For an unsaved product in PT units whose formula starts with '1', the last character
            // is selected instead of leaving the cursor after it.
            if (!product.isSaved && product.unit == Product.Unit.PT && product.formula.first() == '1') selectAmountEnd()
        }
        binding.input.addTextChangedListener(watcher)
    }

    override val layoutRes: Int get() = R.layout.fragment_inventory_product

    /**
     * Callers may be off the main thread, so rendering is posted with runOnUiThread.
     */
    override fun showProduct(product: InventoryProduct) {
        requireActivity().runOnUiThread {
            renderProduct(product)
        }
    }

    companion object {

        /**
         * Only the storage id and product id are stored in the arguments, and no other field of
         * the item is passed along.
         */
        fun newInstance(item: InventoryProduct): Fragment {
            return InventoryProductFragment().apply {
                arguments = Bundle().apply {
                    putInt("kz.obterel.tsd.extra.STORAGE_ID", item.storageId)
                    putInt("kz.obterel.tsd.extra.PRODUCT_ID", item.id)
                }
            }
        }
    }
}
