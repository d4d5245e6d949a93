/*
 * Shows the signed-in user's profile and rating in a toolbar header, above a two-entry menu list,
 * and serves as the Moxy view for ProfilePresenter. Dagger injects the presenter and router in
 * onCreate, and @ProvidePresenter hands that injected presenter to Moxy. The presenter fills the
 * screen by calling showProfile, showRating, showStatusZone and setConnectionErrorVisible. User
 * taps go back to the presenter through toggleZone or logout, or to the router. The menu list and
 * its adapter are lazy: both are built on first access in onViewCreated and then kept for the
 * fragment's lifetime.
 */
package ru.obterel.tsd.view.fragment

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.DecimalFormat
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.domain.model.user.Profile
import ru.obterel.domain.model.user.Rating
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentProfileBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.model.MenuItem
import ru.obterel.tsd.presenter.ProfilePresenter
import ru.obterel.tsd.util.ImageUtility
import ru.obterel.tsd.view.ProfileView
import ru.obterel.tsd.view.Screens
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.adapter.MenuItemsAdapter
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.viewBinding
import ru.obterel.tsd.view.util.TimeUtil

class ProfileFragment : BaseFragment(), ProfileView {

    @Inject
    @InjectPresenter
    lateinit var presenter: ProfilePresenter

    private val binding by viewBinding(FragmentProfileBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        (resolveComponent() as FlowComponent).injectProfileFragment(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setStatusBar(R.color.q, false)

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // With nested scrolling off, the list does not take nested scroll events itself and
        // scrolls as part of its parent.
        binding.recyclerView.isNestedScrollingEnabled = false

        binding.recyclerView.adapter = adapter
    }

    @Inject
    override lateinit var router: FlowRouter

    override val layoutRes get() = R.layout.J

    override fun showRating(rating: Rating) {
        // "#.##" keeps at most two fraction digits and drops trailing zeros. For example, 4.567
        // becomes "4.57", 4.5 stays "4.5" and 4.0 becomes "4".
        val decimalFormat = DecimalFormat("#.##")
        with(binding.toolbarUserInfo) {
            statusText.text = decimalFormat.format(rating.rating)
            nameLabel.text = TimeUtil.formatDuration(rating.timeTask)
            userPosition.text = rating.countTask.toString()
            userName.text = rating.countOrders.toString()

            // Star N is checked against the raw rating. With a rating of 3.7, stars 1 to 3 get
            // R.color.j and stars 4 and 5 get R.color.i, so no star is ever shown partly filled.
            iconFirst.tintStar(1, rating.rating)
            iconSecond.tintStar(2, rating.rating)
            iconThird.tintStar(3, rating.rating)
            iconFourth.tintStar(4, rating.rating)
            iconFifth.tintStar(5, rating.rating)
        }
    }

    /**
     * Colours this star R.color.i when rating is below its position number and R.color.j
     * otherwise. SRC_IN swaps the drawable's colour while keeping its shape.
     */
    private fun ImageView.tintStar(number: Int, rating: Float) {
        if (rating < number) {
            setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.i),
                PorterDuff.Mode.SRC_IN
            )
        } else {
            setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.j),
                PorterDuff.Mode.SRC_IN
            )
        }
    }


    override fun showStatusZone(zoneActive: Boolean) {
        with(binding.toolbarUserInfo.avatarImage) {
            visibility = View.VISIBLE
            setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    if (zoneActive) R.drawable.s else R.drawable.o
                )
            )
            // Each call replaces the previous listener. Whatever view is passed in, the tap calls
            // presenter.toggleZone.
            setOnClickListener(::onLogoutClick)
        }
    }

    private fun onLogoutClick(view: View) {
        presenter.toggleZone()
    }

    /**
     * The ids z2 and t2 are the keys that the adapter's click handler switches on.
     */
    private val menuItems by lazy {
        mutableListOf(
            MenuItem(
                R.id.z2,
                R.drawable.n,
                R.string.P
            ),
            MenuItem(
                R.id.t2,
                R.drawable.l,
                R.string.I
            )
        )
    }

    private val adapter by lazy {
        // t2 logs out and z2 opens zones. Any other id goes to the host activity, and nothing
        // happens if the host is not an AppActivity, because the safe cast then yields null.
        MenuItemsAdapter(menuItems) {
            when (it.id) {
                R.id.t2 -> {
                    presenter.logout()
                }
                R.id.z2 -> {
                    navigateToZones()
                }
                else -> (requireActivity() as? AppActivity)?.onMenuItemSelected(it.id)
            }
        }
    }

    override fun navigateToZones() {
        router.navigateTo(Screens.zonesScreen())
    }

    override fun showProfile(profile: Profile) {
        with(binding.toolbarUserInfo) {
            // The photo loads into statusIcon through ImageUtility with a placeholder. Name, post
            // and department go into the three text fields.
            ImageUtility.loadImageWithPlaceholder(statusIcon, profile.photo)
            timeText.text = profile.name
            versionText.text = profile.post
            dateText.text = profile.department
        }
    }

    /**
     * Moxy uses the instance returned here instead of constructing its own, so the presenter it
     * holds is the Dagger-built one.
     */
    @ProvidePresenter
    fun getPresenterInstance() = presenter

    /**
     * Sends the host activity the same t2 id that the logout menu entry uses. This does nothing if
     * the host is not an AppActivity.
     */
    override fun exit() {
        (requireActivity() as? AppActivity)?.onMenuItemSelected(R.id.t2)
    }

    override fun showConnectionError() {
        TODO("Not yet implemented")
    }

    override fun setConnectionErrorVisible(isVisible: Boolean) {
        // GONE takes the error view out of the layout entirely rather than just hiding it.
        binding.connectionError.root.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
