/*
 * Base dialog fragment that injects device from the application component, inflates layoutRes when
 * a subclass gives one, and implements the shared error and loading view contracts. Every error
 * path ends in showErrorMessage, which shows a long toast and vibrates for 500 ms. setLoading
 * toggles the view found by id l2, which is held from onViewCreated until onDestroyView.
 */
package ru.obterel.tsd.view.base

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import moxy.MvpAppCompatDialogFragment
import ru.obterel.data.net.error.RetrofitException
import ru.obterel.tsd.R
import ru.obterel.tsd.TsdApplication
import ru.obterel.tsd.device.Device
import ru.obterel.tsd.di.HasComponent
import ru.obterel.tsd.view.activity.AppActivity

abstract class BaseDialogFragment : MvpAppCompatDialogFragment(), ShowErrorView, ShowLoadingView {

    @get:LayoutRes
    abstract val layoutRes: Int?

    private val disposables = CompositeDisposable()
    private var containerView: View? = null

    @Inject
    lateinit var device: Device

    override fun showGenericError() {
        val message = getString(R.string.s)
        showErrorMessage(message)
    }

    override fun showErrorResource(@StringRes resId: Int) {
        val message = getString(resId)
        showErrorMessage(message)
    }

    override fun setLoading(isLoading: Boolean) {
        containerView?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun showFormattedError(@StringRes resId: Int, arg: Any?) {
        val message = getString(resId, arg)
        showErrorMessage(message)
    }

    override fun showException(e: Throwable) {
        // Both branches show the message, and either one shows the generic error when the exception has no message.
        if (e is RetrofitException) {
            e.message?.let { showErrorMessage(it) } ?: showGenericError()
        } else {
            e.message?.let { showErrorMessage(it) } ?: showGenericError()
        }
    }

    /**
     * Assumes the host is an AppActivity; any other host throws ClassCastException.
     */
    override fun runSyncService() {
        (activity as AppActivity).startSyncService()
    }

    /**
     * Casts the host activity's component to the requested type: a host that isn't HasComponent,
     * or a component of another type, throws ClassCastException, while a null component returns
     * null.
     */
    protected fun <C> getComponent(type: Class<C>): C? {
        val component = (activity as HasComponent<*>).component
        return type.cast(component)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so device is set before the base class's onCreate
        // runs.
        requireActivity().application
                .let { it as TsdApplication }
                .component!!
            .injectBaseDialogFragment(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // A null layoutRes falls back to the dialog fragment's default onCreateView.
        return layoutRes?.let { inflater.inflate(it, container, false) }
                ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        containerView = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the layout has no view with this id, and setLoading then does nothing.
        containerView = view.findViewById(R.id.l2)
    }

    override fun showErrorMessage(error: String) {
        Toast.makeText(activity, error, Toast.LENGTH_LONG).show()
        // Amplitude 255 is the highest VibrationEffect accepts; before Android O only a duration
        // can be given, and as? leaves the vibrator null when no service is returned, so the toast
        // still shows without vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vibrator = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator?
            vibrator?.vibrate(VibrationEffect.createOneShot(500, 255))
        } else {
            val vibrator = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator?
            vibrator?.vibrate(500)
        }
    }
}
