/*
 * Resolves each file name against the app's external pictures directory and always appends one
 * extra cell after the photos, so an empty list still shows the add cell. Both cell kinds use one
 * holder type; the position alone decides which bind runs. Every click goes through the listener
 * field when it happens.
 */
package ru.obterel.tsd.view.adapter

import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import ru.obterel.tsd.databinding.ListItemPhotoTaskBinding
import ru.obterel.tsd.util.ImageUtility

/**
 * Photos attached to a task, given as file names in the app's pictures folder, followed by one
 * cell that adds a photo. Taps do nothing while no listener is set.
 */
class TaskPhotoAdapter(
    private var items: List<String>
) : RecyclerView.Adapter<TaskPhotoAdapter.ViewHolder>() {

    /**
     * Read when a click happens, not when a row is bound, so setting or clearing it later affects
     * rows already on screen.
     */
    private var listener: PhotoAdapterListener? = null

    /**
     * onPhotoClick receives the absolute file path, while onRemovePhotoClick receives the bare
     * file name from the list.
     */
    interface PhotoAdapterListener {
        fun onPhotoClick(uri: String)
        fun onAddPhotoClick()
        fun onRemovePhotoClick(filename: String)
    }

    fun setListener(listener: PhotoAdapterListener?) {
        this.listener = listener
    }

    /**
     * A copy is kept, so later changes to the caller's list do not change the rows.
     */
    fun setItems(items: List<String>) {
        this.items = items.toList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        ListItemPhotoTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Example: with two photos getItemCount is 3; positions 0 and 1 bind photos and position 2
        // binds the add cell.
        if (position < items.size) holder.bind(items[position]) else holder.bindAddPhoto()
    }

    override fun getItemCount(): Int = items.size + 1

    inner class ViewHolder(private val binding: ListItemPhotoTaskBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A photo row: the image and its remove button; the add image is hidden.
         */
        fun bind(filename: String) {
            val path = File(
                binding.root.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                filename
            ).absolutePath
            binding.taskImage.visibility = View.GONE
            binding.photoImage.visibility = View.VISIBLE
            binding.actionButton.visibility = View.VISIBLE
            ImageUtility.loadImage(binding.photoImage, path)
            binding.photoImage.setOnClickListener { listener?.onPhotoClick(path) }
            binding.actionButton.setOnClickListener { listener?.onRemovePhotoClick(filename) }
            // Clears the add-photo click a recycled add cell may have left on taskImage.
            binding.taskImage.setOnClickListener(null)
        }

        /**
         * The last cell: only the add image is shown.
         */
        fun bindAddPhoto() {
            binding.taskImage.visibility = View.VISIBLE
            binding.taskImage.setImageResource(android.R.drawable.ic_menu_camera)
            binding.photoImage.visibility = View.GONE
            binding.actionButton.visibility = View.GONE
            // Clears the photo and remove clicks a recycled photo cell may have left, since the
            // same holder serves both kinds.
            binding.photoImage.setOnClickListener(null)
            binding.actionButton.setOnClickListener(null)
            binding.taskImage.setOnClickListener { listener?.onAddPhotoClick() }
        }
    }
}
