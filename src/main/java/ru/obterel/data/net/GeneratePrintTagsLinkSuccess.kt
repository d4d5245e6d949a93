package ru.obterel.data.net

import ru.obterel.data.net.error.RetrofitException
import ru.obterel.data.net.response.SuccessResponse

object GeneratePrintTagsLinkSuccess : (SuccessResponse) -> Boolean {

    override fun invoke(response: SuccessResponse): Boolean {
        // Wraps failures as an unexpected RetrofitException rather than ApiException.
        if (!response.success) throw RetrofitException.unexpectedError(Throwable(response.error))
        // Always true here, because false has already thrown.
        return response.success
    }
}
