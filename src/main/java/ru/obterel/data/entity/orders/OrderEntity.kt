/*
 * Describes the JSON shape of an order as Gson reads it. Each property is bound to its wire key by
 * @SerializedName, so Kotlin names can differ from keys: code comes from code_extended and
 * imageUrl from photo. An order nests its product lines, users and optional gift details.
 * OrdersEntityMapper turns the whole tree into domain Order objects.
 */
package ru.obterel.data.entity.orders

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.barcode.BarcodeEntity
import ru.obterel.data.entity.user.UserEntity
import java.util.Date

/**
 * One order as received. Only presentData is declared nullable, and the mapper substitutes
 * defaults when it is absent. The flags isComplete, isDone and isRemoved are folded by the mapper
 * into a single status.
 */
data class OrderEntity(
        @SerializedName("id") val id: Int,
        @SerializedName("code_extended") val code: String,
        @SerializedName("comment") val comment: String,
        @SerializedName("whats_app_comment") val whatsAppComment: Boolean,
        @SerializedName("sum") val sum: Float,
        @SerializedName("has_changes") val hasChanges: Boolean,
        @SerializedName("\u0441an_complete") val canComplete: Boolean,
        @SerializedName("is_complete") val isComplete: Boolean,
        @SerializedName("hot_comment") val hotComment: Boolean,
        @SerializedName("is_hot") val isHot: Boolean,
        @SerializedName("is_selayed") val isDelayed: Boolean,
        @SerializedName("is_done") val isDone: Boolean,
        @SerializedName("is_preliminary") val isPreliminary: Boolean,
        @SerializedName("is_removed") val isRemoved: Boolean,
        @SerializedName("is_self") val isSelf: Boolean,
        @SerializedName("is_self_order") val IsSelfOrder: Boolean,
        @SerializedName("online") val online: Boolean,
        @SerializedName("phones") val phones: List<String>,
        @SerializedName("products") val products: List<ProductEntity>,
        @SerializedName("status") val status: String,
        @SerializedName("promo") val promo: String,
        @SerializedName("time_prepare") val timePrepare: Date,
        @SerializedName("time_plan") val timePlan: Date,
        @SerializedName("users") val users: List<UserEntity>,
        @SerializedName("present_data") val presentData: PresentDataEntity?,
        @SerializedName("instructions") val instructions: List<String>
) {
    // One product line of an order. The mapper uses uncountable to pick the unit: true gives
    // kilograms and false gives pieces. count, countComplete and step are floats, so fractional
    // quantities such as 0.5 fit.
    data class ProductEntity(
            @SerializedName("id") val id: Int,
            @SerializedName("product_id") val productId: Int,
            @SerializedName("nomenclature_id") val nomenclatureId: Int,
            @SerializedName("title") val title: String,
            @SerializedName("photo") val imageUrl: String?,
            @SerializedName("storage") val storage: String,
            @SerializedName("storage_id") val storageId: Int,
            @SerializedName("storage_sort") val storageSort: Int,
            @SerializedName("count") val count: Float,
            @SerializedName("count_complete") val countComplete: Float,
            @SerializedName("discount_quantity") val discountQuantity: Float,
            @SerializedName("is_completed") val isCompleted: Boolean,
            @SerializedName("is_changed") val isChanged: Boolean,
            @SerializedName("is_deleted") val isDeleted: Boolean,
            @SerializedName("is_gift") val isGift: Boolean,
            @SerializedName("barcodes") val barcodes: List<BarcodeEntity>,
            @SerializedName("complete_by_barcode") val completeByBarcode: Boolean,
            @SerializedName("additional_ingredients") val additionalIngredients: List<String>,
            @SerializedName("uncountable") val uncountable: Boolean,
            @SerializedName("step") val step: Float,
            @SerializedName("users") val users: List<String>,
            @SerializedName("is_zhivchiki") val isZhivchiki: Boolean
    )

    // Gift details of an order. comment may be null and becomes an empty string after mapping.
    data class PresentDataEntity(
            @SerializedName("is_present") val isPresent: Boolean,
            @SerializedName("need_postcard") val needPostCard: Boolean,
            @SerializedName("comment") val comment: String?
    )
}
