/*
 * Declares the home screen's callbacks with their Moxy strategies. Tasks, profile, rating, zone
 * status and the zones dialog keep only their latest call for replay. Order navigation and the
 * cancel dialog are delivered once.
 */
package ru.obterel.tsd.view

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import moxy.viewstate.strategy.alias.Skip
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.model.user.Profile
import ru.obterel.domain.model.user.Rating
import ru.obterel.domain.model.user.UserTasks.UserTask
import ru.obterel.tsd.view.base.ShowConnectionErrorView
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

interface HomeView : MvpView, ShowLoadingView, ShowErrorView, ShowConnectionErrorView {
    @AddToEndSingle
    fun showTasks(tasks: List<UserTask>)

    @AddToEndSingle
    fun showProfile(profile: Profile)

    @AddToEndSingle
    fun showRating(rating: Rating)

    /**
     * Runs once, so the navigation is not repeated when the view attaches again.
     */
    @OneExecution
    fun navigateToOrder(order: Order)

    /**
     * Skip: the call is lost if no view is attached at that moment.
     */
    @Skip
    fun newTask()

    @AddToEndSingle
    fun showStatusZone(isShow: Boolean)

    @AddToEndSingle
    fun showZonesDialog()

    @OneExecution
    fun showCancelTaskDialog(taskId: Int)
}
