/*
 * Shows each UserTask title in list order; setItems swaps in a copy of the new list and redraws
 * every row, since no diff is done.
 */
package ru.obterel.tsd.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.domain.model.user.UserTasks.UserTask
import ru.obterel.tsd.databinding.ListItemUserTaskBinding

/**
 * The user's tasks, one card per task: a tap opens the task, a long press asks to cancel it.
 */
class UserTaskAdapter(
    private var items: List<UserTask>,
    private val onOpen: (UserTask) -> Unit,
    private val onCancel: (UserTask) -> Unit
) : RecyclerView.Adapter<UserTaskAdapter.ViewHolder>() {

    /**
     * A copy is kept, so later changes to the caller's list do not change the rows.
     */
    fun setItems(items: List<UserTask>) {
        this.items = items.toList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        ListItemUserTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position is below getItemCount, so the index is always within items.
        holder.bind(items[position])
    }

    /**
     * No extra rows: the count equals the number of tasks, and an empty list shows nothing.
     */
    override fun getItemCount(): Int = items.size

    inner class ViewHolder(private val binding: ListItemUserTaskBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // The listeners are set again on every bind, so a recycled holder reports the task it now
        // shows.
        fun bind(task: UserTask) {
            binding.nameText.text = task.title
            binding.root.setOnClickListener { onOpen(task) }
            binding.root.setOnLongClickListener {
                onCancel(task)
                // Returning true consumes the long press, so the row's normal click does not also
                // fire after it.
                true
            }
        }
    }
}
