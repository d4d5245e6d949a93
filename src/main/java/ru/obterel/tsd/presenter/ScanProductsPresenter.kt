/*
 * Builds a list of scanned products for tag printing. Each barcode from the shared subject is
 * looked up first as a product and then as a menu item, and the combined ScanProductModel is added
 * to an in-memory list that the view is refreshed with. That list is the only state shared by
 * scanning, removing and printing. printTags sends the menu item ids of every listed entry and
 * closes the view on success. subscribeToBarcodes must run before scans are handled, and
 * unsubscribeBarcodes disposes that subscription through the inherited currentDisposable.
 */
package ru.obterel.tsd.presenter

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.BarcodeSubject
import ru.obterel.domain.interator.products.GetMenuProductUseCase
import ru.obterel.domain.interator.products.GetProductByBarcodeUseCase
import ru.obterel.domain.interator.tags.GeneratePrintTagsLinkUseCase
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.product.MenuProduct
import ru.obterel.tsd.R
import ru.obterel.tsd.model.ScanProductModel
import ru.obterel.tsd.view.ScanProductsView

@InjectViewState
class ScanProductsPresenter(
        private val barcodeSubject: BarcodeSubject,
        private val getProductByBarcodeUseCase: GetProductByBarcodeUseCase,
        private val getMenuProductUseCase: GetMenuProductUseCase,
        private val generatePrintTagsLinkUseCase: GeneratePrintTagsLinkUseCase
) : BasePresenter<ScanProductsView>() {

    /**
     * Kept in scan order and owned by the presenter; the view only ever receives copies of it.
     */
    private val products = mutableListOf<ScanProductModel>()
    var selectedPosition = -1


    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Moxy calls this on the first attach only, so the Google Play services check is not
        // repeated on re-attach.
        viewState.checkGooglePlayServices()
    }

    /**
     * Two chained lookups: the product found by barcode supplies the id and unit, and that id plus
     * the barcode fetch the menu item that supplies the title, prices and menu id. Nothing is
     * added unless both lookups succeed.
     */
    private fun findProduct(barcode: String) {
        getProductByBarcodeUseCase.execute(
                object : DisposableSingleObserver<Product>() {
                    override fun onSuccess(product: Product) {
                        getMenuProduct(barcode, product.id) { menuProduct ->
                            if (menuProduct != null) {
                                val model = ScanProductModel(
                                        product.id,
                                        barcode,
                                        menuProduct.title,
                                        product.unit,
                                        menuProduct.price,
                                        menuProduct.priceLoyalty,
                                        menuProduct.id)
                                // Relies on ScanProductModel equality, so scanning the same
                                // barcode again with unchanged data leaves the list and the view
                                // as they are.
                                if (!products.contains(model)) {
                                    products.add(model)
                                    showProducts()
                                }
                            } else {
                                viewState.showGenericError()
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        viewState.showException(e)
                    }
                },
                barcode
        )
    }

    /**
     * Adapts the menu lookup to a callback: on success it passes the item, and on failure it shows
     * a generic error and passes null.
     */
    private fun getMenuProduct(barcode: String, productId: Int, callback: (MenuProduct?) -> Unit) {
        getMenuProductUseCase.execute(
                object : DisposableSingleObserver<MenuProduct>() {
                    override fun onSuccess(menuProduct: MenuProduct) {
                        callback(menuProduct)
                    }

                    override fun onError(e: Throwable) {
                        viewState.showGenericError()
                        callback(null)
                    }
                },
                GetMenuProductUseCase.Params(productId, barcode)
        )
    }

    private fun showProducts() {
        // Sends a new list of copies, so later changes to the presenter's list or its entries
        // don't reach what the view holds.
        viewState.updateProducts(products.map(ScanProductModel::copy))
    }

    fun printTags() {
        viewState.setLoading(true)
        // The Boolean result is not checked, so any success closes the screen; loading is cleared
        // on both paths.
        generatePrintTagsLinkUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(res: Boolean) {
                viewState.setLoading(false)
                viewState.close()
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showException(e)
            }
        }, products.map(ScanProductModel::menuItemId))
    }

    fun cancel() {
        viewState.showErrorResource(R.string.v)
        viewState.close()
    }

    fun editProductUnit(id: Int, barcode: String?, unit: Product.Unit) {
        viewState.navigateToProductInfo(id, barcode, unit)
    }

    fun removeProduct(nomenclatureId: Int) {
        // first throws NoSuchElementException when no entry has this id, and only the first
        // matching entry is removed.
        val model = products.first { it.nomenclatureId == nomenclatureId }
        products.remove(model)
        showProducts()
    }

    fun subscribeToBarcodes() {
        barcodeSubject.subscribe(object : Observer<String> {
            override fun onNext(barcode: String) {
                findProduct(barcode)
            }

            override fun onSubscribe(d: Disposable) {
                // Disposing the earlier subscription keeps at most one live, so repeated
                // subscribeToBarcodes calls don't handle each scan twice.
                currentDisposable?.dispose()
                currentDisposable = d
            }

            override fun onError(e: Throwable) {
                viewState.showGenericError()
            }

            override fun onComplete() {

            }
        })
    }

    fun unsubscribeBarcodes() {
        currentDisposable?.dispose()
        currentDisposable = null
    }

}
