/*
 * Edits the quantity and write-off reason for one product before it is added to the act. The
 * product id and the starting amount come in through the arguments that newInstance builds.
 * providePresenter hands them to the presenter, which calls showProduct and showReasons. User
 * edits to the quantity go back through a TextWatcher, and the spinner choice goes through
 * setReason. The cancel button submits the field text with addProductToAct, and close or back
 * simply leave the screen.
 */
package ru.obterel.tsd.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.obterel.domain.model.Product
import ru.obterel.domain.model.writeoff.WriteOffReason
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentWriteOffProductBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.presenter.WriteOffProductPresenter
import ru.obterel.tsd.view.WriteOffDialogView
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.viewBinding

class WriteOffProductFragment : BaseFragment(), WriteOffDialogView {

    @Inject
    @InjectPresenter
    lateinit var presenter: WriteOffProductPresenter

    @ProvidePresenter
    fun providePresenter(): WriteOffProductPresenter {
        // requireArguments throws if no arguments were set, and the !! throws if the amount key is
        // absent, so the screen must be created through newInstance.
        val productId = requireArguments().getInt(KEY_PRODUCT_ID)
        val amount = requireArguments().getString(KEY_AMOUNT)!!
        // The presenter is seeded with the product and amount before Moxy gets it.
        presenter.selectProductWithAmount(productId, amount)
        return presenter
    }

    @Inject
    override lateinit var router: FlowRouter

    private val binding by viewBinding(FragmentWriteOffProductBinding::bind)

    override val layoutRes: Int? get() = R.layout.fragment_write_off_product

    override fun showReasons(list: List<WriteOffReason>, reasonId: Int) {
        // Spinner positions match list indices, so position maps straight back to list[position]
        // in onItemSelected.
        val array = list.map { it.toString() }.toTypedArray()

        // Preselect the requested reason, or the first active one when none is given
        val pos = if (reasonId > 0) {
            // Both branches give -1 when no reason matches.
            list.indexOfFirst { it.id == reasonId }
        } else {
            list.indexOfFirst { it.isActive }
        }

        val adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, array)

        binding.reasonSpinner.adapter = adapter
        binding.reasonSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // This also fires for the programmatic preselection below, so the presenter learns the
            // starting reason too.
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
                presenter.setReason(list[position])
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {

            }
        }
        binding.reasonSpinner.setSelection(pos)
    }

    override fun close() {
        router.exit()
    }

    override fun showProduct(product: Product, amount: String) {
        binding.amountLabel.text = product.title
        binding.unitLabel.text = product.contractor
        binding.productLabel.text = product.unitName
        binding.nameLabel.text = ""

        // Detach the watcher so setting the text is not reported back to the presenter
        binding.quantityInput.removeTextChangedListener(wathcer)

        val old = binding.quantityInput.text?.toString()
        // When the presenter echoes back the text the user just typed, the field is left alone,
        // which keeps the cursor where it was.
        if (!old.equals(amount)) {
            binding.quantityInput.setText(amount)
            // The cursor goes to the end of the new text.
            binding.quantityInput.setSelection(amount.length)
            // For PT amounts that are "1" or end in "+1", the final 1 is selected so the next
            // digit replaces it. With "3+1", characters 3 to 4 (the "1") are selected.
            if (product.unit == Product.Unit.PT) {
                if (amount.last() == '1' && amount.length == 1) {
                    selectLastCharacter()
                } else if (amount.length > 1) {
                    val lastTwo = amount.substring(amount.length - 2)
                    if (lastTwo == "+1") {
                        selectLastCharacter()
                    }
                }
            }
        }

        // The watcher is reattached whether or not the text changed.
        binding.quantityInput.addTextChangedListener(wathcer)
    }

    private fun selectLastCharacter() {
        val text = binding.quantityInput.text?.toString()
        if (!text.isNullOrEmpty()) {
            // The range covers only the final character, from length-1 to length.
            binding.quantityInput.setSelection(text.length - 1, text.length)
        }
    }

    /**
     * Every text change in the quantity field is sent to the presenter, including a deletion down
     * to an empty string.
     */
    private val wathcer = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable) {
            // While showProduct rewrites the field this watcher is detached, so only user edits
            // arrive here.
            presenter.inputAmount(s.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (resolveComponent() as FlowComponent).injectWriteOffProductFragment(this)
        // Injection comes first because providePresenter reads the injected presenter.
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        presenter.releaseBarcodeSubscription()
    }

    override fun onResume() {
        super.onResume()
        presenter.subscribeToBarcodes()
        // Focus returns to the quantity field each time the screen resumes.
        binding.quantityInput.requestFocusFromTouch()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.toolbar.title = getString(R.string.delete_product)
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.back_arrow)

        binding.toolbar.toolbar.setNavigationOnClickListener { router.exit() }

        // The cancel button saves the entered quantity to the act (the screen closes once it is
        // added), while the confirm button only closes.
        binding.cancelButton.setOnClickListener {
            addProduct()
        }

        binding.confirmButton.setOnClickListener {
            close()
        }
    }

    private fun addProduct() {
        // The quantity is read from the field as shown, not from any value stored in the
        // presenter.
        val quantity = binding.quantityInput.text.toString()
        presenter.addProductToAct(quantity)
    }

    companion object {

        private const val KEY_PRODUCT_ID = "product_id"
        private const val KEY_AMOUNT = "amount"

        /**
         * The keys stored here are the same ones providePresenter reads back. The amount is stored
         * as a String, which the !! there requires.
         */
        fun newInstance(productId: Int, amount: String): WriteOffProductFragment {
            return WriteOffProductFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_PRODUCT_ID, productId)
                    putString(KEY_AMOUNT, amount)
                }
            }
        }

    }

}
