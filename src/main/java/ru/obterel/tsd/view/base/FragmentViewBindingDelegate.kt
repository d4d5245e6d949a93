package ru.obterel.tsd.view.base

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Use as a property delegate, for example `val b by viewBinding(X::bind)`.
 */
fun <T> Fragment.viewBinding(viewBindingFactory: (View) -> T): FragmentViewBindingDelegate<T> {
    return FragmentViewBindingDelegate(this, viewBindingFactory)
}
