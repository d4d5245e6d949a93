package ru.obterel.data.net

import io.reactivex.Single

import ru.obterel.data.entity.inventory.InventoryProductEntity
import ru.obterel.data.net.requestbody.UploadFileBody

/**
 * Wrapper methods take plain values and return Single<*>, so callers must cast the result to the
 * response type declared in ApiMethods.
 */
interface RestApi {
    fun startOrder(orderId: Int): Single<*>
    fun requestWaybill(requestId: Int, inn: String): Single<*>
    fun completeOrder(orderId: Int): Single<*>
    fun login(login: String, password: String): Single<*>
    fun setProducts(inventoryId: Int, products: Map<*, *>): Single<*>
    /**
     * Only nomenclatureId, formula and amount are required; extraAmount, isWeight, isDefaultReason
     * and reasonId may be null.
     */
    fun addWriteOffProduct(nomenclatureId: Int, formula: String, amount: Float, extraAmount: Float?, isWeight: Boolean?, isDefaultReason: Boolean?, reasonId: Int?): Single<*>
    fun makeHotOrder(orderId: Int): Single<*>
    fun completeOrderInfo(orderId: Int): Single<*>
    /**
     * Zone ids come as a primitive array, unlike the List parameters used elsewhere.
     */
    fun selectZones(zoneIds: IntArray): Single<*>
    fun getInventory(inventoryId: Int): Single<*>
    fun printPriceTags(tags: List<*>): Single<*>
    fun findSupplyRequestsByBarcode(barcode: String, date: String, nearDates: Boolean): Single<*>
    /**
     * Takes a Boolean, but the endpoint expects an Int history parameter, so the flag has to be
     * converted before it is sent.
     */
    fun getOrders(history: Boolean): Single<*>
    fun recognizeWaybill(inn: String, products: List<*>): Single<*>
    fun lockStorage(inventoryId: Int, storageId: Int): Single<*>
    fun changeProductCount(orderId: Int, productId: String, count: Float): Single<*>
    fun getProducts(): Single<*>
    fun unlockStorage(inventoryId: Int, storageId: Int): Single<*>
    fun addDelayedPhoto(taskId: Int, photos: List<*>): Single<*>
    fun getWriteOffReasons(nomenclatureId: Int?): Single<*>
    fun cancelWaybill(inn: String, products: List<*>): Single<*>
    /**
     * The raw bytes and their metadata arrive separately and become the file and info parts of the
     * multipart upload.
     */
    fun uploadFile(bytes: ByteArray, body: UploadFileBody): Single<*>
    /**
     * The order differs from ApiMethods.getDiscountPriceTag: discount comes before isPriceTag and
     * printerModel here.
     */
    fun getDiscountPriceTag(barcode: String?, nomenclatureId: Int?, discount: Int?, isPriceTag: Boolean, printerModel: String?): Single<*>
    fun updateWaybillProducts(waybillId: Int, amounts: Map<*, *>): Single<*>
    fun generatePrintTagsLink(tags: List<*>): Single<*>
    fun setProduct(inventoryId: Int, storageId: Int, product: InventoryProductEntity): Single<*>
    fun downloadUrl(url: String): Single<*>
    fun getLatestVersion(url: String): Single<*>
    /**
     * completed may be null, while inn is required.
     */
    fun saveWaybill(waybillId: Int, products: List<*>, completed: Boolean?, inn: String): Single<*>
    /**
     * No department is passed here, although the endpoint accepts department_id.
     */
    fun getCurrentWriteOffReport(): Single<*>
    fun getInventories(): Single<*>
    fun getPriceTag(barcode: String?, nomenclatureId: Int?): Single<*>
    fun logout(): Single<*>
    fun addProductsByNomenclature(orderId: Int, products: List<*>): Single<*>
    fun getNearestIncomingWaybills(): Single<*>
    fun saveGifts(orderId: Int, gifts: List<*>): Single<*>
    fun getMenuProduct(id: Int?, barcode: String?): Single<*>
    fun cancelTask(taskId: Int): Single<*>
    fun checkPauseZone(): Single<*>
    fun suggestProducts(query: String): Single<*>
    fun pauseZone(): Single<*>
    fun getTasks(): Single<*>
    fun getUserRating(): Single<*>
    fun unpauseZone(): Single<*>
    fun loadGifts(orderId: Int): Single<*>
    fun getZones(): Single<*>
    fun createInventory(): Single<*>
    fun startScheduleTask(taskId: Int): Single<*>
    fun getSettings(): Single<*>
    fun completeScheduleTask(taskId: Int): Single<*>
    fun saveInventory(inventoryId: Int): Single<*>
    fun getIndividualCodes(code: String): Single<*>
    fun getOrder(orderId: Int): Single<*>
    /**
     * Both inn and barcode are required here, although the endpoint allows either one to be
     * omitted.
     */
    fun findSupplyRequests(inn: String, barcode: String, date: String, nearDates: Boolean): Single<*>
    /**
     * Only the internal waybill id is taken; the endpoint's inn is optional.
     */
    fun getWaybillByInternalWaybill(internalWaybillId: Int): Single<*>
    fun checkChestniyZnak(codes: List<*>): Single<*>
    fun getProductByBarcode(barcode: String): Single<*>
    fun getInventoryStoragesStatus(inventoryId: Int): Single<*>
}
