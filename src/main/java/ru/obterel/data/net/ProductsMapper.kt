/*
 * Unwraps a products response into its list of ProductEntity, raising a RetrofitException with the
 * error text when success is false; the list must be non-null.
 */
package ru.obterel.data.net

import ru.obterel.data.entity.product.ProductEntity
import ru.obterel.data.net.error.RetrofitException
import ru.obterel.data.net.response.ProductsResponse

internal object ProductsMapper : Function1<ProductsResponse, List<ProductEntity>> {
    override operator fun invoke(s: ProductsResponse): List<ProductEntity> {
        if (!s.success)
            throw RetrofitException.fromThrowable(Throwable(s.error))
        return s.products!!
    }
}
