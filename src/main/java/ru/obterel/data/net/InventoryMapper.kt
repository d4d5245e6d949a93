/*
 * Unwraps a single-inventory response: a false isSuccess becomes a RetrofitException with the
 * error text; otherwise the inventory is returned and must be non-null.
 */
package ru.obterel.data.net

import ru.obterel.data.entity.inventory.InventoryEntity
import ru.obterel.data.net.error.RetrofitException
import ru.obterel.data.net.response.InventoryResponse

internal object InventoryMapper : Function1<InventoryResponse,InventoryEntity> {
    override operator fun invoke(s: InventoryResponse): InventoryEntity {
        if (!s.isSuccess)
            throw RetrofitException.fromThrowable(Throwable(s.error))
        return s.inventory!!
    }
}
