/*
 * Shows a placeholder screen whose toolbar has a title and a back icon that exits the flow.
 * layoutRes is null, and onCreateView inflates the layout itself and keeps the toolbar reference.
 * onViewCreated then sets the toolbar's title and navigation, so it relies on that reference
 * already being set.
 */
package ru.obterel.tsd.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import javax.inject.Inject

import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.view.base.BaseFragment

class EmptyFragment(): BaseFragment() {
    
    @Inject
    override lateinit var router: FlowRouter
    
    lateinit var toolbar: Toolbar
    
    override val layoutRes: Int? = null
    
    /**
     * Injection runs before super.onCreate, so the router is set before the base class runs and
     * before back navigation can call it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (resolveComponent() as FlowComponent).injectEmptyFragment(this)
        super.onCreate(savedInstanceState)
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.t, container, false)
        // The non-null assertion throws if the inflated layout lacks this id.
        toolbar = view.findViewById(R.id.G4)!!
        return view
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.title = getString(R.string.H)
        toolbar.setNavigationIcon(R.drawable.d)
        toolbar.setNavigationOnClickListener { onBackClick() }
    }
    
    private fun onBackClick() { router.exit() }
}
