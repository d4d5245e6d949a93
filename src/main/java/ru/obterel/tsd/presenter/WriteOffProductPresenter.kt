/*
 * Presenter for the write-off dialog of one product. productId and amount are set through
 * selectProductWithAmount before attachView, which looks the product up by that id, shows it,
 * resolves the department company and then loads reasons either remotely for that product or from
 * the local list. The typed amount formula and chosen reason are kept in fields and sent together
 * by addProductToAct. Barcodes scanned while the dialog is open either append to the formula or
 * save the current product and switch to the new one.
 */
package ru.obterel.tsd.presenter

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver

import moxy.InjectViewState

import ru.obterel.domain.interator.BarcodeSubject
import ru.obterel.domain.interator.products.GetProductByBarcodeUseCase
import ru.obterel.domain.interator.products.GetProductByIdUseCase
import ru.obterel.domain.interator.user.GetDepartmentCompanyUseCase
import ru.obterel.domain.interator.writeoff.AddProductToWriteOffActUseCase
import ru.obterel.domain.interator.writeoff.GetWriteOffReasonsRemoteUseCase
import ru.obterel.domain.interator.writeoff.GetWriteOffReasonsUseCase
import ru.obterel.domain.model.DepartmentCompany
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.writeoff.WriteOffReason
import ru.obterel.tsd.R
import ru.obterel.tsd.view.WriteOffDialogView

@InjectViewState
class WriteOffProductPresenter(
        private val subject: BarcodeSubject,
        private val getProductByBarcodeUseCase: GetProductByBarcodeUseCase,
        private val addProductToWriteOffActUseCase: AddProductToWriteOffActUseCase,
        private val getProductByIdUseCase: GetProductByIdUseCase,
        private val getWriteOffReasonsUseCase: GetWriteOffReasonsUseCase,
        private val getWriteOffReasonsRemoteUseCase: GetWriteOffReasonsRemoteUseCase,
        private val getDepartmentCompanyUseCase: GetDepartmentCompanyUseCase
) : BasePresenter<WriteOffDialogView>() {

    /**
     * Null until setReason; addProductToAct refuses to send without it.
     */
    private var reason: WriteOffReason? = null
    private var barcodeDisposable: Disposable? = null
    /**
     * Set only after a lookup by id or barcode succeeds; addProductToAct and the remote reasons
     * request read it.
     */
    private var product: Product? = null
    /**
     * -1 until selectProductWithAmount; compared with scanned product ids to tell a new product
     * from the same one.
     */
    private var productId: Int = -1
    /**
     * Amount formula such as "2+3", built from scans joined with "+" or replaced wholesale by
     * inputAmount.
     */
    private var amount: String = ""

    /**
     * Second step of the chain started in attachView; the loading indicator stays on until reasons
     * arrive or an error occurs.
     */
    private fun loadDepartmentCompany() {
        getDepartmentCompanyUseCase.execute(object : DisposableSingleObserver<DepartmentCompany>() {
            override fun onSuccess(t: DepartmentCompany) {
                // The company comparison alone picks between the remote and the local reasons
                // source.
                loadReasons(t == DepartmentCompany.SUSHKOF)
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showException(e)
            }
        }, Unit)
    }

    // Reasons come from the server per product for one department company, else from the local list
    private fun loadReasons(useRemoteReasons: Boolean) {
        if (useRemoteReasons) {
            // Relies on product having been set by the lookup in attachView before this chain
            // began.
            getWriteOffReasonsRemoteUseCase.execute(object : DisposableSingleObserver<List<WriteOffReason>>() {
                override fun onSuccess(reasons: List<WriteOffReason>) {
                    viewState.showReasons(reasons, -1)
                    viewState.setLoading(false)
                }

                override fun onError(e: Throwable) {
                    viewState.showException(e)
                    viewState.setLoading(false)
                }
            }, GetWriteOffReasonsRemoteUseCase.Params(product!!.id))
        } else {
            getWriteOffReasonsUseCase.execute(object : DisposableSingleObserver<List<WriteOffReason>>() {
                override fun onSuccess(reasons: List<WriteOffReason>) {
                    viewState.showReasons(reasons, -1)
                    viewState.setLoading(false)
                }

                override fun onError(e: Throwable) {
                    viewState.showException(e)
                    viewState.setLoading(false)
                }
            }, Unit)
        }
    }

    /**
     * Without a product or a reason a generic error is shown and nothing is sent or loaded; the
     * formula is passed through as given.
     */
    fun addProductToAct(formula: String) {
        product ?: return viewState.showGenericError()
        reason ?: return viewState.showGenericError()

        viewState.setLoading(true)

        // Captured at send time for the success check; for example, sent for id 5, then a scan
        // switched to id 8, so 8 differs from 5 on reply.
        val savedProductId = product!!.id

        addProductToWriteOffActUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(value: Boolean) {
                // A false result means the act did not accept the amount; loading is cleared
                // either way.
                if (!value)
                    viewState.showErrorResource(R.string.wrong_amount)
                else if (product?.id == savedProductId)
                    // The dialog stays open if another product was shown meanwhile.
                    viewState.close()

                viewState.setLoading(false)
            }

            // Errors stop the spinner and are shown to the user.
            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showException(e)
            }
        }, AddProductToWriteOffActUseCase.Params(
                product!!.id,
                product!!.title,
                product!!.contractor,
                product!!.unit,
                product!!.unitName,
                formula,
                reason!!
        ))
    }

    /**
     * Runs on every attach, not just the first, so the product is looked up again with the current
     * productId and shown with the current amount.
     */
    override fun attachView(view: WriteOffDialogView) {
        super.attachView(view)

        viewState.setLoading(true)

        getProductByIdUseCase.execute(object : DisposableSingleObserver<Product>() {
            override fun onSuccess(t: Product) {
                product = t
                viewState.showProduct(t, amount)
                loadDepartmentCompany()
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showException(e)
            }
        }, productId)
    }

    fun findProductByBarcode(barcode: String) {
        viewState.setLoading(true)

        getProductByBarcodeUseCase.execute(object : DisposableSingleObserver<Product>() {
            override fun onSuccess(product: Product) {
                viewState.setLoading(false)

                if (product.id != productId) {
                    // Another product was scanned: save the current one and switch to the new one
                    addProductToAct(amount)

                    // The qualifier is needed because the callback parameter is also named
                    // product; these assignments follow addProductToAct because its params are
                    // built from the old product and amount at that call.
                    this@WriteOffProductPresenter.product = product
                    productId = product.id
                    // For a new product the formula is replaced, not appended.
                    amount = product.formatAmount(barcode)

                    viewState.showProduct(product, amount)

                } else {
                    // The same product again: append the scanned amount to the formula
                    val formatAmount = product.formatAmount(barcode)

                    // A barcode that yields no amount leaves the formula unchanged.
                    if (formatAmount.isEmpty()) return

                    // For example, amount "2" and a scan giving "3" become "2+3"; an empty amount
                    // just becomes "3".
                    if (amount.isNotEmpty()) amount += "+"
                    amount += formatAmount

                    viewState.showProduct(product, amount)
                }
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showException(e)
            }
        }, barcode)
    }

    /**
     * Replaces the whole formula with the typed text; later scans of the same product append to
     * it.
     */
    fun inputAmount(amount: String) {
        this.amount = amount
    }

    /**
     * Must be called before attachView, which looks up the product by this id.
     */
    fun selectProductWithAmount(productId: Int, amount: String) {
        this.productId = productId
        this.amount = amount
    }

    fun setReason(reason: WriteOffReason) {
        this.reason = reason
    }

    fun subscribeToBarcodes() {
        // Scanned barcodes go to findProductByBarcode; a new subscription disposes the previous
        // one.
        subject.subscribe(object : Observer<String> {
            override fun onSubscribe(d: Disposable) {
                barcodeDisposable?.dispose()

                barcodeDisposable = d
            }

            override fun onError(e: Throwable) {
                viewState.showGenericError()
            }

            override fun onNext(barcode: String) {
                findProductByBarcode(barcode)
            }

            override fun onComplete() {}
        })
    }

    /**
     * Ends the current barcode subscription; calling it with none active does nothing.
     */
    fun releaseBarcodeSubscription() {
        barcodeDisposable?.dispose()
        barcodeDisposable = null
    }
}
