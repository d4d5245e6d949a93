package ru.obterel.domain.interator.inventory

import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.repository.InventoryRepository

/**
 * Saves an inventory locally; schedulers are null, so UseCase decides threading.
 */
class SaveLocalInventoryUseCase protected constructor(): UseCase<Boolean, Inventory>(null, null) {
    private lateinit var repository: InventoryRepository

    public override fun buildSingle(params: Inventory): Single<Boolean> {
        // Emits the repository's Boolean result unchanged.
        return repository.saveInventory(params)
    }
}
