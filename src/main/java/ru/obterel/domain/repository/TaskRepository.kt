package ru.obterel.domain.repository

import io.reactivex.Single

/**
 * Everything except detailsUpdates and getTasksUpdates returns a wildcard Single.
 */
interface TaskRepository {

    fun getTasks(): io.reactivex.Single<*>

    /**
     * Завершить вопрос
     */
    fun finish(taskId: Int): io.reactivex.Single<*>

    fun findTask(query: String): Single<*>

    /**
     * @param products набор продуктов <ид., кол-во>
     * @param invoiceId Накладная
     */
    fun createTask(contractorId: Int, products: List<*>, trackProduct: Boolean?, invoiceId: String?): io.reactivex.Single<*>

    fun getTaskDetails(taskId: Int): io.reactivex.Single<*>
    fun finalizeProducts(taskId: Int, products: List<*>?): io.reactivex.Single<*>
    /**
     * This is a nullable property, so callers must check it before subscribing.
     */
    val detailsUpdates: io.reactivex.subjects.Subject<*>?

    fun getTasksUpdates(): io.reactivex.subjects.Subject<*>
}
