/*
 * Binds write-off products to rows in list order; both the constructor and setItems keep the
 * caller's list itself, not a copy.
 */
package ru.obterel.tsd.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.domain.model.writeoff.WriteOffProduct
import ru.obterel.tsd.databinding.ListWriteOffItemBinding

/**
 * One row per written-off product: its title in valueText and the amount with its unit in
 * titleText.
 */
class WriteOffItemsAdapter(
    private var items: List<WriteOffProduct>
) : RecyclerView.Adapter<WriteOffItemsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder = ViewHolder(
        ListWriteOffItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The holder receives the item at this position, which is always below getItemCount.
        holder.bind(model = items[position])
    }

    override fun getItemCount(): Int = items.count()

    /**
     * Replaces the whole list; the act's products come as one list on every change.
     */
    fun setItems(newItems: List<WriteOffProduct>) {
        // The list is kept by reference, so the caller must not change it later without calling
        // setItems again, or rows and getItemCount can fall out of step.
        this.items = newItems
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ListWriteOffItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: WriteOffProduct) {
            binding.valueText.text = model.productTitle
            // An amount not parsed yet falls back to the formula the user typed.
            binding.titleText.text = "${model.amount ?: model.formula} ${model.productUnitName}"
        }
    }
}
