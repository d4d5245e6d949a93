/*
 * Shows the user's home screen: a profile header, a rating with five tinted stars, a zone status
 * icon and the list of assigned tasks, all pushed in by HomePresenter through the HomeView
 * callbacks. User actions flow back to the same presenter. Tapping an order task opens the order,
 * the adapter's cancel action calls cancelTask, and both pull-to-refresh and the retry button end
 * in refresh. Scheduled tasks and order screens are opened through the injected FlowRouter.
 */
package ru.obterel.tsd.view.fragment

import android.graphics.PorterDuff
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import java.text.DecimalFormat

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.obterel.domain.model.order.Order
import ru.obterel.domain.model.user.Profile
import ru.obterel.domain.model.user.Rating
import ru.obterel.domain.model.user.UserTasks.AssemblyOrderTask
import ru.obterel.domain.model.user.UserTasks.UserTask
import ru.obterel.domain.model.user.UserTasks.UserTaskType
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentHomeBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.presenter.HomePresenter
import ru.obterel.tsd.util.ImageUtility
import ru.obterel.tsd.view.HomeView
import ru.obterel.tsd.view.Screens
import ru.obterel.tsd.view.adapter.UserTaskAdapter
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.viewBinding
import ru.obterel.tsd.view.dialog.ZonesDialog
import ru.obterel.tsd.view.util.TimeUtil

class HomeFragment : BaseFragment(), HomeView {

    @Inject
    @InjectPresenter
    lateinit var presenter: HomePresenter

    @Inject
    override lateinit var router: FlowRouter

    /**
     * Built lazily on first access with an empty list. The first callback opens the tapped task
     * and the second forwards its argument to presenter.cancelTask.
     */
    private val adapter: UserTaskAdapter by lazy {
        UserTaskAdapter(listOf(), { userTask ->
            openTask(userTask)
        }, {
            presenter.cancelTask(it)
        })
    }

    private val binding by viewBinding(FragmentHomeBinding::bind)

    /**
     * Dispatches on the task type. ORDER tasks are expected to be AssemblyOrderTask instances so
     * the order id can be read, and any other type is ignored on tap.
     */
    private fun openTask(it: UserTask) {
        when (it.type) {
            UserTaskType.ORDER -> {
                val task = it as AssemblyOrderTask
                presenter.openOrder(task.orderId)
            }
            UserTaskType.SCHEDULED -> openScheduledTask(it)
            else -> { }
        }
    }

    private fun openScheduledTask(userTask: UserTask) {
        router.navigateTo(Screens.taskStartScreen(userTask.id))
    }

    /**
     * Hands Moxy the Dagger-injected instance, so Moxy does not build a presenter of its own.
     */
    @ProvidePresenter
    fun providePresenter(): HomePresenter {
        return presenter
    }

    override val layoutRes: Int
        get() = R.layout.fragment_home

    /**
     * A new ToneGenerator is created on each call and plays at volume 100, the top of its 0–100
     * range, for 300 ms on the alarm stream.
     */
    override fun newTask() {
        ToneGenerator(AudioManager.STREAM_ALARM, 100)
                .startTone(88, 300)
    }

    override fun navigateToOrder(order: Order) {
        router.navigateTo(Screens.orderStartAssemblyScreen(order.id))
    }

    override fun showTasks(tasks: List<UserTask>) {
        // Tasks are sorted by ascending timestamp, oldest first. The empty check uses the unsorted
        // list, which has the same size.
        adapter.setItems(tasks.sortedBy { it.timestamp })
        if (tasks.isEmpty()) {
            binding.emptyText.visibility = View.VISIBLE
        } else {
            binding.emptyText.visibility = View.GONE
        }
    }

    /**
     * Shows nothing itself. It only asks the presenter to reload, which is why the swipe and retry
     * handlers route through it.
     */
    override fun showConnectionError() {
        presenter.refresh()
    }

    override fun showProfile(profile: Profile) {
        ImageUtility.loadImageWithPlaceholder(binding.userInfo.statusIcon,
            profile.photo)
        binding.userInfo.timeText.text = profile.name
        binding.userInfo.versionText.text = profile.post
        binding.userInfo.dateText.text = profile.department
    }

    /**
     * Injection must come before super.onCreate, because providePresenter reads the lateinit
     * presenter field and would throw if it were still unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (resolveComponent() as FlowComponent).injectHomeFragment(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBar(R.color.status_bar, false)
        // A pull asks the presenter to reload. The spinner is turned off again in setLoading.
        binding.swipeRefresh.setOnRefreshListener {
            showConnectionError()
        }
        binding.list.layoutManager = LinearLayoutManager(activity)
        binding.list.isNestedScrollingEnabled = false
        binding.list.adapter = adapter
        // The flag is cleared before the dialog is shown, so the dialog appears only once and not
        // again when the view is recreated.
        if (appCache.isZonesDialog) {
            appCache.setZonesDialog(false)
            showZonesDialog()
        }
        binding.connectionError.retryButton.setOnClickListener { showConnectionError() }
    }

    override fun showZonesDialog() {
        ZonesDialog().apply {
            isCancelable = false
            show(this@HomeFragment.childFragmentManager, "mTAG")
        }
    }

    /**
     * The base class handles the loading state. Here only the swipe spinner is stopped, whatever
     * isLoad is.
     */
    override fun setLoading(isLoad: Boolean) {
        super.setLoading(isLoad)
        binding.swipeRefresh.isRefreshing = false
    }

    override fun showRating(rating: Rating) {
        // "#.##" keeps at most two decimals and drops trailing zeros, e.g. 3.456 shows as "3.46"
        // and 4.0 as "4".
        val df = DecimalFormat("#.##")
        binding.userInfo.statusText.text = df.format(rating.rating)
        binding.userInfo.nameLabel.text = TimeUtil.formatDuration(rating.timeTask)
        binding.userInfo.userPosition.text = rating.countTask.toString()
        binding.userInfo.userName.text = rating.countOrders.toString()
        tintStar(binding.userInfo.iconFirst, 1, rating.rating)
        tintStar(binding.userInfo.iconSecond, 2, rating.rating)
        tintStar(binding.userInfo.iconThird, 3, rating.rating)
        tintStar(binding.userInfo.iconFourth, 4, rating.rating)
        tintStar(binding.userInfo.iconFifth, 5, rating.rating)
    }

    // Stars above the rating get the inactive color
    private fun tintStar(view: ImageView, param: Int, rating: Float) {
        // Star number param is active when rating >= param. For example, a rating of 3.5 lights
        // stars 1–3 and greys stars 4 and 5.
        if (rating < param) {
            view.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.star_inactive),
                    PorterDuff.Mode.SRC_IN)
        } else {
            view.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.star_active),
                    PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * Each call makes the icon visible, picks the online or offline drawable and rebinds the click
     * that reports to presenter.onStatusClick.
     */
    override fun showStatusZone(online: Boolean) {
        binding.userInfo.avatarImage.visibility = View.VISIBLE
        binding.userInfo.avatarImage.setImageDrawable(ContextCompat.getDrawable(
                requireContext(), if (online) R.drawable.icon_zone_online else R.drawable.icon_zone_offline)
        )
        binding.userInfo.avatarImage.setOnClickListener {
            presenter.onStatusClick()
        }
    }

    override fun showCancelTaskDialog(taskId: Int) {
        // The cancel dialog is shown as a child fragment with an empty tag.
        CancelTaskFragment.newInstance(taskId).show(childFragmentManager, "")
    }

    override fun setConnectionErrorVisible(visible: Boolean) {
        binding.connectionError.root.isVisible = visible
    }
}
