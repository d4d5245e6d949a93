/*
 * Queues each presenter call on ProfileView as a command and forwards it to every attached view,
 * so views that attach later are brought up to date from the queue. Profile, rating, zone status,
 * loading and connection-error commands stay queued, with only the latest of each kind kept. Exit
 * and navigation run once, and error messages reach only the views attached at call time. All
 * methods share the inherited views set and viewCommands queue and follow the same order:
 * beforeApply, the attach check, forwarding to the views, then afterApply.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.user.Profile
import ru.obterel.domain.model.user.Rating

/**
 * Stands in for the view toward the presenter. The interface it implements includes the methods of
 * the loading, error and connection-error base views.
 */
class `ProfileView$$State` : MvpViewState<ProfileView>(), ProfileView {

    override fun setLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)
        // Returning before afterApply matters for one-shot commands: they are removed from the
        // queue in afterApply, so they stay queued for the next view that attaches.
        if (hasNotView()) return
        views.forEach { it.setLoading(loading) }
        viewCommands.afterApply(command)
    }

    override fun showFormattedError(errorCode: Int, data: Any?) {
        val command = ShowError2Command(errorCode, data)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showFormattedError(errorCode, data) }
        viewCommands.afterApply(command)
    }

    /**
     * Runs once. If this is called while no view is attached, the command waits in the queue and
     * runs on the next attach; afterApply then drops it, so later attaches do not navigate again.
     */
    override fun navigateToZones() {
        val command = NavigateToZonesCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.navigateToZones() }
        viewCommands.afterApply(command)
    }

    /**
     * Example: showProfile(a) followed by showProfile(b) leaves only the command for b queued, so
     * a reattached view shows b. showRating and showStatusZone keep their own latest entries
     * alongside it.
     */
    override fun showProfile(profile: Profile) {
        val command = ShowProfileCommand(profile)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProfile(profile) }
        viewCommands.afterApply(command)
    }

    override fun showRating(rating: Rating) {
        val command = ShowRatingCommand(rating)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showRating(rating) }
        viewCommands.afterApply(command)
    }

    /**
     * The override names its parameter statusZone while the interface uses sendSdStatus. Kotlin
     * resolves named arguments against the declared type, so calls made through ProfileView use
     * sendSdStatus.
     */
    override fun showStatusZone(statusZone: Boolean) {
        val command = ShowStatusZoneCommand(statusZone)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showStatusZone(statusZone) }
        viewCommands.afterApply(command)
    }

    override fun exit() {
        val command = ExitCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.exit() }
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy adds nothing to the queue, so this error call and the others below are shown
     * only by views attached at that moment and are never replayed.
     */
    override fun showGenericError() {
        val command = ShowDefaultErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showGenericError() }
        viewCommands.afterApply(command)
    }

    override fun showErrorResource(errorCode: Int) {
        val command = ShowError1Command(errorCode)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showErrorResource(errorCode) }
        viewCommands.afterApply(command)
    }

    override fun showException(error: Throwable) {
        val command = ShowThrowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showException(error) }
        viewCommands.afterApply(command)
    }

    /**
     * Starts the sync service through the one-shot RunSyncServiceCommand, so it runs once and is
     * not replayed after reattach.
     */
    override fun runSyncService() {
        val command = RunSyncServiceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.runSyncService() }
        viewCommands.afterApply(command)
    }

    override fun showErrorMessage(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showErrorMessage(message) }
        viewCommands.afterApply(command)
    }

    /**
     * The latest visibility flag stays queued, so a reattached view restores whether the
     * connection error is shown.
     */
    override fun setConnectionErrorVisible(connectionError: Boolean) {
        val command = ShowConnectionErrorCommand(connectionError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setConnectionErrorVisible(connectionError) }
        viewCommands.afterApply(command)
    }

    /**
     * Goes through OnRefreshCommand, which uses AddToEndSingleStrategy, so unlike the error calls
     * above it stays queued and every newly attached view receives it again.
     */
    override fun showConnectionError() {
        val command = OnRefreshCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showConnectionError() }
        viewCommands.afterApply(command)
    }


    inner class ShowProfileCommand(val profile: Profile) :
        ViewCommand<ProfileView>("showProfile", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showProfile(profile)
        }
    }

    inner class ShowRatingCommand(val rating: Rating) :
        ViewCommand<ProfileView>("showRating", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showRating(rating)
        }
    }

    /**
     * afterApply removes this command from the queue, so a replayed exit happens only on the first
     * attach.
     */
    inner class ExitCommand :
        ViewCommand<ProfileView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.exit()
        }
    }

    inner class NavigateToZonesCommand :
        ViewCommand<ProfileView>("navigateToZones", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.navigateToZones()
        }
    }

    inner class ShowStatusZoneCommand(val statusZone: Boolean) :
        ViewCommand<ProfileView>("showStatusZone", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showStatusZone(statusZone)
        }
    }

    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<ProfileView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.setLoading(loading)
        }
    }

    inner class ShowDefaultErrorCommand :
        ViewCommand<ProfileView>("showDefaultError", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showGenericError()
        }
    }

    /**
     * ShowErrorCommand, ShowError1Command and ShowError2Command share the showError tag but are
     * separate classes, one for each error overload.
     */
    inner class ShowErrorCommand(val message: String) :
        ViewCommand<ProfileView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showErrorMessage(message)
        }
    }

    inner class ShowError1Command(val errorCode: Int) :
        ViewCommand<ProfileView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showErrorResource(errorCode)
        }
    }

    inner class ShowError2Command(val errorCode: Int, val data: Any?) :
        ViewCommand<ProfileView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showFormattedError(errorCode, data)
        }
    }

    inner class ShowThrowErrorCommand(val error: Throwable) :
        ViewCommand<ProfileView>("showThrowError", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showException(error)
        }
    }

    /**
     * Starts the sync service once (OneExecutionStateStrategy).
     */
    inner class RunSyncServiceCommand :
        ViewCommand<ProfileView>("runSyncService", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.runSyncService()
        }
    }

    /**
     * The tag is showConnectionError, but apply calls setConnectionErrorVisible with the stored
     * flag.
     */
    inner class ShowConnectionErrorCommand(val connectionError: Boolean) :
        ViewCommand<ProfileView>("showConnectionError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.setConnectionErrorVisible(connectionError)
        }
    }

    /**
     * The tag is onRefresh, but apply calls showConnectionError. The command carries no arguments,
     * so each replay repeats the same call.
     */
    inner class OnRefreshCommand :
        ViewCommand<ProfileView>("onRefresh", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showConnectionError()
        }
    }
}
