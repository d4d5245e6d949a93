package ru.obterel.data.net

import ru.obterel.data.net.error.RetrofitException
import ru.obterel.data.net.response.IndividualCodesResponse

object GetIndividualCodesByGroupList : (IndividualCodesResponse) -> List<*> {
    override fun invoke(response: IndividualCodesResponse): List<*> {
        if (!response.isSuccess) throw RetrofitException.unexpectedError(Throwable(response.error))
        // A null code list on success becomes an empty list, so callers never receive null.
        return (response.codes ?: emptyList<String>())
    }

}
