/*
 * Screen for adding products to an existing order. The order id comes in through newInstance's
 * arguments, is injected with the presenter in onCreate, and reaches the presenter via
 * provideOrderPresenter. onViewCreated builds the product list and search box. Typed queries,
 * chosen suggestions, quantity edits and the add button all go to the presenter. The presenter
 * answers through showSuggestions, showProducts, showProduct and close. The barcode subscription
 * is active only between onResume and onPause.
 */
package ru.obterel.tsd.view.fragment.orders.view

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowInsetsController
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SimpleItemAnimator
import ru.obterel.domain.model.Product
import ru.obterel.tsd.R
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.model.OrderAddProductModel
import ru.obterel.tsd.presenter.orders.OrderAddProductPresenter
import ru.obterel.tsd.util.KeyboardUtils
import ru.obterel.tsd.view.adapter.OrderAddProductAdapter
import ru.obterel.tsd.view.adapter.SuggestionsAdapter
import ru.obterel.tsd.view.base.viewBinding
import ru.obterel.tsd.view.component.LinePagerIndicatorDecoration
import ru.obterel.tsd.view.dialog.BarcodeScannerFragment
import ru.obterel.tsd.view.fragment.orders.OrderAddProductView
import ru.obterel.tsd.databinding.FragmentOrderAddProductBinding
import moxy.presenter.InjectPresenter
import javax.inject.Inject

class OrderAddProductFragment: BarcodeScannerFragment(), OrderAddProductView {
    /**
     * Filled by the Dagger injection in onCreate, and assigned again by the Moxy binder with the
     * value provideOrderPresenter returns, which is this same instance.
     */
    @Inject
    @InjectPresenter
    lateinit var orderPresenter: OrderAddProductPresenter

    val scannerEnabled = true
    override val layoutRes = R.layout.fragment_order_add_product
    /**
     * Usable only while the fragment's view exists, that is, from onViewCreated on.
     */
    private val binding by viewBinding(FragmentOrderAddProductBinding::bind)
    private lateinit var adapter: OrderAddProductAdapter
    private lateinit var suggestAdapter: SuggestionsAdapter

    // Hands the order id to the injected presenter before it is bound to the view
    fun provideOrderPresenter(): OrderAddProductPresenter {
        // requireArguments throws when the fragment was built without arguments; getInt gives 0
        // when "order_id" is absent.
        orderPresenter.setOrderId(requireArguments().getInt("order_id"))
        return orderPresenter
    }

    override fun onBarcodeScanned(barcode: String?) {
    }

    override fun showSuggestions(products: List<Product>) {
        // The adapter and drop-down are touched on the UI thread, so the presenter may call this
        // from any thread.
        requireActivity().runOnUiThread {
            suggestAdapter.replaceItems(products)

            // An empty result leaves the drop-down as it is rather than opening an empty one.
            if (products.isNotEmpty()) {
                binding.productSearch.showDropDown()
            }

        }

    }

    override fun showProducts(items: List<OrderAddProductModel>) {
        // Keep the scroll position while the items are replaced
        val layoutManager = binding.productList.layoutManager
        var layoutManagerState: Parcelable? = null

        layoutManager?.run {
            layoutManagerState = onSaveInstanceState()
        }

        adapter.updateProducts(items)

        // Reapplied after updateProducts so the replaced items keep the earlier scroll offset.
        binding.productList.layoutManager?.onRestoreInstanceState(layoutManagerState)
    }

    override fun close() {
        router.exit()
    }

    override fun showProduct(index: Int) {
        // Scroll only after the list has been laid out
        binding.productList.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                    // The incoming index is mapped through the adapter before scrolling; a product
                    // not in the list (one already in the order) is not scrolled to.
                    val selectedIndex = adapter.indexOfProduct(index)
                    if (selectedIndex >= 0) binding.productList.smoothScrollToPosition(selectedIndex)


                // Removing the listener makes the scroll happen once, on the first layout pass
                // after the call.
                binding.productList.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

    }

    /**
     * orderPresenter must be injected before provideOrderPresenter reads it, so injection comes
     * before super.onCreate, where presenters may be created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (resolveComponent() as FlowComponent).injectOrderAddProductFragment(this)

        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume so barcodes are only handled while the screen is in the foreground.
        orderPresenter.unsubscribeBarcodes()
    }

    override fun onResume() {
        super.onResume()
        orderPresenter.subscribeToBarcodes()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = OrderAddProductAdapter(requireContext())

        // Phones with Google Play get a horizontal pager; tablets and devices without it get a
        // plain vertical list.
        if (isGooglePlayAvailable(requireActivity()) && !device.isTablet()) {
            // Horizontal pager with a page indicator at the bottom
            binding.productList.layoutManager = LinearLayoutManager(
                context,  LinearLayoutManager.HORIZONTAL, false
            )
            // Snaps scrolling so exactly one product card settles in view.
            PagerSnapHelper().attachToRecyclerView(binding.productList)
            binding.productList.addItemDecoration(LinePagerIndicatorDecoration())

            (binding.productList.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.BOTTOM
            // These views and the bottom-aligned list are used only in pager mode; the casts
            // assume the list sits in a FrameLayout and the button in a RelativeLayout.
            binding.container.isVisible = true
            binding.separator.isVisible = true
            (binding.addButton.layoutParams as RelativeLayout.LayoutParams).topMargin = 0

        } else {
            binding.productList.layoutManager =
                LinearLayoutManager(activity)
        }

        adapter.setClickActions(object: OrderAddProductAdapter.OnClickActions {
            override fun onQuantityChange(productId: Int, quantity: Float) {
                // Quantity edits are reported per product id, so the presenter updates its own
                // state rather than the adapter's.
                orderPresenter.setProductQuantity(productId, quantity)
            }
        })

        binding.productList.setNestedScrollingEnabled(false)
        binding.productList.adapter = adapter
        val animator = binding.productList.itemAnimator as SimpleItemAnimator

        // With change animations off, a rebound item (for example after a quantity change) redraws
        // in place without a cross-fade.
        animator.setSupportsChangeAnimations(false)

        suggestAdapter = SuggestionsAdapter(requireActivity(), mutableListOf())

        // The drop-down may open after one character, but the presenter is queried only from the
        // third, so the first two characters filter the current suggestions.
        binding.productSearch.threshold = 1
        binding.productSearch.setAdapter(suggestAdapter)
        binding.productSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(query: Editable?) {
                // For example, "ab" sends nothing and "abc" sends "abc"; every further edit sends
                // a new search.
                if ((query?.length ?: 0) > 2) {
                    orderPresenter.searchProducts(query.toString())
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        // Kept in disposables with the fragment's other subscriptions.
        disposables.add(
            suggestAdapter.selectionSubject
                .subscribe { product: Product ->
                    orderPresenter.onProductAdded(product)
                    // Clearing the box leaves a length of 0, so it does not start another search.
                    binding.productSearch.setText("")
                    KeyboardUtils.hideKeyboard(activity)
                }
        )

        binding.addButton.setOnClickListener {
            orderPresenter.submitProducts()
        }

        binding.backButton.setOnClickListener {
            close()
        }

    }

    override fun setStatusBar(color: Int, withBlackText: Boolean) {
        val sdk = Build.VERSION.SDK_INT
        requireActivity().window.apply {
            decorView.run {
                if (withBlackText) {
                    if (sdk >= Build.VERSION_CODES.R) {
                        // The second argument is the mask, so only the light-status-bar bit is set
                        // and other appearance flags stay as they were.
                        windowInsetsController!!.setSystemBarsAppearance(
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        )
                    } else {
                        // Below Android R, this assigns the whole flag set, leaving only the
                        // light-status-bar flag.
                        systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    }
                } else {
                    if (sdk >= Build.VERSION_CODES.R) {
                        // The value 0 with the same mask clears just the light-status-bar bit,
                        // giving light icons.
                        windowInsetsController!!.setSystemBarsAppearance(
                            0,
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        )
                    } else {
                        // Masking with the inverted flag clears that one bit and keeps the other
                        // visibility flags.
                        systemUiVisibility = systemUiVisibility and
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                    }
                }
            }

            // color is a color resource id, resolved against the current theme's context.
            statusBarColor = ContextCompat.getColor(requireContext(), color)
        }
    }



    companion object {
        fun newInstance(orderId: Int): OrderAddProductFragment {
            val orderViewFragment = OrderAddProductFragment()
            val bundle = Bundle()
            // Stored under the key provideOrderPresenter reads, so fragments made here always
            // carry the order id.
            bundle.putInt("order_id", orderId)
            orderViewFragment.arguments = bundle
            return orderViewFragment
        }
    }
}
