/*
 * Extracts the user task list from a tasks response; a null tasks list throws
 * NullPointerException.
 */
package ru.obterel.data.net

import ru.obterel.data.entity.user.UserTaskEntity
import ru.obterel.data.net.response.GetTasksResponse

internal object TasksMapper : Function1<GetTasksResponse, List<UserTaskEntity>> {

    override operator fun invoke(res: GetTasksResponse): List<UserTaskEntity> {
        return res.tasks!!
    }

}
