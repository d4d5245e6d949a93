/*
 * Shows the card of one product identified by a nomenclature id. Dependencies are injected before
 * the base onCreate, then Moxy obtains the presenter through createPresenter, which passes it the
 * id and barcode from the fragment arguments. The presenter drives the screen through the view
 * callbacks: a loading switch, a full render of prices, stock, composition, nutrition and icons,
 * and scanner, dialog and exit actions. The router is taken in onViewCreated, so navigation works
 * only once the view exists. Barcode events are subscribed only between onResume and onPause.
 */
package ru.obterel.tsd.view.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.product.MenuProduct
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentProductInfoBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.di.component.MainComponent
import ru.obterel.tsd.presenter.ProductInfoPresenter
import ru.obterel.tsd.util.ImageUtility
import ru.obterel.tsd.util.PriceFormatUtility
import ru.obterel.tsd.view.ProductInfoView
import ru.obterel.tsd.view.Screens
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.TabFlowFragment
import ru.obterel.tsd.view.base.viewBinding
import ru.obterel.tsd.view.dialog.PleaseScanBarcodeDialog
import ru.obterel.tsd.view.dialog.WriteOffMiniDialog
import ru.obterel.tsd.view.util.dp

class ProductInfoFragment : BaseFragment(), ProductInfoView {

    private val binding by viewBinding(FragmentProductInfoBinding::bind)

    @Inject
    @InjectPresenter
    lateinit var presenter: ProductInfoPresenter

    /**
     * Set in onViewCreated, so calling close, scanBarcode or back before that throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var router: Router
    override val isTabBarHidden: Boolean = true

    override val layoutRes: Int? = R.layout.fragment_product_info

    /**
     * Keeps the scan prompt shown by scanBarcode so that closeScanner can dismiss it later.
     */
    private var scanDialog: DialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit presenter is already set when
        // createPresenter returns it. Any component that is not a MainComponent is cast to
        // FlowComponent, and the cast throws if it is neither.
        val parentComponent = resolveComponent()
        if (parentComponent is MainComponent) {
            parentComponent.injectProductInfoFragment(this)
        } else {
            (parentComponent as FlowComponent).injectProductInfoFragment(this)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        // Drops the dialog reference with the view, so a later closeScanner finds null and does
        // nothing.
        scanDialog = null
        super.onDestroyView()
    }

    @ProvidePresenter
    fun createPresenter(): ProductInfoPresenter {
        // getInt yields 0 when the id is missing, and getString yields null when no barcode was
        // passed to newInstance.
        val args = requireArguments()
        presenter.setArguments(args.getInt(EXTRA_NOMENCLATURE_ID), args.getString(EXTRA_BARCODE))
        return presenter
    }

    override fun setLoading(isLoading: Boolean) {
        // The content and the loading indicator are mutually exclusive, so exactly one of them is
        // visible.
        binding.scrollView.isVisible = !isLoading
        binding.loading.root.isVisible = isLoading
    }

    override fun renderProduct(product: MenuProduct) {
        val context = requireContext()
        val arguments = requireArguments()
        val nomenclatureId = arguments.getInt(EXTRA_NOMENCLATURE_ID)

        // The image is looked up by the nomenclature id from the arguments, not by product.id.
        ImageUtility.loadProductImage(binding.productImage, nomenclatureId)

        binding.statText5.text = product.title
        binding.statText6.text = product.info.weight
        binding.statText2.text = getString(R.string.product_id_format, product.id)

        // цены и скидки
        with(product) {
            // Without a loyalty price, the section background is removed, the loyalty labels are
            // hidden and only the regular price is shown.
            if (priceLoyalty == null) {
                binding.section4.background = null

                binding.infoText5.isVisible = false
                binding.infoText4.isVisible = false
                binding.statText1.isVisible = false
                binding.infoText3.text = PriceFormatUtility.formatWithCurrency(price)
            } else {
                binding.infoText5.isVisible = true
                binding.infoText4.isVisible = true
                binding.statText1.isVisible = true

                binding.infoText4.text = PriceFormatUtility.formatWithCurrency(priceLoyalty!!)
                binding.infoText3.text = PriceFormatUtility.formatWithCurrency(price)
            }
            // Unknown stock hides both stock labels instead of showing an empty value.
            if (remainings == null) {
                binding.statText3.isVisible = false
                binding.statText4.isVisible = false
            } else {
                binding.statText3.isVisible = true
                binding.statText4.isVisible = true
                // Countable goods show whole units, because toInt truncates toward zero: 3.0
                // becomes "3" and 2.7 becomes "2". Other goods keep the full value, so 2.7 stays
                // "2.7".
                if (isCountable) {
                    binding.statText3.text = remainings!!.toInt().toString()
                } else {
                    binding.statText3.text = remainings!!.toString()
                }
            }
        }

        // An empty contractor hides both the line and the divider above it.
        if (product.contractor.isEmpty()) {
            binding.infoText2.isVisible = false
            binding.divider1.isVisible = false
        } else {
            binding.infoText2.isVisible = true
            binding.divider1.isVisible = true
            binding.infoText2.text = context.getString(R.string.contractor_format, product.contractor)
        }

        val consistEmpty = product.consist.isEmpty()
        if (consistEmpty) {
            binding.infoText1.isVisible = false
        } else {
            binding.infoText1.isVisible = true
            // The result is the bold label, a single space, then the composition text.
            binding.infoText1.text = buildSpannedString {
                bold {
                    append(context.getString(R.string.consist_label))
                }
                append(" ")
                append(product.consist)
            }
        }

        // The calories alone do not keep the info sections visible; they show when at least one of
        // proteins, fats or carbohydrates is non-empty.
        val infoEmpty = product.info.proteins.isEmpty() &&
            product.info.fats.isEmpty() &&
            product.info.carbohydrates.isEmpty()
        if (infoEmpty) {
            binding.section2.isVisible = false
            binding.section3.isVisible = false
        } else {
            binding.section2.isVisible = true
            binding.section3.isVisible = true

            binding.skuText.text = product.info.calories
            binding.priceText.text = product.info.proteins
            binding.subtitleText.text = product.info.fats
            binding.titleText.text = product.info.carbohydrates
        }

        // The divider hides only when both composition and nutrition are hidden. If either is
        // shown, for example composition without nutrition, it stays visible.
        binding.divider2.isVisible = !(consistEmpty && infoEmpty)

        // Clearing first stops repeated renderProduct calls from stacking up old icons.
        binding.detailsGrid.removeAllViews()
        if (product.icons.isEmpty()) {
            binding.divider3.isVisible = false
        } else {
            binding.divider3.isVisible = true
            // A 4 dp margin, converted to pixels, is applied on every side of each icon.
            val os = context.dp(4f)
            product.icons.forEach { url ->
                binding.detailsGrid.addView(
                    ImageView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )
                        // Each icon URL is loaded asynchronously into its own ImageView.
                        Glide.with(context).load(url).into(this)
                    },
                    GridLayout.LayoutParams(
                        GridLayout.spec(GridLayout.UNDEFINED, 1f),
                        GridLayout.spec(GridLayout.UNDEFINED, 1f),
                    ).apply {
                        // A width of 0 plus column weight 1f makes the cells share the row width
                        // equally, whatever size the images load at.
                        width = 0
                        setMargins(os, os, os, os)
                    },
                )
            }
            // a single icon gets an empty filler so it takes only half of the row
            if (product.icons.size == 1) {
                binding.detailsGrid.addView(
                    View(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )
                    },
                    GridLayout.LayoutParams(
                        GridLayout.spec(GridLayout.UNDEFINED, 1f),
                        GridLayout.spec(GridLayout.UNDEFINED, 1f),
                    ).apply {
                        // The filler takes the same weight as an icon but has no margins, so it
                        // only reserves the other half of the row.
                        width = 0
                    },
                )
            }
        }
    }

    override fun scanBarcode() {
        // If the device reports it is available, a scan prompt dialog is shown and kept for
        // closeScanner. Otherwise the router opens the separate barcode scanner screen.
        if (device.isAvailable()) {
            scanDialog = PleaseScanBarcodeDialog.newInstance(null)
            scanDialog!!.show(childFragmentManager, "")
        } else {
            router.navigateTo(Screens.barcodeScannerScreen())
        }
    }

    override fun closeScanner() {
        // Does nothing when no prompt was shown or when the view has been destroyed.
        scanDialog?.dismiss()
    }

    override fun close() {
        router.exit()
    }

    override fun showWriteOffActDialog() {
        // The write-off dialog gets the same nomenclature id that the card was opened with.
        val productId = requireArguments().getInt(EXTRA_NOMENCLATURE_ID)

        WriteOffMiniDialog.newInstance(productId).show(
            childFragmentManager,
            "write_off_mini_dialog",
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When nested in a tab flow, the flow's router is used so navigation stays inside that
        // tab. Otherwise the activity's router is used, and the cast fails if the host is not an
        // AppActivity.
        val router = if (parentFragment != null && parentFragment is TabFlowFragment) {
            (parentFragment as TabFlowFragment).router
        } else {
            (activity as AppActivity).router
        }

        this.router = router

        with(binding.toolbar.toolbar) {
            title = getString(R.string.product_info_title)
            setNavigationIcon(R.drawable.ic_back)
            // The handlers are passed as method references, so each one takes the clicked View.
            setNavigationOnClickListener(::onBackClicked)
        }
        binding.primaryButton.setOnClickListener(::onPrimaryActionClicked)
        binding.secondaryButton.setOnClickListener(::onSecondaryActionClicked)
        binding.tertiaryButton.setOnClickListener(::onTertiaryActionClicked)
    }

    fun onPrimaryActionClicked(view: View) {
        presenter.printDiscountTag()
    }

    fun onSecondaryActionClicked(view: View) {
        presenter.loadPriceTag()
    }

    fun onTertiaryActionClicked(view: View) {
        presenter.checkProductAvailability()
    }

    private fun onBackClicked(view: View) {
        router.exit()
    }

    override fun onPause() {
        // Unsubscribing before super.onPause stops barcode events from arriving while the screen
        // is not in front.
        presenter.clearBarcodeSubscription()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Subscribing after super.onResume means scans are handled only while this screen is
        // resumed.
        presenter.subscribeToBarcodes()
    }

    companion object {
        private const val EXTRA_BARCODE = "barcode"
        private const val EXTRA_NOMENCLATURE_ID = "nomenclature_id"
        private const val EXTRA_UNIT = "unit"

        /**
         * Packs the id, the optional barcode and the unit into the arguments that createPresenter
         * and renderProduct read back.
         */
        fun newInstance(
            nomenclatureId: Int,
            barcode: String?,
            unit: Product.Unit,
        ) = ProductInfoFragment()
            .apply {
                arguments = bundleOf(
                    EXTRA_NOMENCLATURE_ID to nomenclatureId,
                    EXTRA_BARCODE to barcode,
                    EXTRA_UNIT to unit,
                )
            }
    }
}
