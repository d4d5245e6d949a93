/*
 * Supplies product suggestions for a dropdown, drawing each one as a gray title in a FrameLayout
 * row and publishing a tapped product on selectionSubject. items is the same list ArrayAdapter was
 * built with, so replaceItems changes what the base adapter counts and returns. getFilter returns
 * a filter that keeps that whole list, so typing only refreshes or invalidates the dropdown.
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
import ru.obterel.domain.model.Product
import ru.obterel.tsd.R

class SuggestionsAdapter(context: Context, private var items: MutableList<Product>) :
    ArrayAdapter<Product>(context, R.layout.item_suggestion, items), Filterable {
    /**
     * Subscribers receive only taps made while they are subscribed; a PublishSubject does not
     * replay earlier selections.
     */
    val selectionSubject: PublishSubject<Product> = PublishSubject.create()

    // Does not narrow the list: any constraint yields all current items
    private val nameFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            return FilterResults().apply {
                // A null constraint gives null values with a count of 0, which publishResults
                // turns into notifyDataSetInvalidated.
                values = if (constraint != null) {
                    count = items.size
                    items.toTypedArray()
                } else {
                    null
                }
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Any non-empty result refreshes the list. An empty list, or a null constraint,
            // invalidates the data set instead.
            if (results != null && results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }

    /**
     * Edits the list in place instead of replacing the field, because the base ArrayAdapter holds
     * this same list object.
     */
    fun replaceItems(newList: List<Product>) {
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return nameFilter
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = (convertView
            ?: LayoutInflater.from(context).inflate(
                R.layout.item_suggestion, parent, false
            )) as FrameLayout


        // A position past the end returns the view unfilled instead of throwing.
        if (items.size <= position) return view

        val nameTextView = view.findViewById<TextView>(R.id.suggestion_name) as TextView
        val item = items[position]

        nameTextView.text = item.title
        nameTextView.setTextColor(ContextCompat.getColor(context, android.R.color.darker_gray))

        // Set on every getView call, so a reused row publishes the product it shows now.
        nameTextView.setOnClickListener {
            selectionSubject.onNext(item)
        }
        return view
    }
}
