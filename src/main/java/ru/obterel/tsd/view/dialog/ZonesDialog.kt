/*
 * Shows a full-screen dialog listing zones that can be checked. The presenter supplies the zones
 * through renderData, and each checkbox change goes back to it as a position and a flag. The
 * action button asks the presenter to save the selection. The presenter also controls the loading
 * overlay, whether the button is enabled, and when the dialog closes.
 */
package ru.obterel.tsd.view.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.domain.model.user.Zone
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.ComponentZonesListBinding
import ru.obterel.tsd.di.component.MainComponent
import ru.obterel.tsd.presenter.ZonesPresenter
import ru.obterel.tsd.view.ZonesView
import ru.obterel.tsd.view.adapter.ZonesAdapter
import ru.obterel.tsd.view.base.BaseFullScreenDialog
import ru.obterel.tsd.view.base.viewBinding

class ZonesDialog : BaseFullScreenDialog(), ZonesView {

    @Inject
    @InjectPresenter
    lateinit var presenter: ZonesPresenter
    /**
     * The adapter is assigned in setupRecycler during onViewCreated. Calling renderData before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ZonesAdapter
    private val binding: ComponentZonesListBinding by viewBinding(ComponentZonesListBinding::bind)

    /**
     * This returns the Dagger-injected instance, so Moxy uses it rather than building a presenter
     * itself.
     */
    @ProvidePresenter
    fun providePresenter(): ZonesPresenter = presenter

    override fun setLoading(isLoading: Boolean) {
        with(binding) {
          if (isLoading) {
              loadingBinding.root.visibility = View.VISIBLE
          } else {
              loadingBinding.root.visibility = View.GONE
          }
        }
    }

    override fun close() {
        dismiss()
    }

    override fun setButtonEnabled(isEnabled: Boolean) {
        binding.actionButton.isEnabled = isEnabled
    }

    override val layoutRes = R.layout.component_zones_list

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate so presenter is set before the base class can reach
        // providePresenter.
        getComponent(MainComponent::class.java)!!.injectZonesDialog(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
    }

    private fun setupRecycler() {
        // The list starts empty and is filled by renderData. Positions reported by the listener
        // index into the list most recently passed to setItems.
        adapter = ZonesAdapter(emptyList())
        adapter.setOnItemCheckedChangeListener(object : ZonesAdapter.OnItemCheckedChangeListener {
            override fun onItemCheckedChanged(checked: Boolean, position: Int) {
                presenter.onZoneChecked(position, checked)
            }
        })
        binding.zonesList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.zonesList.adapter = adapter
        binding.actionButton.setOnClickListener(::onCloseClick)
    }

    override fun renderData(list: List<Zone>) {
        adapter.setItems(list)
    }

    /**
     * The click does not dismiss the dialog itself. The dialog closes only when the presenter
     * calls close.
     */
    private fun onCloseClick(view: View) {
        presenter.saveSelectedZones()
    }
}
