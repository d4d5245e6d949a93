/*
 * Drives a waybill screen: barcodes scanned on the device arrive through barcodeSubject, are
 * resolved to a product, then the product's line on the current waybill is fetched, the scan is
 * validated and the line's amount formula and marking codes are extended and saved. A product that
 * needs marking codes and is not a piece unit takes two scans, one marking code and one ordinary
 * barcode; the first is held in pendingBarcode until a scan of the other kind arrives, and it is
 * dropped when another product is scanned or a save ends. When a marking code is involved, the
 * server checks it before the edit is applied. onFirstViewAttach loads the waybill, stores its
 * number and keeps the products list in sync with waybillProductsSubject.
 */
package ru.obterel.tsd.presenter

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.data.net.error.ApiException
import ru.obterel.domain.error.NotFindThrowable
import ru.obterel.domain.interator.BarcodeSubject
import ru.obterel.domain.interator.products.CheckProductBarCodeUseCase
import ru.obterel.domain.interator.products.GetProductByBarcodeUseCase
import ru.obterel.domain.interator.products.GetProductByIdUseCase
import ru.obterel.domain.interator.waybill.AddWaybillProductUseCase
import ru.obterel.domain.interator.waybill.CancelWaybillUseCase
import ru.obterel.domain.interator.waybill.EditWaybillProductUseCase
import ru.obterel.domain.interator.waybill.GetWaybillProductUseCase
import ru.obterel.domain.interator.waybill.WaybillProductsSubject
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.waybill.Waybill
import ru.obterel.domain.model.waybill.WaybillMarkingCode
import ru.obterel.domain.model.waybill.WaybillProduct
import ru.obterel.domain.repository.BarcodeRepository
import ru.obterel.domain.repository.WaybillRepository
import ru.obterel.tsd.R
import ru.obterel.tsd.view.WaybillView

/**
 * The view state is injected by Moxy, so every viewState call below is forwarded to the attached
 * view or replayed when one attaches.
 */
@InjectViewState
class WaybillPresenter(
        private val barcodeSubject: BarcodeSubject,
        private val barcodeRepository: BarcodeRepository,
        private val waybillProductsSubject: WaybillProductsSubject,
        private val waybillRepository: WaybillRepository,
        private val productByBarcodeUseCase: GetProductByBarcodeUseCase,
        private val productByIdUseCase: GetProductByIdUseCase,
        private val waybillProductUseCase: GetWaybillProductUseCase,
        private val editWaybillProductUseCase: EditWaybillProductUseCase,
        private val cancelWaybillUseCase: CancelWaybillUseCase,
        private val addWaybillProductUseCase: AddWaybillProductUseCase,
        private val checkProductBarCodeUseCase: CheckProductBarCodeUseCase
) : BasePresenter<WaybillView>() {

    /**
     * Id of the product from the previous onProductLoaded call; a different id discards any
     * half-finished scan pair.
     */
    private var lastProductId: Int? = null

    /**
     * Replaced as a whole on each waybillProductsSubject emission and shown with showItems.
     */
    var products = listOf<WaybillProduct>()

    /**
     * Set from the waybill id in onFirstViewAttach and sent with each marking-code check.
     */
    private var waybillNumber: String? = null

    /**
     * First scan of a two-scan pair for a non-piece product that requires marking codes; null when
     * no pair is in progress.
     */
    private var pendingBarcode: String? = null

    /**
     * Holds only the latest barcode subscription, so the scanner feed is not delivered twice.
     */
    private var barcodeDisposable: Disposable? = null

    /**
     * Validates a scanned barcode against pending barcode rules.
     * Shows appropriate error messages for length, unit, and sequence mismatches.
     * @return `true` if the barcode is valid and can be processed, `false` otherwise.
     */
    private fun validateScannedBarcode(product: Product, barcode: String): Boolean {
        // Products without marking codes are accepted after one scan.
        if (!product.isRequireMarkingCode) return true

        val pending = pendingBarcode
        // The product was found by this barcode, so findBarcode is expected to return its entry
        // here.
        val barcodeInfo = product.findBarcode(barcode)!!
        val minLength = barcodeInfo.minLength

        if (barcodeInfo.isMarkingCode
                && minLength != null
                && barcode.length < minLength
        ) {
            viewState.showErrorResource(R.string.x0)
            return false
        }

        // Piece units take one scan, which must itself be a marking code; the amount is then fixed
        // at "1" in resolveDisplayCode.
        if (product.isPieceUnit) {
            if (!barcodeInfo.isMarkingCode) {
                viewState.showErrorResource(R.string.w0)
                return false
            }
            return true
        }

        // First scan of a pair: remember it and reopen the scanner, telling it which kind was just
        // read so the other kind can be asked for.
        if (pending == null) {
            pendingBarcode = barcode
            viewState.openScanner(barcodeInfo.isMarkingCode)
            return false
        }

        // Two scans of the same kind in a row: the new one replaces the pending one
        val pendingInfo = product.findBarcode(pending)!!
        if (!(pendingInfo.isMarkingCode xor barcodeInfo.isMarkingCode)) {
            pendingBarcode = barcode
            viewState.openScanner(barcodeInfo.isMarkingCode)
            return false
        }

        // Kinds differ, so one of barcode and pending is a marking code and the other an ordinary
        // barcode. Example: ordinary barcode first becomes pending, then a marking code scan
        // reaches this line.
        return true
    }

    /**
     * Checks the marking code with the server before saving when a marking code
     * was scanned; otherwise saves the product edit directly.
     */
    private fun checkAndSaveProduct(
            waybillProduct: WaybillProduct,
            product: Product,
            formattedAmount: String,
            barcode: String
    ) {
        val barcodeInfo = product.findBarcode(barcode)
        val isBarcodeMarking = barcodeInfo?.isMarkingCode ?: false
        val pendingIsMarking = product.findBarcode(pendingBarcode ?: "")?.isMarkingCode ?: false

        // Because && binds tighter than ||, this reads (requires marking and scanned is marking)
        // or pending is marking; only then is a server check made.
        if (!(product.isRequireMarkingCode && isBarcodeMarking || pendingIsMarking)) {
            viewState.setLoading(false)
            viewState.showItem(product.id)
            applyProductEdit(waybillProduct, product, formattedAmount, barcode)
            return
        }

        // Of the two scans, the one that is a marking code is sent for checking.
        val checkedBarcode = if (isBarcodeMarking) barcode else pendingBarcode ?: ""

        checkProductBarCodeUseCase.execute(
                object : DisposableSingleObserver<Boolean>() {
                    // Reaching onSuccess leads to applyProductEdit; the Boolean is not read.
                    override fun onSuccess(t: Boolean) {
                        viewState.setLoading(false)
                        viewState.showItem(product.id)
                        applyProductEdit(waybillProduct, product, formattedAmount, barcode)
                    }

                    // On failure the edit is not applied and pendingBarcode is left as it was.
                    override fun onError(e: Throwable) {
                        viewState.setLoading(false)
                        viewState.showItem(product.id)
                        if (e.message.isNullOrBlank()) {
                            viewState.showGenericError()
                        } else {
                            viewState.showErrorMessage(e.message!!)
                        }
                    }
                },
                CheckProductBarCodeUseCase.Params(checkedBarcode, waybillNumber ?: "")
        )
    }

    private fun clearPendingBarcode() {
        pendingBarcode = null
    }

    /**
     * Appends the amount and marking code to the waybill product and saves it.
     * The pending barcode is cleared afterwards, whether the save succeeds or not.
     */
    private fun applyProductEdit(
            waybillProduct: WaybillProduct,
            product: Product,
            formattedAmount: String,
            barcode: String
    ) {
        // An empty amount stops here without clearing pendingBarcode.
        if (formattedAmount.isEmpty()) {
            viewState.showErrorResource(R.string.y)
            return
        }

        val oldAmount = waybillProduct.formula
        // The amount is kept as a sum formula: old "2.5" plus new "1" gives "2.5+1".
        val newAmount = if (oldAmount.isNotEmpty()) "$oldAmount+$formattedAmount" else formattedAmount
        // formattedAmount must parse as a float; "1" becomes 1.0f, stored with the marking code.
        val currentAmount = formattedAmount.toFloat()
        val newMarkingCodes = waybillProduct.markingCodes.toMutableList()
        val productId = waybillProduct.productId

        if (product.isRequireMarkingCode) {
            val barcodeInfo = product.findBarcode(barcode)!!
            // The code stored is whichever scan of the pair is the marking code; for a non-marking
            // scan, validation only passed when pendingBarcode held the marking code.
            if (barcodeInfo.isMarkingCode) {
                newMarkingCodes.add(WaybillMarkingCode(barcode, currentAmount))
            } else {
                newMarkingCodes.add(WaybillMarkingCode(pendingBarcode!!, currentAmount))
            }
        }

        editWaybillProductUseCase.execute(
                object : DisposableSingleObserver<Boolean>() {
                    // Both outcomes clear pendingBarcode, so the next scan starts a new pair.
                    override fun onSuccess(t: Boolean) {
                        viewState.setLoading(false)
                        viewState.showItem(productId)
                        clearPendingBarcode()
                    }

                    override fun onError(e: Throwable) {
                        viewState.setLoading(false)
                        viewState.showGenericError()
                        clearPendingBarcode()
                    }
                },
                EditWaybillProductUseCase.Params(productId, newAmount, newMarkingCodes)
        )
    }

    /**
     * Determines the amount to pass to checkAndSaveProduct based on
     * whether the product requires marking codes and the pending barcode logic.
     */
    private fun resolveDisplayCode(product: Product, barcode: String): String {
        // For products without marking codes the amount is read from the scanned barcode.
        if (!product.isRequireMarkingCode) {
            return product.formatAmount(barcode)
        }

        val barcodeInfo = product.findBarcode(barcode)!!
        if (product.isPieceUnit) {
            return "1"
        }
        // For a pair, formatAmount is applied to whichever scan is not the marking code: the
        // current one here, or pendingBarcode below.
        if (!barcodeInfo.isMarkingCode) {
            return product.formatAmount(barcode)
        }
        return product.formatAmount(pendingBarcode!!)
    }

    /**
     * Each scanned string notifies the view and then starts the product lookup; call
     * unsubscribeFromBarcodes to stop.
     */
    fun subscribeToBarcodes() {
        barcodeSubject.subscribe (object : Observer<String> {
            override fun onComplete() {}

            override fun onNext(t: String) {
                viewState.onScanned()
                loadProductByBarcode(t)
            }

            override fun onSubscribe(d: Disposable) {
                // A repeated subscribe disposes the previous subscription first.
                barcodeDisposable?.dispose()
                barcodeDisposable = d
            }

            override fun onError(e: Throwable) {
                viewState.showGenericError()
            }

        })
    }

    fun unsubscribeFromBarcodes() {
        barcodeDisposable?.dispose()
        barcodeDisposable = null
    }

    /**
     * Adds the product to the waybill; on success the view only scrolls to the item, the list
     * change coming through waybillProductsSubject.
     */
    fun addProduct(product: Product) {
        viewState.setLoading(true)
        addWaybillProductUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showException(e)
                clearPendingBarcode()
            }

            override fun onSuccess(t: Boolean) {
                viewState.setLoading(false)
                viewState.showItem(product.id)
            }
        }, AddWaybillProductUseCase.Params(product.id))
    }

    fun cancelWaybill() {
        viewState.setLoading(true)
        // The waybill is read before the request so its type is still known when navigating back.
        val waybill = waybillRepository.getWaybill()
        cancelWaybillUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showException(e)
                // An ApiException is shown and the screen still returns to waybill selection.
                if (e is ApiException) {
                    viewState.navigateToSelectWaybillFragment(waybill?.type == Waybill.Type.INTERNAL)
                }
            }

            override fun onSuccess(t: Boolean) {
                viewState.setLoading(false)
                // A false result keeps the user on this screen with a generic error.
                if (t) {
                    viewState.navigateToSelectWaybillFragment(waybill?.type == Waybill.Type.INTERNAL)
                } else {
                    viewState.showGenericError()
                }
            }
        }, Unit)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // With no stored waybill, products stays empty and waybillNumber stays null.
        val waybill = waybillRepository.getWaybill()
        if (waybill != null) {
            waybillNumber = waybill.id
            products = waybill.products.toMutableList()
            viewState.setTitleWithDate(
                    waybill.date,
                    waybill.contractorLabel
            )
        }
        viewState.showItems(products)
        waybillProductsSubject.subscribe(object : Observer<List<WaybillProduct>> {
            override fun onComplete() {}

            override fun onNext(t: List<WaybillProduct>) {
                products = t
                viewState.showItems(products)
            }

            override fun onSubscribe(d: Disposable) {
                // Registered in the base presenter's disposables rather than barcodeDisposable, so
                // it lives as long as the presenter.
                disposables.add(d)
            }

            override fun onError(e: Throwable) {
                viewState.showGenericError()
            }

        })
    }

    /**
     * Opening a product by id passes a null barcode, so onProductLoaded only shows the item and
     * changes nothing.
     */
    fun loadProductById(id: Int) {
        viewState.setLoading(true)
        productByIdUseCase.execute(object : DisposableSingleObserver<Product>() {
            override fun onSuccess(product: Product) {
                onProductLoaded(product, null)
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showException(e)
                clearPendingBarcode()
            }
        }, id)
    }

    fun loadProductByBarcode(barcode: String) {
        viewState.setLoading(true)
        productByBarcodeUseCase.execute(object : DisposableSingleObserver<Product>() {
            override fun onSuccess(product: Product) {
                // Products with photos are not processed here; the view gets the product and
                // barcode for confirmation.
                if (product.photos.isNullOrEmpty()) {
                    onProductLoaded(product, barcode)
                } else {
                    viewState.setLoading(false)
                    viewState.showConfirmProductDialog(product, barcode)
                }
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showException(e)
                clearPendingBarcode()
            }
        }, barcode)
    }

    fun onProductLoaded(product: Product, barcode: String?) {
        // lastProductId starts null, so the first loaded product also clears pendingBarcode.
        if (lastProductId != product.id) {
            clearPendingBarcode()
        }
        lastProductId = product.id
        viewState.setLoading(true)
        waybillProductUseCase.execute(object : DisposableSingleObserver<WaybillProduct>() {
            override fun onSuccess(res: WaybillProduct) {
                viewState.setLoading(false)
                viewState.showItem(product.id)
                // Without a barcode there is nothing to record.
                if (barcode == null) return

                if (!validateScannedBarcode(product, barcode)) return

                if (product.isRequireMarkingCode) {
                    // A pair is rejected if either scan is already among the line's marking codes;
                    // the pair is reset and the user must start again.
                    val isDuplicate = res.markingCodes.any {
                        it.markingCode == pendingBarcode || it.markingCode == barcode
                    }
                    if (isDuplicate) {
                        pendingBarcode = null
                        viewState.setLoading(false)
                        viewState.showErrorResource(R.string.u)
                        return
                    }
                }

                val displayCode = resolveDisplayCode(product, barcode)
                // Example: a weighed product, ordinary barcode pending, marking code scanned now:
                // the amount comes from the pending barcode, the scanned code is checked and then
                // stored.
                checkAndSaveProduct(res, product, displayCode, barcode)
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                // NotFindThrowable means the product has no line on this waybill yet: products
                // allowed in waybills get an add confirmation, others an error; pendingBarcode is
                // kept.
                if (e is NotFindThrowable) {
                    if (!product.useInWaybill) {
                        viewState.showErrorResource(R.string.D0)
                    } else {
                        viewState.showConfirmDialog(product)
                    }
                } else {
                    clearPendingBarcode()
                    viewState.showException(e)
                }
            }
        }, product.id)
    }

    fun showWaybillNumber() {
        // Requires onFirstViewAttach to have found a waybill; otherwise waybillNumber is null.
        viewState.navigateToWaybillTotalFragment(waybillNumber!!)
    }

    fun release() {
    }
}
