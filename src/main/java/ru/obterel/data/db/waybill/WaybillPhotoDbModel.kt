/*
 * Room row of waybill_photo: the given photo id as key, the waybill id and the url.
 */
package ru.obterel.data.db.waybill

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "waybill_photo")
data class WaybillPhotoDbModel(
    @PrimaryKey var id: Int,
    var waybillId: String,
    var url: String
) {
    companion object
}
