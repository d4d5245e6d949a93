/*
 * One row of the tasks_to_upload table, holding the task id, scheduledId and attempt counter.
 * Equality and hashing cover all three fields.
 */
package ru.obterel.data.db.file

import androidx.room.Entity

@Entity(tableName = "tasks_to_upload")
class UploadTaskDbModel(
        val id: Int,
        val scheduledId: Int,
        val currentUploadAttempt: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadTaskDbModel) return false

        if (id != other.id) return false
        if (scheduledId != other.scheduledId) return false
        if (currentUploadAttempt != other.currentUploadAttempt) return false

        return true
    }

    override fun hashCode(): Int {
        // With id 1, scheduledId 2 and attempt 0 this gives 31*1+2 = 33, then 31*33+0 = 1023.
        var result = id
        result = 31 * result + scheduledId
        result = 31 * result + currentUploadAttempt
        return result
    }

    override fun toString(): String {
        return "UploadTaskDbModel(" +
                "id=$id, " +
                "scheduledId=$scheduledId, " +
                "currentUploadAttempt=$currentUploadAttempt" +
                ")"
    }

    companion object {
    }

}
