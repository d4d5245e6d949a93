/*
 * Groups a waybill's header, product, photo and marking code rows for saving together.
 */
package ru.obterel.data.db.waybill

class WaybillWithProducts(
    var act: WaybillDbModel,
    var products: List<WaybillProductDbModel>,
    var photos: List<WaybillPhotoDbModel>,
    var markingCode: List<MarkingCodeDbModel>
)
