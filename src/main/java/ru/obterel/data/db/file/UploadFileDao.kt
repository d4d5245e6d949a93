/*
 * Room DAO for the upload task and file tables. Reads, deletes and updates return RxJava Single or
 * Completable, while the inserts run synchronously on the caller's thread.
 */
package ru.obterel.data.db.file

import androidx.room.Dao
import io.reactivex.Completable
import io.reactivex.Single

@Dao
abstract class UploadFileDao {

    abstract fun getTasksWithFiles(): Single<List<TaskWithFiles>>

    abstract fun insertTaskReturningId(task: UploadTaskDbModel): Long

    abstract fun deleteTask(task: UploadTaskDbModel): Completable

    abstract fun insertFiles(files: List<UploadFileDbModel>)

    abstract fun deleteFile(file: UploadFileDbModel): Completable

    abstract fun updateTask(task: UploadTaskDbModel): Completable

    abstract fun updateFile(file: UploadFileDbModel): Completable

    /**
     * Inserts the task row, then its files. The returned task id is ignored, so each file keeps
     * the taskId it already carries.
     */
    open fun insertTaskWithFiles(taskWithFiles: TaskWithFiles) {
        insertTaskReturningId(taskWithFiles.getTask())
        insertFiles(taskWithFiles.getFiles())
    }

}
