/*
 * Shows one order before assembly starts: its code, product count, comment, contact button,
 * per-storage item counts, gift state and a live countdown to its preparation time. The order id
 * goes from newInstance's arguments into the presenter through initPresenter. Each showOrder call
 * fills the views and restarts the countdown, which runs on a main-looper Handler that reposts
 * itself every second. onDestroyView stops that loop before the binding goes away. Retry, swipe
 * refresh and showConnectionError all end in presenter.loadOrder.
 */
package ru.obterel.tsd.view.fragment.orders.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Date
import javax.inject.Inject
import kotlin.math.abs
import moxy.presenter.InjectPresenter
import ru.obterel.domain.model.order.Order
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentOrderAssemblyBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.model.CallType
import ru.obterel.tsd.presenter.orders.OrderStartAssemblyPresenter
import ru.obterel.tsd.util.PhoneUtil
import ru.obterel.tsd.view.Screens
import ru.obterel.tsd.view.adapter.OrderStorageAdapter
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.viewBinding
import ru.obterel.tsd.view.dialog.PresentInfoDialog
import ru.obterel.tsd.view.fragment.orders.OrderStartAssemblyView
import ru.obterel.tsd.view.util.TimeUtil

class OrderStartAssemblyFragment: BaseFragment(), OrderStartAssemblyView {
    companion object {
        /**
         * The id is stored under the "order_id" key, which initPresenter reads back, so both
         * places must use the same key.
         */
        fun newInstance(orderId: Int): OrderStartAssemblyFragment {
            val f = OrderStartAssemblyFragment()
            val bundle = Bundle()
            bundle.putInt("order_id", orderId)
            f.arguments = bundle
            return f
        }
    }

    @Inject
    @InjectPresenter
    lateinit var presenter: OrderStartAssemblyPresenter

    @Inject
    override lateinit var router: FlowRouter

    private val binding: FragmentOrderAssemblyBinding by viewBinding(FragmentOrderAssemblyBinding::bind)
    private val storageAdapter: OrderStorageAdapter = OrderStorageAdapter(mapOf())
    /**
     * Non-null only while a countdown loop is scheduled; stopTimer clears it.
     */
    private var handler: Handler? = null
    /**
     * Set by showOrder. A tick that finds it null returns before reposting, which ends the loop.
     */
    private var deadline: Date? = null

    override val layoutRes get() = R.layout.E

    fun initPresenter(): OrderStartAssemblyPresenter {
        // requireArguments throws if the fragment was built without arguments, and getInt yields 0
        // if the key is absent.
        presenter.setOrderId(requireArguments().getInt("order_id"))
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (resolveComponent() as FlowComponent).injectOrderStartAssemblyFragment(this)
        // Injection happens before super.onCreate, so presenter and router are set before the base
        // class runs its own onCreate.
        super.onCreate(savedInstanceState)
    }

    override fun setLoading(loading: Boolean) {
        super.setLoading(loading)
        // The swipe spinner is cleared whatever value loading has.
        binding.refreshLayout.isRefreshing = false
    }

    override fun showOrder(order: Order) {
        binding.appBar.toolbar.title = String.format(getString(R.string.Y), order.code)
        // The count is passed twice: once to pick the plural form and once as the format argument.
        binding.appBar.toolbar.subtitle = resources.getQuantityString(R.plurals.a, order.products.size, order.products.size)
        deadline = order.timePrepare
        if (order.comment.isNullOrEmpty()) {
            binding.summaryLayout.visibility = View.GONE
        } else {
            binding.summaryLayout.visibility =  View.VISIBLE
            binding.statusText.text = order.comment
        }
        // startTimer stops any earlier loop first, so repeated showOrder calls never stack tick
        // loops.
        startTimer()

        if (!order.isWhatsAppComment) {
            binding.totalText.background = ContextCompat.getDrawable(requireContext(), R.drawable.z)
            // Reads phones[0], so the order needs at least one phone when it is not a WhatsApp
            // comment.
            binding.totalText.text = PhoneUtil.formatPhone(order.phones[0])
            binding.totalText.setOnClickListener {
                onPhoneClick(order)
            }
        } else {
            binding.totalText.background = ContextCompat.getDrawable(requireContext(), R.drawable.a)
            binding.totalText.text = getString(R.string.F0)
            binding.totalText.setOnClickListener {
                onWhatsAppClick(order)
            }
        }

        // For example, products stored in A, A and B give {A=2, B=1}. Each count equals the size
        // of that group's list.
        val itemCount = order.products.groupBy { it.storage }.mapValues { entry ->
            order.products.count { it.storage == entry.key }
        }

        storageAdapter.updateStorages(itemCount)

        val p = order.presentData

        if (p != null){
            // When presentData is null the gift view keeps its previous state, but the click
            // listener below is still set.
            binding.orderIsGift.setGiftState(p.isPresent, p.isNeedPostCard, p.comment)
        }
        binding.orderIsGift.setOnClickListener { onPresentClick(p) }
    }

    override fun navigateToOrder(orderId: Int) {
        router.navigateTo(Screens.orderScreen(orderId))
    }

    override fun setConnectionErrorVisible(visible: Boolean) {
        binding.connectionError.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showConnectionError() {
        presenter.loadOrder()
    }

    override fun onDestroyView() {
        // The loop is stopped before super.onDestroyView, so no queued tick writes to a released
        // binding.
        stopTimer()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.toolbar.title = getString(R.string.s0)
        binding.appBar.toolbar.setNavigationIcon(R.drawable.d)
        binding.appBar.toolbar.setNavigationOnClickListener {
            onBackClick()
        }

        binding.itemList.layoutManager = LinearLayoutManager(activity)
        binding.itemList.isNestedScrollingEnabled = false
        binding.itemList.adapter = storageAdapter
        binding.connectionError.retryButton.setOnClickListener {
            onRefreshClick()
        }

        binding.refreshLayout.setOnRefreshListener {
            onSwipeRefresh()
        }

        // cancelButton is wired to onStartClick, which asks the presenter to start the order.
        binding.cancelButton.setOnClickListener {
            onStartClick()
        }
    }

    private fun onBackClick() {
        router.exit()
    }

    private fun onRefreshClick() {
        showConnectionError()
    }

    private fun onSwipeRefresh() {
        showConnectionError()
    }

    private fun onStartClick() {
        presenter.startOrder()
    }

    private fun onPhoneClick(order: Order) {
        showPhoneChooser(order.phones, CallType.Phone)
    }

    private fun onWhatsAppClick(order: Order) {
        showPhoneChooser(order.phones, CallType.WhatsApp)
    }

    private fun onPresentClick(p: Order.PresentData?){
        // With null data the dialog gets a null comment and false for the postcard flag.
        PresentInfoDialog.newInstance(p?.comment, p?.isNeedPostCard ?: false)
            .show(childFragmentManager, "PresenInfoDialogTag")
    }

    private fun startTimer() {
        stopTimer()
        handler = Handler(Looper.getMainLooper())

        val task = object: Runnable {
            override fun run() {
                val deadline = deadline ?: return
                // Long division truncates toward zero. For example, 1500 ms left gives 1 and 500
                // ms past the deadline gives 0, so the not-overdue background holds for almost a
                // full second after the deadline.
                val secondsLeft = (deadline.time - Date().time) / 1000

                if (secondsLeft < 0) {
                    binding.emptyText.setBackgroundResource(R.drawable.B)
                } else {
                    binding.emptyText.setBackgroundResource(R.drawable.A)
                }

                // abs turns overdue time into a positive duration, and the background set above
                // tells it apart from time remaining.
                binding.emptyText.text = TimeUtil.formatDuration(abs(secondsLeft))
                // The ticks after the first one follow 1000 ms after each run, so small delays in
                // a run can add up over time.
                handler?.postDelayed(this, 1000)
            }
        }

        // first tick is aligned to the start of the next second
        handler?.postDelayed(task, 1000 - Date().time % 1000)
    }

    private fun stopTimer() {
        // A null token removes every pending callback and message on this handler.
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }
}
