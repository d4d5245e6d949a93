/*
 * Unwraps a product response into its ProductEntity; a false success throws a RetrofitException
 * from the error text, and a null product throws NullPointerException.
 */
package ru.obterel.data.net

import ru.obterel.data.entity.product.ProductEntity
import ru.obterel.data.net.error.RetrofitException
import ru.obterel.data.net.response.ProductResponse

internal object ProductByBarcodeMapper : Function1<ProductResponse, ProductEntity> {
    override operator fun invoke(s: ProductResponse): ProductEntity {
        if (!s.success)
            throw RetrofitException.fromThrowable(Throwable(s.error))
        return s.product!!
    }
}
