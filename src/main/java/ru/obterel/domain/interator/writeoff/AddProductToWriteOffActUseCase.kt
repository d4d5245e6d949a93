/*
 * Adds a product to the write-off act by forwarding the seven Params fields to addProductToAct and
 * emitting its Boolean. Params holds the values immutably and defines equality, hashing and a text
 * form over all seven fields, so two Params with equal fields compare equal.
 */
package ru.obterel.domain.interator.writeoff

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.writeoff.WriteOffReason
import ru.obterel.domain.repository.WriteOffRepository

class AddProductToWriteOffActUseCase(private val repository: WriteOffRepository,
                                     executionScheduler: Scheduler,
                                     postExecutionScheduler: Scheduler)
    : UseCase<Boolean, AddProductToWriteOffActUseCase.Params>(executionScheduler,
        postExecutionScheduler) {

    /**
     * Arguments are passed by position. Title, contractor, unitName and formula are all Strings,
     * so swapping two of them still compiles but sends each value to another parameter.
     */
    override fun buildSingle(params: Params): Single<Boolean> =
            repository.addProductToAct(
                    params.id,
                    params.title,
                    params.contractor,
                    params.unit,
                    params.unitName,
                    params.formula,
                    params.reason
            )

    class Params(val id: Int,
                 val title: String,
                 val contractor: String,
                 val unit: Product.Unit,
                 val unitName: String,
                 val formula: String,
                 val reason: WriteOffReason) {

        // A same-reference check returns true early; otherwise the first differing field, checked
        // in declaration order, returns false.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Params) return false

            if (id != other.id) return false
            if (title != other.title) return false
            if (contractor != other.contractor) return false
            if (unit != other.unit) return false
            if (unitName != other.unitName) return false
            if (formula != other.formula) return false
            if (reason != other.reason) return false

            return true
        }

        override fun hashCode(): Int {
            // For an Int, hashCode is the value itself, so id 5 seeds result with 5. Each later
            // field multiplies the result by 31 and adds its own hash, in declaration order.
            var result = id.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + contractor.hashCode()
            result = 31 * result + unit.hashCode()
            result = 31 * result + unitName.hashCode()
            result = 31 * result + formula.hashCode()
            result = 31 * result + reason.hashCode()
            return result
        }

        // Every field appears, so the formula and reason text show up wherever Params is turned
        // into a string.
        override fun toString(): String {
            return "Params(id=$id, title=$title, contractor=$contractor, unit=$unit, unitName=$unitName, formula=$formula, reason=$reason)"
        }
    }

}
