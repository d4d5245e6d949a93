/*
 * Stores write-off acts, their products and reasons in the app database through writeOffDao,
 * converting between database rows and domain models with the two db mappers. Read methods map
 * what the DAO returns. Write methods turn each finished DAO call into a Single that emits true,
 * or the given list. A failing DAO call makes the Single fail rather than emit false.
 */
package ru.obterel.data.repository.writeoff

import io.reactivex.Single
import ru.obterel.data.db.AppDatabase
import ru.obterel.data.db.writeoff.WriteOffActDbMapper
import ru.obterel.data.db.writeoff.WriteOffReasonDbMapper
import ru.obterel.domain.model.writeoff.WriteOffAct
import ru.obterel.domain.model.writeoff.WriteOffProduct
import ru.obterel.domain.model.writeoff.WriteOffReason

class LocalWriteOffDataStore(
    private val appDatabase: AppDatabase,
    private val reasonDbMapper: WriteOffReasonDbMapper,
    private val actDbMapper: WriteOffActDbMapper
) : WriteOffDataStore {

    /**
     * Emits a pair: the act id from actDbMapper.getActId and the stored rows that are not saved
     * mapped to domain products; a row the server refused is marked saved and stays out.
     */
    override fun getUnsavedProducts(): Single<Pair<Int, List<WriteOffProduct>>> = appDatabase.writeOffDao()
        .getProducts()
        .map { rows -> rows.filter { !it.isSaved } }
        .map { actDbMapper.getActId(it) to actDbMapper.toProducts(it) }

    /**
     * Two reads run in sequence: first the stored act, then its products looked up by that act's
     * id, and toAct combines them.
     */
    override fun getAct(): Single<WriteOffAct> = appDatabase.writeOffDao()
        .getAct()
        .flatMap { appDatabase.writeOffDao().getProductsByActId(it.id)
            .map { products -> actDbMapper.toAct(it, products) }
        }

    /**
     * Emits true once clearAll completes.
     */
    override fun clear(): Single<Boolean> = appDatabase.writeOffDao().clearAll().toSingleDefault(true)

    // Stored reasons are deleted first, then replaced with the given ones
    override fun saveReasons(reasons: List<WriteOffReason>): Single<Boolean> = appDatabase.writeOffDao()
        .deleteReasons()
        .andThen(appDatabase.writeOffDao().insertReasons(reasonDbMapper.toReasonDbModels(reasons)))
        .toSingleDefault(true)

    /**
     * Each product is turned into a row that carries actId before the update.
     */
    override fun updateProductsInAct(actId: Int, products: List<WriteOffProduct>): Single<Boolean> = appDatabase.writeOffDao()
        .updateProducts(actDbMapper.toProductDbModels(products, actId))
        .toSingleDefault(true)

    override fun getReasons(actType: Int?): Single<List<WriteOffReason>> = appDatabase.writeOffDao()
        .getReasons()
        .map { reasonDbMapper.toReasons(it) }

    /**
     * Emits the products exactly as passed in, not rows read back after the insert.
     */
    override fun addProductToAct(actId: Int, products: List<WriteOffProduct>): Single<List<WriteOffProduct>> = appDatabase.writeOffDao()
        .insertProductsAsync(actDbMapper.toProductDbModels(products, actId))
        .toSingleDefault(products)

    /**
     * The act and its products are converted together and inserted in one DAO call.
     */
    override fun saveAct(act: WriteOffAct): Single<Boolean> = appDatabase.writeOffDao()
        .insertAct(actDbMapper.toActWithProducts(act))
        .toSingleDefault(true)
}
