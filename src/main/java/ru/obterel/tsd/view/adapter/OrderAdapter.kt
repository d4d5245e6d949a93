/*
 * Renders an order as a mixed list of product rows and storage progress rows, choosing the holder
 * type from the runtime class of each ListItem. setItems diffs the new list against the current
 * one, and getChangePayload marks product changes that only need a progress refresh, which the
 * payload overload of onBindViewHolder applies through updateModel. Four flags (selection mode,
 * compact mode, read only and the click actions) are read during binding, so each setter rebinds
 * every row. Product rows flip to a mirrored layout and a different background once countComplete
 * equals count. They also use a swipe layout whose open state, drag lock and action icon depend on
 * those flags.
 */
package ru.obterel.tsd.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

import ru.obterel.domain.model.Product
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.ListItemOrderProductBinding
import ru.obterel.tsd.databinding.ListItemOrderStorageProgressBinding
import ru.obterel.tsd.model.ListItem
import ru.obterel.tsd.model.OrderProductModel
import ru.obterel.tsd.model.OrderStorageModel
import ru.obterel.tsd.util.ImageUtility
import ru.obterel.tsd.view.component.SwipeRevealLayout

@SuppressLint("NotifyDataSetChanged")
class OrderAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_PRODUCT = 1
        private const val VIEW_TYPE_STORAGE = 2
    }

    private var actions: OnClickActions? = null
    private var selectionMode: Boolean = false
    private var compactMode: Boolean = false
    private var readOnly: Boolean = false
    /**
     * Screen width in pixels, read once on first use and then applied as the width of every
     * product row.
     */
    private val _width by lazy { context.resources.displayMetrics.widthPixels }
    private var items = listOf<ListItem>()

    /**
     * Only product rows can be complete, and only when countComplete is exactly equal to count;
     * storage rows always give false. A position outside the list throws.
     */
    fun isComplete(position: Int): Boolean {
        val item = items[position]
        val isComplete = when (item) {
            is OrderProductModel -> item.countComplete == item.count
            else -> false
        }

        return isComplete
    }

    /**
     * Linear scan that returns the index of the first product row with the given order product id,
     * or -1 when no row matches.
     */
    fun findPositionByProductId(orderProductId: Int): Int {
        items.forEachIndexed { index, item ->
            if (item is OrderProductModel && item.orderProductId == orderProductId) {
                return index
            }
        }

        return -1
    }

    /**
     * Unlike the other setters, this one rebinds the whole list even when the value is unchanged.
     */
    fun setReadOnly(value: Boolean) {
        readOnly = value
        notifyDataSetChanged()
    }

    fun setSelectionMode(value: Boolean) {
        if (selectionMode == value) return

        selectionMode = value
        notifyDataSetChanged()
    }

    fun setCompactMode(value: Boolean) {
        if (compactMode == value) return
        compactMode = value
        notifyDataSetChanged()
    }

    fun setActions(value: OnClickActions?) {
        actions = value
        notifyDataSetChanged()
    }

    /**
     * The diff is computed on the calling thread against the list held now, with the new list
     * passed first as ItemsDiffCallback expects, and only then is the new list stored.
     */
    fun setItems(map: List<ListItem>) {
        val result = DiffUtil.calculateDiff(ItemsDiffCallback(map, items))
        result.dispatchUpdatesTo(this)
        items = map
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]

        // Any ListItem that is neither a product nor a storage row throws here, so callers may
        // pass only those two kinds.
        return when (item) {
            is OrderProductModel -> VIEW_TYPE_PRODUCT
            is OrderStorageModel -> VIEW_TYPE_STORAGE
            else -> error("Unknown type OrderAdapter.ViewHolder")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // The casts hold only because getItemViewType and onCreateViewHolder give a
        // ProductViewHolder to product rows and a StorageViewHolder to storage rows.
        if (holder is ProductViewHolder) {
            holder.bind(model = item as OrderProductModel, selectionMode = selectionMode, actions = actions)
        }

        if (holder is StorageViewHolder) {
            holder.bind(item as OrderStorageModel)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
        // A true payload refreshes only the counts and progress of a product row. An empty
        // payload, a false payload or a storage row gets the full bind.
        if (payloads.isNotEmpty() && holder is ProductViewHolder) {
            if (payloads[0] == true) {
                val item = items[position]

                holder.updateModel(item as OrderProductModel)
                return
            }
        }

        onBindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_PRODUCT -> {
                val binding = ListItemOrderProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ProductViewHolder(binding)
            }

            VIEW_TYPE_STORAGE -> {
                val binding =
                    ListItemOrderStorageProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                StorageViewHolder(binding)
            }

            else -> error("Unknown ViewType OrderAdapter.ViewHolder")
        }
    }

    inner class StorageViewHolder(private val binding: ListItemOrderStorageProgressBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        private var model: OrderStorageModel? = null

        /**
         * The separator turns filled once progress is above 0, and the indicator only once
         * progress reaches 100. For example, 0 leaves both empty, 50 fills only the separator and
         * 100 fills both.
         */
        fun bind(model: OrderStorageModel) {
            this.model = model
            binding.percentText.text = model.storage
            binding.progressBar.progress = model.progress
            binding.separatorView.setBackgroundColor(
                if (model.progress > 0) ContextCompat.getColor(context, R.color.storage_progress_filled)
                else ContextCompat.getColor(context, R.color.storage_progress_empty)
            )
            binding.indicatorView.setBackgroundColor(
                if (model.progress < 100) ContextCompat.getColor(context, R.color.storage_progress_empty)
                else ContextCompat.getColor(context, R.color.storage_progress_filled)
            )
        }
    }

    inner class ProductViewHolder(private val binding: ListItemOrderProductBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        private lateinit var model: OrderProductModel

        /**
         * Used by both the full bind and the partial payload rebind, so it must set every view
         * that depends on countComplete and may touch no other views.
         */
        fun updateModel(orderProductModel: OrderProductModel) {
            model = orderProductModel

            // The progress bar is shown only for counts above 1.
            if (model.count > 1) {
                binding.progressBar.isVisible = true

                if (model.isCompleted) {
                    binding.progressBar.setProgress(100)
                    binding.progressBar.setProgressColor(R.color.progress_complete)
                } else {
                    binding.progressBar.setProgressColor(R.color.progress_default)
                    // The counts are fractional (the text below rounds them), so for example 3 of
                    // 4 gives 0.75 * 100 = 75.
                    binding.progressBar.setProgress((model.countComplete / model.count * 100).toInt())
                }

                // A 20 dp radius converted to pixels for the current screen density.
                binding.progressBar.setCornerRadius(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 20f, context.resources.displayMetrics
                    )
                )
            } else {
                binding.progressBar.isVisible = false
            }

            // Uncountable items show raw fractional counts. Others are rounded, so for example 2.6
            // of 5.0 is shown as 3 and 5.
            if (model.uncountable) {
                binding.titleText.text = context.getString(
                    R.string.order_count_fractional, model.countComplete, model.count
                )
            } else {
                binding.titleText.text = context.getString(
                    R.string.order_count_whole, model.countComplete.roundToInt(), model.count.roundToInt()
                )
            }
        }

        /**
         * The order below matters: the layout rules and margins depend on whether the item is
         * complete, and checkState must run after them so the swipe layout opens or closes against
         * the final layout.
         */
        fun bind(model: OrderProductModel, selectionMode: Boolean, actions: OnClickActions?) {
            updateModel(model)

            binding.root.layoutParams.width = _width
            binding.counterText.text = model.title

            ImageUtility.loadCircleProductImage(binding.iconImage, model.nomenclatureId)

            // Completion uses exact equality of count and countComplete, the same test as the
            // layout, margin and action image code below.
            val backgroundId = if (model.count == model.countComplete) R.color.card_complete else R.color.card_default
            binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context, backgroundId))

            updateModel(model)
            updateLayoutRules()
            updateTextMargins()
            updateImageMargins()

            checkState(compactMode, selectionMode, model)

            if (model.isZhivchiki) {
                binding.frame.visibility = View.VISIBLE
            } else {
                binding.frame.visibility = View.GONE
            }

            // Each swipe open or close is reported with the nomenclature id, so the caller can
            // keep model.isOpen in step. checkState reads that flag on the next bind in selection
            // mode.
            binding.root.setStateListener(object : SwipeRevealLayout.StateListener {
                override fun onStateChanged(isOpen: Boolean) {
                    println("StateChange:$isOpen")

                    actions?.onStateChanged(model.nomenclatureId, isOpen)
                }
            })

            binding.infoLayout.setOnClickListener { onPrimaryClick(actions, model, it) }
            binding.leftIcon.setOnClickListener { onUnitClick(actions, model, it) }

            // A complete row has no action. Otherwise items that can be completed by barcode get a
            // restore action, which is hidden in read-only mode, and all other items get a delete
            // action. onSwipeClick uses the same test to choose its callback.
            if (model.count == model.countComplete) {
                binding.actionImage.isGone = true
            } else {
                binding.actionImage.setOnClickListener { onSwipeClick(model, actions, it) }

                if (model.barcode != null && model.completeByBarcode) {
                    if (!readOnly) {
                        binding.actionImage.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_restore
                            )
                        )
                        binding.actionImage.isVisible = true
                    } else {
                        binding.actionImage.isGone = true
                    }
                } else {
                    binding.actionImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_delete
                        )
                    )
                    binding.actionImage.isVisible = true
                }
            }

            binding.badgeFrame.visibility = if (model.isGift) View.VISIBLE else View.GONE
        }

        /**
         * Compact mode always locks the row open. Selection mode unlocks dragging and restores the
         * saved open state, opening with animation but closing without it. In all other cases the
         * row is locked closed.
         */
        private fun checkState(
            compactMode: Boolean,
            selectionMode: Boolean,
            model: OrderProductModel
        ) {
            if (compactMode) {
                binding.root.setLockDrag(true)
                binding.root.open(true)
            } else {
                if (selectionMode) {
                    binding.root.setLockDrag(false)

                    if(model.isOpen) {
                        binding.root.open(true)
                    } else {
                        binding.root.close(false)
                    }

                } else {
                    binding.root.setLockDrag(true)
                    binding.root.close(true)
                }
            }

        }

        private fun onUnitClick(actions: OnClickActions?, model: OrderProductModel, view: View?) {
            // The name is always passed as null from here, and the callback receives the item's
            // current unit.
            actions?.onUnitChanged(model.nomenclatureId, null, model.unit)
        }

        private fun onPrimaryClick(actions: OnClickActions?, model: OrderProductModel, view: View?) {
            actions?.onItemClick(model.productId, model.orderProductId, model.isGift)
        }

        private fun onSwipeClick(model: OrderProductModel, actions: OnClickActions?, view: View?) {
            if (model.barcode != null && model.completeByBarcode) {
                actions?.onRestoreClick(model.orderProductId)
            } else {
                actions?.onDeleteClick(model.orderProductId)
            }
        }

        /**
         * A complete row anchors the left panel to the parent's start and left edges, and an
         * incomplete row anchors it to the end and right edges. Passing 0 as the subject removes
         * the opposite rule, so a recycled holder does not keep both anchors.
         */
        private fun updateLayoutRules() {
            val leftPanelParams = binding.leftPanel.layoutParams as RelativeLayout.LayoutParams
            if (model.count == model.countComplete) {
                leftPanelParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                leftPanelParams.addRule(RelativeLayout.ALIGN_PARENT_START)
                leftPanelParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0)
                leftPanelParams.addRule(RelativeLayout.ALIGN_PARENT_END, 0)
            } else {
                leftPanelParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0)
                leftPanelParams.addRule(RelativeLayout.ALIGN_PARENT_START, 0)
                leftPanelParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                leftPanelParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            }
            binding.leftPanel.layoutParams = leftPanelParams
        }

        /**
         * The 65 dp gap sits on the start side for complete rows and on the end side otherwise,
         * mirroring the panel anchoring in updateLayoutRules.
         */
        private fun updateImageMargins() {
            val left = context.dpToPx(dp = 65F)
            val right = context.dpToPx(0F)
            if (model.count == model.countComplete) {
                val params = binding.contentFrame.layoutParams as RelativeLayout.LayoutParams

                params.marginStart = left
                params.marginEnd = right
                binding.contentFrame.layoutParams = params
            } else {
                val params = binding.contentFrame.layoutParams as RelativeLayout.LayoutParams

                params.marginStart = right
                params.marginEnd = left
                binding.contentFrame.layoutParams = params
            }
        }

        /**
         * For example, an incomplete row gets marginStart 16 dp and marginEnd 146 dp, and a
         * complete row gets the two values swapped.
         */
        private fun updateTextMargins() {
            val left = context.dpToPx(dp = 146F)
            val right = context.dpToPx(dp = 16F)
            if (model.count == model.countComplete) {
                val params = binding.rightPanel.layoutParams as RelativeLayout.LayoutParams

                params.marginStart = left
                params.marginEnd = right
                binding.rightPanel.layoutParams = params
            } else {
                val params = binding.rightPanel.layoutParams as RelativeLayout.LayoutParams

                params.marginStart = right
                params.marginEnd = left
                binding.rightPanel.layoutParams = params
            }
        }

        /**
         * Truncates toward zero. For example, 65 dp at density 1.5 is 97.5 px and becomes 97.
         */
        private fun Context.dpToPx(dp: Float): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                this.resources.displayMetrics
            ).toInt()
        }
    }

    /**
     * Callbacks from product rows. Every one is optional at the call site, because actions may be
     * null.
     */
    interface OnClickActions {
        fun onItemClick(productId: Int, orderProductId: Int, isGift: Boolean)
        fun onDeleteClick(orderProductId: Int)
        fun onUnitChanged(nomenclatureId: Int, name: String?, unit: Product.Unit)
        fun onRestoreClick(orderProductId: Int)
        fun onStateChanged(nomenclatureId: Int, isOpen: Boolean)
    }

    /**
     * Takes the new list first and the old list second, the reverse of the order in the callback
     * method names.
     */
    class ItemsDiffCallback(
        private val newList: List<ListItem>,
        private val oldList: List<ListItem>,
    ) : DiffUtil.Callback() {

        /**
         * Matched items count as unchanged when their hash codes are equal, so the result depends
         * on each ListItem's hashCode.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].hashCode() == newList[newItemPosition].hashCode()
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            val oldClass = oldItem::class.java
            val newClass = newItem::class.java

            // The class check stops a product row and a storage row that happen to share an item
            // id from being treated as the same item.
            return oldItem.getItemId() == newItem.getItemId() && oldClass == newClass
        }

        // true asks for a partial rebind that only refreshes the progress of a product
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            // Starts as false, so any change other than an in-progress count change on a product
            // row falls through to a full bind.
            var result = false

            if (oldItem is OrderProductModel && newItem is OrderProductModel) {
                if (oldItem.countComplete != newItem.countComplete) {
                    // A count change that completes or uncompletes the item returns false, which
                    // forces a full bind so that the background, action icon and mirrored layout
                    // switch to the matching look.
                    if (!oldItem.isCompleted && !newItem.isCompleted) {
                        result = true
                    }
                }
            }

            return result
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }
    }
}
