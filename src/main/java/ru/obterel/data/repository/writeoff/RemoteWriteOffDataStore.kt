/*
 * Reads write-off acts and reasons from the server through restApi and adds products to an act
 * there. The two entity mappers convert network entities to and from domain models. Each working
 * method makes one request and maps its Single response once.
 */
package ru.obterel.data.repository.writeoff

import io.reactivex.Single
import ru.obterel.data.entity.writeoff.mapper.WriteOffActEntityMapper
import ru.obterel.data.entity.writeoff.mapper.WriteOffReasonsEntityMapper
import ru.obterel.data.net.RestApi
import ru.obterel.domain.model.writeoff.WriteOffAct
import ru.obterel.domain.model.writeoff.WriteOffProduct
import ru.obterel.domain.model.writeoff.WriteOffReason

class RemoteWriteOffDataStore(
    private val restApi: RestApi,
    private val actEntityMapper: WriteOffActEntityMapper,
    private val reasonsEntityMapper: WriteOffReasonsEntityMapper
) : WriteOffDataStore {

    override fun getUnsavedProducts(): Single<Pair<Int, List<WriteOffProduct>>> = TODO("Not yet implemented")

    /**
     * The act is built from the current report of the server.
     */
    override fun getAct(): Single<WriteOffAct> = restApi.getWriteOffAct().map { actEntityMapper.toWriteOffAct(it) }

    override fun clear(): Single<Boolean>  = TODO("Not yet implemented")

    override fun saveReasons(reasons: List<WriteOffReason>): Single<Boolean> = TODO("Not yet implemented")

    override fun updateProductsInAct(actId: Int, products: List<WriteOffProduct>): Single<Boolean> = TODO("Not yet implemented")

    /**
     * actType goes into the request unchanged, so it may be null, which is the default the
     * interface sets.
     */
    override fun getReasons(actType: Int?): Single<List<WriteOffReason>> = restApi.getWriteOffReasons(actType).map { reasonsEntityMapper.toWriteOffReasons(it) }

    /**
     * Products are sent after toWriteOffProducts, and the reply is mapped with toProductEntities.
     * The emitted list is therefore what the server returns, unlike the local store, which emits
     * its input.
     */
    override fun addProductToAct(actId: Int, products: List<WriteOffProduct>): Single<List<WriteOffProduct>> = restApi.addProductsToWriteOffAct(
        actId,
        actEntityMapper.toWriteOffProducts(products)).map { actEntityMapper.toProductEntities(it) }

    override fun saveAct(act: WriteOffAct): Single<Boolean> = TODO("Not yet implemented")

}
