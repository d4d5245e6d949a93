/*
 * Source of department data, returned asynchronously as one Department.
 */
package ru.obterel.domain.repository

import io.reactivex.Single
import ru.obterel.domain.model.Department

interface DepartmentsRepository {

    fun getDepartments(): Single<Department>
}
