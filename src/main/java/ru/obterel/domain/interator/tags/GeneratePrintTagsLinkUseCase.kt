/*
 * Takes a list of tag ids and passes them to the tags repository's deleteTags. That call's Boolean
 * Single becomes the use case result.
 */
package ru.obterel.domain.interator.tags

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.TagsRepository

class GeneratePrintTagsLinkUseCase(private val tagsRepository: TagsRepository, executionScheduler: Scheduler,
                                   postExecutionScheduler: Scheduler) : UseCase<Boolean, List<Int>>(executionScheduler, postExecutionScheduler) {
    /**
     * The list, including an empty one, is forwarded without any filtering or deduplication.
     */
    override fun buildSingle(params: List<Int>): Single<Boolean> = tagsRepository.deleteTags(params)
}
