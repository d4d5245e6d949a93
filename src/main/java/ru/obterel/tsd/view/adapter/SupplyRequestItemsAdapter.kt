/*
 * Turns a list of SupplyRequest into rows, one per request in list order. The list from the
 * constructor is used as given, while setItems keeps a copy; either way the adapter reads it only
 * through items.
 */
package ru.obterel.tsd.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale
import ru.obterel.domain.model.waybill.SupplyRequest
import ru.obterel.tsd.databinding.ListSupplyRequestItemBinding
import ru.obterel.tsd.util.PriceFormatUtility

/**
 * Shows supply requests as their creation date and sum with currency. A tap passes the request to
 * onClicked.
 */
class SupplyRequestItemsAdapter(
    private var items: List<SupplyRequest>,
    val onClicked: (request: SupplyRequest) -> Unit
) : RecyclerView.Adapter<SupplyRequestItemsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder = ViewHolder(
        ListSupplyRequestItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position is below getItemCount, so the index is always within items.
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.count()

    /**
     * Without a diff, every change rebinds all rows.
     */
    fun setItems(newItems: List<SupplyRequest>) {
        // toList copies the caller's list, so changing it later does not alter rows until setItems
        // is called again.
        this.items = newItems.toList()
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ListSupplyRequestItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(request: SupplyRequest) {
            // A new SimpleDateFormat is built on every bind with the device locale; the pattern
            // pads day and month to two digits and prints the full year.
            binding.titleText.text = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(request.date)
            // A request without a sum shows an empty value.
            binding.valueText.text = request.sum?.let { PriceFormatUtility.formatWithCurrency(it) } ?: ""

            // Set again on every bind, so the click always carries the request this holder shows.
            binding.root.setOnClickListener { onClicked(request) }
        }
    }
}
