package ru.obterel.domain.repository

import io.reactivex.Observer

import ru.obterel.domain.model.Product
import ru.obterel.domain.model.writeoff.WriteOffAct
import ru.obterel.domain.model.writeoff.WriteOffProduct
import ru.obterel.domain.model.writeoff.WriteOffReason

/**
 * getCurrentAct and getActProducts return results synchronously, not as Single.
 */
interface WriteOffRepository {

    fun getWriteOffs(): io.reactivex.Single<*>

    fun getWriteOffById(id: Int): io.reactivex.Single<*>

    fun getReasons(): io.reactivex.Single<List<WriteOffReason>>

    /**
     * quantity is passed as a String, while WriteOffProduct.amount is a Float.
     */
    fun addWriteOff(productId: Int, productTitle: String, productContractor: String, productUnit: Product.Unit, productUnitName: String, quantity: String, reason: WriteOffReason): io.reactivex.Single<WriteOffProduct>

    fun getWriteOffProducts(): io.reactivex.Single<List<WriteOffProduct>>

    fun getDrafts(): io.reactivex.Single<List<WriteOffProduct>>

    /**
     * The observer receives whole lists of write-off products.
     */
    fun subscribeWriteOffs(observer: Observer<List<WriteOffProduct>>)

    fun getCurrentAct(): WriteOffAct

    fun getActProducts(): List<WriteOffProduct>
}
