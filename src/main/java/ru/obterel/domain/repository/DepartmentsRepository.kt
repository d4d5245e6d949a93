package ru.obterel.domain.repository

interface DepartmentsRepository {

    /**
     * The result type is a wildcard, so callers must cast what they receive.
     */
    fun getDepartments(): io.reactivex.Single<*>
}
