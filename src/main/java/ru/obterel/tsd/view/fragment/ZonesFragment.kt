/*
 * Shows the zones as a checkable list with a button that saves the chosen ones, and serves as the
 * ZonesView for a presenter that Dagger injects. The fragment injects itself in onCreate and
 * builds the toolbar and list in onViewCreated. After that the presenter drives it through
 * renderData, setLoading, setButtonEnabled and close. Row checks and button clicks go straight
 * back to the presenter, and the fragment keeps no selection of its own.
 */
package ru.obterel.tsd.view.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import ru.obterel.domain.model.user.Zone
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentZonesListBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.presenter.ZonesPresenter
import ru.obterel.tsd.view.ZonesView
import ru.obterel.tsd.view.adapter.ZonesAdapter
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.viewBinding

class ZonesFragment : BaseFragment(), ZonesView {

    @Inject
    @InjectPresenter
    lateinit var presenter: ZonesPresenter

    @Inject
    override lateinit var router: FlowRouter

    private val binding by viewBinding(FragmentZonesListBinding::bind)

    private lateinit var adapter: ZonesAdapter

    override val layoutRes: Int?
        get() = R.layout.fragment_zones_list

    // Moxy gets the instance already injected by Dagger
    @ProvidePresenter
    fun createPresenter(): ZonesPresenter = presenter

    override fun setLoading(loading: Boolean) {
        if (loading) {
            binding.loadingIndicator.root.visibility = View.VISIBLE
        } else {
            binding.loadingIndicator.root.visibility = View.GONE
        }
    }

    override fun close() {
        // This leaves through the host activity's back handling, while the toolbar arrow leaves
        // through router.exit().
        requireActivity().onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (resolveComponent() as FlowComponent).injectZonesFragment(this)
        // Injection runs before the base onCreate so that presenter and router are already set.
        // createPresenter reads the lateinit presenter, which throws if it is read while still
        // unset.
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The save button stays hidden until the first renderData call, so nothing can be saved
        // before zones arrive.
        binding.retryButton.visibility = View.GONE
        setUpToolbar()
        setUpRecyclerView()
    }

    private fun setUpToolbar() {
        binding.toolbar.toolbar.title = getString(R.string.zones_title)
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.toolbar.setNavigationOnClickListener(::onNavigationClick)
    }

    private fun onNavigationClick(view: View) {
        router.exit()
    }

    private fun setUpRecyclerView() {
        adapter = ZonesAdapter(emptyList())
        adapter.setOnItemCheckedChangeListener(object : ZonesAdapter.OnItemCheckedChangeListener {
            // The listener gives (checked, position), but the presenter takes (position, checked),
            // so the order is swapped here. For example, ticking row 2 calls onZoneChecked(2,
            // true).
            override fun onItemCheckedChanged(checked: Boolean, position: Int) {
                presenter.onZoneChecked(position, checked)
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.recyclerView.adapter = adapter
        binding.retryButton.setOnClickListener(::onActionClick)
    }

    private fun onActionClick(view: View) {
        presenter.saveSelectedZones()
    }

    override fun renderData(data: List<Zone>) {
        binding.retryButton.visibility = View.VISIBLE
        adapter.setItems(data)
    }

    override fun setButtonEnabled(enabled: Boolean) {
        // Enabled state is separate from visibility, so the presenter may call this before the
        // button is shown.
        binding.retryButton.isEnabled = enabled
    }
}
