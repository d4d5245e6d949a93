/*
 * Shows one promo event's gifts for an order item and lets the user change each gift's count. The
 * order and product ids travel from newInstance through the fragment arguments to initPresenter,
 * which passes them to the injected presenter. The presenter then calls back into showPromoEvent
 * and close. Count edits from the list and the save button go straight to the presenter, and the
 * dialog dismisses itself whenever it is stopped.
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
import ru.obterel.domain.model.order.PromoEvent
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.DialogOrderEditGiftBinding
import ru.obterel.tsd.di.component.MainComponent
import ru.obterel.tsd.presenter.orders.OrderGiftsEditPresenter
import ru.obterel.tsd.view.adapter.OrderGiftsAdapter
import ru.obterel.tsd.view.base.BaseDialogFragment
import ru.obterel.tsd.view.base.viewBinding
import ru.obterel.tsd.view.fragment.orders.OrderGiftsEditView

class OrderGiftsEditDialog : BaseDialogFragment(), OrderGiftsEditView {
    /**
     * The adapter starts with no items. showPromoEvent swaps in the gift list once the presenter
     * supplies it.
     */
    private var adapter: OrderGiftsAdapter = OrderGiftsAdapter(emptyList())
    private val binding by viewBinding(DialogOrderEditGiftBinding::bind)

    @Inject
    @InjectPresenter
    lateinit var presenter: OrderGiftsEditPresenter

    @ProvidePresenter
    fun initPresenter(): OrderGiftsEditPresenter {
        // requireArguments throws if the fragment has no arguments. getInt returns 0 for a missing
        // key, so build the dialog through newInstance.
        presenter.setIds(requireArguments().getInt(ARG_ORDER_ID), requireArguments().getInt(ARG_PRODUCT_ID))
        return presenter
    }

    override val layoutRes: Int get() {
        return R.layout.dialog_order_edit_gift
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenter is already set if initPresenter is
        // reached during that call.
        getComponent(MainComponent::class.java)!!.injectOrderGiftsEditDialog(this)
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The window feature is requested before the content view is inflated by the super call.
        // Android rejects requestFeature after content is added.
        dialog!!.window?.run {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStop() {
        super.onStop()
        // The dialog does not outlive a stop, for example when the app goes to the background.
        // Allowing state loss avoids a failure if state was already saved.
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each count change is forwarded unchanged. Limits are applied by the presenter and the
        // adapter, not here.
        adapter.setClickActions(object : OrderGiftsAdapter.OnClickActions {
            override fun onCountChange(giftId: Int, quantity: Int) {
                presenter.updateGiftQuantity(giftId, quantity)
            }
        })
        binding.list.setLayoutManager(LinearLayoutManager(activity))
        binding.list.setNestedScrollingEnabled(false)
        binding.list.setAdapter(adapter)
        binding.image.setOnClickListener { onCloseClick(it) }
        binding.button.setOnClickListener { onSaveClick(it) }
    }

    private fun onCloseClick(v: View) {
        close();
    }

    private fun onSaveClick(v: View) {
        presenter.saveGifts()
    }

    override fun showPromoEvent(promo: PromoEvent) {
        binding.subtitleText.text = promo.title
        // Sums the selected gift counts to decide whether more may be picked. For example, counts
        // 1 and 2 with allowedQuantity 4 give 3 < 4, so true is passed. Counts totalling 4 give
        // false.
        var selectedCount = 0
        for (gift in promo.gifts)
            selectedCount += gift.count
        adapter.updateItems(promo.gifts, selectedCount < promo.allowedQuantity)
    }

    override fun close() {
        dismiss()
    }

    companion object {
        private const val ARG_ORDER_ID = "order_id"
        private const val ARG_PRODUCT_ID = "product_id"

        /**
         * Packs both ids into the arguments bundle, which is where initPresenter later reads them.
         */
        fun newInstance(orderId: Int, productId: Int): OrderGiftsEditDialog {

            val args = Bundle()
            args.putInt(ARG_ORDER_ID, orderId)
            args.putInt(ARG_PRODUCT_ID, productId)
            val fragment = OrderGiftsEditDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
