/*
 * Returns the response's products with no success check; a null products field makes !! throw
 * NullPointerException.
 */
package ru.obterel.data.net

import ru.obterel.data.entity.inventory.InventoryProductEntity
import ru.obterel.data.net.response.InventoryProductsResponse

internal object StorageLockMapper : ((InventoryProductsResponse) -> List<InventoryProductEntity>) {
    override fun invoke(res: InventoryProductsResponse): List<InventoryProductEntity> = res.products!!
}
