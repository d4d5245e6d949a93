/*
 * Shows products that can be added to an order, one full-screen-width row each, with a title, a
 * circular product image and a quantity selector. Quantity changes go back through OnClickActions
 * with the product id. updateProducts diffs the new list against the held one before replacing it.
 * indexOfProduct turns a product id into a row position. Every item in the list must be an
 * OrderAddProductModel, because binding casts each one.
 */
package ru.obterel.tsd.view.adapter

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.domain.model.Product
import ru.obterel.tsd.databinding.ListItemOrderAddProductBinding
import ru.obterel.tsd.model.ListItem
import ru.obterel.tsd.model.OrderAddProductModel
import ru.obterel.tsd.util.ImageUtility

class OrderAddProductAdapter(private val context: Context): RecyclerView.Adapter<OrderAddProductAdapter.AddProductViewHolder>() {

  interface OnClickActions {
    fun onQuantityChange(productId: Int, quantity: Float)
  }

  private var clickActions: OnClickActions? = null

  private var products: List<ListItem> = emptyList()

  /**
   * Lazy, so the width is read from the default display once, on the first bind, and then reused
   * for every row of this adapter.
   */
  private val screenWidth: Int by lazy {
    val displayMetrics = DisplayMetrics()
    (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(displayMetrics)
    displayMetrics.widthPixels
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddProductViewHolder {
    return AddProductViewHolder(ListItemOrderAddProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))
  }

  /**
   * Each row's selector subscription captures the listener passed in at bind time, so every row is
   * rebound to pick up the new one.
   */
  fun setClickActions(clickActions: OnClickActions?) {
    this.clickActions = clickActions
    notifyDataSetChanged()
  }

  fun updateProducts(new: List<ListItem>) {
    // The callback takes the new list first and the old list second. Moves are not detected, so a
    // reordered item is reported as a removal plus an insertion.
    val diff = DiffUtil.calculateDiff(ItemsDiffCallback(new, this.products), false)
    diff.dispatchUpdatesTo(this)
    this.products = new
  }

  override fun getItemCount(): Int = this.products.size

  override fun onBindViewHolder(holder: AddProductViewHolder, position: Int) {
    // The cast throws ClassCastException if any ListItem of another type is in the list.
    holder.bind(products[position] as OrderAddProductModel, clickActions)
  }

  inner class AddProductViewHolder(private val binding: ListItemOrderAddProductBinding): RecyclerView.ViewHolder(binding.root) {

    private val context: Context = binding.root.context
    private var model: OrderAddProductModel? = null

    fun bind(model: OrderAddProductModel, clickActions: OnClickActions?) {
      this.model = model

      binding.root.layoutParams.width = screenWidth

      binding.titleView.text = model.product.title

      if(model.product.unit == Product.Unit.KG) {
        binding.cartSelector.setStep(model.product.step)
      }
      else {
        binding.cartSelector.setStep(null)
      }

      // The quantity is set before this bind's listener is subscribed.
      binding.cartSelector.setQuantity(model.count)

      ImageUtility.loadCircleProductImage(binding.imageView, model.product.id)

      // The lambda keeps this bind's model and listener, so changes report the product id of the
      // row as last bound.
      binding.cartSelector.subscribe { quantity ->
        clickActions?.onQuantityChange(model.product.id, quantity)
      }
    }
  }

  class ItemsDiffCallback(private val newList: List<ListItem>, private val oldList: List<ListItem>) : DiffUtil.Callback() {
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

    /**
     * A pair already matched by hash code is reported as changed only when the item id or the
     * runtime class differs.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
      return oldList[oldItemPosition].getItemId() == newList[newItemPosition].getItemId()
              && oldList[oldItemPosition].javaClass == newList[newItemPosition].javaClass
    }
  }

  /**
   * Returns -1 when no OrderAddProductModel has that id, and the first position when several do.
   */
  fun indexOfProduct(productId: Int): Int {
    return this.products.indexOfFirst { item -> item is OrderAddProductModel && item.product.id == productId }
  }
}
