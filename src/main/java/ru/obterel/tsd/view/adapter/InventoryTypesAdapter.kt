/*
 * Lists inventory types as single text lines and emits the tapped type through itemClicks, a
 * PublishSubject the caller subscribes to.
 */
package ru.obterel.tsd.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import io.reactivex.subjects.PublishSubject
import ru.obterel.domain.model.inventory.InventoryType
import ru.obterel.tsd.R

class InventoryTypesAdapter(context: Context, private val types: List<InventoryType>) : ArrayAdapter<InventoryType>(context, 0, types) {

    val itemClicks: PublishSubject<InventoryType> = PublishSubject.create()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The platform simple_list_item_1 layout has a TextView as its root, so recycled and new
        // views alike are cast to TextView.
        @Suppress("NAME_SHADOWING")
        val convertView = convertView as TextView?
            ?: LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView

        val data = types[position]

        convertView.text = data.title
        convertView.setTextColor(ContextCompat.getColor(context, R.color.k))
        // The listener is set on every call so that a reused view emits its current type, not the
        // one it showed before.
        convertView.setOnClickListener { handleItemClick(data, it) }

        return convertView
    }

    private fun handleItemClick(item: InventoryType, view: View) {
        itemClicks.onNext(item)
    }
}
