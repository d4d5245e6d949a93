/*
 * Shows one order, identified by the "order_id" argument, and relays the user's actions on it to
 * an injected Moxy presenter. The presenter pushes data back through the OrderView callbacks:
 * showOrder redraws the header, the status-dependent controls, the contacts, the tags and the
 * countdown, while showOrderItems fills the list adapter. A main-looper Handler ticks once a
 * second against the deadline taken from the last shown order, and it is cancelled whenever the
 * order is closed or the view is destroyed. Barcode events are received only between onResume and
 * onPause.
 */
package ru.obterel.tsd.view.fragment.orders.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import java.util.Date
import javax.inject.Inject
import kotlin.math.abs
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.data.DateUtils
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.model.user.User
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentOrderBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.model.CallType
import ru.obterel.tsd.model.ListItem
import ru.obterel.tsd.presenter.orders.OrderPresenter
import ru.obterel.tsd.util.PhoneUtil
import ru.obterel.tsd.util.PriceFormatUtility
import ru.obterel.tsd.view.Screens
import ru.obterel.tsd.view.adapter.OrderAdapter
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.viewBinding
import ru.obterel.tsd.view.fragment.orders.OrderView
import ru.obterel.tsd.view.util.TimeUtil
import ru.obterel.tsd.view.util.dp

class OrderFragment : BaseFragment(), OrderView {
    /**
     * The presenter is field-injected and then handed to Moxy by providePresenter, so it has to be
     * set before Moxy asks for it.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: OrderPresenter

    @ProvidePresenter
    fun providePresenter(): OrderPresenter {
        // The order id is read from the arguments written by newInstance; a missing key yields 0
        // from getInt.
        val bundle = requireArguments()
        val orderId = bundle.getInt("order_id")
        presenter.setOrderIds(orderId, null)
        return presenter
    }

    /**
     * The router is not assigned in this class; it is expected to be set by the same injection
     * that fills presenter.
     */
    override lateinit var router: FlowRouter
    private lateinit var adapter: OrderAdapter
    /**
     * Non-null only while a countdown is running; stopCountdown clears it.
     */
    private var handler: Handler? = null
    /**
     * Replaced on every showOrder, and read by each countdown tick rather than captured once.
     */
    private var deadline: Date? = null
    /**
     * Set by showEditOrder and read when the back button is clicked.
     */
    private var editing = false
    private val binding by viewBinding { FragmentOrderBinding.bind(it) }

    /**
     * Injection runs before super.onCreate, so presenter is already set if the base class triggers
     * providePresenter during its own onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (resolveComponent() as FlowComponent).injectOrderFragment(this)

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = getString(R.string.s0)
        binding.toolbar.setNavigationIcon(R.drawable.d)
        binding.toolbar.setNavigationOnClickListener {
            router.exit()
        }

        adapter = OrderAdapter(requireContext())
        adapter.setSelectionMode(true)
        // The same device check also makes onRestoreClick do nothing.
        adapter.setReadOnly(device.isAvailable())
        adapter.setActions(object : OrderAdapter.OnClickActions {
            override fun onDeleteClick(orderProductId: Int) {
                presenter.incrementProduct(orderProductId)
            }

            override fun onItemClick(productId: Int, orderProductId: Int, isGift: Boolean) {
                showProductOrGiftEditDialog(productId, orderProductId, isGift)
            }

            override fun onUnitChanged(
                productId: Int,
                productName: String?,
                type: Product.Unit
            ) {
                navigateToProductInfo(productId, productName, type)
            }

            override fun onRestoreClick(orderProductId: Int) {
                if (device.isAvailable()) {
                    return
                }
                // The clicked order-product id is passed as the quantity argument.
                navigateWithQuantity(orderProductId)
            }

            override fun onStateChanged(nomenclatureId: Int, isOpen: Boolean) {
                presenter.setProductChecked(nomenclatureId, isOpen)
            }
        })
        binding.itemList.layoutManager = LinearLayoutManager(activity)
        // Nested scrolling is turned off, so the list scrolls with the outer scrollView, which is
        // the view that showProduct scrolls.
        binding.itemList.isNestedScrollingEnabled = false
        binding.itemList.adapter = adapter
        (binding.itemList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        binding.connectionError.retryButton.setOnClickListener {
            // The retry button and pull-to-refresh both reload the order through
            // presenter.loadOrder; setLoading later stops the refresh spinner.
            showConnectionError()
        }

        binding.refreshLayout.setOnRefreshListener {
            showConnectionError()
        }

        binding.cancelButton.setOnClickListener {
            presenter.completeOrder()
        }

        binding.giftSwitch.setOnCheckedChangeListener { switch, isChecked ->
            if (isChecked && switch.isClickable) {
                presenter.markOrderHot()
            }
        }

        binding.primaryButton.setOnClickListener {
            navigateToOrder()
        }

        binding.secondaryButton.setOnClickListener {
            presenter.clearProductStates(false)
        }
    }

    /**
     * Gift items open a dialog keyed by product id, while other items use the order-product id.
     */
    private fun showProductOrGiftEditDialog(productId: Int, orderProductId: Int, isGift: Boolean) {
        val bundle = requireArguments()
        val orderId = bundle.getInt("order_id")
        val dialog = if (isGift) OrderGiftsEditDialog.newInstance(orderId, productId)
        else OrderProductEditDialog.newInstance(orderId, orderProductId)
        dialog.show(childFragmentManager, "")
    }

    /**
     * A null quantity is sent to the scanner screen as -1. When the availability check fails, an
     * error message is shown and nothing is navigated.
     */
    private fun navigateWithQuantity(quantity: Int?) {
        val bundle = requireArguments()
        val orderId = bundle.getInt("order_id")
        val activity = requireActivity()
        if (isGooglePlayAvailable(activity)) {
            router.navigateTo(
                Screens.orderBarcodeScannerScreen(
                    orderId, quantity ?: -1
                )
            )
        } else {
            showErrorMessage(getString(R.string.v))
        }
    }

    private fun navigateToOrder() {
        val bundle = requireArguments()
        val orderId = bundle.getInt("order_id")
        router.navigateTo(Screens.orderAddProductScreen(orderId))
    }

    private fun showUsers(users: List<User>) {
        // Old tags are removed first so that repeated showOrder calls don't pile up duplicates.
        binding.tagsLayout.removeAllViews()
        if (users.isNotEmpty()) {
            binding.tagsLayout.visibility = View.VISIBLE
            for (user in users) {
                val userTextView = TextView(binding.root.context)
                val padding = requireContext().dp(4f)
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // With padding = 4dp the margins are 0 left, 4dp top, 8dp right and 4dp bottom.
                layoutParams.setMargins(0, padding, padding * 2, padding)
                userTextView.layoutParams = layoutParams
                userTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.t, 0, 0, 0)
                userTextView.compoundDrawablePadding = requireContext().dp(10f)
                userTextView.maxLines = 1
                userTextView.text = user.name
                binding.tagsLayout.addView(userTextView)
            }
        } else {
            binding.tagsLayout.visibility = View.GONE
        }
    }

    /**
     * The status branch sets cancelButton visibility, but the isClosed block further down sets it
     * again, so that block has the final say.
     */
    override fun showOrder(order: Order) {
        binding.toolbar.title = getString(R.string.Y).format(order.code)

        // COMPLETED and REMOVED differ only in the subtitle. Both show the sum, stop the countdown
        // and show the planned time in place of the timer.
        if (order.status == Order.Status.COMPLETED) {
            binding.toolbar.subtitle = null
            binding.cancelButton.visibility = View.GONE
            binding.orderNumberText.visibility = View.VISIBLE
            binding.orderNumberText.text = PriceFormatUtility.formatWithCurrency(order.sum)
            stopCountdown()
            binding.emptyText.setBackgroundResource(R.drawable.A)
            binding.emptyText.text = DateUtils.formatDateTime(order.timePlan)
        } else if (order.status == Order.Status.REMOVED) {
            binding.toolbar.subtitle = getString(R.string.U)
            binding.cancelButton.visibility = View.GONE
            binding.orderNumberText.visibility = View.VISIBLE
            binding.orderNumberText.text = PriceFormatUtility.formatWithCurrency(order.sum)
            stopCountdown()
            binding.emptyText.setBackgroundResource(R.drawable.A)
            binding.emptyText.text = DateUtils.formatDateTime(order.timePlan)
        } else {
            binding.cancelButton.visibility = View.VISIBLE
            binding.orderNumberText.visibility = View.GONE
            // Counts products whose completed count equals the required count. For example, 3 such
            // products out of 5 give a subtitle built from the plural of 3 and the total 5.
            val count = order.products.count { it.count == it.countComplete }
            val text =
                getString(R.string.V)
                    .format(resources.getQuantityString(R.plurals.a, count, count), order.products.size)
            binding.toolbar.subtitle = text
            // startCountdown runs before deadline is assigned below, but its first tick fires up
            // to a second later, so it reads the new deadline.
            startCountdown()
        }

        binding.backButton.visibility = if (order.isClosed) View.GONE else View.VISIBLE
        // The listener is re-bound on each showOrder. It reads editing at click time, so it
        // follows the latest showEditOrder call.
        binding.backButton.setOnClickListener {
            presenter.clearProductStates(!editing)
        }

        deadline = order.timePrepare

        if (order.comment.isEmpty()) {
            binding.summaryLayout.visibility = View.GONE
        } else {
            binding.summaryLayout.visibility = View.VISIBLE
            binding.titleText.text = order.comment
        }

        if (order.instructions.isEmpty()) {
            binding.infoLayout.visibility = View.GONE
        } else {
            binding.infoLayout.visibility = View.VISIBLE
            binding.giftText.text = order.instructions.joinToString("\n")
        }

        if (!order.isWhatsAppComment) {
            binding.totalText.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.z
            )
            binding.totalText.text = PhoneUtil.formatPhone(order.phones[0])
            binding.totalText.setOnClickListener {
                showPhoneChooser(phones = order.phones, CallType.Phone)
            }
        } else {
            binding.totalText.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.a
            )
            binding.totalText.text = getString(R.string.F0)
            binding.totalText.setOnClickListener {
                showPhoneChooser(phones = order.phones, CallType.WhatsApp)
            }
        }

        val isProductComplete = order.products.all { it.count == it.countComplete }
        // Completion is allowed only when every product is complete and the hot flag matches
        // isHotComment. An order with no products passes the first test, because all is true on an
        // empty list.
        binding.cancelButton.isEnabled = isProductComplete && order.isHotComment == order.isHot

        binding.actionBar.visibility = if (order.isHotComment) View.VISIBLE else View.GONE
        // Once the order is hot the switch is locked, so the flag cannot be switched back off from
        // here; it is locked before it is set, so showing a hot order doesn't send it again.
        binding.giftSwitch.isClickable = !order.isHot
        binding.giftSwitch.setChecked(order.isHot)

        if (order.isClosed) {
            adapter.setSelectionMode(false)
            binding.cancelButton.visibility = View.GONE
        } else {
            adapter.setSelectionMode(true)
            binding.cancelButton.visibility = View.VISIBLE
        }

        showUsers(order.users)

        // A null presentData leaves the gift state from the previous order untouched.
        order.presentData?.let {
            binding.orderIsGift.setGiftState(
                it.isPresent, it.isNeedPostCard, it.comment
            )
        }
    }

    override fun showConnectionError() {
        presenter.loadOrder()
    }

    override fun setConnectionErrorVisible(visible: Boolean) {
        binding.connectionError.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showOrderItems(items: List<ListItem>) {
        adapter.setItems(items)
    }

    override fun setLoading(visible: Boolean) {
        super.setLoading(visible)
        // The base class handles the loading indicator itself; this only ends the pull-to-refresh
        // spinner whatever the value of visible.
        binding.refreshLayout.isRefreshing = false
    }

    override fun showOrderCheckCommentDialog(text: String) {
        val dialog = OrderCheckCommentDialog.newInstance(text)
        dialog.show(childFragmentManager, "")
    }

    override fun showEditOrder(edit: Boolean) {
        editing = edit

        if (edit) {
            binding.primaryButton.visibility = View.VISIBLE
            binding.contentFrame.visibility = View.VISIBLE
            binding.footerFrame.visibility = View.GONE
            binding.bottomFrame.visibility = View.GONE

            adapter.setCompactMode(true)
        } else {
            binding.primaryButton.visibility = View.GONE
            binding.contentFrame.visibility = View.GONE
            binding.footerFrame.visibility = View.VISIBLE
            binding.bottomFrame.visibility = View.VISIBLE

            adapter.setCompactMode(false)
        }
    }

    override val layoutRes: Int?
        get() = R.layout.C

    override fun showCompleteDialog(orderId: Int) {
        val fragment = OrderCompleteDialog.newInstance(orderId)
        fragment.show(childFragmentManager, "")
    }

    override fun showProduct(index: Int) {
        // The child's y is added to the list's own y, giving a position inside the scroll content.
        // getChildAt returns null when no child is laid out at that position, and then the view
        // scrolls to the top of the list.
        val childIndex = adapter.findPositionByProductId(index)
        val offset = binding.itemList.y +
                (binding.itemList.getChildAt(childIndex)?.y ?: 0f)
        // Posting delays the scroll until the scroll view's pending work, such as layout, has run.
        binding.scrollView.post {
            binding.scrollView.smoothScrollTo(0, offset.toInt())
        }
    }

    override fun navigateToProductInfo(
        productId: Int,
        productName: String?,
        type: Product.Unit
    ) {
        router.navigateTo(Screens.productInfoScreen(productId, productName, type))
    }

    override fun onDestroyView() {
        // Pending ticks are removed here so that no tick touches the binding after the view is
        // gone.
        stopCountdown()

        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        // onPause pairs with subscribeToBarcodes in onResume, so scans are handled only while the
        // screen is resumed.
        presenter.unsubscribeBarcodes()
    }

    override fun onResume() {
        super.onResume()

        presenter.subscribeToBarcodes()
    }

    private fun startCountdown() {
        // Any previous countdown is cancelled first, so repeated showOrder calls never leave two
        // loops running.
        stopCountdown()
        handler = Handler(Looper.getMainLooper())
        // The first tick is aligned to the start of the next second
        handler?.postDelayed(
            object : Runnable {
                override fun run() {
                    // A null deadline returns without reposting, which ends the loop.
                    val diff = (deadline?.time ?: return) - Date().time

                    // Integer division truncates toward zero, so a difference of -500 ms gives 0
                    // and still counts as on time, while -3,200 ms gives -3 and switches to the
                    // overdue background. A deadline 90,500 ms away shows 90 seconds.
                    var seconds: Long = diff / 1000

                    if (seconds < 0) {
                        binding.emptyText.setBackgroundResource(R.drawable.B)
                    } else {
                        binding.emptyText.setBackgroundResource(R.drawable.A)
                    }

                    // Overdue time is shown as a positive duration; only the background tells the
                    // two cases apart.
                    seconds = abs(seconds)

                    binding.emptyText.text = TimeUtil.formatDuration(seconds)

                    handler?.postDelayed(this, 1000L)
                }
            },
            1000 - (Date().time % 1000)
        )
    }

    private fun stopCountdown() {
        // Passing null removes every callback and message posted to this handler, including the
        // reposted tick.
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    companion object {
        fun newInstance(id: Int): OrderFragment {
            val fragment = OrderFragment()
            val bundle = Bundle()
            // The key must match the "order_id" reads in providePresenter,
            // showProductOrGiftEditDialog, navigateWithQuantity and navigateToOrder.
            bundle.putInt("order_id", id)
            fragment.arguments = bundle
            return fragment
        }
    }
}
