/*
 * Declares the Room data access object for orders; it defines no queries.
 */
package ru.obterel.data.db.orders

import androidx.room.Dao

@Dao
abstract class OrderDao {


}
