/*
 * Holds the database, and exposes its mapper internally so the package's order-mapping function
 * objects can use it.
 */
package ru.obterel.data.repository.orders

import ru.obterel.data.db.AppDatabase
import ru.obterel.data.db.orders.OrdersDbMapper

class LocalOrdersDataStoreImpl(private val db: AppDatabase,
                               internal val mapperDb: OrdersDbMapper
) : LocalOrdersDataStore {

}
