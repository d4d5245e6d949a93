/*
 * Converts barcode entities into domain Barcode objects, one at a time or as a list, setting
 * startOnly and isMarkingCode to false when they are absent.
 */
package ru.obterel.data.entity.barcode

import javax.inject.Inject
import javax.inject.Singleton

import ru.obterel.domain.model.Barcode

@Singleton
class BarcodeEntityMapper @Inject constructor() {

    /**
     * A null list yields an empty result.
     */
    fun mapList(entityList: List<BarcodeEntity>?) = (entityList ?: listOf())
            .map { mapEntity(it) }.toList()

    fun mapEntity(entity: BarcodeEntity) = Barcode(
            template = entity.template,
            amount = entity.amount,
            startOnly = entity.startOnly ?: false,
            weightScale = entity.weightScale,
            isMarkingCode = entity.isMarkingCode ?: false,
            minLength = entity.minLength
    )

}
