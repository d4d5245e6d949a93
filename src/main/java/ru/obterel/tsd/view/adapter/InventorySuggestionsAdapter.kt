/*
 * Supplies inventory products as suggestion rows and reports a tapped product through itemClicks.
 * The same mutable list backs the ArrayAdapter base and this class's own reads, and replaceItems
 * swaps its contents in place. The filter does not narrow the list: any non-null query yields the
 * whole list, so the attached view only refreshes or invalidates.
 */
package ru.obterel.tsd.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import io.reactivex.subjects.PublishSubject
import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.tsd.R

class InventorySuggestionsAdapter(
    context: Context,
    private var list: MutableList<InventoryProduct>
)
    :  ArrayAdapter<InventoryProduct>(context, R.layout.q0, list),
    Filterable {

    val itemClicks = PublishSubject.create<InventoryProduct>()

    private val filter: Filter = object : Filter() {
        override fun performFiltering(sequence: CharSequence?): Filter.FilterResults {
            // A null query leaves the results empty with count 0, and publishResults turns that
            // into notifyDataSetInvalidated. Any other query, even an empty one, returns every
            // product; an empty list also gives count 0.
            val results = Filter.FilterResults()
            if (sequence != null) {
                results.values = list.toTypedArray()
                results.count = list.size
            }
            return results
        }

        override fun publishResults(sequence: CharSequence?, results: Filter.FilterResults?) {
            if (results != null && results.count > 0) {
                this@InventorySuggestionsAdapter.notifyDataSetChanged()
            } else {
                this@InventorySuggestionsAdapter.notifyDataSetInvalidated()
            }
        }
    }

    /**
     * Custom Filter implementation for custom suggestions we provide.
     */
    override fun getFilter(): Filter {
        return filter
    }

    fun replaceItems(newList: List<InventoryProduct>) {
        // Clearing and refilling keeps the same list object that was given to the ArrayAdapter
        // constructor, instead of assigning a new one.
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view =
            convertView as FrameLayout? ?: LayoutInflater.from(context).inflate(R.layout.q0, parent, false) as FrameLayout

        // If the list has shrunk below the requested position, the view is returned unfilled
        // rather than indexing past the end.
        if (list.size <= position) return view
        val titleView: TextView = view.findViewById(R.id.e4)!!

        val data = list[position]

        titleView.text = data.title
        titleView.setTextColor(ContextCompat.getColor(context, android.R.color.darker_gray))
        titleView.setOnClickListener { onItemClick(data, it) }
        return view
    }

    private fun onItemClick(data: InventoryProduct, view: View) {
        itemClicks.onNext(data)
    }
}
