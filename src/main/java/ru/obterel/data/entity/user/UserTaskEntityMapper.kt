/*
 * Turns stored user task records into domain task objects by choosing a converter from the
 * record's type string. toUserTasks runs each record through toUserTask and drops any whose type
 * matches neither ORDER nor SCHEDULED. Order tasks read an integer "id" from the info JSON with
 * org.json. Scheduled tasks parse info with a lazily built Gson instance into
 * ScheduleTaskInfoEntity. Both branches need info to be present: the !! throws a
 * NullPointerException when it is null.
 */
package ru.obterel.data.entity.user

import com.google.gson.GsonBuilder
import org.json.JSONObject
import ru.obterel.domain.model.user.UserTasks
import javax.inject.Singleton

@Singleton
class UserTaskEntityMapper {

    private fun toAssemblyOrderTask(entity: UserTaskEntity): UserTasks.UserTask {
        // JSONObject throws JSONException on malformed text, and getInt throws when the "id" key
        // is missing or not a number.
        val jsonInfo = JSONObject(entity.info!!)
        return UserTasks.AssemblyOrderTask(
            entity.id,
            UserTasks.UserTaskType.ORDER,
            entity.timestamp,
            entity.sort,
            entity.title,
            jsonInfo.getInt("id")
        )
    }

    /**
     * Built on the first scheduled task only; the date pattern applies to any Date fields Gson
     * reads from the info JSON.
     */
    private val gson by lazy {
        GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create()
    }

    private fun toScheduleButton(entity: UserTaskEntity.ScheduleTaskInfoEntity.ButtonEntity): UserTasks.ScheduleTask.Button {
        return UserTasks.ScheduleTask.Button(
            label = entity.label,
            action = entity.action,
            color = entity.color
        )
    }

    private fun toScheduleTask(entity: UserTaskEntity): UserTasks.UserTask {
        val info = gson.fromJson(
            entity.info!!,
            UserTaskEntity.ScheduleTaskInfoEntity::class.java
        )

        return UserTasks.ScheduleTask(
            id = entity.id,
            type = UserTasks.UserTaskType.SCHEDULED,
            timestamp = entity.timestamp,
            sort = entity.sort,
            title = entity.title,
            info = UserTasks.ScheduleTask.Info(
                scheduleTaskId = info.scheduleTaskId,
                description = info.description,
                requirePhoto = info.requirePhoto,
                buttons = info.buttons?.map { toScheduleButton(it) } ?: emptyList()
            ),
            url = entity.url ?: ""
        )
    }

    fun toUserTasks(entities: List<UserTaskEntity>): List<UserTasks.UserTask> {
        // Null results for unknown types are filtered out, so the output can be shorter than the
        // input.
        return entities.mapNotNull { toUserTask(it) }
            .toList()
    }

    fun toUserTask(entity: UserTaskEntity): UserTasks.UserTask? {
        val taskType = entity.type
        // Compares the raw type string with each enum's value; for example, a type equal to
        // neither value returns null.
        return if (taskType == UserTasks.UserTaskType.ORDER.value) {
            toAssemblyOrderTask(entity)
        } else if (taskType == UserTasks.UserTaskType.SCHEDULED.value) {
            toScheduleTask(entity)
        } else {
            null
        }
    }
}
