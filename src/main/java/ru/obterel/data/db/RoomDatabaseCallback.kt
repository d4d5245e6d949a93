/*
 * When Room rebuilds the database destructively, the products update time is reset to 0, so a
 * timestamp for discarded data is not kept.
 */
package ru.obterel.data.db

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import ru.obterel.data.cache.AppCache

class RoomDatabaseCallback(private val appCache: AppCache) : RoomDatabase.Callback() {
    override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
        // сбрасываем время обновления продуктов
        appCache.productsUpdateTime = 0

        super.onDestructiveMigration(db)
    }
}
