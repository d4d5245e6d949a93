/*
 * Lists products for tag printing, one row per product showing its title, and lets callers read a
 * product back by position through getItem. updateItems diffs the new list against the current
 * one. It treats rows with the same id as the same item and rebinds them only when the products
 * are unequal. It then keeps the new list by reference.
 */
package ru.obterel.tsd.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.domain.model.Product
import ru.obterel.tsd.databinding.ListPrintTagItemBinding

class PrintTagItemsAdapter(
    private var items: List<Product>
) : RecyclerView.Adapter<PrintTagItemsAdapter.ViewHolder>() {

    /**
     * Uses the same indexing as onBindViewHolder, so any position outside 0 until getItemCount
     * throws.
     */
    fun getItem(position: Int): Product {
        return items[position]
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder = ViewHolder(
        ListPrintTagItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(model = items[position])
    }

    override fun getItemCount(): Int = items.count()

    inner class ViewHolder(private val binding: ListPrintTagItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var model: Product? = null

        fun bind(model: Product) {
            this.model = model
            binding.valueText.text = model.title
            // Cleared on every bind, so a recycled row never keeps text from an earlier use.
            binding.titleText.text = ""
        }
    }

    class ItemsDiffCallback(
        private val newItems: List<Product>,
        private val oldItems: List<Product>
    ) : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition].id == newItems[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Uses Product's own equality, so a row is rebound whenever two products with the same
            // id are unequal.
            return oldItems[oldItemPosition] == newItems[newItemPosition]
        }

        override fun getNewListSize() = newItems.size

        override fun getOldListSize() = oldItems.size
    }

    fun updateItems(newItems: List<Product>) {
        val diff = DiffUtil.calculateDiff(
            ItemsDiffCallback(
                newItems = newItems,
                oldItems = this.items
            ),
            true
        )

        diff.dispatchUpdatesTo(this)
        // Kept by reference and not copied, so the adapter reflects the caller's list until the
        // next update.
        this.items = newItems
    }
}
