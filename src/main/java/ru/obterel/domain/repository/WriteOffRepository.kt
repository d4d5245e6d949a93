/*
 * Works with one write-off act and its reasons: getAct, getReasons and reasons load data
 * asynchronously, addProductToAct adds a line with its reason, syncAct sends the act, and
 * subscribe delivers the act's product list to observers.
 */
package ru.obterel.domain.repository

import io.reactivex.Observer

import ru.obterel.domain.model.Product
import ru.obterel.domain.model.writeoff.WriteOffAct
import ru.obterel.domain.model.writeoff.WriteOffProduct
import ru.obterel.domain.model.writeoff.WriteOffReason

/**
 * getLastObtainedAct and getLastObtainedReasons return results synchronously, not as Single.
 */
interface WriteOffRepository {

    fun clearStorage(): io.reactivex.Single<Boolean>

    /**
     * Looks up reasons for a given act id, while getReasons takes no argument.
     */
    fun reasons(actId: Int): io.reactivex.Single<List<WriteOffReason>>

    fun getReasons(): io.reactivex.Single<List<WriteOffReason>>

    /**
     * formula is passed as a String, while WriteOffProduct.amount is a Float.
     */
    fun addProductToAct(productId: Int, title: String, contractor: String, unit: Product.Unit, unitName: String, formula: String, reason: WriteOffReason): io.reactivex.Single<Boolean>

    fun getAct(): io.reactivex.Single<WriteOffAct>

    fun syncAct(): io.reactivex.Single<Boolean>

    /**
     * Observer<in List<WriteOffProduct>> also accepts observers typed to any supertype of the
     * product list.
     */
    fun subscribe(subscriber: Observer<in List<WriteOffProduct>>)

    /**
     * The return type is nullable, so callers must handle a missing act.
     */
    fun getLastObtainedAct(): WriteOffAct?

    fun getLastObtainedReasons(): List<WriteOffReason>
}
