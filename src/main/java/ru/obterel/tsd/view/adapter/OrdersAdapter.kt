/*
 * Shows orders as cards with their code, sum, and either assigned users or a product count. An
 * open order also gets a live countdown to its prepare time, and its card colour shows whether
 * that time has passed. Each view holder owns a Handler that ticks once a second. It is started on
 * bind and on reattach, and stopped on detach, on recycle and when a closed order is bound.
 * Clicking a row passes its order to orderClick. updateOrders diffs with move detection before
 * swapping the list.
 */
package ru.obterel.tsd.view.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.data.DateUtils
import ru.obterel.domain.model.order.Order
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.ListItemOrderBinding
import ru.obterel.tsd.util.PriceFormatUtility
import ru.obterel.tsd.view.util.TimeUtil
import java.util.Date
import kotlin.math.abs

class OrdersAdapter
  constructor(
    private var orders: List<Order>,
    val orderClick: (Order) -> Unit
  ) : RecyclerView.Adapter<OrdersAdapter.ViewHolder>() {

  fun updateOrders(new: List<Order>) {
    val diff = DiffUtil.calculateDiff(ItemsDiffCallback(new, this.orders), true)
    diff.dispatchUpdatesTo(this)
    this.orders = new
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(ListItemOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(orders[position])
  }

  override fun getItemCount(): Int = this.orders.size

  // Stops a pooled holder from posting ticks for an order it no longer shows.
  override fun onViewRecycled(holder: ViewHolder) {
    super.onViewRecycled(holder)
    holder.stopTimer()
  }

  class ItemsDiffCallback(private val newList: List<Order>, private val oldList: List<Order>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
      return oldList.size
    }

    override fun getNewListSize(): Int {
      return newList.size
    }

    /**
     * Items are matched by hash code; contents are the same when the ids match.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
      val oldProduct = oldList[oldItemPosition]
      val newProduct = newList[newItemPosition]
      return oldProduct.hashCode() == newProduct.hashCode()
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
      return oldList[oldItemPosition].id == newList[newItemPosition].id
    }
  }

  inner class ViewHolder(
    private val binding: ListItemOrderBinding
  ) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var model: Order

    init {
      // The timer runs only while the row is attached to a window.
      binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
          // Attachment can happen before the first bind, hence the isInitialized check. Closed
          // orders never tick. The timer is stopped first because startTimer swaps in a new
          // Handler, and callbacks already posted on the old one would otherwise keep running.
          if (::model.isInitialized && !model.isClosed) {
            stopTimer()
            updateTimer()
            startTimer()
          }
        }

        override fun onViewDetachedFromWindow(v: View) {
          stopTimer()
        }
      })
    }

    fun bind(model: Order) {
      this.model = model

      val view = binding.root
      // The click passes the order captured at this bind.
      view.setOnClickListener {
        orderClick(model)
      }
      // Drops ticks pending from the previously bound order before anything else is redrawn.
      handler?.removeCallbacksAndMessages(null)

      binding.numberView.text = String.format(binding.root.context.getString(R.string.Y), model.code)
      binding.dateView.text = PriceFormatUtility.formatWithCurrency(model.sum)

      // Closed orders get a fixed colour and show their planned time instead of a countdown.
      if (model.isClosed) {
        stopTimer()
        binding.root.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.r))
        binding.iconView.visibility = View.GONE
        binding.totalView.text = DateUtils.formatDate(model.timePlan)
      }
      else {
        binding.iconView.visibility = View.VISIBLE
        updateTimer()
        startTimer()
      }

      // Holders are reused, so user icons from the previous order are cleared before new ones are
      // added.
      binding.detailsLayout.removeAllViews()

      if(model.users.isNotEmpty()) {
        binding.statusView.text = model.users.joinToString(", ") { it.name }

        // One icon per user: three users give three icons.
        model.users.forEach { _ ->
          val image = ImageView(binding.root.context)
          image.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
          image.setImageResource(R.drawable.t)
          binding.detailsLayout.addView(image)
        }
      }
      else {
        // The product count serves both as the plural selector and as the format argument.
        binding.statusView.text = binding.root.context.resources.getQuantityString(R.plurals.a, model.products.size, model.products.size)
      }
    }

    /**
     * Null whenever no timer is running.
     */
    private var handler: Handler? = null

    fun startTimer() {
      handler = Handler(Looper.getMainLooper())
      // The first tick lands on the next whole second. At a time ending in 300 ms, the first delay
      // is 1000 − 300 = 700 ms.
      val interval = 1000L

      val runnable: Runnable = object : Runnable {
        override fun run() {
          updateTimer()
          // Reposts itself every second until stopTimer removes all callbacks.
          handler?.postDelayed(this, interval)
        }
      }

      // first tick is aligned to the start of the next second
      handler?.postDelayed(runnable, interval - Date().time % interval)
    }

    /**
     * Calling this with no timer running does nothing beyond setting the handler to null.
     */
    fun stopTimer() {
      handler?.removeCallbacksAndMessages(null)
      handler = null
    }

    private fun updateTimer() {
      // Integer division truncates toward zero. 1500 ms left gives 1 and −1500 ms gives −1.
      // Anything from −999 ms to 999 ms gives 0, which counts as not yet overdue.
      val differenceInSeconds = (model.timePrepare.time - Date().time) / 1000

      // A negative difference means the prepare time has passed, so the card takes colour e;
      // otherwise it takes colour r.
      if (differenceInSeconds < 0) {
        binding.root.setCardBackgroundColor(
          ContextCompat.getColor(
            binding.root.context,
            R.color.e
          )
        )
      }
      else {
        binding.root.setCardBackgroundColor(
          ContextCompat.getColor(
            binding.root.context,
            R.color.r
          )
        )
      }

      // The absolute value is shown, so an overdue order displays time elapsed since its prepare
      // time. For example, −90 s is formatted as 90.
      binding.totalView.text = TimeUtil.formatDuration(abs(differenceInSeconds))
    }
  }
}
