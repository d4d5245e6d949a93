/*
 * Start-up screen that hides the tab bar and lets LaunchPresenter decide where the app goes first.
 * It navigates with the router of the hosting BaseActivity.
 */
package ru.obterel.tsd.view.fragment

import android.os.Bundle

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.obterel.tsd.R
import ru.obterel.tsd.di.component.MainComponent
import ru.obterel.tsd.presenter.LaunchPresenter
import ru.obterel.tsd.view.LaunchView
import ru.obterel.tsd.view.Screens
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.base.BaseActivity
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.component.BottomTabBarComponent

class LaunchFragment : BaseFragment(), LaunchView {

    @Inject
    @InjectPresenter
    lateinit var presenter: LaunchPresenter

    @ProvidePresenter
    fun providePresenter(): LaunchPresenter = presenter

    /**
     * The presenter is injected from MainComponent before super.onCreate, so it is in place when
     * providePresenter returns it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (resolveComponent() as MainComponent).injectLaunchFragment(this)
        super.onCreate(savedInstanceState)
    }

    override val router: Router get() = (activity as BaseActivity).router
    override val isTabBarHidden: Boolean = true
    override fun navigateFirstPage(isInventoryEnabled: Boolean, isInventoryMain: Boolean) {
        // With inventory disabled the login screen replaces this one; otherwise the tab flow
        // replaces it and opens on the HOME tab.
        if (!isInventoryEnabled) {
            router.replaceScreen(Screens.loginScreen())
        } else {
            router.replaceScreen(Screens.tabFlowScreen(BottomTabBarComponent.Tabs.HOME))
        }
    }

    /**
     * Hands the step to AppActivity.skipStep, so the host activity must be an AppActivity.
     */
    override fun navigateInventoryMain() {
        (activity as AppActivity).skipStep()
    }

    override val layoutRes: Int get() = R.layout.fragment_launch
}
