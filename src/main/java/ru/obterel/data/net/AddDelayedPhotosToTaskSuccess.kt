/*
 * Maps any success response to true without reading its fields.
 */
package ru.obterel.data.net

import ru.obterel.data.net.response.SuccessResponse

object AddDelayedPhotosToTaskSuccess : (SuccessResponse) -> Boolean {
    override fun invoke(response: SuccessResponse) = true
}
