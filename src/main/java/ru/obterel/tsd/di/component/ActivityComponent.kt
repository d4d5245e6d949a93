package ru.obterel.tsd.di.component

import dagger.Component
import ru.obterel.tsd.di.PerActivity
import ru.obterel.tsd.view.base.BaseActivity

/**
 * Component in the [PerActivity] scope.
 */
@PerActivity
@Component
interface ActivityComponent {

    /**
     * Injects dependencies into a [BaseActivity].
     */
    fun injectBaseActivity(baseActivity: BaseActivity)
}
