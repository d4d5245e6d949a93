/*
 * Returns the individual codes from a successful response, or throws RetrofitException with the
 * error text.
 */
package ru.obterel.data.net

import ru.obterel.data.net.error.RetrofitException
import ru.obterel.data.net.response.IndividualCodesResponse

object GetIndividualCodesByGroupList : (IndividualCodesResponse) -> List<String> {
    override fun invoke(response: IndividualCodesResponse): List<String> {
        if (!response.isSuccess) throw RetrofitException.fromThrowable(Throwable(response.error))
        // A missing list becomes an empty one, so the result is never null.
        return (response.codes ?: emptyList<String>())
    }

}
