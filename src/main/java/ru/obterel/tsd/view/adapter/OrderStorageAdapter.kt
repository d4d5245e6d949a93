/*
 * Lists storage names with a count beside each, taken from a map. Every update replaces the whole
 * map and rebinds all rows, with no diffing.
 */
package ru.obterel.tsd.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.tsd.databinding.ListItemOrderStorageBinding

class OrderStorageAdapter(private var storages: Map<String, Int>): RecyclerView.Adapter<OrderStorageAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: ListItemOrderStorageBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(storageName: String, count: Int?) {
            binding.codeText.text = storageName
            // A missing count is shown as 0.
            binding.nameText.text = count?.toString() ?: "0"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemOrderStorageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    fun updateStorages(new: Map<String, Int>) {
        this.storages = new
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = this.storages.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Row order follows the map's iteration order. The key list is rebuilt on every bind.
        val key = storages.keys.toList()[position]
        holder.bind(key, storages[key])
    }

}
