/*
 * Backs the screen for one product. setArguments must run before the view attaches, because
 * onFirstViewAttach loads the menu product with the stored productId and barcode and fills in the
 * name, code and weighted flag from it. From that state the presenter prints a discount tag or a
 * price tag, or checks whether the product can be written off. A barcode from the scanner
 * subscription is only stored, and a later printDiscountTag call uses it.
 */
package ru.obterel.tsd.presenter

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.data.bluetoothhelper.printer.PrinterModel
import ru.obterel.data.cache.AppCache
import ru.obterel.domain.interator.BarcodeSubject
import ru.obterel.domain.interator.products.GetMenuProductUseCase
import ru.obterel.domain.interator.products.GetProductByIdUseCase
import ru.obterel.domain.interator.tags.GetDiscountTagUseCase
import ru.obterel.domain.interator.tags.GetPriceTagUseCase
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.product.MenuProduct
import ru.obterel.tsd.R
import ru.obterel.tsd.view.ProductInfoView

@InjectViewState
class ProductInfoPresenter(
    private val appCache: AppCache,
    private val barcodeSubject: BarcodeSubject,
    private val menuProductUseCase: GetMenuProductUseCase,
    private val productByIdUseCase: GetProductByIdUseCase,
    private val discountTagUseCase: GetDiscountTagUseCase,
    private val priceTagUseCase: GetPriceTagUseCase
) : BasePresenter<ProductInfoView>() {

    /**
     * Null until setArguments or the scanner supplies one. Its presence decides whether a
     * countable product's discount tag can print.
     */
    private var barcode: String? = null

    /**
     * Stays false until the menu product loads, so before that every product counts as countable
     * and needs a barcode.
     */
    private var weighted: Boolean = false

    /**
     * Read from the cache only in setArguments, so later changes to that setting do not reach
     * price tag requests.
     */
    private var offlineMode: Boolean = false

    /**
     * -1 marks "not set", and setArguments refuses it.
     */
    private var productId: Int = -1

    private var productName: String? = null
    private var productCode: String? = null

    fun setArguments(productId: Int, barcode: String?) {
        // require throws IllegalArgumentException for -1, so a screen without a real product id
        // fails at once.
        require(productId != -1)
        this.productId = productId
        this.barcode = barcode
        this.offlineMode = appCache.isPrinterBlackLine
    }

    fun printDiscountTag() {
        // The model id saved under the "DISCOUNT" key is matched against PrinterModel.allModels.
        // If nothing is saved or no id matches, the result is null.
        val printerModel = appCache.getPrinterModel("DISCOUNT").let { type ->
            PrinterModel.allModels.firstOrNull { it.id == type }
        }

        if(printerModel==null) {
            viewState.showErrorResource(R.string.m0)
            return
        }

        // Example: with weighted=false and barcode=null the view opens the scanner and nothing
        // prints. With weighted=true the tag is requested even with a null barcode.
        if (!weighted && barcode == null) {
            viewState.scanBarcode()
        } else {
            viewState.setLoading(true)
            discountTagUseCase.execute(
                object : DisposableSingleObserver<Boolean>() {
                    override fun onSuccess(success: Boolean) {
                        viewState.setLoading(false)
                        // A false result shows a generic error, and true shows nothing more.
                        if (!success)
                            viewState.showGenericError()
                    }

                    override fun onError(e: Throwable) {
                        viewState.setLoading(false)
                        viewState.showException(e)
                    }
                }, GetDiscountTagUseCase.Params(
                    barcode, productId, null, false, printerModel.model.name, 1
                )
            )
        }
    }

    fun loadPriceTag() {
        viewState.setLoading(true)
        priceTagUseCase.execute(
            object : DisposableSingleObserver<Boolean>() {
                override fun onSuccess(success: Boolean) {
                    viewState.setLoading(false)
                    if (!success)
                        viewState.showGenericError()
                }

                override fun onError(e: Throwable) {
                    viewState.setLoading(false)
                    viewState.showException(e)
                }
            },
            GetPriceTagUseCase.Params(barcode, productId, offlineMode, 1)
        )
    }

    fun checkProductAvailability() {
        viewState.setLoading(true)
        productByIdUseCase.execute(object : DisposableSingleObserver<Product>() {
            override fun onSuccess(product: Product) {
                viewState.setLoading(false)
                // The product's useInWriteoff flag decides between opening the write-off dialog
                // and showing an error message.
                if (product.useInWriteoff) {
                    viewState.showWriteOffActDialog()
                } else {
                    viewState.showErrorResource(R.string.H0)
                }
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showException(e)
            }
        }, productId)
    }

    fun subscribeToBarcodes() {
        barcodeSubject.subscribe(object : Observer<String> {
            override fun onNext(barcode: String) {
                // The barcode is only stored and the scanner closed. Nothing prints until
                // printDiscountTag is called again.
                this@ProductInfoPresenter.barcode = barcode
                viewState.closeScanner()
            }

            override fun onSubscribe(d: Disposable) {
                // currentDisposable comes from the base class. Replacing it keeps only the latest
                // barcode subscription live.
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

    fun clearBarcodeSubscription() {
        currentDisposable?.dispose()
        currentDisposable = null
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.setLoading(true)
        menuProductUseCase.execute(object : DisposableSingleObserver<MenuProduct>() {
            override fun onSuccess(menuProduct: MenuProduct) {
                productName = menuProduct.title
                productCode = menuProduct.contractor
                // Weighted is the opposite of countable, for example isCountable=false gives
                // weighted=true.
                weighted = !menuProduct.isCountable
                viewState.setLoading(false)
                viewState.renderProduct(menuProduct)
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showGenericError()
                // If the product cannot be loaded, the screen closes after the error.
                viewState.close()
            }
        }, GetMenuProductUseCase.Params(productId, barcode))
    }
}
