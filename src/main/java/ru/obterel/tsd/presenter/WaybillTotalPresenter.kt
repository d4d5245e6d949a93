/*
 * Runs the final step of a waybill: cancelling or saving it, managing its photos and listing its
 * products. The mode depends on waybillId. When it is null, photos live in the local photos list
 * and saving sends them through SendPhotosUseCase. Otherwise photos are added and removed through
 * use cases and redisplayed from the waybill held by WaybillRepository. setWaybillId must run
 * before the first view attach, which picks the title and, when a waybill exists, sorts and shows
 * its products; a successful cancel or save navigates to waybill selection.
 */
package ru.obterel.tsd.presenter

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.data.net.error.ApiException
import ru.obterel.domain.interator.waybill.AddPhotoWaybillUseCase
import ru.obterel.domain.interator.waybill.CancelWaybillUseCase
import ru.obterel.domain.interator.waybill.RemovePhotoWaybillUseCase
import ru.obterel.domain.interator.waybill.SaveWaybillUseCase
import ru.obterel.domain.interator.waybill.SendPhotosUseCase
import ru.obterel.domain.model.waybill.Photo
import ru.obterel.domain.model.waybill.Waybill
import ru.obterel.domain.model.waybill.WaybillProduct
import ru.obterel.domain.repository.WaybillRepository
import ru.obterel.tsd.R
import ru.obterel.tsd.view.WaybillTotalView
import kotlin.math.abs

@InjectViewState
class WaybillTotalPresenter(
    private val waybillRepository: WaybillRepository,
    private val cancelWaybillUseCase: CancelWaybillUseCase,
    private val saveWaybillUseCase: SaveWaybillUseCase,
    private val addPhotoWaybillUseCase: AddPhotoWaybillUseCase,
    private val removePhotoWaybillUseCase: RemovePhotoWaybillUseCase,
    private val sendPhotosUseCase: SendPhotosUseCase
) : BasePresenter<WaybillTotalView>() {
    /**
     * Stays null when no id or only an empty id was given; null selects the local-photo mode in
     * every method.
     */
    private var waybillId: String? = null

    private var sortedProducts: List<WaybillProduct> = emptyList()

    /**
     * Used only in the local mode, where it is the sole record of the added photos.
     */
    private val photos = ArrayList<Photo>()

    fun cancelWaybill(){
        viewState.setLoading(true)

        // Read before the request, so navigation uses the type known at call time; a null waybill
        // navigates as non-internal.
        val waybill = waybillRepository.getWaybill()
        cancelWaybillUseCase.execute(object : DisposableSingleObserver<Boolean>(){
            override fun onSuccess(t: Boolean) {
                viewState.setLoading(false)

                if(t){
                    val isInternal: Boolean = waybill?.type == Waybill.Type.INTERNAL

                    viewState.navigateToSelectWaybillFragment(isInternal)
                }else{
                    viewState.showGenericError()
                }
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)

                viewState.showException(e)

                // An ApiException still navigates away after the error is shown; any other failure
                // leaves the user on this screen.
                if(e is ApiException) {
                    val isInternal: Boolean = waybill?.type == Waybill.Type.INTERNAL

                    viewState.navigateToSelectWaybillFragment(isInternal)
                }
            }
        }, Unit)
    }

    fun removePhoto(file: Photo) {
        if(waybillId == null) {
            // no waybill id: photos are kept locally
            photos.remove(file)

            viewState.showPhoto(photos)

            return
        }

        viewState.setLoading(true)

        removePhotoWaybillUseCase.execute(object : DisposableSingleObserver<Boolean>(){
            override fun onSuccess(t: Boolean) {
                viewState.setLoading(false)

                // With no waybill in the repository, loading ends but the photo list is not
                // redrawn.
                val waybill = waybillRepository.getWaybill() ?: return

                viewState.showPhoto(waybill.photos)
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)

                viewState.showException(e)
            }
        }, file)
    }

    fun saveWaybill(){
        viewState.setLoading(true)

        if(waybillId == null){
            // no waybill id: send the locally kept photos
            sendPhotosUseCase.execute(object : DisposableSingleObserver<Boolean>(){
                // Either Boolean result shows resource h0 through showErrorResource and empties
                // the local list.
                override fun onSuccess(t: Boolean) {
                    viewState.setLoading(false)
                    viewState.showErrorResource(R.string.h0)

                    photos.clear()
                    viewState.showPhoto(photos)
                }

                override fun onError(e: Throwable) {
                    viewState.setLoading(false)

                    viewState.showException(e)
                }
            }, photos)

            return
        }

        val waybill = waybillRepository.getWaybill()
        saveWaybillUseCase.execute(object : DisposableSingleObserver<Boolean>(){
            override fun onSuccess(t: Boolean) {
                viewState.setLoading(false)

                // A false result shows a generic error and keeps the user here.
                if(t){
                    val isInternal: Boolean = waybill?.type == Waybill.Type.INTERNAL

                    viewState.navigateToSelectWaybillFragment(isInternal)
                }else{
                    viewState.showGenericError()
                }
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)

                viewState.showException(e)
            }
        }, Unit)
    }

    fun addPhoto(bytes: ByteArray?, fileName: String) {
        // Null bytes are dropped before any loading indicator appears.
        if(bytes == null)
            return

        viewState.setLoading(true)

        addPhotoWaybillUseCase.execute(object : DisposableSingleObserver<Photo>(){
            override fun onSuccess(t: Photo) {
                viewState.setLoading(false)

                // The use case receives waybillId even when it is null. Only in that mode is the
                // returned Photo appended locally; otherwise the list is read back from the
                // repository waybill.
                if(waybillId != null) {
                    val waybill = waybillRepository.getWaybill() ?: return

                    viewState.showPhoto(waybill.photos)
                } else {
                    photos.add(t)
                    viewState.showPhoto(photos)
                }
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)

                viewState.showException(e)
            }
        }, AddPhotoWaybillUseCase.Params(waybillId, fileName, bytes))
    }

    fun setWaybillId(waybillId: String){
        // An empty id is ignored: an id set earlier is kept, and if none was set the presenter
        // stays in local mode.
        if(waybillId.isNotEmpty()) {
            this.waybillId = waybillId
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        if(waybillId == null){
            viewState.setTitle(R.string.g0)

            return
        }

        val waybill = waybillRepository.getWaybill()

        if(waybill != null){
            // Sorts by the absolute gap between plan and fact, with missing amounts counted as 0,
            // then by title descending on ties. For example, plan 10 with fact 7 gives 3 and plan
            // 5 with no fact gives 5, so the first product comes first. Every product must have a
            // non-null product.
            val comparator = compareBy<WaybillProduct> {
                abs((it.planAmount ?: 0f) - (it.factAmount ?: 0f))
            }

            sortedProducts = waybill.products
                .sortedWith(comparator.thenByDescending { it.product!!.title })
                .toList()

            viewState.setTitleWithDate(waybill.date, waybill.contractorLabel)
            viewState.showPhoto(waybill.photos)
        }


        // Without a waybill this shows sortedProducts while it is still empty.
        viewState.showProducts(sortedProducts)
    }
}
