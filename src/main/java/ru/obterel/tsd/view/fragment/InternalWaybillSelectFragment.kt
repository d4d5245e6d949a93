/*
 * Lets the user pick an internal waybill from a list supplied by InternalWaybillSelectPresenter.
 * Tapping an entry asks the presenter to load that waybill by id. The presenter then calls back
 * into one of the two navigation methods, which need the injected FlowRouter to be a MyAppRouter.
 * Connection errors show an overlay whose retry button asks the presenter to retry.
 */
package ru.obterel.tsd.view.fragment

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.obterel.domain.model.waybill.InternalWaybill
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.MyAppRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentInternalWaybillBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.presenter.InternalWaybillSelectPresenter
import ru.obterel.tsd.util.decoration.SpacesItemDecoration
import ru.obterel.tsd.view.SelectInternalWaybillView
import ru.obterel.tsd.view.adapter.InternalWaybillAdapter
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.viewBinding

class InternalWaybillSelectFragment : BaseFragment(), SelectInternalWaybillView {

    @Inject
    @InjectPresenter
    lateinit var presenter: InternalWaybillSelectPresenter

    @Inject
    override lateinit var router: FlowRouter

    private val binding by viewBinding(FragmentInternalWaybillBinding::bind)

    /**
     * Fully replaces the base behaviour and only toggles the loading overlay.
     */
    override fun setLoading(isLoad: Boolean) {
        binding.loading.root.isVisible = isLoad
    }

    @ProvidePresenter
    fun providePresenter(): InternalWaybillSelectPresenter {
        return presenter
    }

    override val layoutRes: Int get() {
        return R.layout.fragment_internal_waybill
    }

    /**
     * Injected before super.onCreate so the presenter field is set by the time providePresenter is
     * asked for it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (resolveComponent() as FlowComponent).injectInternalWaybillSelectFragment(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.toolbar.title = getString(R.string.internal_waybill_title)
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        binding.toolbar.toolbar.setNavigationOnClickListener { router.exit() }
        binding.connectionError.retryButton.setOnClickListener { showConnectionError() }
        binding.list.layoutManager = LinearLayoutManager(activity)
        // Spacing values are passed through to SpacesItemDecoration as given.
        binding.list.addItemDecoration(SpacesItemDecoration(requireContext(),
                SpacesItemDecoration.Space(8, 3, 12)))
        binding.list.adapter = adapter
    }

    /**
     * Only triggers a retry in the presenter; the overlay itself is toggled by
     * setConnectionErrorVisible.
     */
    override fun showConnectionError() {
        presenter.retry()
    }

    /**
     * Created eagerly when the fragment is constructed, before injection. This works because the
     * lambda reads presenter only when an item is tapped.
     */
    private var adapter: InternalWaybillAdapter =
        InternalWaybillAdapter {
            presenter.loadWaybill(it.id)
        }

    /**
     * An empty list hides the list and the content layout and shows thirdText instead. The list is
     * still submitted, so the adapter is cleared.
     */
    override fun showWaybills(waybills: List<InternalWaybill>) {
        val isEmpty = waybills.isEmpty()
        binding.list.isVisible = !isEmpty
        binding.contentLayout.isVisible = !isEmpty
        binding.thirdText.isVisible = isEmpty
        adapter.submitList(waybills)
    }

    /**
     * Casts the router, which throws if the injected FlowRouter is not a MyAppRouter.
     */
    override fun navigateToWaybillTotal(waybillId: String) {
        (router as MyAppRouter).toWaybill(waybillId)
    }

    override fun navigateToWaybill() {
        (router as MyAppRouter).toCart()
    }

    override fun setConnectionErrorVisible(visible: Boolean) {
        binding.connectionError.root.isVisible = visible
    }

}
