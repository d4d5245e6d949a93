/*
 * Backs the screen for one product in one storage during an inventory: it loads that product,
 * keeps it current from a shared product stream, and saves amount formulas or the product itself.
 * setStorageAndProductId must run before the view attaches, because attachView uses both ids to
 * load the product and to filter the stream.
 */
package ru.obterel.tsd.presenter

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.data.cache.AppCache
import ru.obterel.domain.interator.inventory.GetProductInStorageUseCase
import ru.obterel.domain.interator.inventory.InventoryProductSubject
import ru.obterel.domain.interator.inventory.SetProductUseCase
import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.domain.repository.InventoryRepository
import ru.obterel.tsd.view.InventoryProductView

@InjectViewState
class InventoryProductPresenter(
    private val cache: AppCache,
    private val repository: InventoryRepository,
    private val productSubject: InventoryProductSubject,
    private val setProductUseCase: SetProductUseCase,
    private val getProductUseCase: GetProductInStorageUseCase
) : BasePresenter<InventoryProductView>() {

    /**
     * Latest copy of the product, set by the load and by matching stream updates; saveProduct
     * sends this copy.
     */
    private var product: InventoryProduct? = null
    /**
     * Both ids stay -1 until setStorageAndProductId is called.
     */
    private var storageId: Int = -1
    private var productId: Int = -1


    /**
     * Runs on every attach, not only the first, so the product is reloaded each time the view
     * comes back.
     */
    override fun attachView(view: InventoryProductView?) {
        super.attachView(view)

        getProductUseCase.execute(object : DisposableSingleObserver<InventoryProduct>() {
            override fun onSuccess(t: InventoryProduct) {
                product = t
                viewState.showProduct(t)
            }

            override fun onError(e: Throwable) {
                viewState.showException(e)
            }

        }, GetProductInStorageUseCase.Params(storageId, productId))

        productSubject.subscribe(object : Observer<InventoryProduct> {
            override fun onNext(t: InventoryProduct) {
                // The subject carries updates for all products, so only the one for this storage
                // and product is kept and shown.
                if (t.id == productId && t.storageId == storageId) {
                    product = t
                    viewState.showProduct(t)
                }
            }

            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {

            }
        })
    }

    /**
     * Passes the raw formula text to the repository together with the current ids; nothing here
     * waits for a result or reports one.
     */
    fun saveFormula(formula: String) {
        repository.addProductAmount(storageId, productId, formula)
    }

    fun setStorageAndProductId(storageId: Int, productId: Int){
        this.storageId = storageId
        this.productId = productId
    }

    fun saveProduct() {
        // Does nothing until a product has been loaded or received. A successful save shows
        // nothing, and only errors reach the view.
        val product = this.product ?: return
        setProductUseCase
            .execute(object : DisposableSingleObserver<Boolean>() {
                override fun onSuccess(value: Boolean) {}

                override fun onError(e: Throwable) {
                    viewState.showException(e)
                }
            }, SetProductUseCase.Params(product))
    }
}
