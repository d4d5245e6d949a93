/*
 * Runs the login screen, with login and password fields, a login button and dialogs. User input
 * goes to LoginPresenter, and the presenter answers through the LoginView methods. onCreate
 * injects the presenter. onViewCreated then loads the stored credentials, fills both fields from
 * the presenter and only after that attaches the text watchers. When the presenter calls
 * navigateToMain, the sync service starts and the screen is replaced by the tab flow opened on the
 * home tab.
 */
package ru.obterel.tsd.view.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

import moxy.presenter.InjectPresenter

import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentLoginBinding
import ru.obterel.tsd.di.component.MainComponent
import ru.obterel.tsd.presenter.LoginPresenter
import ru.obterel.tsd.util.KeyboardUtils
import ru.obterel.tsd.view.LoginView
import ru.obterel.tsd.view.Screens
import ru.obterel.tsd.view.base.BaseActivity
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.viewBinding
import ru.obterel.tsd.view.component.BottomTabBarComponent

class LoginFragment : BaseFragment(), LoginView {
    /**
     * Set twice: first by the component in onCreate, then again by the Moxy binder's bind, which
     * stores the instance Moxy keeps for this view.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: LoginPresenter
    private val binding by viewBinding(FragmentLoginBinding::bind)

    /**
     * Always true because isRootScreen is a compile-time constant, so the tab bar stays hidden
     * while this screen is shown.
     */
    override val isTabBarHidden get() = isRootScreen

    override val layoutRes: Int
        get() = R.layout.fragment_login

    /**
     * Taken from the hosting activity. The cast throws if the fragment is detached or hosted by an
     * activity that is not a BaseActivity.
     */
    override val router: Router
        get() = (activity as BaseActivity).router

    /**
     * Used by the presenter binder's providePresenter. Reading it before injection throws because
     * the field is lateinit.
     */
    fun presenterForBinder(): LoginPresenter = presenter

    override fun navigateToMain() {
        runSyncService()

        // replaceScreen swaps the login screen for the tab flow instead of pushing on top of it,
        // so going back does not return to login.
        router.replaceScreen(Screens.tabFlowScreen(BottomTabBarComponent.Tabs.HOME))
    }

    override fun setLoginButtonEnabled(enabled: Boolean) {
        binding.loginButton.isEnabled = enabled
    }

    override fun setPasswordVisibility(visible: Boolean) {
        binding.run {
            // Both variants keep TYPE_CLASS_TEXT. Only the variation flag switches between masked
            // and plain characters.
            passwordField.inputType = when {
                visible -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                else -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            // Puts the cursor after the last character, so typing continues at the end after the
            // input type changes.
            passwordField.setSelection(passwordField.text.length)
            // The logo image shows the current visibility state. Its clicks are routed to
            // presenter.submit in onViewCreated.
            logo.setImageResource(
                when {
                    visible -> R.drawable.ic_visibility
                    else -> R.drawable.ic_visibility_off
                })
        }
    }

    /**
     * The given message becomes the title and R.string.error the body. Because
     * setCancelable(false) is set, back and outside taps cannot close the dialog. Retry repeats
     * login with forceSync = true, and Cancel only dismisses.
     */
    override fun showConfirmExitDialog(message: String) {
        AlertDialog.Builder(requireActivity())
            .setTitle(message)
            .setMessage(getString(R.string.error))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.retry)) {
                dialog: DialogInterface, _: Int ->
                presenter.login(forceSync = true)
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.cancel)) {
                dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Not cancelable either, so the user must choose. Confirming opens the given url through
     * openUrl before dismissing, while Later only closes the dialog.
     */
    override fun showUpdateDialog(url: String) {
        AlertDialog.Builder(requireActivity())
            .setTitle(getString(R.string.update_available))
            .setMessage(getString(R.string.update))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.update_confirm)) {
                dialog: DialogInterface, _: Int ->
                openUrl(url)

                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.later)) {
                dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (resolveComponent() as MainComponent).injectLoginFragment(this)

        // Injection comes before the base class setup, since the binder may ask presenterForBinder
        // for the presenter there and the lateinit field would otherwise be unset.
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            loginButton.setOnClickListener(::onLoginClicked)
        }

        // Asked to load the stored credentials before savedLogin and password are read into the
        // fields below.
        presenter.loadCredentials()

        // The clear actions use setText(null), which reaches the watchers added below and is
        // reported to the presenter as an empty string.
        binding.logo.setOnClickListener(::onSubmitClicked)
        binding.bannerImage.setOnClickListener(::onClearLoginClicked)
        binding.icon.setOnClickListener(::onClearPasswordClicked)

        binding.loginField.setText(presenter.savedLogin)
        binding.passwordField.setText(presenter.password)

        // Restores the presenter's visibility state on the newly created view.
        setPasswordVisibility(presenter.isPasswordVisible)

        // Attached after the initial setText calls, so filling the fields does not echo back to
        // the presenter. From here on, every change sends the full text, with null becoming "".
        binding.loginField.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {}

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) {
                    presenter.onLoginChanged(p0?.toString().orEmpty())
                }
            },
        )

        binding.passwordField.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {}

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) {
                    presenter.onPasswordChanged(p0?.toString().orEmpty())
                }
            },
        )
    }

    /**
     * Hides the keyboard and makes the ordinary attempt with forceSync = false, unlike the Retry
     * button in showConfirmExitDialog.
     */
    private fun onLoginClicked(v: View) {
        KeyboardUtils.hideKeyboard(requireActivity())

        presenter.login(forceSync = false)
    }

    private fun onSubmitClicked(v: View) {
        presenter.submit()
    }

    private fun onClearLoginClicked(v: View) {
        binding.loginField.setText(null)
    }

    private fun onClearPasswordClicked(v: View) {
        binding.passwordField.setText(null)
    }

    companion object {
        private const val isRootScreen = true
    }
}
