/*
 * Displays one task, identified by the id passed through newInstance, and sends the user's actions
 * to TaskPresenter, which answers through the TaskView methods. Dagger injects the presenter and
 * router in onCreate, and restorePresenter gives that injected presenter its task id. For a
 * schedule task, showTask shows one of two things: the single send button, which completes the
 * task with a null action, or one generated button per entry in the task's button list, each
 * completing with its own action. Photos reach the presenter through onPhotoReady and attachFile
 * and come back to the grid through showPhotos. Retry and pull-to-refresh both reload the task.
 */
package ru.obterel.tsd.view.fragment.task

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.domain.model.user.UserTasks
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentTaskBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.presenter.task.TaskPresenter
import ru.obterel.tsd.util.DrawableUtility
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.adapter.TaskPhotoAdapter
import ru.obterel.tsd.view.base.BasePhotoFragment
import ru.obterel.tsd.view.base.viewBinding
import ru.obterel.tsd.view.dialog.ImageViewFragment

class TaskFragment : BasePhotoFragment(), TaskView {

    @Inject
    @InjectPresenter
    lateinit var presenter: TaskPresenter

    @Inject
    override lateinit var router: FlowRouter

    /**
     * Starts empty; showPhotos replaces its items, and onViewCreated attaches it to the grid and
     * sets its click listener.
     */
    private val photoAdapter = TaskPhotoAdapter(listOf())

    private val binding by viewBinding(FragmentTaskBinding::bind)

    override val layoutRes = R.layout.fragment_task

    /**
     * Rebuilds the generated button column from scratch; clearing it first keeps a repeated
     * showTask call from stacking duplicate buttons.
     */
    private fun renderButtons(buttons: List<UserTasks.ScheduleTask.Button>) {
        binding.topLayout.removeAllViews()
        buttons.forEach { button ->
            val buttonView = createButton(button)
            binding.topLayout.addView(buttonView)
            // The layout params are read only after addView, because the parent supplies default
            // params to a view that is added without any.
            val params = buttonView.layoutParams as? ViewGroup.MarginLayoutParams
            params?.bottomMargin = resources.getDimension(R.dimen.task_button_margin).toInt()
            buttonView.layoutParams = params
        }
    }

    private fun createButton(button: UserTasks.ScheduleTask.Button): AppCompatButton {
        // Wrapping the context with the TaskButton style makes the new button take its attributes
        // from that theme.
        val contextThemeWrapper: Context = ContextThemeWrapper(requireContext(), R.style.TaskButton)
        return AppCompatButton(contextThemeWrapper, null, R.style.TaskButton).apply {
            text = button.label
            // Each generated button completes the task with its own action, while firstButton
            // passes null instead.
            setOnClickListener {
                presenter.completeScheduleTask(button.action)
            }

            val padding = this@TaskFragment.resources.getDimension(R.dimen.task_button_padding)
            // Color.parseColor throws IllegalArgumentException for a color string it cannot parse;
            // getDimension gives the padding in pixels.
            background = DrawableUtility.pressableBackground(Color.parseColor(button.color), padding)
        }
    }

    override fun showPhotos(filenames: List<String>) {
        photoAdapter.setItems(filenames)
    }

    /**
     * Does nothing when the host activity is not an AppActivity, and startUploading behaves the
     * same way.
     */
    override fun navigateToHome() {
        (requireActivity() as? AppActivity)?.openHomeTab()
    }

    override fun startUploading() {
        (requireActivity() as? AppActivity)?.startUploadService()
    }

    /**
     * Only the fixed send button is toggled; the generated schedule buttons are left as they are.
     */
    override fun enableSendButton(enable: Boolean) {
        binding.firstButton.isEnabled = enable
    }

    override fun setLoading(isLoading: Boolean) {
        super.setLoading(isLoading)
        // The swipe spinner is cleared on every call, whether loading starts or stops, so it goes
        // away as soon as the presenter reports any change in loading.
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * Injection runs before super.onCreate so the presenter field is already set when
     * restorePresenter reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (resolveComponent() as FlowComponent).injectTaskFragment(this)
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

        photoAdapter.setListener(object : TaskPhotoAdapter.PhotoAdapterListener {

            // Opens the tapped photo URI in an ImageViewFragment dialog that is owned by this
            // fragment's child fragment manager.
            override fun onPhotoClick(uri: String) {
                val imageViewFragment = ImageViewFragment()
                val args = ImageViewFragment.createArguments(uri)
                imageViewFragment.arguments = args

                imageViewFragment.show(childFragmentManager, "")
            }

            // The camera capture itself is handed off to the inherited takePhoto.
            override fun onAddPhotoClick() {
                takePhoto()
            }

            override fun onRemovePhotoClick(filename: String) {
                presenter.detachFile(filename)
            }
        })
        binding.recyclerView.run {
            // Shows the photos in a two-column grid, with nested scrolling turned off.
            layoutManager = GridLayoutManager(activity, 2)
            isNestedScrollingEnabled = false
            adapter = photoAdapter
        }

        // Retry and pull-to-refresh both go through showConnectionError, which asks the presenter
        // to load the task again.
        binding.connectionError.retryButton.setOnClickListener { showConnectionError() }

        binding.swipeRefresh.setOnRefreshListener { showConnectionError() }

        binding.firstButton.setOnClickListener {
            presenter.completeScheduleTask(null)
        }
    }

    /**
     * Only schedule tasks fill in the description, the photo grid and the buttons; any other task
     * type updates just the subtitle. For example, a task with two buttons hides firstButton and
     * shows two generated buttons, while a task with none clears and hides topLayout and shows
     * firstButton.
     */
    override fun showTask(task: UserTasks.UserTask) {
        binding.subtitleText.text = task.title

        if (task is UserTasks.ScheduleTask) {
            binding.titleText.text = task.info.description
            // The photo grid is shown only when the task requires photos.
            binding.recyclerView.isVisible = task.info.requirePhoto

            if(task.info.buttons.isNotEmpty()) {
                binding.firstButton.isGone = true
                binding.topLayout.isVisible = true
                renderButtons(task.info.buttons)
            } else {
                binding.topLayout.removeAllViews()
                binding.topLayout.isGone = true
                binding.firstButton.isVisible = true
            }
        }
    }

    override fun setConnectionErrorVisible(isVisible: Boolean) {
        binding.connectionError.root.isVisible = isVisible
    }

    override fun showConnectionError() {
        presenter.loadTask()
    }

    /**
     * Only the filename is passed on to the presenter.
     */
    override fun onPhotoReady(filename: String, bs: ByteArray) {
        presenter.attachFile(filename)
    }

    @ProvidePresenter
    fun restorePresenter(): TaskPresenter {
        // Throws if the fragment was created without the task_id argument, that is, not through
        // newInstance.
        val taskId = requireArguments().getString(TASK_ID)!!
        presenter.setTaskId(taskId)
        return presenter
    }

    companion object {
        private const val TASK_ID = "task_id"

        /**
         * The id goes into the arguments bundle, so it is still there after the fragment is
         * recreated and restorePresenter can read it.
         */
        fun newInstance(taskId: String): TaskFragment {
            val fragment = TaskFragment()
            val bundle = Bundle()
            bundle.putString(TASK_ID, taskId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
