/*
 * Use case whose Single yields the bytes FilesRepository.getFile returns for the given string;
 * UseCase.execute handles the threading.
 */
package ru.obterel.domain.interator

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.repository.FilesRepository

class DownloadFileUseCase(
    private val repository: FilesRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<ByteArray, String>(executionScheduler, postExecutionScheduler) {

    override fun buildSingle(params: String): Single<ByteArray> =
        repository.getFile(params)
}
