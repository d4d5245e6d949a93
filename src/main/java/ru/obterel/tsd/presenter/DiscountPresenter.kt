/*
 * Turns barcodes into tag requests for a Bluetooth printer. A barcode arrives from the shared
 * subject or through a direct call, and the current tag type routes it, with the copy count, to
 * the discount-tag or price-tag use case. Printer model and address are stored in AppCache under
 * the tag type's name, so DISCOUNT and PRICE each remember their own printer, and the black-line
 * flag is stored there too. The view shows loading around each use case call. onFirstViewAttach
 * looks up the model under whatever tag type is set at that moment, and a later setTagType does
 * not reload it.
 */
package ru.obterel.tsd.presenter

import android.bluetooth.BluetoothDevice

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver

import java.io.IOException

import moxy.InjectViewState

import ru.obterel.data.bluetoothhelper.printer.PrinterModel
import ru.obterel.data.cache.AppCache
import ru.obterel.domain.interator.BarcodeSubject
import ru.obterel.domain.interator.DownloadFileUseCase
import ru.obterel.domain.interator.LoadFontsToPrinterUseCase
import ru.obterel.domain.interator.tags.GetDiscountTagUseCase
import ru.obterel.domain.interator.tags.GetPriceTagUseCase
import ru.obterel.domain.model.tag.TagType
import ru.obterel.tsd.R
import ru.obterel.tsd.view.DiscountView

@InjectViewState
class DiscountPresenter(
    private val appCache: AppCache,
    private val subject: BarcodeSubject,
    private val getDiscountTagUseCase: GetDiscountTagUseCase,
    private val downloadFileUseCase: DownloadFileUseCase,
    private val getPriceTagUseCase: GetPriceTagUseCase,
    private val loadFontsToPrinterUseCase: LoadFontsToPrinterUseCase
) : BasePresenter<DiscountView>() {

    /**
     * Holds the subscription to the barcode subject. It is not one of the base-class disposables,
     * so only unsubscribeBarcodes or a new subscription disposes it.
     */
    private var disposable: Disposable? = null
    /**
     * Stays null until a stored model id matches one of PrinterModel.allModels or setPrinter runs.
     * Discount tags are refused while it is null.
     */
    private var printer: PrinterModel? = null
    private var menuItemId: Int? = null
    /**
     * Number of copies per tag. It starts at 1, and any negative value blocks both fetch paths.
     */
    private var amount: Int = 1
    /**
     * Passed as-is into the discount-tag request parameters.
     */
    var loyaltyEnabled: Boolean = false
    /**
     * Chooses the AppCache key for the printer settings and which use case processBarcode calls
     * from onBarcodeScanned.
     */
    private var tagType = TagType.DISCOUNT
    /**
     * Loyalty flag for price tags, kept in AppCache as the printer black-line setting.
     */
    private var priceLoyalty: Boolean = false

    /**
     * Restores the flag last saved by setPriceLoyalty.
     */
    init {
        priceLoyalty = appCache.isPrinterBlackLine
    }

    /**
     * An absent or unknown stored id leaves printer null, and the view is still given that null
     * model.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val model = appCache.getPrinterModel(tagType.name)
        printer = PrinterModel.allModels.find { it.id == model }
        viewState.showPrinterModel(printer)
        viewState.startBluetooth()
    }

    fun setMenuItemId(menuItemId: Int?) {
        this.menuItemId = menuItemId
    }

    fun setPrinter(model: PrinterModel) {
        this.printer = model
        // Saves the id under the current tag type's key only, leaving the other tag type's printer
        // untouched.
        appCache.setPrinterModel(model?.id ?: -1, tagType.name)
        viewState.showPrinterModel(printer)
    }

    /**
     * Saves the device address for the current tag type, then asks the view to connect using the
     * price-loyalty flag.
     */
    fun setPrinterDevice(printer: BluetoothDevice) {
        appCache.setPrinterAddress(printer.address, tagType.name)
        viewState.connectBluetoothDevice(printer.address, priceLoyalty)
    }

    // An empty amount means one tag; an unparsable one is marked invalid with -1.
    fun setAmount(amountStr: String) {
        // For example, "3" gives 3 and "abc" gives -1. "-5" parses to -5 and is rejected later
        // like -1, while "0" parses to 0 and passes the amount < 0 checks.
        amount = try {
            if (amountStr.isEmpty()) 1 else amountStr.toInt()
        } catch (e: Exception) {
            -1
        }
    }

    fun getAmount(): Int = amount

    fun loadFonts() {
        executeLoadFontsToPrinterUseCase()
    }

    /**
     * onSubscribe disposes any earlier subscription before keeping the new one, so repeated calls
     * leave one active handler. Each value then goes through onBarcodeScanned with the current tag
     * type.
     */
    fun subscribeToBarcodes() {
        subject.subscribe(object : Observer<String> {
            override fun onSubscribe(d: Disposable) {
                disposable?.dispose()
                disposable = d
            }

            override fun onNext(t: String) {
                onBarcodeScanned(t)
            }

            // Under the Rx contract no further barcodes follow an error on this subscription;
            // completion is ignored.
            override fun onError(e: Throwable) {
                viewState.showGenericError()
            }

            override fun onComplete() {

            }
        })
    }

    /**
     * A second call does nothing, because the field is already null.
     */
    fun unsubscribeBarcodes() {
        disposable?.dispose()
        disposable = null
    }

    fun onBarcodeScanned(barcode: String) {
        processBarcode(barcode, tagType)
    }

    /**
     * Uses the printer address saved for the current tag type. Loading is cleared on both success
     * and error.
     */
    private fun executeLoadFontsToPrinterUseCase() {
        viewState.setLoading(true)
        loadFontsToPrinterUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(t: Boolean) {
                viewState.setLoading(false)
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showException(e)
            }
        }, appCache.getPrinterAddress(tagType.name))
    }

    /**
     * Rejects a negative copy count before requesting. This path does not check the printer model,
     * unlike fetchDiscountTag.
     */
    private fun fetchPriceTag(barcode: String, priceLoyalty: Boolean) {
        if (amount < 0) {
            viewState.showErrorResource(R.string.wrong_amount)
            return
        }
        viewState.setLoading(true)
        getPriceTagUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(t: Boolean) {
                viewState.setLoading(false)
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showException(e)
            }
        }, GetPriceTagUseCase.Params(barcode, null, priceLoyalty, amount))
    }

    /**
     * Reads the black-line flag from AppCache, not the field. The two match after init and after
     * each setPriceLoyalty call.
     */
    fun showPrinterState() {
        val address = appCache.getPrinterAddress(tagType.name)
        viewState.connectBluetoothDevice(address, appCache.isPrinterBlackLine)
    }

    /**
     * Routes by the action argument, not the field, so a direct caller can ask for either tag type
     * whatever the current setting.
     */
    fun processBarcode(barcode: String, action: TagType) {
        when (action) {
            TagType.DISCOUNT -> fetchDiscountTag(barcode, menuItemId)
            TagType.PRICE -> fetchPriceTag(barcode, priceLoyalty)
        }
    }

    /**
     * A missing printer is reported before a bad amount. On failure an IOException maps to the
     * printer-connection message, and any other error is shown as-is.
     */
    fun fetchDiscountTag(barcode: String, menuItemId: Int?) {
        if (printer == null) {
            viewState.showErrorResource(R.string.printer_not_selected)
            return
        }
        if (amount < 0) {
            viewState.showErrorResource(R.string.wrong_amount)
            return
        }
        viewState.setLoading(true)
        getDiscountTagUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(t: Boolean) {
                viewState.setLoading(false)
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                if (e is IOException) {
                    viewState.showErrorResource(R.string.printer_connection_error)
                } else {
                    viewState.showException(e)
                }
            }
        }, GetDiscountTagUseCase.Params(barcode, null, menuItemId, loyaltyEnabled, printer?.model?.name, amount))
    }

    /**
     * Any view id other than TagType.PRICE.value, including unknown ones, selects DISCOUNT. The
     * stored printer model is not reloaded here.
     */
    fun setTagType(viewId: Int) {
        tagType = if (viewId == TagType.PRICE.value) {
            TagType.PRICE
        } else {
            TagType.DISCOUNT
        }
    }

    /**
     * Persists the flag so the next presenter's init restores it.
     */
    fun setPriceLoyalty(isChecked: Boolean) {
        priceLoyalty = isChecked
        appCache.setPrinterBlackLine(priceLoyalty)
    }

}
