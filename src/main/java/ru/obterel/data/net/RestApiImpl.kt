/*
 * Implements RestApi on top of a Retrofit proxy of ApiMethods, which the init block builds from
 * the injected OkHttpClient, base url, a Gson with a fixed date format and an Rx error-handling
 * call adapter tied to the Session. Each override follows the same path: it wraps its arguments in
 * a request body, calls one ApiMethods endpoint, and maps the response to an entity with a mapper
 * object. Many calls first run checkResponse, or a check object built around this instance, in
 * doOnSuccess, so an unsuccessful BaseResponse ends the Single with an ApiException before
 * mapping. The storeId field is shared by several store-scoped calls, and login writes the
 * zones-dialog flag and auth token into AppCache.
 */
package ru.obterel.data.net

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.Single
import java.util.TimeZone
import javax.inject.Singleton
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obterel.data.cache.AppCache
import ru.obterel.data.cache.Session
import ru.obterel.data.entity.FileEntity
import ru.obterel.data.entity.inventory.InventoryEntity
import ru.obterel.data.entity.inventory.InventoryProductEntity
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
import ru.obterel.data.entity.waybill.InternalWaybillEntity
import ru.obterel.data.entity.waybill.SupplyRequestEntity
import ru.obterel.data.entity.waybill.WaybillEntity
import ru.obterel.data.entity.waybill.WaybillProductEntity
import ru.obterel.data.entity.writeoff.WriteOffActEntity
import ru.obterel.data.entity.writeoff.WriteOffProductEntity
import ru.obterel.data.entity.zone.ZoneEntity
import ru.obterel.data.net.error.ApiException
import ru.obterel.data.net.error.RetrofitException
import ru.obterel.data.net.error.RxErrorHandlingCallAdapterFactory
import ru.obterel.data.net.requestbody.AddProductToWriteOffActRequestBody
import ru.obterel.data.net.requestbody.AuthBody
import ru.obterel.data.net.requestbody.CheckProductBarCodeBody
import ru.obterel.data.net.requestbody.CreateInventoryBody
import ru.obterel.data.net.requestbody.DelayedPhotosBody
import ru.obterel.data.net.requestbody.GeneratePrintTagsLinkRequestBody
import ru.obterel.data.net.requestbody.GetInventoryBody
import ru.obterel.data.net.requestbody.PrintPriceTagsRequestBody
import ru.obterel.data.net.requestbody.SaveInventoryBody
import ru.obterel.data.net.requestbody.SaveWaybillRequestBody
import ru.obterel.data.net.requestbody.SelectZonesBody
import ru.obterel.data.net.requestbody.SetProductBody
import ru.obterel.data.net.requestbody.SetProductsBody
import ru.obterel.data.net.requestbody.SetWaybillProductAmountRequestBody
import ru.obterel.data.net.requestbody.StorageStatusBody
import ru.obterel.data.net.requestbody.TaskBody
import ru.obterel.data.net.requestbody.UploadFileBody
import ru.obterel.data.net.requestbody.orders.OrderAddProductsBody
import ru.obterel.data.net.requestbody.orders.OrderChangeBody
import ru.obterel.data.net.requestbody.orders.OrderChangeProductBody
import ru.obterel.data.net.requestbody.orders.OrderSaveGiftsBody
import ru.obterel.data.net.response.BaseResponse

@Singleton
class RestApiImpl(
    private val versionUrl: String,
    val cache: AppCache,
    url: String,
    session: Session,
    okHttpClient: OkHttpClient
) : RestApi {

    private var retrofit: Retrofit
    private var apiMethods: ApiMethods
    /**
     * Starts as null and is passed unchanged to getProducts, setPrintPriceTags, getSupplyRequests
     * and getWriteOffAct.
     */
    private var storeId: Int? = null

    init {
        // Changes the JVM-wide default zone, not just this class. Gson's pattern carries no zone,
        // so server timestamps are read and written as GMT+5. This must run before any date is
        // parsed.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+5"))
        // The pattern has no zone part, so a time of 10:00:00 from the server becomes an instant
        // of 05:00 UTC under the GMT+5 default set above.
        val gson = GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create()

        // The call adapter wraps every Rx endpoint, so transport and HTTP failures pass through
        // RxErrorHandlingCallAdapterFactory with the session before reaching the mappers here.
        // Gson handles JSON bodies in both directions.
        this.retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(url)
            .addCallAdapterFactory(
                RxErrorHandlingCallAdapterFactory.create(session)
            )
            .addConverterFactory(
                GsonConverterFactory
                    .create(gson)
            )
            .build()
        // Created once. Every override goes through this proxy, so a change to an ApiMethods
        // signature affects the matching call here.
        this.apiMethods = retrofit.create(ApiMethods::class.java)
    }

    /**
     * Turns a failed BaseResponse into ApiException with the code from
     * ApiException.Codes.fromValue. A failed response must carry a non-null error, or `!!` throws
     * NullPointerException instead. When called inside doOnSuccess, the throw becomes the Single's
     * error.
     */
    internal fun checkResponse(response: BaseResponse) {
        if (!response.isSuccess) {
            throw ApiException(response.error!!, ApiException.Codes.fromValue(response.errorCode))
        }
    }

    /**
     * checkResponse ends the Single on failure, so the map only sees successful responses and
     * emits true.
     */
    override fun logout(): Single<Boolean> {
        return apiMethods.logout().doOnSuccess { this.checkResponse(it) }
            .map { it.isSuccess }
    }

    /**
     * On success, stores the zones-dialog flag and the token in the cache, then returns the
     * profile with id and token copied onto it. A null profile fails the Single with
     * NullPointerException.
     */
    override fun login(login: String, password: String, isPin: Boolean): Single<ProfileEntity> {
        return apiMethods.login(AuthBody(login, password, isPin))
            .doOnSuccess { this.checkResponse(it) }
            .map {
                if (!it.isSuccess) throw RetrofitException.fromThrowable(Throwable(it.error!!))
                // The zones dialog is shown only when zones exist and none of them is selected yet
                var zonesDialog = it.zones.isNotEmpty()
                if (it.zones.isNotEmpty()) {
                    for (zone in it.zones) {
                        if (zone.isSelected) zonesDialog = false
                    }
                }
                // Both cache writes happen before the profile is emitted, so subscribers see the
                // token already cached.
                cache.setZonesDialog(zonesDialog)
                cache.setAuthToken(it.token)
                // Mutates the profile object from the response instead of building a copy, so the
                // returned entity carries the top-level id and token.
                it.profile!!.id = it.id
                it.profile!!.token = it.token
                return@map it.profile!!
            }
    }

    override fun getZones(): Single<List<ZoneEntity>> {
        return this.apiMethods.getZones().map(ZonesMapper)
    }

    /**
     * Passes the constructor's versionUrl to getLatestVersion and returns the raw Single, with no
     * check or mapping.
     */
    override fun getPendingCount() = apiMethods.getLatestVersion(versionUrl)

    override fun getStatusZone(): Single<Boolean> {
        return apiMethods.checkPauseZone().doOnSuccess { this.checkResponse(it) }
            .map(StatusZoneMapper)
    }

    override fun getSettings(): Single<SettingsEntity> {
        return apiMethods.getSettings().map(SettingsMapper)
    }

    override fun getInternalWaybillByRequest(zoneId: Int): Single<WaybillEntity> {
        // The second endpoint argument is always null here.
        return apiMethods.getWaybillByInternalWaybill(zoneId, null)
            .map(GetInternalWaybillByRequestMapper)
    }

    override fun checkProductBarCode(barcode: String, waybillId: String): Single<Boolean> {
        return apiMethods.checkChestniyZnak(CheckProductBarCodeBody(barcode, waybillId))
            .map(CheckProductBarCodeResult)
    }

    override fun uploadFile(
        data: ByteArray,
        body: UploadFileBody?
    ): Single<FileEntity> {
        // The file goes as a multipart part named "file" with the fixed file name "test" and an
        // octet-stream type. When body is non-null, it is serialized with a new default Gson, not
        // the date-formatted one from init, and sent as a form-typed part. When body is null,
        // params is null.
        val requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), data)
        val part =
            MultipartBody.Part.createFormData("file", "test", requestFile)
        val params: RequestBody? =
            if (body == null)
                null
            else
                RequestBody.create(MultipartBody.FORM, Gson().toJson(body))
        return apiMethods.uploadFile(params, part)
            .doOnSuccess { this.checkResponse(it) }
            .map(UploadFileMapper)
    }

    override fun getDiscountPriceTag(
        url: String?,
        appId: Int?,
        printFormId: Int?,
        showPrice: Boolean,
        format: String?
    ): Single<TagEntity> {
        // Arguments are reordered relative to this method's parameters: showPrice comes third,
        // format fourth and printFormId last.
        return apiMethods.getDiscountPriceTag(
            url,
            appId,
            showPrice,
            format,
            printFormId
        ).map(GetDiscountPriceTagMapper)
    }

    override fun saveGifts(orderId: Int, gifts: Map<Int, Int>): Single<OrderEntity> {
        return apiMethods.saveGifts(
            OrderSaveGiftsBody(orderId, gifts)
        ).map(SaveGiftsMapper)
    }

    override fun sendPhotosWaybill(files: List<Int>): Single<Boolean> {
        return apiMethods.recognizeWaybill(SaveWaybillRequestBody(null, files))
            .map(SendPhotosWaybillMapper)
    }

    /**
     * The mapper result is asserted non-null, so a null from AddProductsToWriteOffActList fails
     * the Single with NullPointerException.
     */
    override fun addProductsToWriteOffAct(
        waybillId: Int,
        products: List<WriteOffProductEntity>
    ) = apiMethods.addWriteOffProduct(
            AddProductToWriteOffActRequestBody(
                waybillId,
                products
            )
        )
            .map { AddProductsToWriteOffActList(it)!! }

    override fun getInternalWaybills(): Single<List<InternalWaybillEntity>> {
        return apiMethods.getNearestIncomingWaybills().map(GetInternalWaybillsList)
    }

    override fun addDelayedPhotosToTask(id: Int, fileIds: List<Int>): Single<Boolean> {
        return apiMethods.addDelayedPhoto(DelayedPhotosBody(id, fileIds))
            .doOnSuccess { this.checkResponse(it) }
            .map { it.isSuccess }
    }

    override fun getMenuProduct(
        storeId: Int?,
        barcode: String?
    ): Single<MenuProductEntity> {
        return apiMethods.getMenuProduct(storeId, barcode)
            .map(MenuProductMapper)
    }

    /**
     * A new SaveResponseCheck bound to this instance is created each time the chain is built. Its
     * invoke runs on each successful response before SaveSuccessMapper.
     */
    override fun save(supplyRequestId: Int): Single<Boolean> {
        return apiMethods.saveInventory(SaveInventoryBody(supplyRequestId))
            .doOnSuccess(SaveResponseCheck(this)::invoke)
            .map(SaveSuccessMapper)
    }

    override fun startScheduleTask(storageId: Int): Single<Boolean> {
        // storageId fills the first TaskBody slot and the other three are null. cancelTask puts a
        // waybill id into the same slot.
        return apiMethods.startScheduleTask(TaskBody(storageId, null, null, null))
            .doOnSuccess { this.checkResponse(it) }
            .map { it.isSuccess }
    }

    override fun cancelTask(waybillId: Int): Single<Boolean> {
        return apiMethods.cancelTask(TaskBody(waybillId, null, null, null))
            .doOnSuccess { this.checkResponse(it) }
            .map { it.isSuccess }
    }

    override fun generatePrintTagsLink(ids: List<Int>): Single<Boolean> {
        return apiMethods.generatePrintTagsLink(GeneratePrintTagsLinkRequestBody(ids))
            .map(GeneratePrintTagsLinkSuccess)
    }

    override fun saveWaybill(waybillId: String, files: List<Int>): Single<Boolean> {
        return apiMethods.saveWaybill(SaveWaybillRequestBody(waybillId, files))
            .map(SaveWaybillMapper)
    }

    override fun getWaybillBySupplyRequest(storeId: Int, inn: String): Single<WaybillEntity> {
        return apiMethods.requestWaybill(null, storeId, inn).map(WaybillBySupplyRequestMapper)
    }

    override fun setWaybillProductAmount(
        waybillId: String,
        product: List<WaybillProductEntity>
    ): Single<Boolean> {
        // SetWaybillProductAmountResponseCheck runs before the success mapper, so the mapper only
        // sees responses that passed the check.
        return apiMethods.updateWaybillProducts(SetWaybillProductAmountRequestBody(waybillId, product))
            .doOnSuccess(SetWaybillProductAmountResponseCheck(this)::invoke)
            .map(SetWaybillProductAmountSuccessMapper)
    }

    override fun storageUnlock(waybillId: Int, statusStorageId: Int): Single<Boolean> {
        return apiMethods.unlockStorage(StorageStatusBody(waybillId, statusStorageId))
            .doOnSuccess(StorageUnlockResponseCheck(this)::invoke)
            .map(StorageUnlockSuccessMapper)
    }

    override fun addProduct(
        supplyRequestId: Int,
        products: Map<Int, Float>
    ): Single<OrderEntity> {
        // Each map entry becomes one Nomenclature of key and value. For example, {12 to 1.5f, 7 to
        // 2f} gives two entries in the map's iteration order.
        val nomenclatures = products.map {
            OrderAddProductsBody.Nomenclature(it.key, it.value)
        }

        return apiMethods.addProductsByNomenclature(
            OrderAddProductsBody(
                supplyRequestId,
                nomenclatures
            )
        ).map(AddProductOrder)
    }

    override fun changeProductCount(
        orderProductId: Int,
        code: String?,
        quantity: Float,
        weight: Float?,
        isChecked: Boolean?,
        isMissing: Boolean?,
        replacementId: Int?
    ): Single<OrderEntity> {
        // The last body argument is always true for this call.
        return apiMethods.changeProductCount(
            OrderChangeProductBody(
                orderProductId,
                code,
                quantity,
                weight,
                isChecked,
                isMissing,
                replacementId,
                true
            )
        ).map(ChangeProductCountOrder)
    }

    override fun startOrder(orderId: Int): Single<OrderEntity> {
        return apiMethods.startOrder(OrderChangeBody(orderId)).map(StartOrderMapper)
    }

    override fun completeOrder(orderId: Int): Single<OrderEntity> {
        return apiMethods.completeOrder(OrderChangeBody(orderId)).map(CompleteOrderMapper)
    }

    override fun makeHotOrder(orderId: Int): Single<OrderEntity> {
        return apiMethods.makeHotOrder(OrderChangeBody(orderId)).map(MakeHotOrderMapper)
    }

    override fun getProductByBarcode(barcode: String): Single<ProductEntity> {
        return apiMethods.getProductByBarcode(barcode)
            .map(ProductByBarcodeMapper)
    }

    override fun selectZones(intArray: IntArray): Single<Boolean> {
        return apiMethods.selectZones(SelectZonesBody(intArray)).map(SelectZonesMapper)
    }

    override fun cancelWaybill(waybillId: String): Single<Boolean> {
        return apiMethods.cancelWaybill(SaveWaybillRequestBody(waybillId, null)).map(CancelWaybillSuccess)
    }

    override fun getOrders(storeId: Boolean): Single<List<OrderEntity>> {
        // The boolean goes to the endpoint as an integer: true becomes 1, false becomes 0.
        return apiMethods.getOrders(if (storeId) 1 else 0).map(OrdersMapper)
    }

    override fun completeProduct(
        orderProductId: Int,
        inn: String?,
        quantity: Float
    ): Single<OrderEntity> {
        // inn fills the second positional slot of OrderChangeProductBody, the slot
        // changeProductCount uses for code.
        return apiMethods.completeOrderProduct(
            OrderChangeProductBody(
                orderProductId,
                inn,
                quantity
            )
        ).map(CompleteProductMapper)
    }

    override fun getProducts(): Single<List<ProductEntity>> {
        // Uses the shared storeId field as departmentId, not a parameter, so the result depends on
        // that field's current value.
        return apiMethods.getProducts(
            departmentId = storeId
        ).map(ProductsMapper)
    }

    override fun downloadFile(url: String): Single<ByteArray> {
        // bytes() reads the whole response body into memory before emitting it.
        return apiMethods.downloadUrl(url).map { it.bytes() }
    }

    override fun storageLock(inventoryId: Int, storageId: Int): Single<List<InventoryProductEntity>> {
        // The inventory id goes into the first StorageStatusBody field and the storage id into the
        // second, as in storageUnlock.
        return apiMethods.lockStorage(StorageStatusBody(inventoryId, storageId))
            .doOnSuccess(StorageLockResponseCheck(this)::invoke)
            .map(StorageLockMapper)
    }

    override fun setProducts(inventoryId: Int, products: List<InventoryProductEntity>): Single<Boolean> {
        // Builds one ProductBody per product in list order, copying id, storageId, amount, formula
        // and time.
        val productBodies = products.map {
            SetProductsBody.ProductBody(it.id, it.storageId, it.amount, it.formula, it.time)
        }

        return apiMethods.setProducts(SetProductsBody(inventoryId, productBodies))
            .map(SetProductsMapper)
    }

    override fun getWriteOffReasons(parentId: Int?) =
        apiMethods.getWriteOffReasons(parentId).map(WriteOffReasonsMapper)

    override fun setPrintPriceTags(ids: List<Int>): Single<Boolean> {
        // The shared storeId field is sent with the ids.
        return apiMethods.printPriceTags(PrintPriceTagsRequestBody(storeId, ids))
            .map(SetPrintPriceTagsMapper)
    }

    override fun getRating(): Single<RatingEntity> {
        return apiMethods.getUserRating()
            .doOnSuccess { this.checkResponse(it) }
            .map(RatingMapper)
    }

    override fun getIndividualCodesByGroup(code: String): Single<List<String>> {
        return apiMethods.getIndividualCodes(code).map(GetIndividualCodesByGroupList)
    }

    override fun getSupplyRequests(id: String?, name: String?, date: String, type: Boolean): Single<Triple<String, String, List<SupplyRequestEntity>>> {
        // Returns the contractor name and INN with the requests found, as the server sends them.
        return apiMethods.findSupplyRequests(id, name, date, type, storeId)
            .map(SupplyRequestsMapper)
    }

    override fun createInventory(id: Int): Single<InventoryEntity> {
        // The second CreateInventoryBody argument is always true. CreateInventoryCheck runs on the
        // response before CreateInventoryMapper builds the entity.
        return apiMethods.createInventory(CreateInventoryBody(id, true))
            .doOnSuccess(CreateInventoryCheck(this)::invoke)
            .map { CreateInventoryMapper(it) }
    }

    override fun getWriteOffAct(): Single<WriteOffActEntity> {
        return apiMethods.getCurrentWriteOffReport(storeId)
            .map(WriteOffActMapper)
    }

    /**
     * The inventory id is sent wrapped in OrderChangeBody. GetCompleteStatusesCheck validates the
     * response before it is mapped to a list.
     */
    override fun getCompleteStatuses(waybillInventoryId: Int): Single<List<OrderStatusEntity>> =
        apiMethods.completeOrderInfo(
            OrderChangeBody(waybillInventoryId)
        )
            .doOnSuccess(GetCompleteStatusesCheck(this)::invoke)
            .map(GetCompleteStatusesList)

    override fun getInventories(): Single<List<InventoryEntity>> {
        return apiMethods.getInventories().map(InventoriesMapper)
    }

    override fun getSuggests(find: String): Single<List<SuggestEntity>> {
        return apiMethods.suggestProducts(find).map(SuggestsMapper)
    }

    override fun loadGifts(productId: Int): Single<List<PromoEventEntity>> {
        return apiMethods.loadGifts(productId).map(LoadGiftsMapper)
    }

    override fun pauseZone(): Single<Boolean> {
        return apiMethods.pauseZone()
            .doOnSuccess { this.checkResponse(it) }
            .map { it.isSuccess }
    }

    override fun unPauseZone(): Single<Boolean> {
        return apiMethods.unpauseZone()
            .doOnSuccess { this.checkResponse(it) }
            .map { it.isSuccess }
    }

    /**
     * checkResponse runs first, so TasksMapper only sees successful responses.
     */
    override fun getTasks() =
        apiMethods.getTasks()
            .doOnSuccess { this.checkResponse(it) }
            .map(TasksMapper)

    /**
     * StoragesStatusCheck validates the response before StoragesStatusMapper runs.
     */
    override fun getStoragesStatus(zoneId: Int) =
        apiMethods.getInventoryStoragesStatus(zoneId)
            .doOnSuccess(StoragesStatusCheck(this)::invoke)
            .map(StoragesStatusMapper)

    override fun setProduct(inventoryId: Int, zoneId: Int, product: InventoryProductEntity): Single<Boolean> {
        // Flattens the product into SetProductBody and uses zoneId in place of the product's
        // storageId, unlike setProducts, which sends storageId per product.
        return apiMethods.setProduct(SetProductBody(inventoryId, zoneId, product.id, product.amount, product.formula, product.time))
            .map(SetProductMapper)
    }

    override fun getOrder(orderId: Int): Single<OrderEntity> {
        return apiMethods.getOrder(orderId).map(OrderMapper)
    }

    override fun getInventory(id: Int): Single<InventoryEntity> {
        return apiMethods.getInventory(GetInventoryBody(id)).map(InventoryMapper)
    }

    override fun getPriceTag(title: String?, id: Int?): Single<TagEntity> {
        return this.apiMethods.getPriceTag(title, id).map(PriceTagMapper)
    }

    override fun completeScheduleTask(
        inventoryId: Int,
        storages: List<Int>?,
        final: Boolean?,
        image: String?
    ): Single<Boolean> {
        // The only task call that fills all four TaskBody fields. The start and cancel calls leave
        // storages, final and image null. After checkResponse the map can only emit true.
        return this.apiMethods.completeScheduleTask(TaskBody(inventoryId, storages, final, image))
            .doOnSuccess { this.checkResponse(it) }
            .map { it.isSuccess }
    }
}
