/*
 * Hosts the navigation stack of a single bottom tab inside a child fragment container. onCreate
 * builds a Dagger flow component from the host AppActivity, injects the router and navigator
 * holder, and reads the tab from the arguments. It sets that tab's root screen only on first
 * creation, because after a restore the child fragment manager already holds the stack. The
 * navigator is attached in onResume and removed in onPause, so router commands reach it only while
 * this fragment is resumed. Back presses go to the current child fragment first and then pop the
 * child back stack.
 */
package ru.obterel.tsd.view.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import javax.inject.Inject
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.MyAppNavigator
import ru.obterel.tsd.R
import ru.obterel.tsd.di.component.DaggerFlowComponent
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.view.Screens
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.component.BottomTabBarComponent.Tabs

class TabFlowFragment : Fragment(R.layout.N), OnBackPressedListener {

    /**
     * The navigator is created lazily, on first resume, when the activity and childFragmentManager
     * are available. The host must be a BaseActivity for the cast to succeed.
     */
    private val navigatorLazy = lazy {
        MyAppNavigator((activity as BaseActivity).router, requireActivity(), containerId, childFragmentManager)
    }

    @Inject
    lateinit var router: FlowRouter

    @Inject
    lateinit var holder: NavigatorHolder

    lateinit var selectedTab: Tabs

    private val containerId: Int
        get() = R.id.o1

    private val navigator: Navigator
        get() = navigatorLazy.value

    lateinit var component: FlowComponent

    private fun initComponent() {
        // The host must be an AppActivity, because both the application and activity components
        // are taken from it.
        val appActivity = activity as AppActivity
        component = DaggerFlowComponent.builder().setApplicationComponent(
            appActivity.applicationComponent
        ).setActivityComponent(appActivity.activityComponent).build()
        component.injectTabFlowFragment(this)
    }

    override fun onBackPressed(): Boolean {
        val fragment = childFragmentManager.findFragmentById(containerId)
        // The current child gets the back press first. If it does not consume it and the child
        // back stack is empty, false lets the caller handle it; otherwise one entry is popped, so
        // two entries become one.
        return if (fragment is OnBackPressedListener && (fragment as OnBackPressedListener).onBackPressed()) {
            true
        }
        else if (childFragmentManager.backStackEntryCount == 0) {
            false
        }
        else {
            childFragmentManager.popBackStack()
            true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so router and holder are set before anything that
        // follows uses them.
        initComponent()

        super.onCreate(savedInstanceState)

        // The tab comes from newInstance; a fragment created without arguments throws in
        // requireArguments.
        selectedTab = requireArguments().getSerializable(ARG_TAB) as Tabs
        // After a restore, the existing child stack is kept instead of being replaced with a new
        // root.
        if (savedInstanceState == null) {
            router.newRootScreen(
                when (selectedTab) {
                    Tabs.HOME -> Screens.homeScreen()
                    Tabs.PROFILE -> Screens.profileScreen()
                    Tabs.BARCODE -> Screens.taskSelectScreen()
                    Tabs.ORDERS -> Screens.ordersScreen()
                    else -> throw IllegalStateException("Unknown tab")
                },
            )
        }
    }

    override fun onPause() {
        holder.removeNavigator()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        holder.setNavigator(navigator)
    }

    companion object {

        private const val ARG_TAB = "arg_tab"

        /**
         * This is the only place that stores ARG_TAB, so onCreate depends on fragments being
         * created through this method.
         */
        fun newInstance(tab: Tabs): TabFlowFragment {
            return TabFlowFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_TAB, tab)
                }
            }
        }
    }
}
