/*
 * Supplies the department store; every call returns a new remote store over the shared REST API.
 */
package ru.obterel.data.repository.department

import javax.inject.Singleton
import ru.obterel.data.net.RestApi

@Singleton
class DepartmentsDataStoreFactory(
    private val api: RestApi
) {

    fun createDataStore(): DepartmentsDataStore {
        return RemoteDepartmentsDataStore(api)
    }
}
