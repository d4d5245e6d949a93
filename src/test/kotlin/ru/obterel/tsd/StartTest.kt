/*
 * With no saved login, a launch must land on the login screen, with the login field, the password
 * field and the login button all visible.
 */
package ru.obterel.tsd

import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obterel.tsd.AppDriver.shown
import ru.obterel.tsd.databinding.FragmentLoginBinding
import ru.obterel.tsd.view.fragment.LoginFragment

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @get:Rule val store = StoreServerRule()

    @Test
    fun withoutSavedLoginTheAppOpensTheLoginScreen() {
        val activity = AppDriver.launch()
        AppDriver.runUntil("the login screen") { activity.shown<LoginFragment>() != null }
        val login = FragmentLoginBinding.bind(activity.shown<LoginFragment>()!!.requireView())
        // isShown is true only when the view and all its ancestors are visible, so a hidden
        // container would fail these checks too.
        assertTrue(login.loginField.isShown)
        assertTrue(login.passwordField.isShown)
        assertTrue(login.loginButton.isShown)
    }
}
