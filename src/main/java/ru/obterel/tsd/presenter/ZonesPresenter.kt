/*
 * Drives the zone selection screen. On first attach it loads the zones, seeds the selected set
 * from zones already flagged as selected, and renders them. onZoneChecked edits that set as the
 * user toggles zones, and enables the confirm button only while at least one zone is chosen.
 * saveSelectedZones sends the chosen ids and closes the view on success. Both requests clear the
 * loading flag on success and on failure, and report errors through showException.
 */
package ru.obterel.tsd.presenter

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.user.GetZonesUseCase
import ru.obterel.domain.interator.user.SelectZonesUseCase
import ru.obterel.domain.model.user.Zone
import ru.obterel.tsd.view.ZonesView

@InjectViewState
class ZonesPresenter(
        private val selectZonesUseCase: SelectZonesUseCase,
        private val getZonesUseCase: GetZonesUseCase
) : BasePresenter<ZonesView>() {

    /**
     * Ids of the zones currently ticked. Because it is a set, checking an id twice keeps one
     * entry, and unchecking an absent id does nothing.
     */
    private var selectedZoneIds: MutableSet<Int> = mutableSetOf()

    private fun loadZones() {
        viewState.setLoading(true)
        getZonesUseCase.execute(object : DisposableSingleObserver<List<Zone>>() {
            override fun onSuccess(zones: List<Zone>) {
                viewState.setLoading(false)
                // Replaced wholesale on every load, so ticks made before a reload are lost.
                // Example: zones 1 (selected), 2 and 3 (selected) give {1, 3}.
                selectedZoneIds = zones.filter { it.selected }
                        .map { it.id }
                        .toMutableSet()
                viewState.setButtonEnabled(selectedZoneIds.isNotEmpty())
                viewState.renderData(zones)
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showException(e)
            }
        }, Unit)
    }

    fun onZoneChecked(id: Int, checked: Boolean) {
        if (checked) selectedZoneIds.add(id) else selectedZoneIds.remove(id)
        viewState.setButtonEnabled(selectedZoneIds.isNotEmpty())
    }

    fun saveSelectedZones() {
        viewState.setLoading(true)
        // The set is copied into an IntArray when the call is made, so toggles after this point do
        // not change the request.
        selectZonesUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(data: Boolean) {
                viewState.setLoading(false)
                viewState.close()
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showException(e)
            }
        }, selectedZoneIds.toIntArray(), 0)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The load runs once per presenter, not on every re-attach of the view.
        loadZones()
    }
}
