/*
 * Lists the server calls the data layer makes. Each returns an RxJava Single of an entity, a list,
 * a Boolean or a Triple rather than the response types of ApiMethods. Related calls, such as the
 * order, inventory and write-off ones, are spread through the list instead of being grouped by
 * feature, so search by name when changing one.
 */
package ru.obterel.data.net

import io.reactivex.Single

import ru.obterel.data.entity.FileEntity
import ru.obterel.data.entity.LatestVersionEntity
import ru.obterel.data.entity.inventory.InventoryEntity
import ru.obterel.data.entity.inventory.InventoryProductEntity
import ru.obterel.data.entity.inventory.StorageEntity
import ru.obterel.data.entity.orders.OrderEntity
import ru.obterel.data.entity.orders.OrderStatusEntity
import ru.obterel.data.entity.orders.PromoEventEntity
import ru.obterel.data.entity.orders.SuggestEntity
import ru.obterel.data.entity.product.MenuProductEntity
import ru.obterel.data.entity.product.ProductEntity
import ru.obterel.data.entity.tag.TagEntity
import ru.obterel.data.entity.user.ProfileEntity
import ru.obterel.data.entity.user.RatingEntity
import ru.obterel.data.entity.user.SettingsEntity
import ru.obterel.data.entity.user.UserTaskEntity
import ru.obterel.data.entity.waybill.InternalWaybillEntity
import ru.obterel.data.entity.waybill.SupplyRequestEntity
import ru.obterel.data.entity.waybill.WaybillEntity
import ru.obterel.data.entity.waybill.WaybillProductEntity
import ru.obterel.data.entity.writeoff.WriteOffActEntity
import ru.obterel.data.entity.writeoff.WriteOffProductEntity
import ru.obterel.data.entity.writeoff.WriteOffReasonEntity
import ru.obterel.data.entity.zone.ZoneEntity
import ru.obterel.data.net.requestbody.UploadFileBody

/**
 * Wrapper methods over ApiMethods, implemented by RestApiImpl; each Single emits the value
 * RestApiImpl takes out of the response declared in ApiMethods.
 */
interface RestApi {
    fun startOrder(orderId: Int): Single<OrderEntity>
    fun getWaybillBySupplyRequest(storeId: Int, inn: String): Single<WaybillEntity>
    fun completeOrder(orderId: Int): Single<OrderEntity>
    /**
     * isPin has no separate counterpart in ApiMethods.login, which takes a single AuthBody; how
     * the three values fill that body depends on the implementing class.
     */
    fun login(login: String, password: String, isPin: Boolean): Single<ProfileEntity>
    fun setProducts(inventoryId: Int, products: List<InventoryProductEntity>): Single<Boolean>
    /**
     * Emits a List<WriteOffProductEntity>, while the response of ApiMethods.addWriteOffProduct is
     * a WriteOffAddProductResponse.
     */
    fun addProductsToWriteOffAct(waybillId: Int, products: List<WriteOffProductEntity>): Single<List<WriteOffProductEntity>>
    fun makeHotOrder(orderId: Int): Single<OrderEntity>
    fun getCompleteStatuses(waybillInventoryId: Int): Single<List<OrderStatusEntity>>
    /**
     * The only IntArray parameter here; other sets of ids are passed as List<Int>.
     */
    fun selectZones(intArray: IntArray): Single<Boolean>
    fun getInventory(id: Int): Single<InventoryEntity>
    fun setPrintPriceTags(ids: List<Int>): Single<Boolean>
    fun completeProduct(orderProductId: Int, inn: String?, quantity: Float): Single<OrderEntity>
    /**
     * storeId is a Boolean here, whereas ApiMethods.getOrders takes an Int history query.
     */
    fun getOrders(storeId: Boolean): Single<List<OrderEntity>>
    fun sendPhotosWaybill(files: List<Int>): Single<Boolean>
    fun storageLock(inventoryId: Int, storageId: Int): Single<List<InventoryProductEntity>>
    /**
     * Two values are required, orderProductId and quantity, and the other five are nullable;
     * ApiMethods.changeProductCount takes them all as one OrderChangeProductBody.
     */
    fun changeProductCount(orderProductId: Int, code: String?, quantity: Float, weight: Float?, isChecked: Boolean?, isMissing: Boolean?, replacementId: Int?): Single<OrderEntity>
    fun getProducts(): Single<List<ProductEntity>>
    fun storageUnlock(waybillId: Int, statusStorageId: Int): Single<Boolean>
    fun addDelayedPhotosToTask(id: Int, fileIds: List<Int>): Single<Boolean>
    fun getWriteOffReasons(parentId: Int?): Single<List<WriteOffReasonEntity>>
    /**
     * waybillId is a String here and in setWaybillProductAmount, saveWaybill and
     * checkProductBarCode, while storageUnlock and cancelTask take an Int waybillId.
     */
    fun cancelWaybill(waybillId: String): Single<Boolean>
    /**
     * body is nullable, matching the nullable info part of ApiMethods.uploadFile.
     */
    fun uploadFile(data: ByteArray, body: UploadFileBody?): Single<FileEntity>
    fun getDiscountPriceTag(url: String?, appId: Int?, printFormId: Int?, showPrice: Boolean, format: String?): Single<TagEntity>
    fun setWaybillProductAmount(waybillId: String, product: List<WaybillProductEntity>): Single<Boolean>
    fun generatePrintTagsLink(ids: List<Int>): Single<Boolean>
    fun setProduct(inventoryId: Int, zoneId: Int, product: InventoryProductEntity): Single<Boolean>
    /**
     * Emits a ByteArray, whereas ApiMethods.downloadUrl yields a raw ResponseBody.
     */
    fun downloadFile(url: String): Single<ByteArray>
    /**
     * Emits LatestVersionEntity, the same type that ApiMethods.getLatestVersion returns.
     */
    fun getPendingCount(): Single<LatestVersionEntity>
    /**
     * Saves the waybill with the ids of its uploaded photo files.
     */
    fun saveWaybill(waybillId: String, files: List<Int>): Single<Boolean>
    fun getWriteOffAct(): Single<WriteOffActEntity>
    fun getInventories(): Single<List<InventoryEntity>>
    fun getPriceTag(title: String?, id: Int?): Single<TagEntity>
    fun logout(): Single<Boolean>
    /**
     * products maps an Int key to a Float value, while saveGifts maps Int to Int.
     */
    fun addProduct(supplyRequestId: Int, products: Map<Int, Float>): Single<OrderEntity>
    fun getInternalWaybills(): Single<List<InternalWaybillEntity>>
    fun saveGifts(orderId: Int, gifts: Map<Int, Int>): Single<OrderEntity>
    fun getMenuProduct(storeId: Int?, barcode: String?): Single<MenuProductEntity>
    fun cancelTask(waybillId: Int): Single<Boolean>
    fun getStatusZone(): Single<Boolean>
    fun getSuggests(find: String): Single<List<SuggestEntity>>
    fun pauseZone(): Single<Boolean>
    fun getTasks(): Single<List<UserTaskEntity>>
    fun getRating(): Single<RatingEntity>
    fun unPauseZone(): Single<Boolean>
    fun loadGifts(productId: Int): Single<List<PromoEventEntity>>
    fun getZones(): Single<List<ZoneEntity>>
    fun createInventory(id: Int): Single<InventoryEntity>
    fun startScheduleTask(storageId: Int): Single<Boolean>
    fun getSettings(): Single<SettingsEntity>
    /**
     * storages, final and image are nullable, so any of them may be passed as null.
     */
    fun completeScheduleTask(inventoryId: Int, storages: List<Int>?, final: Boolean?, image: String?): Single<Boolean>
    fun save(supplyRequestId: Int): Single<Boolean>
    /**
     * Emits plain strings, unlike ApiMethods.getIndividualCodes, which emits an
     * IndividualCodesResponse.
     */
    fun getIndividualCodesByGroup(code: String): Single<List<String>>
    fun getOrder(orderId: Int): Single<OrderEntity>
    /**
     * Either inn (id) or barcode (name) may be null, as the endpoint allows either one to be
     * omitted.
     */
    fun getSupplyRequests(id: String?, name: String?, date: String, type: Boolean): Single<Triple<String, String, List<SupplyRequestEntity>>>
    fun getInternalWaybillByRequest(zoneId: Int): Single<WaybillEntity>
    fun checkProductBarCode(barcode: String, waybillId: String): Single<Boolean>
    fun getProductByBarcode(barcode: String): Single<ProductEntity>
    /**
     * The parameter is named zoneId, while ApiMethods.getInventoryStoragesStatus takes an
     * inventory_id.
     */
    fun getStoragesStatus(zoneId: Int): Single<List<StorageEntity>>
}
