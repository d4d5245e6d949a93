/*
 * Declares the profile screen contract: profile, rating and zone status are shown through calls
 * that stay queued, keeping only the latest value of each kind. Exit and navigation to zones are
 * annotated to run once. Loading, error and connection-error calls come from the base views.
 */
package ru.obterel.tsd.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.domain.model.user.Profile
import ru.obterel.domain.model.user.Rating
import ru.obterel.tsd.view.base.ShowConnectionErrorView
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

@StateStrategyType(AddToEndSingleStrategy::class)
interface ProfileView : MvpView, ShowLoadingView, ShowErrorView, ShowConnectionErrorView {
    fun showProfile(profile: Profile)
    fun showRating(rating: Rating)
    fun showStatusZone(sendSdStatus: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun exit()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToZones()
}
