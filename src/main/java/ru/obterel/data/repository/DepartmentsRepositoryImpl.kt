package ru.obterel.data.repository

import io.reactivex.Single
import javax.inject.Singleton
import ru.obterel.data.entity.department.DepartmentsEntityMapper
import ru.obterel.data.repository.department.DepartmentsDataStoreFactory
import ru.obterel.domain.model.Department
import ru.obterel.domain.repository.DepartmentsRepository

/**
 * A new data store is created on each getDepartments call, and the mapper turns its entity into the
 * domain Department.
 */
@Singleton
class DepartmentsRepositoryImpl(private val factory: DepartmentsDataStoreFactory, private val mapper: DepartmentsEntityMapper): DepartmentsRepository {

    /**
     * Получение отдела
     */
    override fun getDepartments(): Single<Department> =
        factory.createDataStore().getDepartment().map { mapper.map(it) }
}
