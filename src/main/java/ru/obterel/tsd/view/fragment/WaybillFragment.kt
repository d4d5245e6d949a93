/*
 * Shows the products of one waybill as swipeable pages and acts as the Moxy view for
 * WaybillPresenter, which drives all the data. The presenter pushes products, loading and error
 * states, the title and navigation into this fragment, and user actions are forwarded back to it.
 * Barcodes reach the presenter only between onResume and onPause. Search results come back through
 * the target-fragment result path. Scanning uses a dialog on the device when `device` is
 * available, otherwise a camera scanner screen.
 */
package ru.obterel.tsd.view.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.waybill.WaybillProduct
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.MyAppRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentWaybillBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.presenter.WaybillPresenter
import ru.obterel.tsd.view.Screens
import ru.obterel.tsd.view.WaybillView
import ru.obterel.tsd.view.adapter.WaybillProductsPagerAdapter
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.viewBinding
import ru.obterel.tsd.view.dialog.ConfirmProductDialog
import ru.obterel.tsd.view.dialog.DialogForResultCallback
import ru.obterel.tsd.view.dialog.PleaseScanBarcodeDialog
import ru.obterel.tsd.view.dialog.SearchFragment

class WaybillFragment : BaseFragment(), WaybillView {

    /**
     * Filled by Dagger and handed to Moxy through providePresenter, so Moxy reuses this injected
     * instance instead of building its own.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: WaybillPresenter

    /**
     * navigateToSelectWaybillFragment casts this to MyAppRouter, so the object assigned here must
     * be one at runtime or that call throws ClassCastException.
     */
    override lateinit var router: FlowRouter

    /**
     * Holds the barcode prompt opened by openScanner so that onScanned and onDestroyView can close
     * it; it is null when no prompt has been opened.
     */
    private var dialogFragment: DialogFragment? = null

    /**
     * Keeps the last confirmation dialog so a new one replaces it instead of stacking over it.
     */
    private var alertDialog: AlertDialog? = null

    private val binding by viewBinding(FragmentWaybillBinding::bind)

    private lateinit var adapter: WaybillProductsPagerAdapter

    @ProvidePresenter
    fun providePresenter(): WaybillPresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (resolveComponent() as FlowComponent).injectWaybillFragment(this)
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override val layoutRes: Int get() = R.layout.fragment_waybill

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar.toolbar)
        binding.toolbar.toolbar.title = getString(R.string.waybill_number_waybill)
        binding.toolbar.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { onBackClicked(it) }
        }

        binding.primaryFab.setOnClickListener { onActionButtonClicked(it) }
        binding.secondaryFab.setOnClickListener { onSearchClicked(it) }

        binding.connectionError.retryButton.setOnClickListener { onRetryClicked(it) }

        // Starts empty and is filled when the presenter calls showItems; childFragmentManager and
        // lifecycle tie the page fragments to this fragment.
        adapter = WaybillProductsPagerAdapter(childFragmentManager, lifecycle, emptyList())
        // Keeps one neighbouring page on each side created, beyond the visible one.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        menuInflater: MenuInflater
    ) {
        menuInflater.inflate(R.menu.waybill_menu, menu)
        super.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The delete item asks the presenter to cancel the waybill; every item still goes to
        // super, whose result is returned.
        if (item.itemId == R.id.waybill_menu_delete) {
            presenter.cancelWaybill()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun onBackClicked(view: View) = router.exit()

    private fun onActionButtonClicked(view: View) = presenter.showWaybillNumber()

    override fun onPause() {
        super.onPause()
        // Barcode events are received only while the fragment is resumed, so scans made while it
        // is paused do not reach the presenter.
        presenter.unsubscribeFromBarcodes()
    }

    override fun onResume() {
        super.onResume()
        presenter.subscribeToBarcodes()
    }

    override fun showItems(products: List<WaybillProduct>) = adapter.update(products)

    override fun showItem(position: Int) {
        // The presenter's position is mapped to a pager index by the adapter; false switches to
        // that page without the smooth-scroll animation.
        val index = adapter.getProductIndex(position)
        binding.viewPager.setCurrentItem(index, false)
    }

    private fun onSearchClicked(view: View) = showSearchDialog()

    private fun onRetryClicked(view: View) {
        showConnectionError()
    }

    private fun showSearchDialog() {
        val dialog = SearchFragment()
        // The target fragment and request code route SearchFragment's result to onActivityResult
        // below.
        dialog.setTargetFragment(this, REQUEST_CODE_SEARCH)
        dialog.show(parentFragmentManager, "search")
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Only OK results that carry data are handled; if the extra is missing, productId is -1
        // and is still passed to the presenter.
        if (requestCode == REQUEST_CODE_SEARCH && resultCode == Activity.RESULT_OK && data != null) {
            val productId = data.getIntExtra(".extra.NAVIGATION.ORDER_ID", -1)
            presenter.loadProductById(productId)
        }
    }

    override fun showConfirmProductDialog(
        product: Product,
        barcode: String
    ) {
        val confirmDialog = ConfirmProductDialog.Builder()
            .setCallback(object : DialogForResultCallback {
                // Status 1 means the user confirmed, which hands the same product and barcode to
                // the presenter; any other status is ignored.
                override fun onResult(status: Int) {
                    if (status == 1) {
                        presenter.onProductLoaded(product, barcode)
                    }
                }
            })
            .setImageUrls(product.photos)
            .build()
        confirmDialog.show(childFragmentManager, "ConfirmProductDialog")
    }

    override fun showConnectionError() {
        // The retry button also ends up here, so both paths only call presenter.release.
        presenter.release()
    }

    override fun setConnectionErrorVisible(isVisible: Boolean) {
        binding.connectionError.root.isVisible = isVisible
    }

    override fun setLoading(loading: Boolean) {
        binding.loading.root.isVisible = loading
    }

    override fun showConfirmDialog(product: Product) {
        val builder = AlertDialog.Builder(requireContext()).apply {
            setTitle(getString(R.string.waybill_title_confirmation))
            setMessage(getString(R.string.waybill_message_pick, product.title))
            setPositiveButton(getString(R.string.waybill_action_confirm)) { di, i -> onProductConfirmed(product, di, i) }
            setNegativeButton(getString(R.string.generic_action_cancel)) { di, i -> onCancelClicked(di, i) }
        }
        // Any dialog still open is closed before the reference is replaced, so only one
        // confirmation is on screen.
        alertDialog?.dismiss()
        alertDialog = builder.create()
        alertDialog?.show()
    }

    private fun onProductConfirmed(product: Product, dialog: DialogInterface, i: Int) {
        // The product is added before the dialog closes.
        presenter.addProduct(product)
        dialog.dismiss()
    }

    private fun onCancelClicked(dialog: DialogInterface, i: Int) {
        dialog.dismiss()
    }

    override fun onScanned() {
        // Closes the scan prompt once a barcode arrives; it does nothing when no prompt was
        // opened.
        dialogFragment?.dismiss()
    }

    override fun onDestroyView() {
        // The prompt is closed and cleared before the view goes away, so the reference does not
        // outlive it.
        dialogFragment?.dismiss()
        dialogFragment = null
        super.onDestroyView()
    }

    override fun setTitleWithDate(
        waybillDate: Date,
        contractor: String
    ) {
        // The date is formatted as two-digit day, two-digit month and four-digit year separated by
        // dots, then inserted into the title string.
        val orderName =
            getString(R.string.form_waybill_order_with_date, SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(waybillDate))

        binding.toolbar.toolbar.title = orderName
        binding.toolbar.toolbar.subtitle = contractor
    }

    override fun navigateToWaybillTotalFragment(waybillId: String) = router.navigateTo(Screens.waybillTotalScreen(waybillId))

    override fun navigateToSelectWaybillFragment(isInternal: Boolean) {
        (router as MyAppRouter).backToScreen(Screens.waybillScreen())
        if (isInternal) {
            router.navigateTo(Screens.internalWaybillSelectScreen())
        } else {
            router.navigateTo(Screens.waybillSelectScreen())
        }
    }

    override fun openScanner(isAdd: Boolean) {
        // The prompt text depends on whether the scan adds or removes a product.
        val scanMessage = if (isAdd) {
            getString(R.string.add_product_message)
        } else {
            getString(R.string.remove_product_message)
        }

        // Three-way fallback: the on-device scan prompt, then the camera scanner screen when
        // Google Play is available, otherwise a generic error.
        if (device.isAvailable()) {
            dialogFragment = PleaseScanBarcodeDialog.newInstance(scanMessage)
            // Shown under an empty tag in the child manager; dialogFragment is set just above, so
            // the non-null assertion holds.
            dialogFragment!!.show(childFragmentManager, "")
        } else if (isGooglePlayAvailable(requireActivity())) {
            router.navigateTo(Screens.barcodeScannerScreen(scanMessage))
        } else {
            showErrorResource(R.string.generic_error_message)
        }
    }

    companion object {
        /**
         * Matched in onActivityResult to tell search results apart from other results.
         */
        private const val REQUEST_CODE_SEARCH = 876
    }
}
