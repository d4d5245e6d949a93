/*
 * Describes one row of the Room "orders" table. OrdersDbMapper reads it through OrderWithProducts
 * and turns it into a domain Order.
 */
package ru.obterel.data.db.orders

import androidx.room.Entity
import androidx.room.TypeConverters
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.model.user.User

/**
 * The mapper reads status as an index into Order.Status.values(). It reads timePrepare and
 * timePlan as epoch milliseconds for Date. The lists and presentData are stored as declared types.
 */
@Entity(tableName = "orders")
@TypeConverters
data class OrderDbModel(
    var id: Int,
    var code: String,
    var comment: String,
    var whatsAppComment: Boolean,
    var sum: Float,
    var hasChanges: Boolean,
    var canComplete: Boolean,
    var status: Int,
    var hotComment: Boolean,
    var isHot: Boolean,
    var isDelayed: Boolean,
    var isPreliminary: Boolean,
    var isSelf: Boolean,
    var IsSelfOrder: Boolean,
    var online: Boolean,
    var phones: List<String>,
    var statusString: String,
    var promo: String,
    var timePrepare: Long,
    var timePlan: Long,
    var users: List<User>,
    var presentData: Order.PresentData?,
    var instructions: List<String>,
) {

    companion object {}
}
