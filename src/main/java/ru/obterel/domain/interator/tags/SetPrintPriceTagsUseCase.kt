/*
 * Takes a list of tag ids and saves them through the tags repository's saveTags. That call's
 * Boolean Single is returned as the use case result.
 */
package ru.obterel.domain.interator.tags

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.TagsRepository

class SetPrintPriceTagsUseCase(private val tagsRepository: TagsRepository, executionScheduler: Scheduler,
                               postExecutionScheduler: Scheduler) : UseCase<Boolean, List<Int>>(executionScheduler, postExecutionScheduler) {
    override fun buildSingle(params: List<Int>): Single<Boolean> = tagsRepository.saveTags(params)
}
