/*
 * Shows a task's title and description before the task is started and lets the user start it, with
 * TaskStartPresenter deciding what happens next. The presenter and router are injected in
 * onCreate, and restorePresenter gives the presenter the task id that newInstance stored in the
 * arguments. After startTask, the view offers the presenter two outcomes: opening the task screen
 * through navigateToTask, or opening a URL through openBrowser. Retry and pull-to-refresh both
 * call loadTask again.
 */
package ru.obterel.tsd.view.fragment.task

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.domain.model.user.UserTasks
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentTaskStartBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.presenter.task.TaskStartPresenter
import ru.obterel.tsd.view.Screens
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.viewBinding

class TaskStartFragment : BaseFragment(), TaskStartView {

    @Inject
    @InjectPresenter
    lateinit var presenter: TaskStartPresenter

    @Inject
    override lateinit var router: FlowRouter

    private val binding by viewBinding(FragmentTaskStartBinding::bind)

    override val layoutRes = R.layout.fragment_task_start

    /**
     * Injection comes before super.onCreate so restorePresenter finds the presenter field already
     * set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (resolveComponent() as FlowComponent).injectTaskStartFragment(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.run {
            title = getString(R.string.task_title)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener {
                router.exit()
            }
        }

        binding.connectionError.retryButton.setOnClickListener { showConnectionError() }

        // Pull-to-refresh reuses showConnectionError, which reloads the task.
        binding.swipeRefresh.setOnRefreshListener { showConnectionError() }

        binding.startButton.setOnClickListener {
            presenter.startTask()
        }
    }

    override fun navigateToTask(taskId: String) {
        // Moves on to the task screen for the same id through the injected flow router.
        router.navigateTo(Screens.taskScreen(taskId))
    }

    override fun openBrowser(url: String) {
        openUrl(url)
    }

    override fun setLoading(isLoading: Boolean) {
        super.setLoading(isLoading)
        // The swipe spinner is cleared whatever the loading state is.
        binding.swipeRefresh.isRefreshing = false
    }

    override fun showTask(task: UserTasks.UserTask) {
        binding.subtitleText.text = task.title
        // For a task that is not a ScheduleTask, the as? cast yields null, and that clears any
        // description shown before.
        binding.titleText.text = (task as? UserTasks.ScheduleTask)?.info?.description
    }

    override fun setConnectionErrorVisible(isVisible: Boolean) {
        binding.connectionError.root.isVisible = isVisible
    }

    override fun showConnectionError() {
        presenter.loadTask()
    }

    @ProvidePresenter
    fun restorePresenter(): TaskStartPresenter {
        // Throws if the fragment was not created through newInstance, because the task_id argument
        // would then be missing.
        val taskId = requireArguments().getString(TASK_ID)!!
        presenter.setTaskId(taskId)
        return presenter
    }

    companion object {
        private const val TASK_ID = "task_id"

        fun newInstance(taskId: String): TaskStartFragment {
            val fragment = TaskStartFragment()
            val bundle = Bundle()
            bundle.putString(TASK_ID, taskId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
