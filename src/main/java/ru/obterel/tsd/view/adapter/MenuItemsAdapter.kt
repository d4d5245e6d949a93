/*
 * Shows a list of menu entries, each with an icon and a title taken from the entry's resource ids,
 * and passes a tap on an entry to the menuClick callback. The adapter reads entries by position
 * from the list given at construction. ItemsDiffCallback matches entries by id and treats matched
 * entries as unchanged when their hash codes are equal.
 */
package ru.obterel.tsd.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ru.obterel.tsd.databinding.ListItemMenuBinding
import ru.obterel.tsd.model.MenuItem

class MenuItemsAdapter(
    private var items: List<MenuItem>,
    val menuClick: (MenuItem) -> Unit
) : RecyclerView.Adapter<MenuItemsAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: ListItemMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var menuItem: MenuItem? = null

        /**
         * Each call sets a new click listener, so a recycled holder reports the entry it was last
         * bound to.
         */
        fun bind(model: MenuItem) {
            menuItem = model

            binding.iconView.setImageDrawable(
                ContextCompat.getDrawable(binding.root.context, model.iconRes)
            )
            binding.titleView.text = binding.root.context.getString(model.titleRes)
            binding.contentLayout.setOnClickListener { onItemClick(model, it) }
        }

        private fun onItemClick(model: MenuItem, view: View?) {
            menuClick.invoke(model)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemMenuBinding.inflate(inflater, parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The constructor takes the new list first and the old list second, so callers must keep that
     * order.
     */
    class ItemsDiffCallback(
        private val newItems: List<MenuItem>,
        private val oldItems: List<MenuItem>,
    ) : DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition].id == newItems[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Contents count as unchanged when the two hash codes match, so the result depends on
            // how MenuItem computes hashCode.
            return oldItems[oldItemPosition].hashCode() == newItems[newItemPosition].hashCode()
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }

        override fun getOldListSize(): Int {
            return oldItems.size
        }
    }
}
