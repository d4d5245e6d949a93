/*
 * Shows a finished order in a dialog: its code, product count, formatted sum and a list of its
 * statuses. Dagger injects the presenter in onCreate, and Moxy then gets it from providePresenter,
 * after it has been given the order id stored by newInstance. The view methods fill the bound
 * layout and the status adapter. The two buttons switch tabs in the hosting activity.
 */
package ru.obterel.tsd.view.fragment.orders.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.obterel.domain.model.order.Order
import ru.obterel.domain.model.order.OrderStatus
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.DialogOrderCompleteBinding
import ru.obterel.tsd.di.component.MainComponent
import ru.obterel.tsd.presenter.orders.OrderCompletePresenter
import ru.obterel.tsd.util.PriceFormatUtility
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.adapter.OrderStatusesAdapter
import ru.obterel.tsd.view.base.BaseDialogFragment
import ru.obterel.tsd.view.base.viewBinding
import ru.obterel.tsd.view.fragment.orders.OrderCompleteView

class OrderCompleteDialog : BaseDialogFragment(), OrderCompleteView {

    /**
     * Starts empty and is filled by showOrderStatuses; this same instance is attached to the list
     * in onViewCreated.
     */
    private var statusesAdapter = OrderStatusesAdapter(emptyList())

    private val binding by viewBinding(DialogOrderCompleteBinding::bind)

    @Inject
    @InjectPresenter
    lateinit var presenter: OrderCompletePresenter

    @ProvidePresenter
    fun providePresenter(): OrderCompletePresenter {
        // requireArguments throws if the dialog was not built through newInstance; the id must
        // reach the presenter before Moxy uses it.
        requireArguments().getInt(ARGS_ORDER_ID).let { presenter.setOrderId(it) }
        return presenter
    }

    override val layoutRes get() = R.layout.dialog_order_complete

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenter is set by the time providePresenter
        // reads it; the !! throws if no MainComponent is found.
        getComponent(MainComponent::class.java)!!
            .injectOrderCompleteDialog(this)
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog!!.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    // The dialog is not kept once it leaves the screen
    override fun onStop() {
        super.onStop()
        // The state-loss variant is used because onStop can follow state saving, when a plain
        // dismiss would throw.
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.itemsList.apply {
            layoutManager = LinearLayoutManager(activity)
            isNestedScrollingEnabled = false
            adapter = statusesAdapter
        }
        binding.doneButton.setOnClickListener {
            onPrimaryClick(it)
        }
        binding.printButton.setOnClickListener {
            onSecondaryClick(it)
        }
    }

    /**
     * If the host is not an AppActivity, the safe cast gives null and the click does nothing.
     */
    private fun onPrimaryClick(view: View) {
        (requireActivity() as? AppActivity)?.openOrdersTab()
    }

    private fun onSecondaryClick(view: View) {
        (requireActivity() as? AppActivity)?.openHomeTab()
    }

    override fun close() {
        dismiss()
    }

    override fun showOrder(order: Order) = with(binding) {
        titleText.text = order.code
        // With three products, products_count is formatted with 3, while statusText shows the sum
        // formatted with currency.
        totalText.text = getString(R.string.products_count, order.products.size)
        statusText.text = PriceFormatUtility.formatWithCurrency(order.sum)
    }

    override fun showOrderStatuses(statuses: List<OrderStatus>) {
        statusesAdapter.updateStatuses(statuses)
    }

    companion object {
        private const val ARGS_ORDER_ID = "order_id"

        fun newInstance(orderId: Int) = OrderCompleteDialog().apply {
            arguments = Bundle().apply {
                putInt(ARGS_ORDER_ID, orderId)
            }
        }
    }
}
