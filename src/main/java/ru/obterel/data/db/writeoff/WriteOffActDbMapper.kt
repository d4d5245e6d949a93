/*
 * Moves write-off data between the domain and Room in both directions. Reading uses the joined
 * WriteOffProductFullDbModel for display, or bare WriteOffProductDbModel rows when only ids and
 * amounts are needed. Writing stamps every product with the act id it is saved under. Dates cross
 * as milliseconds each way.
 */
package ru.obterel.data.db.writeoff

import java.util.Date
import javax.inject.Singleton
import ru.obterel.data.db.products.mapper.ProductDbMapper
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.writeoff.WriteOffAct
import ru.obterel.domain.model.writeoff.WriteOffProduct

/**
 * Turns write-off acts and their products to Room rows and back; the unit is stored with the
 * product codes of ProductDbMapper.
 */
@Singleton
class WriteOffActDbMapper(
    private val productMapper: ProductDbMapper
) {

    /**
     * Products keep the order of the list given; the act date is rebuilt from its stored
     * milliseconds.
     */
    fun toAct(act: WriteOffActDbModel, products: List<WriteOffProductFullDbModel>) = WriteOffAct(
        id = act.id,
        date = Date(act.date),
        products = products.map { toProduct(it) }
    )

    /**
     * The stored unit Int is turned back into Product.Unit by productMapper.
     */
    fun toProduct(entity: WriteOffProductFullDbModel) = WriteOffProduct(
        localDbId = entity.id,
        productId = entity.productId,
        suId = entity.suId,
        productTitle = entity.productTitle,
        productContractor = entity.productContractor,
        productUnit = productMapper.intToUnit(entity.productUnit),
        productUnitName = entity.productUnitName,
        reasonId = entity.reasonId,
        reasonTitle = entity.reasonTitle,
        amount = entity.amount,
        date = Date(entity.time),
        formula = entity.formula,
        isSaved = entity.isSaved
    )

    /**
     * Rows without the join carry no titles or unit, so those stay blank; enough to send them.
     */
    fun toProducts(entities: List<WriteOffProductDbModel>) = entities.map {
        WriteOffProduct(
            localDbId = it.id,
            productId = it.productId,
            suId = it.suId,
            productTitle = "",
            productContractor = "",
            productUnit = Product.Unit.EMPTY,
            productUnitName = "",
            reasonId = it.reasonId,
            reasonTitle = "",
            amount = it.amount,
            date = Date(it.time),
            formula = it.formula,
            isSaved = it.isSaved
        )
    }

    /**
     * The act the rows belong to; 0 when there are none.
     */
    fun getActId(entities: List<WriteOffProductDbModel>) = entities.firstOrNull()?.actId ?: 0

    /**
     * The titles, unit and reason title are not written, because the row keeps only ids and they
     * come back through the join. localDbId becomes the row id, so an existing row keeps its
     * identity when it is updated.
     */
    fun toProductDbModel(entity: WriteOffProduct, actId: Int) = WriteOffProductDbModel(
        id = entity.localDbId,
        suId = entity.suId,
        actId = actId,
        productId = entity.productId,
        reasonId = entity.reasonId,
        time = entity.date.time,
        amount = entity.amount,
        formula = entity.formula,
        isSaved = entity.isSaved
    )

    fun toProductDbModels(entities: List<WriteOffProduct>, actId: Int) =
        entities.map { toProductDbModel(it, actId) }

    /**
     * Act and products share act.id, so the foreign key to write_off_acts holds when they are
     * inserted together.
     */
    fun toActWithProducts(act: WriteOffAct) = WriteOffActWithProducts(
        act = WriteOffActDbModel(id = act.id, date = act.date.time),
        products = toProductDbModels(act.products, act.id)
    )
}
