/*
 * Shows a small write-off dialog for one product. It receives the product id through its arguments
 * and hands it to the injected presenter. It then forwards the typed quantity formula, the chosen
 * reason and the confirm click to that presenter. The presenter drives the dialog back through
 * setLoading, showReasons and close. Dagger injection runs before super.onCreate, so the lateinit
 * presenter field is already set when the base class's creation code runs.
 */
package ru.obterel.tsd.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.domain.model.writeoff.WriteOffReason
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.DialogWriteOffMiniBinding
import ru.obterel.tsd.di.component.MainComponent
import ru.obterel.tsd.presenter.WriteOffMiniDialogPresenter
import ru.obterel.tsd.view.WriteOffMiniDialogView
import ru.obterel.tsd.view.base.BaseDialogFragment
import ru.obterel.tsd.view.base.viewBinding

class WriteOffMiniDialog : BaseDialogFragment(), WriteOffMiniDialogView {

    @Inject
    @InjectPresenter
    lateinit var presenter: WriteOffMiniDialogPresenter

    override val layoutRes: Int? = R.layout.dialog_write_off_mini
    private val binding: DialogWriteOffMiniBinding by viewBinding(DialogWriteOffMiniBinding::bind)

    @ProvidePresenter
    fun providePresenter(): WriteOffMiniDialogPresenter {
        // This reads the same key that newInstance writes. requireArguments throws if the dialog
        // was created without arguments, so create it through newInstance.
        presenter.productId = requireArguments().getInt("product_nomenclature_id")
        return presenter
    }

    override fun setLoading(isLoading: Boolean) {
        binding.loading.root.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun close() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate so that presenter is assigned before any
        // base-class code can reach providePresenter.
        getComponent(MainComponent::class.java)!!.injectWriteOffMiniDialog(this)
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The window is set up before the base inflates the layout, because requestFeature is only
        // accepted before content is added to the window. The transparent background lets the
        // layout draw its own frame.
        dialog!!.window?.let {
            it.requestFeature(Window.FEATURE_NO_TITLE)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            firstButton.setOnClickListener(::onConfirmClick)
            secondButton.setOnClickListener(::onCancelClick)
            quantityInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Every edit pushes the whole current text, or an empty string when it is
                    // null. The presenter therefore always holds the latest input before confirm
                    // is pressed.
                    presenter.formula = s?.toString() ?: ""
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
        }
    }

    private fun onConfirmClick(view: View) {
        presenter.confirm()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    override fun showReasons(list: List<WriteOffReason>, currentReason: WriteOffReason?) {
        // The spinner labels are whatever WriteOffReason.toString returns, kept in list order so
        // that positions match list indexes.
        val adapterValues = list.map { it.toString() }.toTypedArray()
        // This picks the preselected row. For reasons [A, B(active), C] with no current reason, B
        // at index 1 is selected; with currentReason C, index 2 is selected.
        val activeReasonIndex = when (currentReason) {
            null -> list.indexOfFirst { it.isActive }
            else -> list.indexOfFirst { it == currentReason }
        }
        val spinnerAdapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, adapterValues)
        with(binding.spinner) {
            adapter = spinnerAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(adapterView: AdapterView<*>) {}

                // The position indexes the same list the adapter was built from, so list[position]
                // is the reason whose label was picked.
                override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) =
                    presenter.selectReason(list[position])
            }
            setSelection(activeReasonIndex)
        }
    }

    companion object {
        /**
         * The id is stored in the fragment arguments, which survive fragment recreation, and
         * providePresenter reads it back from there.
         */
        fun newInstance(productNomenclatureId: Int) = WriteOffMiniDialog().apply {
            val bundle = Bundle()
            bundle.putInt("product_nomenclature_id", productNomenclatureId)
            arguments = bundle
        }
    }
}
