package ru.obterel.data.repository.writeoff

import io.reactivex.Single
import ru.obterel.domain.model.writeoff.WriteOffAct
import ru.obterel.domain.model.writeoff.WriteOffProduct
import ru.obterel.domain.model.writeoff.WriteOffReason

/**
 * Results are untyped, so each caller must know what a given store emits for each method.
 */
interface WriteOffDataStore {

    fun getUnsavedProducts(): Single<*>

    fun getAct(): Single<*>

    fun clear(): Single<*>

    fun saveReasons(reasons: List<WriteOffReason>): Single<*>

    fun removeProductsFromAct(actId: Int, products: List<WriteOffProduct>): Single<*>

    /**
     * actType defaults to null.
     */
    fun getReasons(actType: Int? = null): Single<*>

    fun addProductToAct(actId: Int, products: List<WriteOffProduct>): Single<*>

    fun saveAct(act: WriteOffAct): Single<*>
}
