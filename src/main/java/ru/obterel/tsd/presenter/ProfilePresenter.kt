/*
 * Drives the user profile screen. On first attach it starts three independent requests, for the
 * profile, the rating and the zone pause status, with no fixed order between their results.
 * zonePaused mirrors the status from the server: toggleZone picks the unpause or pause use case
 * from it and flips it only when the call succeeds. Failures of these loads and of the toggle are
 * ignored, while logout shows a loading state and leaves the screen on success.
 */
package ru.obterel.tsd.presenter

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.user.GetProfileUseCase
import ru.obterel.domain.interator.user.GetRatingUseCase
import ru.obterel.domain.interator.user.GetStatusZoneUseCase
import ru.obterel.domain.interator.user.LogoutUseCase
import ru.obterel.domain.interator.user.PauseZoneUseCase
import ru.obterel.domain.interator.user.UnPauseZoneUseCase
import ru.obterel.domain.model.user.Profile
import ru.obterel.domain.model.user.Rating
import ru.obterel.tsd.view.ProfileView

@InjectViewState
class ProfilePresenter(
    private val profileUseCase: GetProfileUseCase,
    private val ratingUseCase: GetRatingUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val pauseZoneUseCase: PauseZoneUseCase,
    private val unPauseZoneUseCase: UnPauseZoneUseCase,
    private val zoneStatusUseCase: GetStatusZoneUseCase
) : BasePresenter<ProfileView>() {

    /**
     * False until the status arrives, so a toggle before then sends a pause request.
     */
    private var zonePaused = false

    @JvmName("loadZoneStatus")
    private fun loadZoneStatus() {
        zoneStatusUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(pause: Boolean) {
                // The view receives "active", the opposite of "paused".
                viewState.showStatusZone(!pause)
                zonePaused = pause
            }

            override fun onError(e: Throwable) {
            }
        }, Unit)
    }

    @JvmName("toggleZone")
    fun toggleZone() {
        // Example: with zonePaused=true the unpause use case runs. On success the flag becomes
        // false and the view shows the zone as active.
        val useCase = if (zonePaused) unPauseZoneUseCase else pauseZoneUseCase
        useCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(t: Boolean) {
                // The Boolean result is not checked, so any successful completion flips the flag.
                zonePaused = !zonePaused
                viewState.showStatusZone(!zonePaused)
            }

            override fun onError(e: Throwable) {
            }
        }, Unit)
    }

    @JvmName("loadProfile")
    fun loadProfile() {
        profileUseCase.execute(object : DisposableSingleObserver<Profile>() {
            override fun onSuccess(t: Profile) {
                viewState.showProfile(t)
            }

            override fun onError(e: Throwable) {
            }
        }, Unit)
    }

    @JvmName("loadRating")
    fun loadRating() {
        ratingUseCase.execute(object : DisposableSingleObserver<Rating>() {
            override fun onSuccess(t: Rating) {
                viewState.showRating(t)
            }

            override fun onError(e: Throwable) {
            }
        }, Unit)
    }

    @JvmName("logout")
    fun logout() {
        viewState.setLoading(true)
        logoutUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(t: Boolean) {
                viewState.setLoading(false)
                // The view exits on any successful completion, whatever Boolean comes back.
                viewState.exit()
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showException(e)
            }
        }, Unit)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadProfile()
        loadRating()
        loadZoneStatus()

    }
}
