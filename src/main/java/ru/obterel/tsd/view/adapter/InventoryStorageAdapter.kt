/*
 * Lists inventory storages in a RecyclerView. Each row shows the storage title, its filled
 * positions against its product count, and who locked it and since when. updateItems diffs the
 * incoming list against the current one and stores the new list afterwards. onBindViewHolder fills
 * a holder and attaches a tap listener that passes the storage and its position to itemClicks.
 */
package ru.obterel.tsd.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.domain.model.inventory.Storage
import ru.obterel.tsd.databinding.ListInventoryStorageItemBinding
import ru.obterel.tsd.view.util.TimeUtil

class InventoryStorageAdapter(
    private var items: List<Storage>,
    private val itemClicks: (Storage, Int) -> Unit
) : RecyclerView.Adapter<InventoryStorageAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position]

        // The listener is replaced on every bind and captures the position as it was at bind time,
        // which is what itemClicks receives.
        holder.getRootView().setOnClickListener { onItemClick(data, position, it) }
        holder.bind(data)
    }

    private fun onItemClick(model: Storage, position: Int, view: View) {
        itemClicks(model, position)
    }

    fun updateItems(map: List<Storage>) {
        val diffSub = ItemsDiffCallback(map, items)
        val diffResult = DiffUtil.calculateDiff(diffSub, true)
        diffResult.dispatchUpdatesTo(this)
        items = map
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListInventoryStorageItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ItemsDiffCallback(
        private val newList: List<Storage>,
        private val oldList: List<Storage>
    ): DiffUtil.Callback() {
        /**
         * Two storages count as the same item when they have equal counts of products with an
         * empty formula, equal lockedFrom and equal filledPositions. For example, two storages
         * that each have three such products, the same lock time and two filled positions match
         * even if their ids differ. Ids are then compared as contents.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            val oldPositionsCount = oldItem.products.count { it.formula.isEmpty() }
            val newPositionsCount = newItem.products.count { it.formula.isEmpty() }
            return oldPositionsCount == newPositionsCount && oldItem.lockedFrom == newItem.lockedFrom && oldItem.filledPositions == newItem.filledPositions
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

    class ViewHolder(private val binding: ListInventoryStorageItemBinding) : RecyclerView.ViewHolder(binding.root) {
        private lateinit var model: Storage

        fun bind(model: Storage) {
            this.model = model

            binding.dateView.text = model.title

            // For example, 2 filled positions among 5 products give "2/5". The divisor counts all
            // products, unlike the diff, which counts only products with an empty formula.
            val quantityViewValue = "%d/%d".format(model.filledPositions, model.products.size)
            binding.quantityView.text = quantityViewValue

            // The lock details are shown only when lockedById is set. The else branch hides them,
            // so a recycled row drops the previous storage's lock details.
            if (model.lockedById != null) {
                binding.detailsLayout.visibility = View.VISIBLE

                binding.statusView.text = model.lockedByName
                binding.locationView.text = TimeUtil.formatDateTime(model.lockedFrom)
            } else {
                binding.detailsLayout.visibility = View.GONE
            }

        }

        fun getRootView(): View {
            return binding.root
        }
    }
}
