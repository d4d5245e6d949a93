/*
 * Lists an order's gifts, each with a count selector whose changes go back through OnClickActions
 * as whole numbers. updateItems rebuilds every row when the cart mode flips, and otherwise diffs
 * the new list against copies it stored earlier. The mode sets each row's selector maximum.
 */
package ru.obterel.tsd.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.domain.model.order.Gift
import ru.obterel.tsd.databinding.ListItemGiftBinding

class OrderGiftsAdapter
  constructor(
    private var items: List<Gift>
  ) : RecyclerView.Adapter<OrderGiftsAdapter.ViewHolder>() {

  interface OnClickActions {
    fun onCountChange(giftId: Int, count: Int)
  }

  private var clickActions: OnClickActions? = null

  // In cart mode a row's maximum is its count plus one; otherwise it is the count itself.
  private var cartMode = false

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(
      ListItemGiftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
  }

  override fun onBindViewHolder(holder: OrderGiftsAdapter.ViewHolder, position: Int) {
    holder.bind(items[position])
  }

  override fun getItemCount() = items.size

  // No rebind is needed, because the row lambdas read this field when they fire.
  fun setClickActions(clickActions: OnClickActions?) {
    this.clickActions = clickActions
  }

  fun updateItems(new: List<Gift>, cartMode: Boolean) {
    // The presenter changes the gifts in place, so copies are kept: the next diff then sees the
    // changed counts and binds those rows again with their new maximum.
    if(this.cartMode != cartMode) {
      // Every row's maximum depends on the mode, so all rows are redrawn rather than diffed.
      this.items = new.map { it.copy() }
      this.cartMode = cartMode
      notifyDataSetChanged()
    }
    else {
      // Moves are detected. Pairs are matched by hash code and kept unchanged when their ids
      // match.
      val diff = DiffUtil.calculateDiff(ItemsDiffCallback(new, this.items), true)
      diff.dispatchUpdatesTo(this)
      this.items = new.map { it.copy() }
    }
  }

  inner class ViewHolder(
    private val binding: ListItemGiftBinding
  ) : RecyclerView.ViewHolder(binding.root) {

    private var gift: Gift? = null

    fun bind(model: Gift) {
      this.gift = model

      binding.titleView.text = model.title
      // The Int count becomes a Float here, and the callback converts it back with toInt, which
      // drops any fraction.
      binding.cartSelector.setQuantity(model.count.toFloat())
      binding.cartSelector.subscribe { quantity ->
        clickActions?.onCountChange(model.id, quantity.toInt())
      }
      if(cartMode) {
        // For example, a count of 2 allows up to 3 in cart mode and at most 2 otherwise.
        binding.cartSelector.setMaxValue(model.count.toFloat() + 1)
      }
      else {
        binding.cartSelector.setMaxValue(model.count.toFloat())
      }
    }
  }

  class ItemsDiffCallback(private val newList: List<Gift>, private val oldList: List<Gift>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
      return oldList.size
    }

    override fun getNewListSize(): Int {
      return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
      val oldProduct = oldList[oldItemPosition]
      val newProduct = newList[newItemPosition]
      return oldProduct.hashCode() == newProduct.hashCode()
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
      return oldList[oldItemPosition].id == newList[newItemPosition].id
    }
  }

}
