/*
 * Lists search results by title and reports a tapped product to an optional OnClickListener. Each
 * holder sets its click handler once when it is created and reads its stored product at tap time,
 * so bind only needs to store the product and set its title. updateItems diffs against the current
 * list by id and product equality, with move detection, and then keeps the new list.
 */
package ru.obterel.tsd.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.domain.model.Product
import ru.obterel.tsd.databinding.ListItemSearchProductBinding

class SearchProductAdapter(
    private var items: List<Product>
) : RecyclerView.Adapter<SearchProductAdapter.ViewHolder>() {

    /**
     * While this is null, taps are ignored.
     */
    var listener: OnClickListener? = null

    interface OnClickListener {
        fun onProductClick(product: Product)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder = ViewHolder(
        ListItemSearchProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(model = items[position])
    }

    override fun getItemCount(): Int = items.count()

    inner class ViewHolder(private val binding: ListItemSearchProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Set by bind, which RecyclerView runs before a row is shown, so the click handler below
        // can read it.
        private lateinit var model: Product

        fun bind(model: Product) {
            this.model = model
            binding.titleText.text = model.title
        }

        // One handler serves the holder for its whole life. Because it reads model at tap time, a
        // recycled holder reports the product it was last bound to.
        init {
            this.binding.root.setOnClickListener {
                // The listener is also read at tap time, so a listener set after the rows were
                // created still receives taps.
                listener?.onProductClick(model)
            }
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
        // Kept by reference and not copied.
        this.items = newItems
    }
}
