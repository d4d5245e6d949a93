/*
 * Main working screen of an inventory: it lists storages, searches products with server-side
 * suggestions, and collects barcode scans while the screen is in the foreground. User actions go
 * to InventoryMainPresenter, which answers through the InventoryMainView callbacks. Those
 * callbacks refresh the storage list, fill the suggestion drop-down, open a storage-choice dialog
 * or navigate. Choosing a storage, either by tapping a row or through the dialog, ends in
 * presenter.lockStorage. The presenter then leads to navigateToStorage.
 */
package ru.obterel.tsd.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.domain.model.inventory.Storage
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentInventoryMainBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.presenter.InventoryMainPresenter
import ru.obterel.tsd.util.KeyboardUtils
import ru.obterel.tsd.view.InventoryMainView
import ru.obterel.tsd.view.Screens
import ru.obterel.tsd.view.adapter.InventoryStorageAdapter
import ru.obterel.tsd.view.adapter.InventorySuggestionsAdapter
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.viewBinding

class InventoryMainFragment : BaseFragment(), InventoryMainView {
    @InjectPresenter
    @Inject
    lateinit var presenter: InventoryMainPresenter

    @Inject
    override lateinit var router: FlowRouter

    private val binding by viewBinding(FragmentInventoryMainBinding::bind)
    private var storageAdapter: InventoryStorageAdapter? = null
    /**
     * Set in onViewCreated. A showSuggestions call before that throws because the property is not
     * initialized.
     */
    private lateinit var suggestAdapter: InventorySuggestionsAdapter
    /**
     * Holds the storage-choice dialog currently shown so that a new one can replace it.
     */
    private var dialog: AlertDialog? = null

    @ProvidePresenter
    fun providePresenter() = presenter

    @get:LayoutRes
    override val layoutRes: Int = R.layout.fragment_inventory_main

    override fun onCreate(savedInstanceState: Bundle?) {
        (resolveComponent() as FlowComponent).injectInventoryMainFragment(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Barcode subscription is cancelled in onPause and renewed in onResume, so scans reach the
     * presenter only while this screen is resumed.
     */
    override fun onPause() {
        super.onPause()
        presenter.cancelBarcodeSubscription()
    }

    override fun onResume() {
        super.onResume()
        presenter.subscribeToBarcodes()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.toolbar.setTitle(getString(R.string.inventory_title))
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.toolbar.setNavigationOnClickListener { router.exit() }

        val activity = requireActivity()
        suggestAdapter = InventorySuggestionsAdapter(activity, ArrayList())
        binding.list.layoutManager = LinearLayoutManager(activity)
        binding.list.isNestedScrollingEnabled = false

        binding.actionButton.setOnClickListener {
            presenter.save()
        }

        // Threshold 1 lets the drop-down open after one typed character. New suggestions are still
        // requested only for longer text, in afterTextChanged.
        binding.searchInput.threshold = 1
        binding.searchInput.setAdapter(suggestAdapter)
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // A null editable counts as length 0, so no request is made.
            override fun afterTextChanged(editable: Editable?) {
                // Suggestions are requested only from the third character on
                if ((editable?.length ?: 0) > 2) {
                    presenter.loadSuggestions(editable.toString())
                }
            }
        }
        )

        // Clearing the input sets its length to 0, so this does not start a new suggestion
        // request. The subscription goes into disposables, which keep it.
        disposables.add(suggestAdapter.itemClicks.subscribe {
            presenter.onSuggestionSelected(it)
            binding.searchInput.setText("")
            KeyboardUtils.hideKeyboard(getActivity())
        })
    }

    override fun updateInventory(list: List<Storage>) {
        requireActivity().runOnUiThread {
            if (storageAdapter == null) {
                // Tapping a row locks that storage with no product or promo. The dialog path
                // passes both.
                storageAdapter = InventoryStorageAdapter(list) { item, _ ->
                    presenter.lockStorage(item.id, null, null)
                }
                binding.list.adapter = storageAdapter
            } else {
                if (binding.list.adapter == null) {
                    binding.list.adapter = storageAdapter
                }
                storageAdapter!!.updateItems(list)
            }
        }
    }

    /**
     * The storage screen takes a plain Int, so a missing productId is sent as -1.
     */
    override fun navigateToStorage(inventoryId: Int, productId: Int?, promo: String?) {
        router.navigateTo(
            Screens.inventoryStorageScreen(
                inventoryId,
                productId ?: -1,
                promo
            )
        )
    }

    override fun navigateToBack() {
        router.exit()
    }

    override fun showSuggestions(strings: List<InventoryProduct>) {
        requireActivity().runOnUiThread {
            suggestAdapter.replaceItems(strings)

            // An empty result only clears the adapter and does not open an empty drop-down.
            if (strings.isNotEmpty()) {
                binding.searchInput.showDropDown()
            }
        }
    }

    /**
     * The selected index 'which' follows the order of the titles array, so storages[which] is the
     * tapped storage. The selectedId and promo given here are passed through to lockStorage
     * unchanged.
     */
    override fun showDialog(storages: List<Storage>, selectedId: Int, promo: String?) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.select_storage))
        builder.setItems(storages.map { it.title }.toTypedArray()) { dialog, which ->
            presenter.lockStorage(storages[which].id, selectedId, promo)
            dialog.dismiss()
        }
        // Any earlier dialog is dismissed first, so repeated calls never stack dialogs.
        dialog?.dismiss()
        dialog = builder.create()
        dialog?.show()
    }
}
