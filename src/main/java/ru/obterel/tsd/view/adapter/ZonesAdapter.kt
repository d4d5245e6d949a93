/*
 * Shows a list of Zone items as checkable rows and reports each user toggle to the registered
 * listener with the zone's id and its new checked state. setItems swaps the whole list and redraws
 * every row, and each bind copies the title and selected flag into the row and attaches a click
 * handler that flips the row's checked state before notifying.
 */
package ru.obterel.tsd.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.domain.model.user.Zone
import ru.obterel.tsd.databinding.ListItemZoneBinding

class ZonesAdapter(data: List<Zone>): RecyclerView.Adapter<ZonesAdapter.ZoneViewHolder>() {

    private var items = data
    private var listener: OnItemCheckedChangeListener? = null

    class ZoneViewHolder(val binding: ListItemZoneBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ZoneViewHolder, position: Int) {
        val model = items[position]
        holder.binding.run {
            zoneName.text = model.title
            zoneName.isChecked = model.selected
            // The toggle changes only the view; the Zone's selected value is read again on every
            // bind, so the list given to setItems decides what a rebound row shows.
            zoneName.setOnClickListener { onZoneClicked(this@ZonesAdapter, model, it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZoneViewHolder {
        val binding = ListItemZoneBinding.inflate(LayoutInflater.from(parent.context))
        return ZoneViewHolder(binding)
    }

    fun setOnItemCheckedChangeListener(listener: OnItemCheckedChangeListener?) {
        this.listener = listener
    }

    fun setItems(data: List<Zone>) {
        items = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private fun onZoneClicked(adapter: ZonesAdapter, model: Zone, view: View) {
        // A click on a view that isn't Checkable does nothing.
        if (view is Checkable) {
            val checkable = view as Checkable
            checkable.isChecked = !checkable.isChecked
            adapter.listener!!.onItemCheckedChanged(checkable.isChecked, model.id)
        }
    }

    interface OnItemCheckedChangeListener {
        fun onItemCheckedChanged(checked: Boolean, id: Int)
    }

}
