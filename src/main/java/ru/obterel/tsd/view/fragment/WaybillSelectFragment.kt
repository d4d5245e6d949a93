/*
 * Lets the user choose a date and enter a contractor value, asks the presenter for matching supply
 * requests and lists them, then hands a tapped request's id to the presenter to load its waybill.
 * The presenter is injected from the flow component and handed to Moxy through providePresenter.
 * It reports back through the SelectWaybillView callbacks, which toggle the loading and error
 * overlays, fill the list and pick the next screen. Barcode listening is held only between
 * onResume and onPause. The date field starts at today and is passed to the presenter on every
 * change.
 */
package ru.obterel.tsd.view.fragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.DatePicker
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.domain.model.waybill.SupplyRequest
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.MyAppRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentWaybillSelectBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.presenter.SelectWaybillPresenter
import ru.obterel.tsd.view.Screens
import ru.obterel.tsd.view.SelectWaybillView
import ru.obterel.tsd.view.adapter.SupplyRequestItemsAdapter
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.viewBinding

class WaybillSelectFragment : BaseFragment(), SelectWaybillView {

    @Inject
    @InjectPresenter
    lateinit var presenter: SelectWaybillPresenter

    override lateinit var router: FlowRouter

    private val calendar = Calendar.getInstance()

    /**
     * Starts with an empty list, and updateRequests fills the rows later. A row tap passes only
     * the request id to the presenter.
     */
    private val adapter = SupplyRequestItemsAdapter(listOf()) { request ->
        presenter.loadWaybill(request.id)
    }

    private val binding: FragmentWaybillSelectBinding by viewBinding(FragmentWaybillSelectBinding::bind)

    override val layoutRes: Int
        get() = R.layout.fragment_waybill_select

    @ProvidePresenter
    fun providePresenter(): SelectWaybillPresenter = presenter

    /**
     * Injection runs before super.onCreate because the presenter field is lateinit and
     * providePresenter returns it as is, so it must already be set if Moxy asks for it during
     * super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (resolveComponent() as FlowComponent).injectWaybillSelectFragment(this)
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Stops barcode delivery while the screen is not in front, and onResume subscribes again,
        // so each subscribe is paired with one unsubscribe.
        presenter.unsubscribe()
    }

    override fun onResume() {
        super.onResume()
        presenter.subscribeToBarcodes()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.toolbar.apply {
            title = getString(R.string.select_waybill_title)
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener(::onBackClick)
        }
        // The search button opens the waybill total screen, the cancel button runs the normal
        // search and the confirm button runs the search-all variant.
        binding.searchButton.setOnClickListener(::onNextClick)
        binding.cancelButton.setOnClickListener(::onSearchClick)
        binding.confirmButton.setOnClickListener(::onSearchAllClick)

        binding.connectionError.retryButton.setOnClickListener(::onRefreshClick)
        binding.itemList.apply {
            layoutManager = LinearLayoutManager(activity)
            isNestedScrollingEnabled = false
            adapter = this@WaybillSelectFragment.adapter
        }

        // Seeds the field with today's date in dd.MM.yyyy, the same pattern that onDateFieldClick
        // parses and onDatePicked writes. It is also passed to the presenter, so a search works
        // without opening the picker.
        binding.inputField.setText(SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date()))
        presenter.setDate(binding.inputField.text.toString())
        binding.inputField.setOnClickListener(::onDateFieldClick)

        binding.secondInputField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Очищаем последний штрих-код только при ручном вводе
                if (binding.secondInputField.hasFocus()) {
                    presenter.clearLastBarcode()
                }
            }
        })
    }

    override fun setLoading(loading: Boolean) {
        binding.loading.root.isVisible = loading
    }

    override fun showSupplyRequests(
        contractorTitle: String,
        contractorInn: String,
        requests: List<SupplyRequest>
    ) {
        // An empty contractorInn leaves whatever the user typed in place.
        if (contractorInn.isNotEmpty()) {
            // Focus is dropped around setText so the TextWatcher's hasFocus check fails and this
            // programmatic fill does not call clearLastBarcode. Focus is then given back only if
            // the field had it before.
            val hasFocus = binding.secondInputField.hasFocus()
            if (hasFocus) {
                binding.secondInputField.clearFocus()
            }
            binding.secondInputField.setText(contractorInn)
            if (hasFocus) {
                binding.secondInputField.requestFocus()
            }
        }

        // Only the adapter update is posted to the UI thread, while the field and layout changes
        // around it run on the calling thread.
        requireActivity().runOnUiThread {
            updateRequests(requests)
        }

        // The top layout shows only when no requests came back and is hidden once there is at
        // least one. The bottom layout is shown in both cases.
        if (requests.isEmpty()) {
            binding.topLayout.visibility = View.VISIBLE
        } else {
            binding.topLayout.visibility = View.GONE
        }
        binding.bottomLayout.visibility = View.VISIBLE
    }

    override fun navigateToWaybillGroupCode() {
        (router as MyAppRouter).toScanner()
    }

    override fun navigateToWaybill() {
        (router as MyAppRouter).toCart()
    }

    override fun navigateToWaybillTotal(waybillId: String) {
        (router as MyAppRouter).toWaybill(waybillId)
    }

    /**
     * Only clears the presenter's selection, and the retry button reaches this same method through
     * onRefreshClick.
     */
    override fun showConnectionError() {
        presenter.clearSelection()
    }

    override fun setConnectionErrorVisible(visible: Boolean) {
        binding.connectionError.root.isVisible = visible
    }

    /////
    // Actions
    /////

    private fun openWaybills() {
        // Navigates to Screens.waybillTotalScreen with an empty string as its argument.
        router.navigateTo(Screens.waybillTotalScreen(""))
    }

    /////
    // Listeners
    /////

    private fun onBackClick(view: View): Any = router.exit()

    private fun onNextClick(view: View): Any = openWaybills()

    /**
     * Searches with the contractor field text and a null second argument. The only difference from
     * onSearchAllClick is the third argument, which is false here and true there.
     */
    private fun onSearchClick(view: View): Any {
        presenter.loadSupplyRequests(binding.secondInputField.text.toString(), null, false)
        return true
    }

    private fun onSearchAllClick(view: View): Any {
        presenter.loadSupplyRequests(binding.secondInputField.text.toString(), null, true)
        return true
    }

    private fun onRefreshClick(view: View) = showConnectionError()

    private fun onDateFieldClick(view: View) {
        // The field must hold text in the dd.MM.yyyy pattern, because the !! below requires a
        // parsed date.
        val date = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).parse(binding.inputField.text.toString())

        calendar.time = date!!

        // Opens the picker at the date currently in the field, and the shared calendar only
        // carries that date into the dialog.
        val datePicker = DatePickerDialog(
            requireContext(), this::onDatePicked,
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        )
        datePicker.show()
    }

    private fun onDatePicked(datePicker: DatePicker, year: Int, month: Int, day: Int) {
        // DatePicker months are zero-based, so month + 1 is written. For example, day 5 with month
        // index 2 becomes "05.03." followed by the four-digit year.
        binding.inputField.setText(String.format("%02d.%02d.%04d", day, month + 1, year))
        presenter.setDate(binding.inputField.text.toString())
    }

    /////
    // Support functions
    /////

    private fun updateRequests(requests: List<SupplyRequest>) {
        adapter.setItems(requests)
    }
}
