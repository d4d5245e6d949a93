/*
 * Drives a small dialog that adds one product to a write-off act. When the view first attaches, it
 * loads the product by productId, then the department company, then the write-off reasons. The
 * reasons come from the remote use case, keyed by product id, when the company is SUSHKOF, and
 * from the plain reasons use case otherwise. On confirm, it needs a chosen reason, makes sure an
 * act is obtained once, then sends the product, formula and reason to the add use case and closes
 * the dialog on success. productId and formula are public fields that are read later, so they must
 * be set before attach and before confirm.
 */
package ru.obterel.tsd.presenter

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.products.GetProductByIdUseCase
import ru.obterel.domain.interator.user.GetDepartmentCompanyUseCase
import ru.obterel.domain.interator.writeoff.AddProductToWriteOffActUseCase
import ru.obterel.domain.interator.writeoff.GetWriteOffActUseCase
import ru.obterel.domain.interator.writeoff.GetWriteOffReasonsRemoteUseCase
import ru.obterel.domain.interator.writeoff.GetWriteOffReasonsUseCase
import ru.obterel.domain.model.DepartmentCompany
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.writeoff.WriteOffAct
import ru.obterel.domain.model.writeoff.WriteOffReason
import ru.obterel.domain.repository.WriteOffRepository
import ru.obterel.tsd.view.WriteOffMiniDialogView

@InjectViewState
class WriteOffMiniDialogPresenter(
        private val repository: WriteOffRepository,
        private val getProductByIdUseCase: GetProductByIdUseCase,
        private val getWriteOffActUseCase: GetWriteOffActUseCase,
        private val getWriteOffReasonsUseCase: GetWriteOffReasonsUseCase,
        private val getWriteOffReasonsRemoteUseCase: GetWriteOffReasonsRemoteUseCase,
        private val addProductToWriteOffActUseCase: AddProductToWriteOffActUseCase,
        private val getDepartmentCompanyUseCase: GetDepartmentCompanyUseCase
) : BasePresenter<WriteOffMiniDialogView>() {

    /**
     * Assigned only in loadProduct's success callback, and read by loadReasons and addProduct, so
     * both depend on that load having finished.
     */
    lateinit var product: Product

    /**
     * Read once, when loadProduct runs from onFirstViewAttach, so it must be assigned before the
     * view first attaches.
     */
    var productId = -1

    /**
     * Passed unchanged into the add-product Params.
     */
    var formula = ""

    /**
     * Becomes true only inside loadAct's done(); after that, every confirm skips the act check and
     * goes straight to addProduct.
     */
    private var actLoaded = false
    private var reason: WriteOffReason? = null
    /**
     * Assigned only when a non-empty list arrives, and selectReason passes it to showReasons, so
     * selection relies on the reasons having loaded.
     */
    private lateinit var reasons: List<WriteOffReason>

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setLoading(true)
        loadProduct()
    }

    /**
     * The first successful confirm goes through loadAct, which calls addProduct itself once the
     * act is available.
     */
    fun confirm() {
        if (reason == null) {
            viewState.showGenericError()
            return
        }
        if (!actLoaded) {
            loadAct()
        } else {
            addProduct()
        }
    }

    fun selectReason(reason: WriteOffReason) {

        // Compared with equals, so picking the already selected reason again does not redraw the
        // list.
        val changed = reason != this.reason
        this.reason = reason

        if (changed) {
            viewState.showReasons(reasons, reason)
        }
    }

    /**
     * The reason!! relies on confirm's null check. On error the dialog stays open, so the user can
     * confirm again.
     */
    private fun addProduct() {
        addProductToWriteOffActUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(value: Boolean) {
                viewState.setLoading(false)
                viewState.close()
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showException(e)
            }
        }, AddProductToWriteOffActUseCase.Params(
                productId, product.title, product.contractor, product.unit, product.unitName, formula, reason!!))
    }

    /**
     * Any failure here closes the dialog without an error message.
     */
    private fun loadProduct() {
        viewState.setLoading(true)
        getProductByIdUseCase.execute(object : DisposableSingleObserver<Product>() {
            override fun onSuccess(product: Product) {
                this@WriteOffMiniDialogPresenter.product = product
                checkDepartment()
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.close()
            }
        }, productId)
    }

    /**
     * An empty list is handled like a failure, showing a generic error and closing, because
     * confirm cannot proceed without a reason.
     */
    private fun loadReasons(isSushkof: Boolean) {
        viewState.setLoading(true)
        // SUSHKOF departments get reasons for the specific product from the remote source
        if (isSushkof) {
            getWriteOffReasonsRemoteUseCase.execute(object : DisposableSingleObserver<List<WriteOffReason>>() {
                override fun onSuccess(reasons: List<WriteOffReason>) {
                    viewState.setLoading(false)
                    if (reasons.isEmpty()) {
                        viewState.showGenericError()
                        viewState.close()
                    } else {
                        this@WriteOffMiniDialogPresenter.reasons = reasons
                        viewState.showReasons(reasons, null)
                    }
                }

                override fun onError(e: Throwable) {
                    viewState.setLoading(false)
                    viewState.close()
                }
            }, GetWriteOffReasonsRemoteUseCase.Params(product.id))
        } else {
            getWriteOffReasonsUseCase.execute(object : DisposableSingleObserver<List<WriteOffReason>>() {
                override fun onSuccess(reasons: List<WriteOffReason>) {
                    viewState.setLoading(false)
                    if (reasons.isEmpty()) {
                        viewState.showGenericError()
                        viewState.close()
                    } else {
                        this@WriteOffMiniDialogPresenter.reasons = reasons
                        viewState.showReasons(reasons, null)
                    }
                }

                override fun onError(e: Throwable) {
                    viewState.setLoading(false)
                    viewState.close()
                }
            }, Unit)
        }
    }

    private fun loadAct() {

        // Guards against fetching the act twice if confirm is called again.
        if (actLoaded) return

        fun done() {
            viewState.setLoading(false)
            actLoaded = true
            addProduct()
        }

        // An act the repository already holds is reused without calling the act use case.
        if (repository.getLastObtainedAct() != null) {
            done()
            return
        }

        getWriteOffActUseCase.execute(object : DisposableSingleObserver<WriteOffAct>() {
            override fun onSuccess(act: WriteOffAct) {
                done()
            }

            // actLoaded stays false here, so the next confirm retries loading the act.
            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showException(e)
            }
        }, Unit)
    }

    private fun checkDepartment() {
        getDepartmentCompanyUseCase.execute(object : DisposableSingleObserver<DepartmentCompany>() {
            override fun onSuccess(t: DepartmentCompany) {
                // Every company other than SUSHKOF uses the non-remote reasons use case.
                val isSushkof = t == DepartmentCompany.SUSHKOF
                loadReasons(isSushkof)
            }

            // On failure the reasons are never loaded, so no reason can be selected.
            override fun onError(e: Throwable) {
                viewState.showException(e)
            }
        }, Unit)
    }

}
