/*
 * Lists inventories in a RecyclerView and reports each tap together with the row's adapter
 * position. The adapter owns its list. updateItems diffs the incoming list against the held one,
 * dispatches the changes, then stores the new list for getItemCount and onBindViewHolder. Each
 * holder remembers the model it last bound, so its single click listener can report that model.
 */
package ru.obterel.tsd.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.data.DateUtils
import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.tsd.databinding.ListInventoriesItemBinding

class InventoriesAdapter (
    private var items: List<Inventory>,
    val itemClicks: (Inventory, Int) -> Unit
) : RecyclerView.Adapter<InventoriesAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ListInventoriesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    fun updateItems(map: List<Inventory>) {
        // The new list is passed first to match the callback's parameter order. The diff is also
        // asked to detect moved items.
        val diffSub = ItemsDiffCallback(map, items)
        val diffResult = DiffUtil.calculateDiff(diffSub, true)
        diffResult.dispatchUpdatesTo(this)
        items = map
    }

    @Suppress("unused")
    class ItemsDiffCallback(
        private val newList: List<Inventory>,
        private val oldList: List<Inventory>
    ): DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(private val binding: ListInventoriesItemBinding): RecyclerView.ViewHolder(binding.root) {
        private lateinit var model: Inventory

        init {
            // The listener is attached once per holder, not on each bind, so it reads the model
            // and the position at click time.
            binding.root.setOnClickListener { onItemClick(this, it) }
        }

        private fun onItemClick(holder: ViewHolder, view: View) {
            // bindingAdapterPosition is RecyclerView.NO_POSITION, which is negative, while a row
            // is being removed or is not yet laid out, so taps in that state are dropped.
            val pos = holder.bindingAdapterPosition
            if (pos >= 0) {
                itemClicks(holder.model, pos)
            }
        }

        fun bind(model: Inventory) {
            this.model = model

            binding.nameView.text = model.departmentTitle
            binding.statusView.text = model.typeTitle
            binding.codeView.text = DateUtils.formatDate(model.createDate)
            // quantityView is hidden for saved inventories and shown otherwise.
            binding.quantityView.visibility = if (model.isSaved) View.GONE else View.VISIBLE
        }
    }
}
