/*
 * Sign-in runs in two steps, login and then clearInventory, and navigateToMain comes only after
 * both succeed. The loading indicator turned on by login stays on across both steps and is
 * switched off by whichever step ends the chain. Credentials and password visibility live in the
 * presenter; the view only reports changes and reads them back. The version check runs on first
 * attach and does not block signing in.
 */
package ru.obterel.tsd.presenter

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.data.cache.AppCache
import ru.obterel.data.net.error.ApiException
import ru.obterel.domain.interator.GetLatestVersionUseCase
import ru.obterel.domain.interator.inventory.ClearInventoryUseCase
import ru.obterel.domain.interator.user.LoginUseCase
import ru.obterel.domain.model.LatestVersion
import ru.obterel.domain.model.user.Profile
import ru.obterel.tsd.BuildConfig
import ru.obterel.tsd.view.LoginView

/**
 * Presenter for the login screen: keeps the typed credentials across view recreation, checks for
 * a newer app version, signs in and then clears the local data of the previous session.
 */
@InjectViewState
class LoginPresenter(
    private val appCache: AppCache,
    private val loginUseCase: LoginUseCase,
    private val latestVersionUseCase: GetLatestVersionUseCase,
    private val clearInventoryUseCase: ClearInventoryUseCase
) : BasePresenter<LoginView>() {

    /**
     * Login and password as last typed; the fragment puts them back into the fields when its view
     * is recreated.
     */
    var savedLogin: String? = null
        /**
         * Only onLoginChanged writes it; the view reads it back.
         */
        private set
    var password: String? = null
        private set

    /**
     * Starts hidden; it is held here so a recreated view can restore it.
     */
    var isPasswordVisible = false
        private set

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Only the first attach checks, so recreating the view does not bring the dialog back.
        checkLatestVersion()
    }

    /**
     * The button state follows the credentials held here, so a recreated view starts consistent.
     */
    fun loadCredentials() {
        // On a fresh presenter both values are null, so the button starts disabled.
        viewState.setLoginButtonEnabled(isCredentialsFilled())
    }

    fun onLoginChanged(login: String) {
        savedLogin = login
        viewState.setLoginButtonEnabled(isCredentialsFilled())
    }

    fun onPasswordChanged(password: String) {
        this.password = password
        viewState.setLoginButtonEnabled(isCredentialsFilled())
    }

    /**
     * Toggles the password between hidden and shown.
     */
    fun submit() {
        isPasswordVisible = !isPasswordVisible
        viewState.setPasswordVisibility(isPasswordVisible)
    }

    /**
     * forceSync ends the session on another device; it is set only after the user confirms the
     * another-device dialog.
     */
    fun login(forceSync: Boolean) {
        viewState.setLoading(true)
        loginUseCase.execute(object : DisposableSingleObserver<Profile>() {
            override fun onSuccess(profile: Profile) {
                // Loading is not turned off here; clearInventory does that when it finishes.
                clearInventory()
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                if (e is ApiException && e.code == ApiException.Codes.ANOTHER_DEVICE) {
                    // A null message gives the dialog empty text.
                    viewState.showConfirmExitDialog(e.message.orEmpty())
                } else {
                    viewState.showException(e)
                }
            }
        }, LoginUseCase.Params(savedLogin.orEmpty(), password.orEmpty(), forceSync))
    }

    /**
     * Local data of the previous session is wiped before the main screen opens; a failure is shown
     * and leaves the user on the login screen.
     */
    private fun clearInventory() {
        clearInventoryUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(t: Boolean) {
                viewState.setLoading(false)
                viewState.navigateToMain()
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showException(e)
            }
        }, Unit)
    }

    /**
     * Offers the update only when the published version is newer than this build; errors are
     * ignored, so login stays possible without the version server.
     */
    private fun checkLatestVersion() {
        latestVersionUseCase.execute(object : DisposableSingleObserver<LatestVersion>() {
            override fun onSuccess(t: LatestVersion) {
                // With latest "2.0" and this build "1.9.9", the first parts differ and 2 > 1, so
                // the dialog shows.
                if (isNewer(t.latestVersion, BuildConfig.VERSION_NAME)) {
                    viewState.showUpdateDialog(t.url)
                }
            }

            override fun onError(e: Throwable) {
            }
        }, Unit)
    }

    /**
     * Both fields must be non-empty; a login made only of spaces counts as filled.
     */
    private fun isCredentialsFilled() = !savedLogin.isNullOrEmpty() && !password.isNullOrEmpty()

    /**
     * Compares dot-separated numbers part by part, so "1.20.0" is newer than "1.19.3"; a missing or
     * non-numeric part counts as 0.
     */
    private fun isNewer(latest: String, current: String): Boolean {
        // Non-numeric parts become 0: "1.2-beta" reads as [1, 0].
        val latestParts = latest.trim().split(".").map { it.toIntOrNull() ?: 0 }
        val currentParts = current.trim().split(".").map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(latestParts.size, currentParts.size)) {
            val l = latestParts.getOrElse(i) { 0 }
            val c = currentParts.getOrElse(i) { 0 }
            // The first differing part decides; "1.2" against "1.2.0" finds no difference, so they
            // are equal.
            if (l != c) return l > c
        }
        // Equal versions are not newer, so the dialog never shows for the running version.
        return false
    }
}
