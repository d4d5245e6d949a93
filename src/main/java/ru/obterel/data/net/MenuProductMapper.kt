/*
 * Returns the product of a menu-product response when isSuccess is true; otherwise it throws
 * ApiException with the response error, so callers only receive successful products.
 */
package ru.obterel.data.net

import ru.obterel.data.entity.product.MenuProductEntity
import ru.obterel.data.net.error.ApiException
import ru.obterel.data.net.response.GetMenuProductResponse

internal object MenuProductMapper : Function1<GetMenuProductResponse, MenuProductEntity> {
    override operator fun invoke(response: GetMenuProductResponse): MenuProductEntity {
        return if (response.isSuccess) response.product else throw ApiException(response.error)
    }
}
