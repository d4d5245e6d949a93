package ru.obterel.data.net

import ru.obterel.data.net.error.RetrofitException
import ru.obterel.data.net.response.SuccessResponse

object GeneratePrintTagsLinkSuccess : (SuccessResponse) -> Boolean {

    override fun invoke(response: SuccessResponse): Boolean {
        // Wraps failures as an UNEXPECTED RetrofitException rather than ApiException.
        if (!response.isSuccess) throw RetrofitException.fromThrowable(Throwable(response.error))
        // Always true here, because false has already thrown.
        return response.isSuccess
    }
}
