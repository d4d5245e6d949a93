/*
 * Shows the write-off act screen: a product search box with a suggestion dropdown, the list of
 * products already in the act, and loading, sync and connection-error overlays. Typed text goes to
 * the presenter, which answers through the WriteOffView callbacks; many of these post their UI
 * work with runOnUiThread. Picking a suggestion hands the product to the presenter, and the
 * presenter can open the per-product screen through showWriteOffDialog. Barcode scanning is only
 * subscribed while the fragment is resumed.
 */
package ru.obterel.tsd.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.obterel.domain.model.Product
import ru.obterel.domain.model.writeoff.WriteOffProduct
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentWriteOffBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.presenter.WriteOffPresenter
import ru.obterel.tsd.util.KeyboardUtils
import ru.obterel.tsd.view.Screens
import ru.obterel.tsd.view.WriteOffView
import ru.obterel.tsd.view.adapter.SuggestionsAdapter
import ru.obterel.tsd.view.adapter.WriteOffItemsAdapter
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.viewBinding

class WriteOffFragment : BaseFragment(), WriteOffView {

    @Inject
    @InjectPresenter
    lateinit var presenter: WriteOffPresenter

    @ProvidePresenter
    fun providePresenter(): WriteOffPresenter = presenter

    @Inject
    override lateinit var router: FlowRouter

    private lateinit var suggestAdapter: SuggestionsAdapter
    /**
     * Built once with an empty list; showWriteOffProducts later replaces its contents.
     */
    private val itemsAdapter = WriteOffItemsAdapter(emptyList())
    private val binding by viewBinding(FragmentWriteOffBinding::bind)

    override val layoutRes: Int? = R.layout.fragment_write_off

    override fun showWriteOffDialog(product: Product, amount: String) {
        // Only the product id and the amount string cross to the next screen, which reads them
        // back from its arguments.
        router.navigateTo(Screens.writeOffProductScreen(product.id, amount))
    }

    override fun setLoading(loading: Boolean) {
        requireActivity().runOnUiThread {
            binding.loading.root.isVisible = loading
        }
    }

    override fun showWriteOffProducts(products: List<WriteOffProduct>) {
        requireActivity().runOnUiThread {
            // toList passes a fresh copy of the presenter's list to the adapter.
            itemsAdapter.setItems(products.toList())
        }
    }

    override fun setSyncing(syncing: Boolean) {
        requireActivity().runOnUiThread {
            binding.sync.root.isVisible = syncing
            // The keyboard is hidden only when syncing starts, not when it ends.
            if (syncing) KeyboardUtils.hideKeyboard(activity)
        }
    }

    override fun showSuggestions(strings: List<Product>) {
        requireActivity().runOnUiThread {
            suggestAdapter.replaceItems(strings)
            if (strings.isNotEmpty()) {
                // The dropdown is opened by hand because suggestions arrive after typing, and it
                // is skipped when the result is empty.
                binding.searchInput.showDropDown()
            }
        }
    }

    override fun showConnectionError() {
        // Both this callback and the retry button ask the presenter to reload the reasons.
        presenter.reloadReasons()
    }

    override fun setConnectionErrorVisible(visible: Boolean) {
        // Unlike the other callbacks this does not post to the UI thread, so callers must already
        // be on it.
        binding.connectionError.root.isVisible = visible
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (resolveComponent() as FlowComponent).injectWriteOffFragment(this)
        // Injection runs before super.onCreate because providePresenter returns the lateinit
        // presenter, which must be set by then.
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so scans reach this screen only while it is in the foreground.
        presenter.releaseBarcodeSubscription()
    }

    override fun onResume() {
        super.onResume()
        presenter.subscribeToBarcodes()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.toolbar.title = getString(R.string.write_off_screen)
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.back_arrow)

        binding.toolbar.toolbar.setNavigationOnClickListener { router.exit() }

        // Save sends the act's unsent lines: the sync service runs the write-off sync.
        binding.saveButton.setOnClickListener {
            runSyncService()
        }

        binding.connectionError.retryButton.setOnClickListener {
            showConnectionError()
        }

        val act = requireActivity()

        suggestAdapter = SuggestionsAdapter(act, mutableListOf())
        suggestAdapter.setDropDownViewResource(android.R.layout.simple_expandable_list_item_1)
        // A threshold of 1 lets the dropdown show after one character, though searches start only
        // after three.
        binding.searchInput.threshold = 1
        binding.searchInput.setAdapter(suggestAdapter)
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // A null Editable counts as length 0. "ab" sends nothing, while "abc" sends "abc".
            override fun afterTextChanged(s: Editable?) {
                // Search only once more than two characters are typed
                if (s?.length ?: 0 > 2) {
                    presenter.searchSuggestions(s.toString())
                }
            }
        })

        // The subscription goes into the base fragment's disposables rather than being held here.
        disposables.add(
            suggestAdapter.selectionSubject
                .subscribe { product ->
                    presenter.selectProduct(product)
                    // Clearing the box re-runs afterTextChanged with empty text, which starts no
                    // search.
                    binding.searchInput.setText("")
                    KeyboardUtils.hideKeyboard(activity)
                }
        )

        binding.itemList.layoutManager = LinearLayoutManager(activity)
        binding.itemList.isNestedScrollingEnabled = false
        binding.itemList.adapter = itemsAdapter
    }
}
