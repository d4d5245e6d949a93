package ru.obterel.data.repository.writeoff

import io.reactivex.Single
import ru.obterel.domain.model.writeoff.WriteOffAct
import ru.obterel.domain.model.writeoff.WriteOffProduct
import ru.obterel.domain.model.writeoff.WriteOffReason

/**
 * Implemented by the local and the remote store; each caller must know which store supports a
 * given method.
 */
interface WriteOffDataStore {

    /**
     * The act id with the products not yet sent.
     */
    fun getUnsavedProducts(): Single<Pair<Int, List<WriteOffProduct>>>

    fun getAct(): Single<WriteOffAct>

    fun clear(): Single<Boolean>

    fun saveReasons(reasons: List<WriteOffReason>): Single<Boolean>

    fun updateProductsInAct(actId: Int, products: List<WriteOffProduct>): Single<Boolean>

    /**
     * actType defaults to null.
     */
    fun getReasons(actType: Int? = null): Single<List<WriteOffReason>>

    fun addProductToAct(actId: Int, products: List<WriteOffProduct>): Single<List<WriteOffProduct>>

    fun saveAct(act: WriteOffAct): Single<Boolean>
}
