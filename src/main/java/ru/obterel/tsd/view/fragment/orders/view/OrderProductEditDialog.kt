/*
 * Lets the user confirm or change the quantity of one product in an existing order, and confirm
 * cancelling a promo tied to it. The first cart selector sets the quantity: every change goes
 * through applyMaxQuantity, which stores it in the presenter and caps the second selector. The
 * second selector's value is reported to the presenter as the edited quantity. Groups of layouts
 * are shown or hidden to switch between the edit, zero-confirmation and promo-removal views. The
 * presenter drives the view through showProductInfo, setRemainings, showBonusCard,
 * showConfirmDeletePromo and close.
 */
package ru.obterel.tsd.view.fragment.orders.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.order.Order
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.DialogOrderEditProductBinding
import ru.obterel.tsd.di.component.MainComponent
import ru.obterel.tsd.presenter.orders.OrderProductEditPresenter
import ru.obterel.tsd.util.ImageUtility
import ru.obterel.tsd.view.base.BaseDialogFragment
import ru.obterel.tsd.view.base.viewBinding
import ru.obterel.tsd.view.fragment.orders.OrderProductEditView

/**Диалоговое окно для подтверждения или изменения позиции товара в уже сформированном заказе
 * Содержит в зависимости от ситуации компоненты ввода товара */
class OrderProductEditDialog :
    BaseDialogFragment(),
    OrderProductEditView {
    @Inject
    @InjectPresenter
    lateinit var presenter: OrderProductEditPresenter

    private val binding by viewBinding(DialogOrderEditProductBinding::bind)

    @ProvidePresenter
    fun initPresenter(): OrderProductEditPresenter {
        // The ids come from the arguments set in newInstance. A missing key reads as 0.
        presenter.setOrderAndProductIds(requireArguments().getInt(ARG_ORDER_ID), requireArguments().getInt(ARG_PRODUCT_ID))
        return presenter
    }

    override val layoutRes: Int get() {
        return R.layout.dialog_order_edit_product
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so presenter exists when initPresenter may be
        // called.
        getComponent(MainComponent::class.java)!!.injectOrderProductEditDialog(this)
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The feature must be requested before the super call inflates content into the window.
        dialog!!.window?.run {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStop() {
        super.onStop()
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Moving the first selector changes the upper bound of the second one through
        // applyMaxQuantity.
        binding.cartSelectorOne.subscribe { count: Float -> onQuantitySliderChanged(count) }
        binding.cartSelectorTwo.subscribe { count: Float -> onMaxSliderChanged(count) }
        binding.cancelButton.setOnClickListener { onRejectClick(it) }
        // Tapping layoutB switches to the zero-quantity confirmation view built in onResetClick.
        binding.layoutB.setOnClickListener { onResetClick(it) }
        binding.addButton.setOnClickListener { onProductConfirmClick(it) }
        binding.saveButton.setOnClickListener { onZeroAcceptClick(it) }
        binding.actionButton.setOnClickListener { onZeroRejectClick(it) }
        binding.okButton.setOnClickListener { onCancelClick(it) }
        binding.removeButton.setOnClickListener { onMaxAcceptClick(it) }
        // The remainder card stays hidden until setRemainings reports a non-zero count.
        binding.cardViewTwo.setVisibility(View.GONE)
    }

    private fun onProductConfirmClick(v: View) {
        presenter.saveProductQuantity(false)
    }

    private fun onZeroAcceptClick(v: View) {
        // Both selectors are zeroed before saving, so the presenter's initial quantity is 0 when
        // the save runs. The flag passed is the only difference from onZeroRejectClick.
        applyMaxQuantity(0f)
        binding.cartSelectorOne.setQuantity(0f)
        presenter.saveInitialQuantity(true)
    }

    private fun onZeroRejectClick(v: View) {
        applyMaxQuantity(0f)
        binding.cartSelectorOne.setQuantity(0f)
        presenter.saveInitialQuantity(false)
    }

    private fun onCancelClick(v: View) {
        close()
    }

    private fun onMaxAcceptClick(v: View) {
        // Same save path as the zero buttons, but the quantity currently in the presenter is kept.
        presenter.saveInitialQuantity(isCancelPromoEvent = true)
    }

    /**Установить максимально возможное значение для выбора*/
    private fun applyMaxQuantity(maxQuantity: Float) {
        // Keeps the presenter's initial quantity and the second selector's bound equal, so the
        // edited amount cannot exceed the chosen quantity.
        presenter.setInitialQuantity(maxQuantity)
        binding.cartSelectorTwo.setMaxValue(maxQuantity)
    }

    /**
     * Leaves the reset view and returns to editing. The bonus card is shown only for products
     * whose isZhivchiki is true.
     */
    private fun onEqualizeClick(product: Order.Product, v: View) {
        binding.layoutC.setVisibility(View.GONE)
        binding.layoutD.setVisibility(View.GONE)
        binding.layoutA.setVisibility(View.VISIBLE)
        binding.layoutB.setVisibility(View.VISIBLE)
        binding.cardView.setVisibility(if (product.isZhivchiki) View.VISIBLE else View.GONE)
    }

    private fun getUnitLabel(unit: Product.Unit): String {
        return when (unit) {
            Product.Unit.PT -> {
                getString(R.string.unit_pt)
            }

            Product.Unit.KG -> {
                getString(R.string.unit_kg)
            }

            // An empty unit gives an empty label, so setRemainings then ends the text with a bare
            // space.
            Product.Unit.EMPTY -> {
                ""
            }
        }
    }

    override fun showProductInfo(product: Order.Product) {
        binding.run {
            // valueNine and the add button appear only for KG products. The add button is enabled
            // only once countComplete is above 0.
            valueNine.setVisibility(if (product.unit === Product.Unit.KG) View.VISIBLE else View.GONE)
            addButton.setVisibility(if (product.unit === Product.Unit.KG) View.VISIBLE else View.GONE)
            addButton.setEnabled(product.countComplete > 0)
            valueOne.text = product.title
            // Only non-piece units get a custom step, and they hide the second selector. Piece
            // products show it, capped at the ordered count.
            if (product.unit != Product.Unit.PT) {
                cartSelectorOne.setStep(product.step)
                labelFour.setVisibility(View.GONE)
                cartSelectorTwo.setVisibility(View.GONE)
            } else {
                labelFour.setVisibility(View.VISIBLE)
                cartSelectorTwo.setVisibility(View.VISIBLE)
                cartSelectorTwo.setMaxValue(product.count)
            }
            // The first selector starts at the ordered count and the second at discountQuantity.
            cartSelectorOne.setQuantity(product.count)
            cartSelectorTwo.setQuantity(product.discountQuantity)
            labelTwo.text = product.title
            // The listener captures this product, so onEqualizeClick uses the values from the
            // latest showProductInfo call.
            editButton.setOnClickListener { it: View -> onEqualizeClick(product, it) }
            ImageUtility.loadCircleProductImage(image, product.nomenclatureId)
        }
    }

    override fun showBonusCard() {
        binding.cardView.setVisibility(View.VISIBLE)
    }

    override fun setRemainings(count: Float?, unit: Product.Unit) {
        var remaining: String
        // A null or zero count hides the card. Otherwise the card shows the amount and unit label.
        if (count != 0f && count != null) {
            binding.cardViewTwo.setVisibility(View.VISIBLE)
            remaining =
                if (unit === Product.Unit.PT) {
                    // Piece counts are truncated, not rounded: 2.7 shows as "2". Other units keep
                    // three decimals, so 1.25 shows as "1.250" with the locale's decimal
                    // separator.
                    String.format("%d", count.toInt())
                } else {
                    String.format("%.3f", count)
                }
            remaining += " " + getUnitLabel(unit)
            binding.labelOne.text = remaining
        } else {
            binding.cardViewTwo.setVisibility(View.GONE)
        }
    }

    /**
     * Hides every edit layout, showing only the promo-removal prompt with the promo title.
     */
    override fun showConfirmDeletePromo(promoTitle: String) {
        binding.run {
            layoutC.setVisibility(View.GONE)
            layoutD.setVisibility(View.GONE)
            layoutA.setVisibility(View.GONE)
            layoutB.setVisibility(View.GONE)
            layoutF.setVisibility(View.VISIBLE)
            layoutE.setVisibility(View.VISIBLE)
            valueThree.text = promoTitle
        }
    }

    private fun onQuantitySliderChanged(value: Float) {
        applyMaxQuantity(value)
    }

    private fun onMaxSliderChanged(value: Float) {
        presenter.setEditedQuantity(value)
    }

    private fun onRejectClick(v: View) {
        presenter.saveInitialQuantity(false)
    }

    /**
     * Resets the presenter and both selectors to zero, with the second capped at 0. Then it shows
     * layouts C and D so the user can accept or reject a zero quantity.
     */
    private fun onResetClick(v: View) {
        applyMaxQuantity(0f)
        binding.cartSelectorOne.setQuantity(0f)
        binding.cartSelectorTwo.setQuantity(0f)
        binding.cartSelectorTwo.setMaxValue(0f)
        binding.layoutC.setVisibility(View.VISIBLE)
        binding.layoutD.setVisibility(View.VISIBLE)
        binding.cardView.setVisibility(View.GONE)
        binding.layoutA.setVisibility(View.GONE)
        binding.layoutB.setVisibility(View.GONE)
        binding.cardView.setVisibility(View.GONE)
    }

    override fun close() {
        dismiss()
    }

    companion object {
        private const val ARG_ORDER_ID = "order_id"
        private const val ARG_PRODUCT_ID = "product_id"

        fun newInstance(
            orderId: Int,
            productId: Int,
        ): OrderProductEditDialog {
            // Stores both ids under the keys that initPresenter reads back.
            val args = Bundle()
            args.putInt(ARG_ORDER_ID, orderId)
            args.putInt(ARG_PRODUCT_ID, productId)
            val fragment = OrderProductEditDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
