/*
 * Returns the departments list, or throws a RetrofitException built from the error text when that
 * list is null.
 */
package ru.obterel.data.net

import ru.obterel.data.net.error.RetrofitException
import ru.obterel.data.net.response.DepartmentsResponse

object GetDepartmentsList : (DepartmentsResponse) -> List<*>? {
    override fun invoke(response: DepartmentsResponse): List<*>? {
        return (response.departments ?: throw RetrofitException.fromThrowable(Throwable(response.error)))
    }
}
