/*
 * Drives the screen for one waybill product, chosen by productId, which setProductId must set
 * before the first view attach. On first attach, two separate single requests fetch the waybill
 * product and the product. Each success stores its result and calls renderIfReady, so the screen
 * renders only after both arrive, in either order. Every attach also re-requests the waybill
 * product and subscribes to WaybillProductsSubject, which keeps the waybillProduct field current
 * for saveFormula.
 */
package ru.obterel.tsd.presenter

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.products.GetProductByIdUseCase
import ru.obterel.domain.interator.waybill.EditWaybillProductUseCase
import ru.obterel.domain.interator.waybill.GetWaybillProductUseCase
import ru.obterel.domain.interator.waybill.WaybillProductsSubject
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.waybill.WaybillProduct
import ru.obterel.tsd.R
import ru.obterel.tsd.view.WaybillProductView

@InjectViewState
class WaybillProductPresenter(
    private val productByIdUseCase: GetProductByIdUseCase,
    private val waybillProductsSubject: WaybillProductsSubject,
    private val waybillProductUseCase: GetWaybillProductUseCase,
    private val editWaybillProductUseCase: EditWaybillProductUseCase
): BasePresenter<WaybillProductView>() {
    private var waybillProduct: WaybillProduct? = null

    private var product: Product? = null

    /**
     * Stays -1 until setProductId is called; both loads, the attach request and the subject filter
     * use whatever value is set when they run.
     */
    private var productId: Int = -1

    private fun loadProduct(){
        viewState.setLoading(true)

        // If this request fails, loading ends and the error is shown, but renderIfReady never gets
        // past its null check because product stays null.
        productByIdUseCase.execute(object : DisposableSingleObserver<Product>(){
            override fun onSuccess(t: Product) {
                product = t

                renderIfReady()
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)

                viewState.showException(e)
            }
        }, productId)
    }

    /**
     * Both requests start at once and each turns loading on; whichever finishes second does the
     * rendering.
     */
    private fun loadData(){
        loadWaybillProduct()
        loadProduct()
    }

    private fun loadWaybillProduct(){
        viewState.setLoading(true)

        waybillProductUseCase.execute(object : DisposableSingleObserver<WaybillProduct>(){
            override fun onSuccess(product: WaybillProduct) {
                waybillProduct = product

                renderIfReady()
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)

                viewState.showException(e)
            }
        }, productId)
    }

    // Shows the product once both the waybill product and the product are loaded
    private fun renderIfReady(){
        val waybillProduct = waybillProduct ?: return
        val product = product ?: return

        viewState.setLoading(false)

        viewState.showProduct(waybillProduct)

        // Manual input is offered only for products that need no marking code, matching the check
        // that makes saveFormula refuse the others.
        if(!product.isRequireMarkingCode){
            viewState.showProductManualInput()
        }
    }

    override fun attachView(view: WaybillProductView?) {
        super.attachView(view)

        // Runs on every attach and only displays the result; it does not update the waybillProduct
        // field.
        waybillProductUseCase.execute(object : DisposableSingleObserver<WaybillProduct>(){
            override fun onSuccess(t: WaybillProduct) {
                viewState.showProduct(t)
            }

            override fun onError(e: Throwable) {
                viewState.showException(e)
            }
        }, productId)

        waybillProductsSubject.subscribe(object  : Observer<List<WaybillProduct>>{
            override fun onSubscribe(d: Disposable) {
                // The subscription handle goes into the inherited disposables collection instead
                // of a field here.
                disposables.add(d)
            }

            override fun onNext(list: List<WaybillProduct>) {
                // Takes the first entry whose productId matches; a list with no match leaves both
                // the field and the screen unchanged.
                list.firstOrNull { it.productId == productId }?.also {
                    waybillProduct = it
                    viewState.showProduct(it)
                }
            }

            override fun onError(e: Throwable) {
                viewState.showGenericError()
            }

            override fun onComplete() {
            }
        })
    }

    fun saveFormula(formula: String) {

        // Does nothing until the waybill product has loaded. The marking-code check uses the
        // product nested inside the waybill product, not the separately loaded product field, and
        // that nested product must be non-null.
        val waybillProduct = waybillProduct ?: return
        val product = waybillProduct.product!!

        if(product.isRequireMarkingCode) {
            // error
            viewState.showErrorResource(R.string.w0)
            return
        }

        // An unchanged formula sends nothing. On success the screen is redrawn from the
        // waybillProduct field, which the subject listener may have replaced meanwhile, not from
        // the Boolean result.
        if(formula != waybillProduct.formula) {
            editWaybillProductUseCase.execute(object : DisposableSingleObserver<Boolean>() {
                override fun onSuccess(t: Boolean) {
                    viewState.showProduct(this@WaybillProductPresenter.waybillProduct!!)
                }

                override fun onError(e: Throwable) {
                    viewState.showException(e)
                }
            }, EditWaybillProductUseCase.Params(productId, formula, null))
        }
    }

    fun setProductId(productId: Int) {
        this.productId = productId
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        loadData()
    }
}
