/*
 * Maps any SuccessResponse to true; success is not read here.
 */
package ru.obterel.data.net

import ru.obterel.data.net.response.SuccessResponse

internal object StartScheduleTaskSuccessMapper : ((SuccessResponse) -> Boolean) {
    override fun invoke(it: SuccessResponse) = true
}
