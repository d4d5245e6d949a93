/*
 * Takes the write-off products out of an add-product response and throws ApiException with the
 * response's error when success is false.
 */
package ru.obterel.data.net

import ru.obterel.data.entity.writeoff.WriteOffProductEntity
import ru.obterel.data.net.error.ApiException
import ru.obterel.data.net.response.WriteOffAddProductResponse

object AddProductsToWriteOffActList : (WriteOffAddProductResponse) -> List<WriteOffProductEntity>? {
    override fun invoke(response: WriteOffAddProductResponse): List<WriteOffProductEntity>? {
        if (!response.success) throw ApiException(response.error)
        // When the response has no product list, this returns null.
        return response.products
    }
}
