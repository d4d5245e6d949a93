/*
 * Base fragment for app screens. It injects device and appCache from the application component and
 * recreates its Rx subscription container for each view. On each view creation it sets a light
 * status bar, wires the action view and shows or hides the activity's bottom tab bar. It also
 * sends the shared error contract to a logged toast with vibration, resolves a DI component by
 * walking up parent fragments, and opens a call, WhatsApp or Viber for a phone number, falling
 * back to the store page when the app is missing.
 */
package ru.obterel.tsd.view.base

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.github.terrakok.cicerone.Router
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import moxy.MvpAppCompatFragment
import ru.obterel.data.cache.AppCache
import ru.obterel.data.net.error.RetrofitException
import ru.obterel.tsd.R
import ru.obterel.tsd.TsdApplication
import ru.obterel.tsd.device.Device
import ru.obterel.tsd.di.HasComponent
import ru.obterel.tsd.model.CallType
import ru.obterel.tsd.util.PhoneUtil
import ru.obterel.tsd.view.Screens
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.component.BottomTabBarComponent

abstract class BaseFragment : MvpAppCompatFragment(), ShowErrorView, ShowLoadingView {
    @get:LayoutRes
    abstract val layoutRes: Int?
    protected var disposables = CompositeDisposable()
        /**
         * Only this class replaces the container, which onCreateView does after a previous
         * onDestroyView has disposed it.
         */
        private set

    @Inject
    lateinit var device: Device

    @Inject
    lateinit var appCache: AppCache

    /**
     * Defaults to false, so the tab bar shows unless a subclass overrides this.
     */
    protected open val isTabBarHidden: Boolean
        get() = hideTabBar
    private val hideTabBar = false

    /**
     * openSupportScreen dereferences this with !!, so a subclass that reaches that path must
     * return a router.
     */
    protected abstract val router: Router?

    private var containerView: View? = null
    private var actionView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        requireActivity().application
                .let { it as TsdApplication }
                .component!!
            .injectBaseFragment(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // A disposed container can't take new subscriptions, so recreate it for the new view
        if (disposables.isDisposed) disposables = CompositeDisposable()
        return layoutRes
                ?.let { inflater.inflate(it, container, false) }
                ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        containerView = null
        // Clearing the click listener drops the lambda that refers back to this fragment before
        // the view reference is released.
        actionView?.setOnClickListener(null)
        actionView = null
        super.onDestroyView()
    }

    protected fun dialPhone(phone: String) {
        // Any failure to start the dialer, including no app handling ACTION_DIAL, becomes the
        // generic error.
        try {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)))
        } catch (e: Throwable) {
            showGenericError()
        }
    }

    private fun setupActionView() {
        actionView?.run {
            // The action view is visible only while device.isAvailable() is false, and a click on
            // it runs openSupportScreen.
            visibility = if (device.isAvailable()) View.GONE else View.VISIBLE
            setOnClickListener { onActionClicked(this@BaseFragment, it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a subclass that overrides setStatusBar also changes this
        // default call.
        setStatusBar(R.color.r, true)
        containerView = view.findViewById(R.id.l2)
        actionView = view.findViewById(R.id.J)
        setupActionView()
        (requireActivity().findViewById<View>(R.id.j4)!! as BottomTabBarComponent)
            .run {
                // The activity view with id j4 must be a BottomTabBarComponent or the cast above
                // throws; when the bar is shown, it selects the tab of an enclosing
                // TabFlowFragment.
                visibility = if (isTabBarHidden) View.GONE else View.VISIBLE
                if (!isTabBarHidden && parentFragment is TabFlowFragment)
                    selectTab((parentFragment as TabFlowFragment).selectedTab)
            }
    }

    protected fun resolveComponent(): Any? {
        // Branch order matters: a HasComponent parent is checked before TabFlowFragment, a
        // BaseFragment parent recurses one level up, and a fragment with no parent uses the
        // AppActivity's component. For example, a fragment whose parent is a BaseFragment that
        // isn't HasComponent, inside a TabFlowFragment, gets the component that the
        // TabFlowFragment exposes.
        return when (parentFragment) {
            is HasComponent<*> -> (parentFragment as HasComponent<*>).component
            is TabFlowFragment -> (parentFragment as TabFlowFragment).component
            is BaseFragment -> (parentFragment as BaseFragment).resolveComponent()
            else -> (activity as AppActivity).component
        }
    }

    /**
     * True only for ConnectionResult.SUCCESS; any other status, such as missing or outdated
     * services, counts as unavailable.
     */
    protected fun isGooglePlayAvailable(context: Context) =
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    protected fun openSupportScreen() {
        requireActivity().run {
            // Without Play services the screen isn't opened and an error message is shown instead.
            if (isGooglePlayAvailable(this)) {
                router!!.navigateTo(Screens.barcodeScannerScreen())
            } else {
                showErrorMessage(getString(R.string.v))
            }
        }
    }

    protected fun openUri(uri: Uri, marketUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // When no app handles the uri, the market link is opened instead.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Intent(Intent.ACTION_VIEW)
                .apply { setData(Uri.parse(marketUrl)) }
                .let { startActivity(it) }
        }
    }

    protected fun openUrl(url: String) =
            (Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                .let { startActivity(it) }

    protected open fun setStatusBar(@ColorRes colorRes: Int, isLight: Boolean) {
        requireActivity().window.run {
            // The light branch replaces all UI visibility flags with the light-status-bar flag
            // alone, while the dark branch clears only that bit; for example, LIGHT_STATUS_BAR
            // together with FULLSCREEN becomes just FULLSCREEN.
            if (isLight) decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            else decorView.systemUiVisibility = decorView.systemUiVisibility
                .and(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
            statusBarColor = ContextCompat.getColor(requireContext(), colorRes)
        }
    }

    protected fun showPhoneChooser(phones: List<String>, type: CallType) {
        // An empty list does nothing and a single number is used directly; only two or more
        // numbers open the chooser dialog.
        if (phones.isEmpty()) return
        if (phones.size == 1) makeCall(phones.first(), type)
        else {
            AlertDialog.Builder(requireContext())
                    .apply {
                        setTitle(getString(R.string.d))

                        val arrayAdapter = ArrayAdapter<String>(
                                requireContext(),
                                android.R.layout.simple_list_item_1)
                        // The adapter shows formatted numbers; the number at the chosen position,
                        // as the list holds it, is what gets passed to makeCall.
                        arrayAdapter.addAll(phones.map(PhoneUtil::formatPhone))

                        // The negative button only dismisses the dialog, while picking an item
                        // calls makeCall and the list dialog closes itself.
                        setNegativeButton(R.string.b) { di, which -> dismissDialog(di, which) }
                        setAdapter(arrayAdapter) { di, which ->
                            makeCall(phones[which], type)
                        }
                    }
                    .show()
        }
    }

    private fun makeCall(phone: String, type: CallType) {
        // CallType values other than these three are ignored.
        when (type) {
            CallType.Phone -> dialPhone(phone)
            CallType.WhatsApp -> openWhatsApp(phone)
            CallType.Viber -> openViber(phone)
            else -> {}
        }
    }

    private fun openWhatsApp(phone: String) {
        // The number goes into the wa.me path as given, without the digit filtering that Viber
        // gets.
        Uri.parse("https://wa.me/$phone")
            .let{ openUri(it, "market://details?id=com.whatsapp") }
    }

    // Viber gets the digits only, prefixed with an encoded "+7"
    private fun openViber(phone: String) {
        phone.filter { it.isDigit() }
            .let { "viber://contact?number=%2B7$it" }
            .let{ Uri.parse(it) }
            .let { openUri(it, "market://details?id=com.viber.voip") }
    }

    override fun showErrorMessage(error: String) {
        // Every error path of this fragment ends here, so each error is logged, shown as a toast
        // and vibrated.
        Log.e("showError", error)
        Toast.makeText(activity, error, Toast.LENGTH_LONG).show()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Vibrates for 500 ms at amplitude 255, the highest allowed; older versions take only
            // a duration, and a missing vibrator service skips vibration.
            val vibrator = requireActivity()
                .getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator?
            vibrator?.vibrate(VibrationEffect.createOneShot(500, 255))
        } else {
            val vibrator = requireActivity()
                .getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator?
            vibrator?.vibrate(500)
        }
    }

    override fun showGenericError() {
        val message = getString(R.string.s)
        showErrorMessage(message)
    }

    override fun showErrorResource(@StringRes resId: Int) {
        val message = getString(resId)
        showErrorMessage(message)
    }

    override fun setLoading(isLoading: Boolean) {
        // Shows the view found by id l2 while loading, and does nothing when that view is absent
        // or the view has been destroyed.
        containerView?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun showFormattedError(@StringRes resId: Int, arg: Any?) {
        val message = getString(resId, arg)
        showErrorMessage(message)
    }

    override fun showException(e: Throwable) {
        // Both branches show the message, and fall back to the generic error when the exception's
        // message is null.
        if (e is RetrofitException) {
            e.message?.let { showErrorMessage(it) } ?: showGenericError()
        } else {
            e.message?.let { showErrorMessage(it) } ?: showGenericError()
        }
    }

    /**
     * Throws ClassCastException if the host activity isn't an AppActivity.
     */
    override fun runSyncService() {
        (activity as AppActivity).startSyncService()
    }

    companion object {
        private fun onActionClicked(fragment: BaseFragment, view: View) {
            fragment.openSupportScreen()
        }

        private fun dismissDialog(di: DialogInterface, which: Int) = di.dismiss()

    }
}
