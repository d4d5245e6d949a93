/*
 * Keeps the home screen's task list in step with two sources: full reloads through
 * userTasksUseCase, and socket pushes through taskSubject and deleteTaskSubject. Both write the
 * one map tasksById and then resend the whole list, so the view never merges changes itself.
 * Profile, rating and zone state load independently, and their failures are dropped without a
 * message. zonePaused links loadZoneStatus to onStatusClick, which picks its use case from that
 * flag.
 */
package ru.obterel.tsd.presenter

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.orders.GetOrderUseCase
import ru.obterel.domain.interator.task.DeleteTaskSubject
import ru.obterel.domain.interator.task.GetUserTasksUseCase
import ru.obterel.domain.interator.task.TaskSubject
import ru.obterel.domain.interator.user.GetProfileUseCase
import ru.obterel.domain.interator.user.GetRatingUseCase
import ru.obterel.domain.interator.user.GetStatusZoneUseCase
import ru.obterel.domain.interator.user.GetZonesUseCase
import ru.obterel.domain.interator.user.PauseZoneUseCase
import ru.obterel.domain.interator.user.UnPauseZoneUseCase
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.model.user.Profile
import ru.obterel.domain.model.user.Rating
import ru.obterel.domain.model.user.UserTasks.UserTask
import ru.obterel.tsd.view.HomeView

/**
 * Presenter for the home screen: the user's task list with live socket updates, the profile card,
 * the rating and the work zone state.
 */
@InjectViewState
class HomePresenter(
    private val userTasksUseCase: GetUserTasksUseCase,
    private val orderUseCase: GetOrderUseCase,
    private val profileUseCase: GetProfileUseCase,
    private val ratingUseCase: GetRatingUseCase,
    private val zonesUseCase: GetZonesUseCase,
    private val taskSubject: TaskSubject,
    private val deleteTaskSubject: DeleteTaskSubject,
    private val pauseZoneUseCase: PauseZoneUseCase,
    private val unPauseZoneUseCase: UnPauseZoneUseCase,
    private val zoneStatusUseCase: GetStatusZoneUseCase
) : BasePresenter<HomeView>() {

    /**
     * Tasks by id; a load replaces the whole map, pushed tasks add or replace one entry and deleted
     * ids remove theirs.
     */
    private val tasksById = linkedMapOf<String, UserTask>()

    /**
     * Last known zone state, used to choose between pause and unpause.
     */
    private var zonePaused = false

    /**
     * Moxy calls this once per presenter, so the subjects are subscribed once; the profile is
     * loaded only here, not on refresh.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadProfile()
        refresh()
        // The subscriptions are kept in disposables; items arrive untyped and are cast to
        // UserTask.
        taskSubject.subscribe(object : Observer<Any?> {
            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }

            override fun onNext(task: Any) {
                task as UserTask
                // Keys keep their first insertion order: a pushed task with a known id replaces
                // its entry in place, and a new id goes to the end. With tasks [a, b], pushing b'
                // gives [a, b'], and pushing c then gives [a, b', c].
                tasksById[task.id] = task
                viewState.showTasks(tasksById.values.toList())
                // newTask follows every push, replacements included.
                viewState.newTask()
            }

            override fun onError(e: Throwable) {
                viewState.showException(e)
            }

            override fun onComplete() = Unit
        })
        deleteTaskSubject.subscribe(object : Observer<Any?> {
            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }

            override fun onNext(taskId: Any) {
                // Ids come as Any and are matched by toString, so a numeric 42 removes the key
                // "42". An unknown id removes nothing, but the list is still resent.
                tasksById.remove(taskId.toString())
                viewState.showTasks(tasksById.values.toList())
            }

            override fun onError(e: Throwable) {
                viewState.showException(e)
            }

            override fun onComplete() = Unit
        })
    }

    /**
     * Reloads the tasks, the rating and the zone state; used by pull-to-refresh and the retry
     * button.
     */
    fun refresh() {
        // The three requests run independently; only the task load drives the loading indicator
        // and the connection error banner.
        loadTasks()
        loadRating()
        loadZoneStatus()
    }

    private fun loadTasks() {
        viewState.setLoading(true)
        userTasksUseCase.execute(object : DisposableSingleObserver<List<UserTask>>() {
            override fun onSuccess(tasks: List<UserTask>) {
                viewState.setLoading(false)
                viewState.setConnectionErrorVisible(false)
                // Clearing first means a reload drops tasks missing from the reply, including ones
                // that arrived by push.
                tasksById.clear()
                tasks.forEach { tasksById[it.id] = it }
                viewState.showTasks(tasksById.values.toList())
            }

            // A failed reload keeps the previous list and shows the retry banner.
            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.setConnectionErrorVisible(true)
                viewState.showException(e)
            }
        }, Unit)
    }

    private fun loadProfile() {
        profileUseCase.execute(object : DisposableSingleObserver<Profile>() {
            override fun onSuccess(t: Profile) {
                viewState.showProfile(t)
            }

            override fun onError(e: Throwable) {
            }
        }, Unit)
    }

    private fun loadRating() {
        ratingUseCase.execute(object : DisposableSingleObserver<Rating>() {
            override fun onSuccess(t: Rating) {
                viewState.showRating(t)
            }

            override fun onError(e: Throwable) {
            }
        }, Unit)
    }

    /**
     * The view shows the zone as online, so it gets the opposite of the paused flag.
     */
    private fun loadZoneStatus() {
        zoneStatusUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(pause: Boolean) {
                // Only this load and a successful toggle change zonePaused.
                zonePaused = pause
                viewState.showStatusZone(!pause)
            }

            override fun onError(e: Throwable) {
            }
        }, Unit)
    }

    /**
     * Pauses a running zone or resumes a paused one; on error the state shown does not change.
     */
    fun onStatusClick() {
        // Before any status load succeeds, zonePaused is false, so the first click pauses.
        val useCase = if (zonePaused) unPauseZoneUseCase else pauseZoneUseCase
        useCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(t: Boolean) {
                // Success flips the local flag, whatever Boolean the call returns.
                zonePaused = !zonePaused
                viewState.showStatusZone(!zonePaused)
            }

            override fun onError(e: Throwable) {
                viewState.showException(e)
            }
        }, Unit)
    }

    fun openOrder(orderId: Int) {
        // The indicator stays on until the order arrives or the load fails.
        viewState.setLoading(true)
        orderUseCase.execute(object : DisposableSingleObserver<Order>() {
            override fun onSuccess(order: Order) {
                viewState.setLoading(false)
                viewState.navigateToOrder(order)
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showException(e)
            }
        }, orderId)
    }

    /**
     * The cancel dialog takes a numeric id; the task leaves the list when the server pushes its
     * deletion.
     */
    fun cancelTask(task: UserTask) {
        // task.id must be a numeric string here; toInt throws otherwise.
        viewState.showCancelTaskDialog(task.id.toInt())
    }
}
