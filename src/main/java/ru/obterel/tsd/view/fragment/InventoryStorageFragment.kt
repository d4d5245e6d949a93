/*
 * Displays the products of one inventory storage as pager pages and routes the user's actions to
 * InventoryStoragePresenter. The pending storage id, product id and barcode from newInstance are
 * handed to the presenter when it is provided. The presenter answers through setTitle, showItems,
 * showItem, showDialog and back. Barcode scanning is subscribed in onResume and disposed in
 * onPause, so scans are handled only while the screen is in the foreground.
 */
package ru.obterel.tsd.view.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.domain.model.inventory.Storage
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentInventoryStorageBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.presenter.InventoryStoragePresenter
import ru.obterel.tsd.view.InventoryStorageView
import ru.obterel.tsd.view.adapter.ProductsPagerAdapter
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.viewBinding

class InventoryStorageFragment : BaseFragment(), InventoryStorageView {

    @Inject
    @InjectPresenter
    lateinit var presenter: InventoryStoragePresenter

    @ProvidePresenter
    fun providePresenter(): InventoryStoragePresenter {
        val arguments = requireArguments()
        // Bundle.getInt returns 0 for a missing key, and barcode is null when none was passed.
        val storageId = arguments.getInt("storage_id")
        val productId = arguments.getInt("product_id")
        val barcode = arguments.getString("barcode")
        presenter.setPendingState(storageId, productId, barcode)
        return presenter
    }

    @Inject
    override lateinit var router: FlowRouter
    private var dialog: AlertDialog? = null
    private lateinit var adapter: ProductsPagerAdapter

    private val binding by viewBinding { FragmentInventoryStorageBinding.bind(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        (resolveComponent() as FlowComponent).injectInventoryStorageFragment(this)
        // Without this call onCreateOptionsMenu is not invoked, and the storage menu would not
        // appear.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar.toolbar)
        // The toolbar has just become the activity's action bar, so it hosts the options menu, and
        // its back arrow leaves the flow through router.exit.
        binding.toolbar.toolbar.title = getString(R.string.inventory_storage_title)
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        binding.toolbar.toolbar.setNavigationOnClickListener { onNavigationClick(it) }
        // The floating button asks the presenter to unlock the storage.
        binding.fab.setOnClickListener { onActionClick(it) }
    }

    private fun onNavigationClick(view: View) {
        router.exit()
    }

    private fun onActionClick(it: View?) {
        presenter.unlockStorage()
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_inventory_storage, menu)
        super.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_nil_products) {
            presenter.setNilProducts()
        }
        // Super is called for every item, including the nil-products action.
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so the barcode subscription exists only between resume and pause,
        // and each resume opens a new one.
        presenter.disposeSubscription()
    }

    override fun onResume() {
        super.onResume()
        presenter.subscribeToBarcodes()
    }

    override val layoutRes: Int get() = R.layout.fragment_inventory_storage

    override fun setTitle(title: String) {
        binding.toolbar.toolbar.title = title
    }

    override fun showItems(products: List<InventoryProduct>) {
        // A new adapter over childFragmentManager is built for each list and replaces the pager's
        // contents.
        adapter = ProductsPagerAdapter(childFragmentManager, products)
        binding.pager.adapter = adapter
    }

    override fun showItem(position: Int) {
        // Depends on showItems having run first because adapter is lateinit. The adapter turns the
        // value into a page index, and the jump is made without animation.
        binding.pager.setCurrentItem(adapter.indexOfProductId(position), false)
    }

    override fun showDialog(list: List<Storage>, barcode: String) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.choose_storage))
        // Item order follows list order, so the tapped index picks the matching Storage in
        // onStorageChosen.
        builder.setItems(list.map { it.title }.toTypedArray()) { dialog, index ->
            onStorageChosen(
                list,
                barcode,
                dialog,
                index
            )
        }
        // Any dialog already open is dismissed first, so at most one storage chooser is shown at a
        // time.
        dialog?.dismiss()
        dialog = builder.create()
        dialog?.show()
    }

    private fun onStorageChosen(
        storages: List<Storage>,
        barcode: String,
        dialog: DialogInterface,
        index: Int
    ) {
        // The chosen storage and the scanned barcode go to the presenter, then the dialog is
        // closed and the stored reference cleared.
        presenter.changeRemoteStorage(storages[index], barcode)
        dialog.dismiss()
        this.dialog = null
    }

    override fun back() {
        router.exit()
    }

    companion object {

        /**
         * The keys must match those read in providePresenter, and a null barcode is stored as
         * null.
         */
        fun newInstance(storageId: Int, productId: Int, barcode: String?): InventoryStorageFragment {
            return InventoryStorageFragment().apply {
                arguments = bundleOf(
                    "storage_id" to storageId,
                    "product_id" to productId,
                    "barcode" to barcode
                )
            }
        }
    }
}
