/*
 * Holds one upload task together with its file rows, so the two are inserted and mapped as a pair.
 */
package ru.obterel.data.db.file

class TaskWithFiles(private val task: UploadTaskDbModel,
                    private val files: List<UploadFileDbModel>) {

    fun getFiles(): List<UploadFileDbModel> {
        return files
    }

    fun getTask(): UploadTaskDbModel {
        return task
    }
}
