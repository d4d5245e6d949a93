package ru.obterel.data.entity.writeoff.mapper

import javax.inject.Singleton

import ru.obterel.data.entity.writeoff.WriteOffActEntity
import ru.obterel.data.entity.writeoff.WriteOffProductEntity
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.writeoff.WriteOffAct
import ru.obterel.domain.model.writeoff.WriteOffProduct

/**
 * Stateless, so a single shared instance is enough; the act maps one way (entity to domain) while
 * products map both ways.
 */
@Singleton
class WriteOffActEntityMapper
{
    // The id and date pass through unchanged; each stored product becomes a domain product with
    // display fields left blank.
    fun toWriteOffAct(act: WriteOffActEntity) : WriteOffAct
    {
        return WriteOffAct(
            id = act.id,
            date = act.date,
            writeOffProducts = toProductEntities(act.products)
        )
    }

    // Field names cross over: childProductId goes to id and productId goes to shelfProductId, the
    // reverse of toWriteOffProduct.
    fun toProductEntity(entity: WriteOffProduct) : WriteOffProductEntity
    {
        return WriteOffProductEntity(
            id = entity.childProductId,
            shelfProductId = entity.productId,
            reasonId = entity.reasonId,
            amount = entity.quantity,
            date = entity.date,
            formula = entity.formula
        )
    }

    // The name reads backwards: this turns entities into domain products. An empty list gives an
    // empty list.
    fun toProductEntities(entities: List<WriteOffProductEntity>) : List<WriteOffProduct>
    {
        return entities.map { toWriteOffProduct(it) }
    }

    fun toWriteOffProduct(entity: WriteOffProductEntity) : WriteOffProduct
    {
        // Only ids, reason, amount, date and formula are stored, so name, image, unit, reason text
        // and barcode start blank; id is 0 because the entity keeps no value for it.
        return WriteOffProduct(
            id = 0,
            suId = entity.id,
            nomId = entity.shelfProductId,
            name = "",
            image = "",
            unit = Product.Unit.EMPTY,
            reason = "",
            reasonId = entity.reasonId,
            barcode = "",
            quantityNomUnit = entity.amount,
            date = entity.date,
            formula = entity.formula ?: entity.amount.toString(),
            true
        )
    }

    fun toWriteOffProducts(products: List<WriteOffProduct>) : List<WriteOffProductEntity>
    {
        // Returns a read-only copy, so callers cannot add to the list that was built here.
        val result = mutableListOf<WriteOffProductEntity>()
        for (writeOffProduct in products)
        {
            result.add(toProductEntity(writeOffProduct))
        }
        return result.toList()
    }
}
