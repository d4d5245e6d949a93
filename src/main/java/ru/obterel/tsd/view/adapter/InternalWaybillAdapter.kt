/*
 * Lists internal waybills in a RecyclerView and shows, for each one, the sending department, the
 * dispatch date and the total price with currency. ListAdapter diffs each new list against the old
 * one with the callback below. A tap on a row hands that row's waybill to onClicked.
 */
package ru.obterel.tsd.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale
import ru.obterel.domain.model.waybill.InternalWaybill
import ru.obterel.tsd.databinding.ListItemIternalWaybillBinding
import ru.obterel.tsd.util.PriceFormatUtility

class InternalWaybillAdapter(
    val onClicked: (waybill: InternalWaybill) -> Unit
) : ListAdapter<InternalWaybill, InternalWaybillAdapter.ViewHolder>(object : DiffUtil.ItemCallback<InternalWaybill>() {
    /**
     * Rows count as the same item only when the waybills are equal as a whole; their contents are
     * then compared by id.
     */
    override fun areItemsTheSame(oldItem: InternalWaybill, newItem: InternalWaybill): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: InternalWaybill, newItem: InternalWaybill): Boolean {
        return oldItem.id == newItem.id
    }
}) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val waybill = currentList[position]
        holder.bind(waybill)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ListItemIternalWaybillBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(
        private val binding: ListItemIternalWaybillBinding
    ): RecyclerView.ViewHolder(binding.root) {
        fun bind(waybill: InternalWaybill) {
            binding.nameView.text = waybill.departmentFrom.title
            // The view named numberView gets the dispatch date, formatted as day.month.four-digit
            // year in the device locale. A new formatter is built on each bind.
            binding.numberView.text = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(waybill.dateDispatch)
            binding.quantityView.text = PriceFormatUtility.formatWithCurrency(waybill.totalPrice)

            // The listener is replaced on each bind so that a recycled row reports the waybill it
            // now shows.
            binding.root.setOnClickListener { onWaybillClick(waybill, it) }
        }

        private fun onWaybillClick(waybill: InternalWaybill, view: View) {
            onClicked(waybill)
        }
    }
}
