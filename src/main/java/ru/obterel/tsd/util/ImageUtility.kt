/*
 * Loads images into ImageView targets through Glide. Product images are fetched by product id from
 * a server endpoint, with the same shop icon as placeholder and error image. Optional
 * transformations come in as a list of Transformation values and are applied to the request
 * builder before it is bound to the target.
 */
package ru.obterel.tsd.util

import ru.obterel.data.net.serverUrl
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import ru.obterel.tsd.R

object ImageUtility {

    enum class Transformation {
        FIT_CENTER,
        CIRCLE_CROP
    }

    /**
     * Calls the matching builder method for each entry, in list order, on the same builder. An
     * empty list returns the builder unchanged.
     */
    private fun applyTransformations(
        requestBuilder: RequestBuilder<Drawable>,
        transformations: List<Transformation>
    ): RequestBuilder<Drawable> {
        return requestBuilder.apply {
            transformations.forEach {
                when (it) {
                    Transformation.FIT_CENTER -> fitCenter()
                    Transformation.CIRCLE_CROP -> circleCrop()
                }
            }
        }
    }

    fun loadImage(target: ImageView, url: String?) {
        // A null or empty URL returns before any request starts, so the view keeps whatever image
        // it already shows.
        if (TextUtils.isEmpty(url)) {
            return
        }

        Glide.with(target.context)
            .load(url)
            .into(target)
    }

    fun loadImageWithPlaceholder(target: ImageView, url: String?) {
        // Unlike loadImage, this skips the empty check and always starts a request, always
        // circle-cropping the result.
        Glide.with(target.context)
            .load(url)
            .placeholder(R.drawable.ic_shop_filled)
            .error(R.drawable.ic_shop_filled)
            // circle crop
            .circleCrop()
            .into(target)
    }

    fun loadProductImage(
        target: ImageView,
        productId: Int,
        transforms: List<Transformation> = emptyList()
    ) {
        // The product id is inserted into the query string and the address is passed through
        // serverUrl before loading.
        val url = serverUrl("https://images.example/api/shop/productImageById?product_id=$productId")

        Glide.with(target.context)
            .load(url)
            .placeholder(R.drawable.ic_shop_filled)
            .error(R.drawable.ic_shop_filled)
            .let {
                applyTransformations(it, transforms)
            }
            .into(target)
    }

    fun loadCircleProductImage(target: ImageView, productId: Int) {
        // Shorthand for loadProductImage with CIRCLE_CROP as the only transformation.
        loadProductImage(target, productId, listOf(Transformation.CIRCLE_CROP))
    }
}
