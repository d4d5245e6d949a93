/*
 * Groups task models under one outer class, which has no state of its own. UserTask is the shared
 * interface: it exposes sort, timestamp, id, title and type. Two data classes implement it.
 * AssemblyOrderTask adds an order id. ScheduleTask adds a url and nested Info data, which holds a
 * description, a photo flag and a list of buttons.
 */
package ru.obterel.domain.model.user

class UserTasks {

    /**
     * Each constant carries a lowercase string in value, which is separate from its enum name.
     */
    enum class UserTaskType(val value: String) {
        ORDER("order"),
        SCHEDULED("scheduled")
    }

    /**
     * Implementations take type as a constructor argument, so nothing here ties it to the concrete
     * class.
     */
    interface UserTask {
        val sort: Int
        val timestamp: Long
        val id: String
        val title: String
        val type: UserTaskType
    }

    data class AssemblyOrderTask(
        override val id: String,
        override val type: UserTaskType,
        override val timestamp: Long,
        override val sort: Int,
        override val title: String,
        val orderId: Int
    ) : UserTask

    data class ScheduleTask(
        override val id: String,
        override val type: UserTaskType,
        override val timestamp: Long,
        override val sort: Int,
        override val title: String,
        val info: Info,
        val url: String
    ) : UserTask {
        data class Info(
            val scheduleTaskId: Int,
            val description: String,
            val requirePhoto: Boolean,
            val buttons: List<Button>
        )

        /**
         * Label and color are required, while action may be null.
         */
        data class Button(
            val label: String,
            val action: String?,
            val color: String,
        )
    }
}
