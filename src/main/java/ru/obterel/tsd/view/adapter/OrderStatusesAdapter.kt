/*
 * Shows order statuses as a numbered list: a number starting at 1, the status name, and a divider
 * under every row except the last. updateStatuses diffs with move detection. Row contents include
 * the position and whether the row is last, so numbers and dividers are refreshed when the list
 * grows or shrinks.
 */
package ru.obterel.tsd.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.domain.model.order.OrderStatus
import ru.obterel.tsd.databinding.ListItemOrderStatusBinding

class OrderStatusesAdapter(private var statuses: List<OrderStatus>): RecyclerView.Adapter<OrderStatusesAdapter.ViewHolder>() {

    interface OnClickActions

    inner class ViewHolder(private val binding: ListItemOrderStatusBinding): RecyclerView.ViewHolder(binding.root) {

        private var status: OrderStatus? = null

        fun bind(model: OrderStatus, index: Int, last: Boolean) {
            this.status = model

            // Position 0 shows "1", position 1 shows "2", and so on.
            binding.titleText.text = (index + 1).toString()
            binding.valueText.text = model.name
            binding.divider.visibility = if(last) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemOrderStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    fun updateStatuses(new: List<OrderStatus>) {
        // The new list is passed first and the old list second. The list is replaced after the
        // updates are dispatched.
        val diff = DiffUtil.calculateDiff(ItemsDiffCallback(new, this.statuses), true)
        diff.dispatchUpdatesTo(this)
        this.statuses = new
    }

    override fun getItemCount(): Int = this.statuses.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A row counts as last when its status equals the final element. Any earlier status equal
        // to that one also hides its divider.
        holder.bind(statuses[position], position, statuses[position] == statuses.last())
    }

    class ItemsDiffCallback(private val newList: List<OrderStatus>, private val oldList: List<OrderStatus>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Items are matched by hash code.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldProduct = oldList[oldItemPosition]
            val newProduct = newList[newItemPosition]
            return oldProduct.hashCode() == newProduct.hashCode()
        }

        /**
         * For example, after appending C to [A, B], B is still at index 1 but is no longer last,
         * so it is rebound and shows its divider again.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Contents are what a row shows: its name, its number and whether it is the last.
            return oldList[oldItemPosition].name == newList[newItemPosition].name &&
                    oldItemPosition == newItemPosition &&
                    (oldItemPosition == oldList.lastIndex) == (newItemPosition == newList.lastIndex)
        }
    }
}
