/*
 * Base activity that injects its dependencies through a per-activity Dagger component built from
 * the application's component, attaches the Cicerone navigator only while the activity is resumed,
 * and disposes its collected Rx subscriptions on destroy. Subclasses can change the fragment
 * container the navigator uses by overriding containerId.
 */
package ru.obterel.tsd.view.base

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.IdRes
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import moxy.MvpAppCompatActivity
import ru.obterel.data.cache.AppCache
import ru.obterel.data.cache.Session
import ru.obterel.tsd.MyAppNavigator
import ru.obterel.tsd.R
import ru.obterel.tsd.TsdApplication
import ru.obterel.tsd.di.component.ActivityComponent
import ru.obterel.tsd.di.component.ApplicationComponent
import ru.obterel.tsd.di.component.DaggerActivityComponent
import ru.obterel.tsd.di.modules.ActivityModule

@SuppressLint("Registered")
open class BaseActivity : MvpAppCompatActivity() {

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var holder: NavigatorHolder

    @Inject
    protected lateinit var appCache: AppCache

    @Inject
    protected lateinit var session: Session

    lateinit var activityComponent: ActivityComponent

    private var onBackPressedListener: OnBackPressedListener? = null

    /**
     * Lazy, so the navigator is built on first use in onResumeFragments, reads containerId at that
     * point, and the same instance is reused on every later resume.
     */
    private val navigatorLazy = lazy { MyAppNavigator(null, this, containerId) }
    private val navigator: Navigator by navigatorLazy

    override fun onBackPressed() {
        // super runs only when no listener is set or when the listener's call yields null.
        onBackPressedListener?.onBackPressed() ?: super.onBackPressed()
    }

    protected val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so router, holder, appCache and session are
        // already set when the base class's onCreate runs.
        injectDependencies()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
        onBackPressedListener = null
        super.onDestroy()
    }

    override fun onPause() {
        // While paused the holder has no navigator; Cicerone keeps router commands issued
        // meanwhile and applies them once onResumeFragments sets the navigator again.
        holder.removeNavigator()
        super.onPause()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        holder.setNavigator(navigator)
    }

    private fun injectDependencies() {
        activityComponent = DaggerActivityComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(createActivityModule())
                .build()
        activityComponent.injectBaseActivity(this)
    }

    protected fun createActivityModule(): ActivityModule = ActivityModule(this)

    val applicationComponent: ApplicationComponent
        get() = (application as TsdApplication).component!!

    protected open val containerId: Int
        @IdRes
        get() = R.id.d
}
