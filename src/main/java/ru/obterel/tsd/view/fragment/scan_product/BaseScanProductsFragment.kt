/*
 * Shared logic for the product-scanning screen: the presenter pushes product lists through
 * updateProducts, which hands them to the adapter and then slowly scrolls to the newest row. Row
 * taps and removals go back to the presenter, and the presenter drives navigation through close
 * and navigateToProductInfo. Barcode delivery is tied to the resumed state. Subclasses supply the
 * layout, create layoutManager and attach adapter to their RecyclerView after calling this
 * onViewCreated.
 */
package ru.obterel.tsd.view.fragment.scan_product

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.obterel.domain.model.Product
import ru.obterel.tsd.di.component.MainComponent
import ru.obterel.tsd.model.ScanProductModel
import ru.obterel.tsd.presenter.ScanProductsPresenter
import ru.obterel.tsd.view.ScanProductsView
import ru.obterel.tsd.view.Screens
import ru.obterel.tsd.view.adapter.ScanProductsAdapter
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.dialog.BarcodeScannerFragment

open class BaseScanProductsFragment : BarcodeScannerFragment(), ScanProductsView {
    @Inject
    @InjectPresenter
    lateinit var scanPresenter: ScanProductsPresenter

    /**
     * Built once per view in onViewCreated and reused for every scroll by resetting its target
     * position.
     */
    private lateinit var linearSmoothScroller: LinearSmoothScroller

    protected lateinit var adapter: ScanProductsAdapter
    /**
     * Left unset here; each subclass assigns it in its own onViewCreated, and updateProducts fails
     * with an uninitialized-property error if it runs before that.
     */
    protected lateinit var layoutManager: LinearLayoutManager

    override fun updateProducts(products: List<ScanProductModel>) {
        // The target is read inside the callback, so it uses the adapter's item count at that
        // moment; with 5 products it scrolls to position 4.
        adapter.updateItems(products) {
            // scroll to the last product in the list
            linearSmoothScroller.targetPosition = adapter.itemCount - 1
            layoutManager.startSmoothScroll(linearSmoothScroller)
        }
    }

    /**
     * Moxy asks this getter for the presenter, so the instance injected by Dagger is the one Moxy
     * keeps instead of creating another.
     */
    @get:ProvidePresenter
    val presenterInstance: ScanProductsPresenter
        get() = scanPresenter

    override fun close() {
        router.exit()
    }

    override fun navigateToProductInfo(
        productId: Int,
        localId: String?,
        unit: Product.Unit
    ) {
        router.navigateTo(
            Screens.productInfoScreen(
                productId,
                localId,
                unit
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (resolveComponent() as MainComponent).injectBaseScanProductsFragment(this)
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        // Barcodes are delivered only while the screen is resumed: unsubscribe here, and subscribe
        // again in onResume once the fragment is active.
        scanPresenter.unsubscribeBarcodes()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        scanPresenter.subscribeToBarcodes()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        linearSmoothScroller = object : LinearSmoothScroller(requireActivity()) {
            // Milliseconds per pixel, three times the library default of 25; at 480 dpi this gives
            // about 0.156 ms, so a 1000 px scroll takes about 156 ms.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                return 75f / displayMetrics.densityDpi
            }
        }

        // Starts empty and is filled by the first presenter update; row clicks and removals are
        // forwarded to the presenter rather than handled here.
        adapter = ScanProductsAdapter(emptyList(),
            object : ScanProductsAdapter.ClickListener {
                override fun onProductClick(productId: Int, localId: String?, unit: Product.Unit) {
                    scanPresenter.editProductUnit(productId, localId, unit)
                }

                override fun onItemRemove(itemId: Int) {
                    scanPresenter.removeProduct(itemId)
                }
            }
        )
    }

    /**
     * Both hooks are no-ops in this class; the camera subclass replaces the Play services check.
     */
    override fun checkGooglePlayServices() {
        // do nothing
    }

    override fun onBarcodeScanned(barcodeStr: String?) {
        // do nothing
    }

    companion object
}
