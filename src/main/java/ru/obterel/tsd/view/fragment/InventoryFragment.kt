/*
 * Shows the list of inventories, lets the user pick an inventory type in a spinner and start a new
 * inventory, and hands every user action to InventoryPresenter. The presenter is created by Dagger
 * and given to Moxy through providePresenter, so injection must run before it is used. The
 * presenter drives the screen back through the InventoryView callbacks: list updates, the confirm
 * dialog, type choices, the connection-error panel and navigation. Creating an inventory takes two
 * steps: the submit button calls createInventory(false), and the dialog's confirm button calls
 * createInventory(true).
 */
package ru.obterel.tsd.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.model.inventory.InventoryType
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.MyAppRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentInventoryBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.presenter.InventoryPresenter
import ru.obterel.tsd.view.InventoryView
import ru.obterel.tsd.view.adapter.InventoriesAdapter
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.viewBinding

class InventoryFragment : BaseFragment(), InventoryView {
    @InjectPresenter
    @Inject
    lateinit var presenter: InventoryPresenter

    @Inject
    override lateinit var router: FlowRouter

    private val binding by viewBinding(FragmentInventoryBinding::bind)
    /**
     * Kept on the fragment rather than the view, so the same adapter can be reattached after the
     * list view is rebuilt.
     */
    private var adapter: InventoriesAdapter? = null

    @ProvidePresenter
    fun providePresenter() = presenter

    @get:LayoutRes
    override val layoutRes: Int = R.layout.fragment_inventory

    /**
     * Injection comes before super.onCreate because the lateinit presenter must be set before Moxy
     * asks providePresenter for it. Reading it earlier throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (resolveComponent() as FlowComponent).injectInventoryFragment(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.submitButton.setOnClickListener {
            presenter.createInventory(false)
        }
        // Retry goes through showConnectionError, which only asks the presenter to refresh.
        // Showing and hiding the panel is left to setConnectionErrorVisible.
        binding.connectionError.retryButton.setOnClickListener {
            showConnectionError()
        }

        binding.toolbar.toolbar.setTitle(getString(R.string.inventory_title))
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.toolbar.setNavigationOnClickListener { router.exit() }

        binding.list.layoutManager = LinearLayoutManager(activity)
        binding.list.isNestedScrollingEnabled = false
    }

    /**
     * Runs on the UI thread because the presenter may deliver results from another thread. The
     * first call builds the adapter and later calls reuse it.
     */
    override fun showInventories(list: List<Inventory>) {
        requireActivity().runOnUiThread {
            if (adapter == null) {
                adapter = InventoriesAdapter(list) { inventory, _ ->
                    presenter.openInventory(inventory.id)
                }
                binding.list.adapter = adapter
            } else {
                // The list's adapter is null when the view was recreated while this fragment kept
                // the old adapter. Attaching it again restores the rows before they are updated.
                if (binding.list.adapter == null) {
                    binding.list.adapter = adapter
                }
                adapter!!.updateItems(list)
            }
        }
    }

    /**
     * Needs the injected FlowRouter to actually be a MyAppRouter, otherwise the cast throws
     * ClassCastException.
     */
    override fun navigateToInventoryMain() {
        (router as MyAppRouter).toMain()
    }

    override fun showConnectionError() {
        presenter.refresh()
    }

    override fun setConnectionErrorVisible(visible: Boolean) {
        binding.connectionError.root.isVisible = visible
    }

    override fun showConfirmDialog() {
        // The dialog cannot be cancelled by tapping outside it, so the user must pick confirm or
        // cancel. Cancel only closes it.
        AlertDialog.Builder(requireActivity())
            .setMessage(getString(R.string.create_inventory_confirm))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.confirm)) { dialog, _ ->
                presenter.createInventory(true)
                dialog.dismiss()
            }.setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }.create().show()
    }

    /**
     * Spinner labels come from each type's toString, and the selected position indexes back into
     * the same list. This stays correct because the array keeps the list's order.
     */
    override fun showInventoryTypes(list: List<InventoryType>) {
        val adapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            list.map { it.toString() }.toTypedArray()
        )
        val spinner = binding.spinner
        spinner.adapter = adapter
        spinner.setSelection(0)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
                presenter.setInventoryType(list[position])
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {

            }
        }
    }
}
