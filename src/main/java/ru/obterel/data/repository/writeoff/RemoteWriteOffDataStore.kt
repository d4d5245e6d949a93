package ru.obterel.data.repository.writeoff

import io.reactivex.Single
import ru.obterel.data.entity.writeoff.mapper.WriteOffActEntityMapper
import ru.obterel.data.entity.writeoff.mapper.WriteOffReasonsEntityMapper
import ru.obterel.data.net.RestApi
import ru.obterel.domain.model.writeoff.WriteOffAct
import ru.obterel.domain.model.writeoff.WriteOffProduct
import ru.obterel.domain.model.writeoff.WriteOffReason

/**
 * Only getAct, getReasons and addProductToAct reach the server.
 */
class RemoteWriteOffDataStore(
    private val restApi: RestApi,
    private val actEntityMapper: WriteOffActEntityMapper,
    private val reasonsEntityMapper: WriteOffReasonsEntityMapper
) : WriteOffDataStore {

    override fun getUnsavedProducts(): Single<*> = TODO("Not yet implemented")

    /**
     * The act is built from the last-sync response of the server.
     */
    override fun getAct(): Single<*> = restApi.getLastSync().map { actEntityMapper.toWriteOffAct(it) }

    override fun clear(): Single<*>  = TODO("Not yet implemented")

    override fun saveReasons(reasons: List<WriteOffReason>): Single<*> = TODO("Not yet implemented")

    override fun removeProductsFromAct(actId: Int, products: List<WriteOffProduct>): Single<*> = TODO("Not yet implemented")

    /**
     * actType is passed to the request unchanged, so null is sent when the interface default is
     * used.
     */
    override fun getReasons(actType: Int?): Single<*> = restApi.getWriteOffReasonsList(actType).map { reasonsEntityMapper.toWriteOffReasons(it) }

    /**
     * Emits the products mapped from the server reply, not the given list as the local store does.
     */
    override fun addProductToAct(actId: Int, products: List<WriteOffProduct>): Single<*> = restApi.replaceProducts(
        actId,
        actEntityMapper.toWriteOffProducts(products)).map { actEntityMapper.toProductEntities(it) }

    override fun saveAct(act: WriteOffAct): Single<*> = TODO("Not yet implemented")

}
