/*
 * Sets a waybill product's amount from a formula string by handing productId and formula to
 * setWaybillProductAmount. Params holds the two values in mutable fields.
 */
package ru.obterel.domain.interator.waybill

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.WaybillRepository

class SetWaybillProductAmoutUseCase(private val repository: WaybillRepository,
                                    executionScheduler: Scheduler,
                                    postExecutionScheduler: Scheduler)
    : UseCase<Boolean, SetWaybillProductAmoutUseCase.Params>(executionScheduler, postExecutionScheduler) {

    /**
     * formula is lateinit, so it must be assigned before buildSingle, equals, hashCode or toString
     * reads it; otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    class Params {
        var productId: Int = 0
        lateinit var formula: String

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Params) return false

            if (productId != other.productId) return false
            if (formula != other.formula) return false

            return true
        }

        override fun hashCode(): Int {
            var result = productId
            // Example: productId 3 sets result to 3, then the result becomes 93 plus the hash of
            // formula.
            result = 31 * result + formula.hashCode()
            return result
        }

        override fun toString(): String {
            return "Params(productId=$productId, formula=$formula)"
        }
    }

    override fun buildSingle(params: Params): Single<Boolean> = repository.setWaybillProductAmount(params.productId, params.formula)

}
