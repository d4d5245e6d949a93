package ru.obterel.data.net

import ru.obterel.data.net.response.BaseResponse

internal class LogoutResponseCheck(private val api: RestApiImpl) : ((BaseResponse) -> Unit) {
    /**
     * Validation is delegated entirely to RestApiImpl.checkResponse; nothing is checked here.
     */
    override fun invoke(response: BaseResponse) {
        api.checkResponse(response)
    }
}
