/*
 * Shows an order's products as a horizontal carousel, one product per page, while the screen is in
 * barcode-scanning mode. The injected OrderBarcodePresenter drives the screen through the
 * OrderView callbacks: it pushes the product list, the order header, and the product to scroll to.
 * The order id and an optional product id reach the presenter from the fragment arguments when
 * Moxy asks for the presenter. The barcode subscription is opened in onResume and closed in
 * onPause, and the screen leaves on its own once every product is complete.
 */
package ru.obterel.tsd.view.fragment.orders.view

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SimpleItemAnimator
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.order.Order
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentOrderBarcodeBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.model.ListItem
import ru.obterel.tsd.model.OrderProductModel
import ru.obterel.tsd.presenter.orders.OrderBarcodePresenter
import ru.obterel.tsd.view.Screens
import ru.obterel.tsd.view.adapter.OrderAdapter
import ru.obterel.tsd.view.base.viewBinding
import ru.obterel.tsd.view.component.LinePagerIndicatorDecoration
import ru.obterel.tsd.view.dialog.BarcodeScannerFragment
import ru.obterel.tsd.view.fragment.orders.OrderView

class OrderBarcodeScannerFragment : BarcodeScannerFragment(), OrderView {

    @Inject
    @InjectPresenter
    lateinit var orderPresenter: OrderBarcodePresenter

    private val binding by viewBinding(FragmentOrderBarcodeBinding::bind)

    private val scanEnabled: Boolean = true

    private lateinit var adapter: OrderAdapter

    /**
     * Moxy calls this to obtain the presenter, so orderPresenter must already be injected. A
     * missing "product_id" argument, which is what newInstance leaves when productId is null,
     * reaches the presenter as 0.
     */
    @ProvidePresenter
    fun provideOrderPresenter(): OrderBarcodePresenter {
        orderPresenter.setOrderAndProductIds(
            requireArguments().getInt("order_id"),
            requireArguments().getInt("product_id", 0)
        )
        return orderPresenter
    }

    /**
     * Does nothing here; barcode handling is left to the presenter's subscription opened in
     * onResume.
     */
    override fun onBarcodeScanned(barcode: String?) {}

    override val layoutRes get() = R.layout.F

    /**
     * scanEnabled is the constant true, so the tab bar is always hidden on this screen.
     */
    override val isTabBarHidden get() = scanEnabled

    override fun onCreate(savedInstanceState: Bundle?) {
        val flowComponent = resolveComponent() as FlowComponent
        // Injection runs before super.onCreate because presenter creation calls
        // provideOrderPresenter, which reads the lateinit orderPresenter; swapping the order would
        // throw UninitializedPropertyAccessException.
        flowComponent.injectOrderBarcodeScannerFragment(this)
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Paired with subscribeToBarcodes in onResume, so barcodes are only consumed while the
        // fragment is in the foreground.
        orderPresenter.unsubscribeBarcodes()
    }

    override fun onResume() {
        super.onResume()
        orderPresenter.subscribeToBarcodes()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        adapter = OrderAdapter(context)
        adapter.setActions(object : OrderAdapter.OnClickActions {
            override fun onItemClick(productId: Int, orderProductId: Int, isGift: Boolean) {}

            override fun onDeleteClick(productId: Int) {
                orderPresenter.completeProductById(productId)
            }

            override fun onUnitChanged(productId: Int, productTitle: String?, unit: Product.Unit) {
                orderPresenter.showProductUnit(productId, productTitle, unit)
            }

            override fun onRestoreClick(productId: Int) {}

            override fun onStateChanged(productId: Int, checked: Boolean) {}
        })
        binding.toolbar.title = getString(R.string.s0)
        binding.toolbar.setNavigationIcon(R.drawable.d)
        binding.toolbar.setNavigationOnClickListener {
            onBackClick(it)
        }
        // The horizontal LinearLayoutManager together with the PagerSnapHelper below turns the
        // list into pages of one product each. LinePagerIndicatorDecoration draws the page
        // indicator over it.
        binding.itemList.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
        binding.itemList.setNestedScrollingEnabled(false)
        binding.itemList.adapter = adapter
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.itemList)
        binding.itemList.addItemDecoration(LinePagerIndicatorDecoration())
        val itemAnimator = binding.itemList.itemAnimator
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    private fun onBackClick(view: View) {
        router.exit()
    }

    override fun showOrderItems(orderProducts: List<ListItem>) {
        // Only OrderProductModel entries are shown; any other ListItem kinds are dropped.
        val items = orderProducts.filterIsInstance<OrderProductModel>()
        val layoutManager = binding.itemList.layoutManager
        // The layout manager state is saved before setItems and restored after it, so replacing
        // the list keeps the current page instead of jumping back to the first product.
        val layoutState = layoutManager?.onSaveInstanceState()
        adapter.setItems(items)
        binding.itemList.layoutManager?.onRestoreInstanceState(layoutState)
    }

    override fun showCompleteDialog(status: Int) {
        TODO("Not yet implemented")
    }

    override fun showOrder(order: Order) {
        binding.toolbar.title = getString(R.string.Y).format(order.code)
        val completeProducts: List<Order.Product> =
            order.products.filter { product -> product.count == product.countComplete }
        val completeProductsCount = completeProducts.size
        val orderProductsCount: Int = order.products.size
        binding.toolbar.subtitle = getString(
            R.string.V,
            resources.getQuantityString(R.plurals.a, completeProductsCount, completeProductsCount),
            orderProductsCount
        )

        // When every product is complete the screen exits. An order with no products also exits
        // immediately, because 0 == 0.
        if (completeProductsCount == orderProductsCount) {
            router.exit()
        }
    }

    override fun showOrderCheckCommentDialog(comment: String) {
        TODO("Not yet implemented")
    }

    override fun showProduct(productId: Int) {
        // The scroll is deferred to the next global layout so the adapter's items exist first. The
        // listener removes itself, so it fires only once per call.
        binding.itemList.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.itemList.scrollToPosition(adapter.findPositionByProductId(productId))
                binding.itemList.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    override fun navigateToProductInfo(productId: Int, name: String?, unit: Product.Unit) {
        router.navigateTo(Screens.productInfoScreen(productId, name, unit))
    }

    override fun showConnectionError() {
        // A connection error triggers an immediate reload of the order through the presenter.
        orderPresenter.loadOrder()
    }

    override fun showEditOrder(status: Boolean) {
        TODO("Not yet implemented")
    }

    override fun setConnectionErrorVisible(status: Boolean) {}

    companion object {

        fun newInstance(
            orderId: Int,
            productId: Int?
        ): OrderBarcodeScannerFragment {
            val fragment = OrderBarcodeScannerFragment()
            val bundle = Bundle()
            bundle.putInt("order_id", orderId)
            // A null productId leaves the key out of the bundle, so provideOrderPresenter falls
            // back to 0.
            if (productId != null) {
                bundle.putInt("product_id", productId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
