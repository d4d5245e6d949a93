/*
 * Lists orders sorted by planned time, with a radio group that switches between loading all orders
 * and only active ones. A tapped order opens its document if it is closed and the pre-assembly
 * screen otherwise. Filter changes, retry and swipe all go through showConnectionError, which
 * shows the spinner and asks the presenter to load orders for the checked button. showOrders then
 * syncs the buttons without re-triggering a load and hands the sorted list to the adapter.
 */
package ru.obterel.tsd.view.fragment.orders.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import ru.obterel.domain.model.order.Order
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.MyAppRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentOrdersBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.presenter.orders.OrdersPresenter
import ru.obterel.tsd.view.Screens
import ru.obterel.tsd.view.adapter.OrdersAdapter
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.viewBinding
import ru.obterel.tsd.view.fragment.orders.OrdersView

class OrdersFragment: BaseFragment(), OrdersView {
    @Inject
    @InjectPresenter
    lateinit var presenter: OrdersPresenter

    @Inject
    override lateinit var router: FlowRouter

    private val binding: FragmentOrdersBinding by viewBinding(FragmentOrdersBinding::bind)
    /**
     * Created once with an empty list, and refilled through updateOrders.
     */
    private val adapter: OrdersAdapter = OrdersAdapter(listOf()) { order ->
        showOrderDetails(order)
    }

    override val layoutRes get() = R.layout.G

    fun presenterForBinder() = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        (resolveComponent() as FlowComponent).injectOrdersFragment(this)
        super.onCreate(savedInstanceState)
    }

    override fun setLoading(loading: Boolean) {
        super.setLoading(loading)
        binding.refreshLayout.isRefreshing = false
    }

    override fun showOrders(onlyActive: Boolean, orders: List<Order>) {
        // The listener is detached while the checked state is set from code, so those changes do
        // not start another load that would call showOrders again.
        binding.filterGroup.setOnCheckedChangeListener(null)
        binding.firstFilterButton.isChecked = !onlyActive
        binding.secondFilterButton.isChecked = onlyActive
        binding.filterGroup.setOnCheckedChangeListener { _, _ ->
            this.onFilterChanged()
        }

        // Sorts ascending by timePlan milliseconds. sortedBy is stable, so orders with equal times
        // keep their incoming order.
        val sortedOrders = orders.sortedBy { it.timePlan.time }

        adapter.updateOrders(sortedOrders)
    }

    override fun setConnectionErrorVisible(visible: Boolean) {
        binding.connectionError.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.toolbar.title = getString(R.string.t0)
        binding.appBar.toolbar.setNavigationIcon(R.drawable.d)
        binding.appBar.toolbar.setNavigationOnClickListener {
            onBackClick()
        }

        binding.orderList.layoutManager = LinearLayoutManager(activity)
        binding.orderList.isNestedScrollingEnabled = false
        binding.orderList.adapter = adapter
        // The first button is checked before any listener is attached, so this initial check
        // starts no load.
        binding.firstFilterButton.isChecked = true
        binding.filterGroup.setOnCheckedChangeListener { _, _ ->
            onSortChanged()
        }
        binding.connectionError.retryButton.setOnClickListener {
            onRetryClick()
        }

        binding.refreshLayout.setOnRefreshListener {
            onSwipeRefresh()
        }
    }

    private fun onBackClick() {
        router.exit()
    }

    private fun onSortChanged() {
        showConnectionError()
    }

    private fun onRetryClick() {
        showConnectionError()
    }

    private fun onSwipeRefresh() {
        showConnectionError()
    }

    private fun onFilterChanged() {
        showConnectionError()
    }

    private fun showOrderDetails(order: Order) {
        if (order.isClosed) {
            (router as MyAppRouter).toDocument(order.id)
        } else {
            router.navigateTo(Screens.orderStartAssemblyScreen(order.id))
        }
    }

    override fun showConnectionError() {
        // The spinner stays on until setLoading clears it, or indefinitely if neither id below is
        // checked and no load is requested.
        binding.refreshLayout.isRefreshing = true

        // w0 loads all orders and t1 loads only active ones. In showOrders, onlyActive checks the
        // second button.
        when (binding.filterGroup.checkedRadioButtonId) {
            R.id.w0 -> presenter.loadOrders(false)
            R.id.t1 -> presenter.loadOrders(true)
        }
    }
}
