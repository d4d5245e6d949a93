/*
 * Binds waybill lines to rows; the constructor list is used as given, while setItems stores a copy
 * and redraws all rows. A missing product, amount or unit falls back to empty text or 0.
 */
package ru.obterel.tsd.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.domain.model.waybill.WaybillProduct
import ru.obterel.tsd.databinding.ListItemWaybillTotalBinding

/**
 * One row per waybill line: the product title, then the fact and plan amounts with the unit, in
 * the order the list is given.
 */
class WaybillTotalAdapter(
    private var items: List<WaybillProduct>
) : RecyclerView.Adapter<WaybillTotalAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder = ViewHolder(
        ListItemWaybillTotalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position stays below getItemCount, so the index is always within items.
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.count()

    /**
     * Without a diff, every change rebinds all rows.
     */
    fun setItems(newItems: List<WaybillProduct>) {
        this.items = newItems.toList()
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ListItemWaybillTotalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * trim drops the trailing space left by a missing unit, e.g. a line with no product and no
         * amounts shows "0.0 / 0.0".
         */
        fun bind(item: WaybillProduct) {
            // A line without a product gets an empty title.
            binding.labelText.text = item.product?.title ?: ""
            // A missing amount is shown as 0, e.g. "3.0 / 5.0 шт".
            binding.valueText.text = "${item.factAmount ?: 0f} / ${item.planAmount ?: 0f} ${item.product?.unitName ?: ""}".trim()
        }
    }
}
