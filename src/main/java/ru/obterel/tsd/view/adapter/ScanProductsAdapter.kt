/*
 * Lists scanned products with their image, title and optional loyalty and regular prices. Row taps
 * and remove taps go to the ClickListener given at construction. Each bind uses the nullable
 * prices to decide which price views show, and clears or restores the details background to match.
 * updateItems diffs the new list against the current one by nomenclatureId and model equality,
 * stores the new list, and calls the supplied callback only when the list grew.
 */
package ru.obterel.tsd.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.domain.model.Product
import ru.obterel.tsd.databinding.ListItemScanAddProductBinding
import ru.obterel.tsd.model.ScanProductModel
import ru.obterel.tsd.util.ImageUtility
import ru.obterel.tsd.util.PriceFormatUtility

class ScanProductsAdapter(
    private var items: List<ScanProductModel>,
    private val listener: ClickListener
) : RecyclerView.Adapter<ScanProductsAdapter.ViewHolder>() {

    interface ClickListener {
        fun onItemRemove(nomenclatureId: Int)
        fun onProductClick(nomenclatureId: Int, barcode: String?, unit: Product.Unit)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        return ViewHolder(
            ListItemScanAddProductBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(item = items[position])
    }

    override fun getItemCount(): Int = items.count()

    inner class ViewHolder(private val binding: ListItemScanAddProductBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Captured once per holder, before any bind can clear it, so a row first bound without a
        // loyalty price can get its original background back when it is reused.
        private val detailsBackground = binding.detailsLayout.background

        fun bind(item: ScanProductModel) {
            ImageUtility.loadCircleProductImage(
                target = binding.rightImage,
                productId = item.nomenclatureId
            )

            binding.totalText.text = item.title

            // INVISIBLE rather than GONE keeps the views' space, so rows have the same layout
            // whether or not a loyalty price is present.
            if (item.priceLoyalty == null) {
                binding.detailsLayout.background = null
                binding.quantityText.visibility = View.INVISIBLE
                binding.codeText.visibility = View.INVISIBLE
            } else {
                binding.detailsLayout.background = detailsBackground
                binding.quantityText.visibility = View.VISIBLE
                binding.codeText.visibility = View.VISIBLE
                binding.codeText.text = PriceFormatUtility.formatWithCurrency(price = item.priceLoyalty)
            }

            // The regular price pair follows the same show or hide rule as the loyalty pair,
            // independently of it.
            if (item.price == null) {
                binding.priceText.visibility = View.INVISIBLE
                binding.nameText.visibility = View.INVISIBLE
            } else {
                binding.priceText.visibility = View.VISIBLE
                binding.nameText.visibility = View.VISIBLE
                binding.nameText.text = PriceFormatUtility.formatWithCurrency(price = item.price)
            }

            // Listeners are attached again on each bind so they report the item now in this row; a
            // null barcode is passed on unchanged.
            binding.root.setOnClickListener {
                listener.onProductClick(item.nomenclatureId, item.barcode, item.unit)
            }

            binding.leftImage.setOnClickListener {
                listener.onItemRemove(item.nomenclatureId)
            }
        }
    }

    fun updateItems(newItems: List<ScanProductModel>, onAddItemCallback: () -> Unit) {
        // Growth is judged by size alone, before items is replaced. Going from 3 to 4 items calls
        // onAddItemCallback, while swapping one item for another at 3 items, or shrinking to 2,
        // does not.
        val isAddedItem = newItems.count() > items.count()

        val diff = DiffUtil.calculateDiff(DiffCallback(oldItems = items, newItems = newItems))

        diff.dispatchUpdatesTo(this)
        // The callback runs only after the diff is dispatched and items is stored, so it sees the
        // adapter already holding the new list.
        this.items = newItems

        if (isAddedItem) {
            onAddItemCallback()
        }
    }

    private class DiffCallback(
        private val oldItems: List<ScanProductModel>,
        private val newItems: List<ScanProductModel>
    ) : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows with the same nomenclatureId count as one item; full model equality below
            // decides whether that row is rebound.
            return oldItems[oldItemPosition].nomenclatureId == newItems[newItemPosition].nomenclatureId
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition] == newItems[newItemPosition]
        }

        override fun getNewListSize() = newItems.size

        override fun getOldListSize() = oldItems.size
    }
}
