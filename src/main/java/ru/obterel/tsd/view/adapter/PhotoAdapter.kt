/*
 * Shows a list of photos, each loaded from its url into a row that has an image and a delete
 * button, and sends taps on either one to a single optional listener. Rows are inflated from the
 * binding and bound by position from items. updateItems swaps in a new list through a DiffUtil
 * pass, so only the changed rows are updated. The listener can be set or replaced at any time,
 * because bound rows read it only when a tap happens.
 */
package ru.obterel.tsd.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.domain.model.waybill.Photo
import ru.obterel.tsd.databinding.ListItemPhotoBinding
import ru.obterel.tsd.util.ImageUtility

class PhotoAdapter(
    private var items: List<Photo>
) : RecyclerView.Adapter<PhotoAdapter.ViewHolder>() {

    /**
     * Null by default, so taps are dropped until a listener is assigned.
     */
    var listener: PhotoAdapterListener? = null

    interface PhotoAdapterListener {
        fun onPhotoClick(photo: Photo)
        fun onPhotoDelete(photo: Photo)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder = ViewHolder(
        ListItemPhotoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(model = items[position])
    }

    override fun getItemCount(): Int = items.count()

    inner class ViewHolder(private val binding: ListItemPhotoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var model: Photo? = null

        // Both click listeners are set again on every bind, so a recycled holder reports the photo
        // it shows now, not the one it showed before.
        fun bind(model: Photo) {
            this.model = model
            this.binding.photoImage.setOnClickListener {
                listener?.onPhotoClick(model)
            }

            this.binding.photoButton.setOnClickListener {
                listener?.onPhotoDelete(model)
            }
            ImageUtility.loadImage(this.binding.photoImage, model.url)
        }
    }

    inner class ItemsDiffCallback(
        private val newItems: List<Photo>,
        private val oldItems: List<Photo>
    ) : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldItems[oldItemPosition].id == newItems[newItemPosition].id

        /**
         * Contents are judged by id alone, the same test as areItemsTheSame, so a kept photo is
         * never reported as changed and the diff does not rebind its row.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldItems[oldItemPosition].id == newItems[newItemPosition].id

        override fun getNewListSize() = newItems.size

        override fun getOldListSize() = oldItems.size
    }

    fun updateItems(newItems: List<Photo>) {
        // The old list is the current items, so the diff is computed against what the view shows.
        // Passing true lets reordered photos move instead of being removed and inserted again.
        val diff = DiffUtil.calculateDiff(
            ItemsDiffCallback(
                newItems = newItems,
                oldItems = this.items
            ),
            true
        )

        diff.dispatchUpdatesTo(this)
        // toList stores a separate list, so later changes to the caller's list do not change what
        // the adapter indexes.
        this.items = newItems.toList()
    }
}
