/*
 * Passes validation to RestApiImpl.checkResponse, and whatever that throws reaches the caller.
 */
package ru.obterel.data.net

import ru.obterel.data.net.response.BaseResponse

class GetCompleteStatusesCheck(private val receiver: RestApiImpl) : (BaseResponse) -> Unit {
    override fun invoke(response: BaseResponse) = receiver.checkResponse(response)
}
