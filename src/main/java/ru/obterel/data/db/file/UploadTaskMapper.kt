/*
 * Maps a domain UploadTask to a TaskWithFiles pair of database rows and back again, file by file.
 */
package ru.obterel.data.db.file

import ru.obterel.domain.model.UploadTask
import ru.obterel.domain.model.UploadTask.UploadFile

object UploadTaskMapper {

    fun toTaskWithFiles(domain: UploadTask): TaskWithFiles {
        val taskDbModel = UploadTaskDbModel(domain.id,
                domain.scheduledId,
                domain.currentUploadAttempt)
        // Each file row gets the task's scheduledId as its taskId, not domain.id.
        val uploadFileDbModels = domain.files.map { toUploadFileDbModel(domain.scheduledId, it) }
        return TaskWithFiles(taskDbModel, uploadFileDbModels)
    }

    fun toUploadFileDbModel(scheduledId: Int, file: UploadFile): UploadFileDbModel {
        return UploadFileDbModel(file.id,
                scheduledId,
                file.name,
                file.uploadedId)
    }

    fun toDomainFile(dbFile: UploadFileDbModel): UploadFile {
        return UploadFile(dbFile.id,
                dbFile.name,
                uploadedId = dbFile.uploadedId)
    }

    fun toDomainTask(taskWithFiles: TaskWithFiles): UploadTask {
        return UploadTask(taskWithFiles.getTask().id,
                taskWithFiles.getTask().scheduledId,
                taskWithFiles.getTask().currentUploadAttempt,
                0,
                taskWithFiles.getFiles().map { toDomainFile(it) })
    }
}
