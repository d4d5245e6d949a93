package ru.obterel.data.net

import ru.obterel.data.net.response.BaseResponse

/**
 * Adapts checkResponse on the given RestApiImpl to a function for use as a check step.
 */
internal class StatusZoneCheck(private val receiver: RestApiImpl) : Function1<BaseResponse, Unit> {
    override operator fun invoke(p1: BaseResponse) = check(p1)

    fun check(response: BaseResponse) {
        receiver.checkResponse(response)
    }
}
