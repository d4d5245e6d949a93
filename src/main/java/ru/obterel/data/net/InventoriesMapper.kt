/*
 * Unwraps an inventories response: when success is false it throws a RetrofitException built from
 * the error text; otherwise it returns the inventories list, which must be non-null.
 */
package ru.obterel.data.net

import ru.obterel.data.entity.inventory.InventoryEntity
import ru.obterel.data.net.error.RetrofitException
import ru.obterel.data.net.response.InventoriesResponse

internal object InventoriesMapper : Function1<InventoriesResponse, List<InventoryEntity>> {

    override operator fun invoke(s: InventoriesResponse): List<InventoryEntity> {
        if (!s.success)
            throw RetrofitException.fromThrowable(Throwable(s.error))
        return s.inventories!!
    }
}
