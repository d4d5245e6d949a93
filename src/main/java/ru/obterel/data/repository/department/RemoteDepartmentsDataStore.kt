/*
 * Derives the department from the REST API's settings response, copying its department id, title
 * and inventory types into a DepartmentEntity once the request succeeds.
 */
package ru.obterel.data.repository.department

import io.reactivex.Single
import ru.obterel.data.entity.department.DepartmentEntity
import ru.obterel.data.net.RestApi

class RemoteDepartmentsDataStore(
    private val api: RestApi
) : DepartmentsDataStore {

    override fun getDepartment(): Single<DepartmentEntity> {
        return api.getSettings().map {
            DepartmentEntity(it.departmentId, it.departmentTitle, it.inventoryTypes)
        }
    }
}
