/*
 * One row of the files_to_upload table: a file linked to its task by taskId, with an uploadedId
 * that may be null. Equality and hashing cover all four fields, so two rows are equal only when
 * every value matches.
 */
package ru.obterel.data.db.file

import androidx.room.Entity

@Entity(tableName = "files_to_upload")
class UploadFileDbModel(
        val id: Int,

        val taskId: Int,

        val name: String,

        val uploadedId: Int?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadFileDbModel) return false

        if (id != other.id) return false
        if (taskId != other.taskId) return false
        if (name != other.name) return false
        if (uploadedId != other.uploadedId) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields with a multiplier of 31; id 1 and taskId 2 give 31*1+2 = 33 before
        // name is added.
        var result = id
        result = 31 * result + taskId
        result = 31 * result + name.hashCode()
        // A null uploadedId hashes like 0, but equals still tells the two apart.
        result = 31 * result + (uploadedId ?: 0)
        return result
    }

    override fun toString(): String {
        return "UploadFileDbModel(" +
                "id=$id, " +
                "taskId=$taskId, " +
                "name=$name, " +
                "uploadedId=$uploadedId" +
                ")"
    }

    companion object {
    }

}
