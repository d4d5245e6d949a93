/*
 * Converts an inventory between its domain form and the Room tree of inventory, storage and
 * product rows, handing the storages to StorageDbMapper. Status is kept as an integer code and the
 * create date as epoch milliseconds.
 */
package ru.obterel.data.db.inventory.mapper

import ru.obterel.data.db.inventory.model.InventoryDbModel
import ru.obterel.data.db.inventory.model.InventoryWithStorages
import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.model.inventory.Inventory.InventoryStatus
import java.util.Date

class InventoryDbMapper constructor(private val storageMapper: StorageDbMapper) {

    /**
     * Codes are 1 for CONFIRMED, 2 for CURRENT and 3 for NEW, and codeToStatus must stay the
     * inverse of this mapping.
     */
    private fun statusToCode(status: InventoryStatus): Int {
        return when (status) {
            InventoryStatus.CONFIRMED -> 1
            InventoryStatus.CURRENT -> 2
            InventoryStatus.NEW -> 3
        }
    }

    /**
     * Unknown codes, such as 0 or 4, fall back to NEW instead of failing.
     */
    private fun codeToStatus(code: Int): InventoryStatus {
        return when (code) {
            1 -> InventoryStatus.CONFIRMED
            2 -> InventoryStatus.CURRENT
            3 -> InventoryStatus.NEW
            else -> InventoryStatus.NEW
        }
    }

    /**
     * The inventory id is passed down so that each storage row and product row carries it as
     * inventoryId.
     */
    fun toDbModel(entity: Inventory): InventoryWithStorages {
        return InventoryWithStorages(
            inventory = InventoryDbModel(
                id = entity.id,
                createDate = entity.createDate.time,
                typeId = entity.typeId,
                typeTitle = entity.typeTitle,
                departmentId = entity.departmentId,
                departmentTitle = entity.departmentTitle,
                status = statusToCode(entity.status)
            ),
            storages = storageMapper.toDbModels(entity.storages, entity.id)
        )
    }

    /**
     * isSaved is not stored, so every loaded inventory comes back with isSaved = false.
     */
    fun toDomain(entity: InventoryWithStorages): Inventory {
        // The create date is rebuilt from the stored milliseconds, and the status passes through
        // codeToStatus, so a code of 2 yields CURRENT.
        return Inventory(
            id = entity.inventory.id,
            createDate = Date(entity.inventory.createDate),
            typeId = entity.inventory.typeId,
            typeTitle = entity.inventory.typeTitle,
            departmentId = entity.inventory.departmentId,
            departmentTitle = entity.inventory.departmentTitle,
            status = codeToStatus(entity.inventory.status),
            isSaved = false,
            storages = storageMapper.toDomains(entity.storages)
        )
    }
}
