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
            products = toProductEntities(act.products)
        )
    }

    // The product id goes out as "id" and the server row id (suId) as "row_id", the reverse of
    // toWriteOffProduct.
    fun toProductEntity(entity: WriteOffProduct) : WriteOffProductEntity
    {
        return WriteOffProductEntity(
            productId = entity.productId,
            suId = entity.suId,
            reasonId = entity.reasonId,
            amount = entity.amount,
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
        // Only ids, reason, amount, date and formula are stored, so title, contractor, unit and
        // reason text start blank; localDbId is 0 because the entity keeps no value for it.
        return WriteOffProduct(
            localDbId = 0,
            suId = entity.suId,
            productId = entity.productId,
            productTitle = "",
            productContractor = "",
            productUnit = Product.Unit.EMPTY,
            productUnitName = "",
            reasonId = entity.reasonId,
            reasonTitle = "",
            amount = entity.amount,
            date = entity.date,
            formula = entity.formula ?: entity.amount.toString(),
            isSaved = true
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
