package ru.obterel.data.net

import ru.obterel.data.net.response.BaseResponse

/**
 * Passes the response to RestApiImpl.checkResponse; whatever that throws reaches the caller.
 */
class AddDelayedPhotosToTaskCheck(private val receiver: RestApiImpl) : (BaseResponse) -> Unit {
    override fun invoke(response: BaseResponse) = receiver.checkResponse(response)
}
