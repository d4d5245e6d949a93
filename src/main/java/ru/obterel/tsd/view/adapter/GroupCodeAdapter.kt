/*
 * Lists group codes in a RecyclerView and lets the user skip a code that is not yet scanned.
 * ListAdapter holds the current list and diffs each replacement with the callback below. Each
 * bound row reads its model from currentList and sets up its own click handling. Taps on unscanned
 * rows pass the code to onSkipClicked, which the owner supplies.
 */
package ru.obterel.tsd.view.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.ListItemGroupCodeBinding
import ru.obterel.tsd.model.GroupCodeModel

class GroupCodeAdapter(
    val onSkipClicked: (code: String) -> Unit
) : ListAdapter<GroupCodeModel, GroupCodeAdapter.ViewHolder>(object : DiffUtil.ItemCallback<GroupCodeModel>() {
    /**
     * Two rows count as the same item only when the models are equal as a whole; their contents
     * are then compared by code alone.
     */
    override fun areItemsTheSame(oldItem: GroupCodeModel, newItem: GroupCodeModel): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: GroupCodeModel, newItem: GroupCodeModel): Boolean {
        return oldItem.code == newItem.code
    }
}) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = currentList[position]
        holder.bind(model)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ListItemGroupCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(
        private val binding: ListItemGroupCodeBinding
    ): RecyclerView.ViewHolder(binding.root) {

        fun bind(model: GroupCodeModel) {
            binding.codeView.text = model.code

            val resources = binding.root.resources
            // Both branches set the name, icon, tint and click listener, so a recycled holder
            // never keeps the look or action of the row it showed before.
            if (model.isScanned) {
                binding.nameView.text = model.code
                binding.iconView.setImageResource(R.drawable.g)
                binding.iconView.imageTintList = ColorStateList.valueOf(resources.getColor(R.color.o))
                binding.root.setOnClickListener { onEmptyClick(it) }
            } else {
                binding.nameView.text = ""
                binding.iconView.setImageResource(R.drawable.i)
                binding.iconView.imageTintList = ColorStateList.valueOf(resources.getColor(R.color.f))
                binding.root.setOnClickListener { onSkipClick(model, it) }
            }
        }

        // Scanned codes do nothing on click
        @Suppress("UNUSED_PARAMETER")
        private fun onEmptyClick(view: View) {
        }

        /**
         * Only the code string leaves the adapter, not the model.
         */
        private fun onSkipClick(model: GroupCodeModel, view: View) {
            onSkipClicked(model.code)
        }
    }
}
