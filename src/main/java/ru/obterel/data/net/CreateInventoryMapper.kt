/*
 * Returns the created inventory without checking any success flag, so a missing inventory comes
 * back as null.
 */
package ru.obterel.data.net

import ru.obterel.data.entity.inventory.InventoryEntity
import ru.obterel.data.net.response.InventoryResponse

object CreateInventoryMapper : (InventoryResponse) -> InventoryEntity? {
    override fun invoke(response: InventoryResponse): InventoryEntity? {
        return response.inventory
    }
}
