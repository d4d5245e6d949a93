/*
 * Extracts the storage list from an inventory storages-status response; a null storages value
 * throws NullPointerException.
 */
package ru.obterel.data.net

import ru.obterel.data.entity.inventory.StorageEntity
import ru.obterel.data.net.response.InventoryStoragesStatusResponse

internal object StoragesStatusMapper : Function1<InventoryStoragesStatusResponse, List<StorageEntity>> {

    override operator fun invoke(res: InventoryStoragesStatusResponse): List<StorageEntity> {
        return res.storages!!
    }

}
