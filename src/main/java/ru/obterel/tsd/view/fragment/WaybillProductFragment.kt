/*
 * Shows one waybill product and an editable amount formula, saves every edit through the
 * presenter, and redraws when the presenter pushes the product back through showProduct. The
 * product id goes into the arguments in newInstance and is read back in providePresenter, which
 * sets it on the presenter before returning it (-1 when missing). While showProduct writes the
 * input field, the text watcher is detached, so its own update is not saved back as a user edit.
 */
package ru.obterel.tsd.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.waybill.WaybillProduct
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentWaybillProductBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.presenter.WaybillProductPresenter
import ru.obterel.tsd.view.WaybillProductView
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.viewBinding

class WaybillProductFragment : BaseFragment(), WaybillProductView {

    companion object {
        fun newInstance(item: WaybillProduct): WaybillProductFragment {
            val args = Bundle()
            // The key must match the one read in providePresenter, or the presenter gets -1.
            args.putInt("kz.obterel.tsd.extra.ARG_ID", item.productId)
            val fragment = WaybillProductFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject @InjectPresenter lateinit var presenter: WaybillProductPresenter
    @set:Inject override lateinit var router: FlowRouter
    private val binding by viewBinding(FragmentWaybillProductBinding::bind)

    /**
     * After each change, the whole field text is sent to the presenter as the formula.
     */
    private val wathcer = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            presenter.saveFormula(s.toString())
        }
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }
    override val layoutRes: Int get() = R.layout.fragment_waybill_product

    override fun onCreate(savedInstanceState: Bundle?) {
        (resolveComponent() as FlowComponent).injectWaybillProductFragment(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Focuses the input on every resume, so typed input goes straight into the formula field.
        binding.inputField.requestFocusFromTouch()
    }

    override fun showProduct(waybillProduct: WaybillProduct) {
        // All view updates are posted to the UI thread, so showProduct may be called from any
        // thread.
        requireActivity().runOnUiThread {
            // The product must be present; the non-null assertion throws otherwise.
            val product = waybillProduct.product!!
            binding.productInfo.nameText.text = product.title
            binding.divider.visibility = if (waybillProduct.isSaved) View.VISIBLE else View.GONE
            binding.productInfo.priceText.text = product.contractor
            binding.productInfo.stockText.text = product.unitName
            binding.hintText.text = waybillProduct.planAmount?.toString()
            binding.labelView.text = waybillProduct.factAmount?.toString()
            binding.inputField.removeTextChangedListener(wathcer)
            // Rewrites the field only when its text differs, so redrawing the same value does not
            // move the cursor the user is typing at.
            if (!binding.inputField.text?.toString().equals(waybillProduct.formula)) {
                binding.inputField.setText(waybillProduct.formula)
                // Puts the cursor at the end of the new text.
                binding.inputField.setSelection(waybillProduct.formula.length)

                // For an unsaved piece-unit product whose formula is exactly "1" or ends in "+1",
                // the trailing 1 is selected so the next keystroke replaces it; for "5+1" the
                // selection runs from 2 to 3.
                if (!waybillProduct.isSaved && product.unit == Product.Unit.PT) {
                    if (waybillProduct.formula.length == 1 && waybillProduct.formula.single() == '1') {
                        selectLastCharacter()
                    } else if (waybillProduct.formula.length > 1 && waybillProduct.formula.substring(waybillProduct.formula.length - 2) == "+1") {
                        selectLastCharacter()
                    }
                }
            }
            // Reattached only after the programmatic update, so only user edits trigger
            // saveFormula.
            binding.inputField.addTextChangedListener(wathcer)
            // The details section is shown only for products that require a marking code.
            binding.detailsLayout.visibility =
                    if (product.isRequireMarkingCode) View.VISIBLE else View.GONE
        }
    }

    // Selects the last character of the input
    private fun selectLastCharacter() {
        // Selects from length - 1 to length; empty or null text leaves the selection unchanged.
        binding.inputField.text?.toString()?.let {
            if (it.isNotEmpty()) {
                binding.inputField.setSelection(it.length - 1, it.length)
            }
        }
    }

    override fun showProductManualInput() {
        binding.inputLayout.visibility = View.VISIBLE
    }

    @ProvidePresenter
    fun providePresenter(): WaybillProductPresenter {
        // Reads the product id that newInstance stored; -1 is passed when the argument is missing.
        presenter.setProductId(requireArguments().getInt("kz.obterel.tsd.extra.ARG_ID", -1))
        return presenter
    }
}
