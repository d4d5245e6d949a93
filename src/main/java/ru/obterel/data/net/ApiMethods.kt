/*
 * Declares the server's HTTP endpoints for Retrofit, which generates the implementation. Each
 * method names a path relative to the client's base URL and returns an RxJava Single, which runs
 * the request when subscribed and emits the body converted to the declared response type. GET
 * methods send their parameters as query strings. POST methods mostly send one request-body
 * object, serialized by the converter configured on the Retrofit instance. RestApi wraps these
 * calls and hands callers entity types instead of response objects, so a new endpoint usually
 * needs a method here and a matching wrapper there.
 */
package ru.obterel.data.net

import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

import ru.obterel.data.entity.LatestVersionEntity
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
import ru.obterel.data.net.requestbody.orders.OrderAddProductsBody
import ru.obterel.data.net.requestbody.orders.OrderChangeBody
import ru.obterel.data.net.requestbody.orders.OrderChangeProductBody
import ru.obterel.data.net.requestbody.orders.OrderSaveGiftsBody
import ru.obterel.data.net.response.AuthResponse
import ru.obterel.data.net.response.CheckProductBarCodeResponse
import ru.obterel.data.net.response.GetMenuProductResponse
import ru.obterel.data.net.response.GetRatingResponse
import ru.obterel.data.net.response.GetSettingsResponse
import ru.obterel.data.net.response.GetTasksResponse
import ru.obterel.data.net.response.IndividualCodesResponse
import ru.obterel.data.net.response.InternalWaybillsResponse
import ru.obterel.data.net.response.InventoriesResponse
import ru.obterel.data.net.response.InventoryProductsResponse
import ru.obterel.data.net.response.InventoryResponse
import ru.obterel.data.net.response.InventoryStoragesStatusResponse
import ru.obterel.data.net.response.ProductResponse
import ru.obterel.data.net.response.ProductsResponse
import ru.obterel.data.net.response.StatusZoneResponse
import ru.obterel.data.net.response.SuccessResponse
import ru.obterel.data.net.response.SupplyRequestsResponse
import ru.obterel.data.net.response.TagResponse
import ru.obterel.data.net.response.UploadFileResponse
import ru.obterel.data.net.response.WaybillResponse
import ru.obterel.data.net.response.WriteOffActResponse
import ru.obterel.data.net.response.WriteOffAddProductResponse
import ru.obterel.data.net.response.WriteOffReasonsResponse
import ru.obterel.data.net.response.ZonesResponse
import ru.obterel.data.net.response.orders.ChangeOrderResponse
import ru.obterel.data.net.response.orders.GetOrdersResponse
import ru.obterel.data.net.response.orders.LoadGiftsResponse
import ru.obterel.data.net.response.orders.OrderStatusesResponse
import ru.obterel.data.net.response.orders.SuggestResponse

interface ApiMethods
{
    @POST("login")
    fun login(@Body body: AuthBody): Single<AuthResponse>


    // Sends a multipart form in which the info part is skipped when null. The file part carries
    // its own name and filename inside the MultipartBody.Part, which is why its @Part annotation
    // gives no name.
    @Multipart
    @POST("upload")
    fun uploadFile(
        @Part("info") info: RequestBody?,
        @Part file: MultipartBody.Part
    ): Single<UploadFileResponse>


    @GET("settings")
    fun getSettings(): Single<GetSettingsResponse>


    @GET("productByBarcode")
    fun getProductByBarcode(@Query("barcode") barcode: String): Single<ProductResponse>


    @GET("getTasks")
    fun getTasks(): Single<GetTasksResponse>


    // startScheduleTask, completeScheduleTask and tasks/cancelTask all send a TaskBody, yet
    // RestApi takes different arguments for each of them.
    @POST("startScheduleTask")
    fun startScheduleTask(@Body taskBody: TaskBody): Single<SuccessResponse>


    @POST("completeScheduleTask")
    fun completeScheduleTask(@Body taskBody: TaskBody): Single<SuccessResponse>


    @POST("addDelayedPhotoToTask")
    fun addDelayedPhoto(@Body body: DelayedPhotosBody): Single<SuccessResponse>


    @POST("tasks/selectZones")
    fun selectZones(@Body body: SelectZonesBody): Single<SuccessResponse>


    @GET("tasks/zones")
    fun getZones(): Single<ZonesResponse>


    // Retrofit leaves out any query parameter whose value is null, so inn, barcode and
    // department_id may each be omitted; date is always sent, and near_dates goes out as true or
    // false.
    @GET("waybill/findSupplyRequests")
    fun findSupplyRequests(
        @Query("inn") inn: String?,
        @Query("barcode") barcode: String?,
        @Query("date") date: String,
        @Query("near_dates") nearDates: Boolean,
        @Query("department_id") departmentId: Int?
    ): Single<SupplyRequestsResponse>


    // request_id and inn are non-null here, unlike in findSupplyRequests; only department_id is
    // dropped when null.
    @GET("waybill/requestWaybill")
    fun requestWaybill(
        @Query("department_id") departmentId: Int?,
        @Query("request_id") requestId: Int,
        @Query("inn") inn: String
    ): Single<WaybillResponse>


    @GET("internalWaybill/findNearestIncomingRequests")
    fun getNearestIncomingWaybills(): Single<InternalWaybillsResponse>


    @GET("waybill/byInternalWaybill")
    fun getWaybillByInternalWaybill(
        @Query("internal_waybill_id") internalWaybillId: Int,
        @Query("inn") inn: String?
    ): Single<WaybillResponse>


    @POST("waybill/updateProducts")
    fun updateWaybillProducts(@Body body: SetWaybillProductAmountRequestBody): Single<SuccessResponse>


    // recognize, save and cancel all take the same SaveWaybillRequestBody and return
    // SuccessResponse, so they differ only by path, and that body type has to suit all three.
    @POST("waybill/recognize")
    fun recognizeWaybill(@Body body: SaveWaybillRequestBody): Single<SuccessResponse>


    @POST("waybill/save")
    fun saveWaybill(@Body body: SaveWaybillRequestBody): Single<SuccessResponse>


    @POST("waybill/cancel")
    fun cancelWaybill(@Body body: SaveWaybillRequestBody): Single<SuccessResponse>


    // Retrofit sends the path exactly as written, capital letters included.
    @POST("waybill/CheckChestniyZnak")
    fun checkChestniyZnak(@Body body: CheckProductBarCodeBody): Single<CheckProductBarCodeResponse>


    @GET("products")
    fun getProducts(
        @Query("department_id") departmentId: Int?
    ): Single<ProductsResponse>


    // nomenclature_id is dropped when null, so the same call works with or without it.
    @GET("writeoff/reasons")
    fun getWriteOffReasons(@Query("nomenclature_id") nomenclatureId: Int?): Single<WriteOffReasonsResponse>


    @POST("writeoff/addProduct")
    fun addWriteOffProduct(@Body body: AddProductToWriteOffActRequestBody): Single<WriteOffAddProductResponse>


    // A null departmentId sends no department_id at all, the same as in the other
    // department-scoped calls.
    @GET("writeoff/currentReport")
    fun getCurrentWriteOffReport(
        @Query("department_id") departmentId: Int?
    ): Single<WriteOffActResponse>


    // id and barcode are both nullable, and each is omitted when null; passing both as null sends
    // a request with no query at all.
    @GET("menuProduct")
    fun getMenuProduct(
        @Query("id") id: Int?,
        @Query("barcode") barcode: String?
    ): Single<GetMenuProductResponse>


    @GET("price/priceTag")
    fun getPriceTag(
        @Query("barcode") barcode: String?,
        @Query("nomenclature_id") nomenclatureId: Int?
    ): Single<TagResponse>


    // isPriceTag is non-null and is always sent as true or false, while barcode, nomenclature_id,
    // printer_model and discount each disappear from the URL when null.
    @GET("price/discountPriceTag")
    fun getDiscountPriceTag(
        @Query("barcode") barcode: String?,
        @Query("nomenclature_id") nomenclatureId: Int?,
        @Query("is_price_tag") isPriceTag: Boolean,
        @Query("printer_model") printerModel: String?,
        @Query("discount") discount: Int?
    ): Single<TagResponse>


    @POST("generatePrintTagsLink")
    fun generatePrintTagsLink(@Body body: GeneratePrintTagsLinkRequestBody): Single<SuccessResponse>


    @POST("price/printPriceTags")
    fun printPriceTags(@Body body: PrintPriceTagsRequestBody): Single<SuccessResponse>


    // @Url replaces the relative path: a full URL goes to that host, and a relative one resolves
    // against the base URL. The raw ResponseBody bypasses the converter, so the caller must read
    // and close it.
    @GET
    fun downloadUrl(@Url path: String): Single<ResponseBody>


    // Follows the same @Url rule as downloadUrl, but the body goes through the configured
    // converter into LatestVersionEntity.
    @GET
    fun getLatestVersion(@Url path: String): Single<LatestVersionEntity>


    @GET("orders/suggest")
    fun suggestProducts(@Query("product") query: String): Single<SuggestResponse>


    // history is sent as an Int query value, not as a Boolean.
    @GET("orders/getOrders")
    fun getOrders(@Query("history") history: Int): Single<GetOrdersResponse>


    // The order id goes out under the query name order, the same as in loadGifts.
    @GET("orders/getOrder")
    fun getOrder(@Query("order") id: Int): Single<ChangeOrderResponse>


    // startOrder, makeHotOrder and completeOrder share OrderChangeBody and ChangeOrderResponse;
    // completeOrderInfo takes the same body but returns OrderStatusesResponse.
    @POST("orders/startOrder")
    fun startOrder(@Body body: OrderChangeBody): Single<ChangeOrderResponse>


    @POST("orders/changeProductCount")
    fun changeProductCount(@Body body: OrderChangeProductBody): Single<ChangeOrderResponse>


    @POST("orders/completeProduct")
    fun completeOrderProduct(@Body body: OrderChangeProductBody): Single<ChangeOrderResponse>


    @POST("orders/makeHotOrder")
    fun makeHotOrder(@Body body: OrderChangeBody): Single<ChangeOrderResponse>


    @POST("orders/completeOrderInfo")
    fun completeOrderInfo(@Body body: OrderChangeBody): Single<OrderStatusesResponse>


    @POST("orders/completeOrder")
    fun completeOrder(@Body body: OrderChangeBody): Single<ChangeOrderResponse>


    @POST("orders/addProductsByNomenclature")
    fun addProductsByNomenclature(@Body body: OrderAddProductsBody): Single<ChangeOrderResponse>


    @GET("orders/loadGifts")
    fun loadGifts(@Query("order") id: Int): Single<LoadGiftsResponse>


    @POST("orders/saveGifts")
    fun saveGifts(@Body body: OrderSaveGiftsBody): Single<ChangeOrderResponse>


    @GET("inventory/inventories")
    fun getInventories(): Single<InventoriesResponse>


    // createInventory and getInventory both POST to inventory/inventory and both return
    // InventoryResponse; only the body type differs, CreateInventoryBody or GetInventoryBody.
    @POST("inventory/inventory")
    fun createInventory(@Body body: CreateInventoryBody): Single<InventoryResponse>


    @POST("inventory/save")
    fun saveInventory(@Body body: SaveInventoryBody): Single<SuccessResponse>


    @POST("inventory/inventory")
    fun getInventory(@Body body: GetInventoryBody): Single<InventoryResponse>


    @POST("inventory/setProduct")
    fun setProduct(@Body body: SetProductBody): Single<SuccessResponse>


    @POST("inventory/setProducts")
    fun setProducts(@Body body: SetProductsBody): Single<SuccessResponse>


    // inventory_id is non-null, so it is always in the query.
    @GET("inventory/storages")
    fun getInventoryStoragesStatus(@Query("inventory_id") inventoryId: Int): Single<InventoryStoragesStatusResponse>


    // Locking a storage returns InventoryProductsResponse, while unlocking with the same
    // StorageStatusBody returns only a SuccessResponse.
    @POST("inventory/storageLock")
    fun lockStorage(@Body body: StorageStatusBody): Single<InventoryProductsResponse>


    @POST("inventory/storageUnlock")
    fun unlockStorage(@Body body: StorageStatusBody): Single<SuccessResponse>


    @GET("getUserRating")
    fun getUserRating(): Single<GetRatingResponse>


    // pauseZone, unpauseZone and checkPauseZone are POSTs that take no parameters; only
    // checkPauseZone returns a status response.
    @POST("pauseZone")
    fun pauseZone(): Single<SuccessResponse>


    @POST("unpauseZone")
    fun unpauseZone(): Single<SuccessResponse>


    @POST("checkPauseZone")
    fun checkPauseZone(): Single<StatusZoneResponse>


    @POST("tasks/cancelTask")
    fun cancelTask(@Body body: TaskBody): Single<SuccessResponse>


    @POST("logout")
    fun logout(): Single<SuccessResponse>


    // code is non-null and is always sent as the code query value.
    @GET("aggregatedCodes")
    fun getIndividualCodes(
        @Query("code") code: String
    ): Single<IndividualCodesResponse>
}
