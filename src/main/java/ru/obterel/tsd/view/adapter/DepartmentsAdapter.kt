/*
 * Lists departments as single lines of text and reports a tapped department through itemClicks, a
 * PublishSubject that callers subscribe to. A subscriber only receives clicks made after it
 * subscribed.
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
import ru.obterel.domain.model.Department
import ru.obterel.tsd.R

class DepartmentsAdapter(context: Context, private val departments: List<Department>) : ArrayAdapter<Department>(context, 0, departments) {

    val itemClicks: PublishSubject<Department> = PublishSubject.create()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The platform dropdown item layout has a TextView as its root, so both recycled and newly
        // inflated views are cast to TextView.
        @Suppress("NAME_SHADOWING")
        val convertView = convertView as TextView?
            ?: LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_spinner_dropdown_item, parent, false)
                    as TextView

        val data = departments[position]

        convertView.text = data.title
        convertView.setTextColor(ContextCompat.getColor(context, R.color.k))
        // The listener is set again on every call so that a recycled view emits the department it
        // now shows, not the one it showed before.
        convertView.setOnClickListener { handleItemClick(data, it) }

        return convertView
    }

    private fun handleItemClick(item: Department, view: View) {
        itemClicks.onNext(item)
    }
}
