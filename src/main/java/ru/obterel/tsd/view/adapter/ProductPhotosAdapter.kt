/*
 * Shows a fixed list of image urls, one image per row, and loads each through ImageUtility as its
 * row is bound. The list is set once at construction and the adapter has no update method, so a
 * different set of photos needs a new adapter.
 */
package ru.obterel.tsd.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.tsd.databinding.ListItemImageWithProgressBinding
import ru.obterel.tsd.util.ImageUtility

class ProductPhotosAdapter(
    private val photos: List<String>
): RecyclerView.Adapter<ProductPhotosAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder = ViewHolder(
        ListItemImageWithProgressBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(url = photos[position])
    }

    override fun getItemCount(): Int = photos.count()

    class ViewHolder(private val binding: ListItemImageWithProgressBinding) : RecyclerView.ViewHolder(binding.root) {

        // Runs on every bind, so a recycled holder starts loading the url for its new position.
        fun bind(url: String) {
            ImageUtility.loadImage(
                target = this.binding.imageView,
                url = url
            )
        }
    }
}
