/*
 * Declares a source that delivers one department entity as an RxJava Single.
 */
package ru.obterel.data.repository.department

import io.reactivex.Single
import ru.obterel.data.entity.department.DepartmentEntity

interface DepartmentsDataStore {

    fun getDepartment(): Single<DepartmentEntity>
}
