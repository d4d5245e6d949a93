/*
 * Runs the price tag printing screen. The user searches products by text, picks suggestions into a
 * list, removes entries by swiping and prints. Actions go to PrintPriceTagsPresenter, which
 * answers through the PrintPriceTagsView methods, and several of these post their view work to the
 * UI thread. Barcode events are subscribed only between onResume and onPause. The suggestion-click
 * subscription is held in the fragment's disposables.
 */
package ru.obterel.tsd.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import moxy.presenter.InjectPresenter

import ru.obterel.domain.model.Product
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentPrintTagsBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.presenter.PrintPriceTagsPresenter
import ru.obterel.tsd.util.KeyboardUtils
import ru.obterel.tsd.view.PrintPriceTagsView
import ru.obterel.tsd.view.adapter.PrintTagItemsAdapter
import ru.obterel.tsd.view.adapter.SuggestionsAdapter
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.viewBinding
import ru.obterel.tsd.view.util.SwipeToDeleteCallback

class PrintPriceTagsFragment : BaseFragment(), PrintPriceTagsView {
    @Inject
    @InjectPresenter
    lateinit var presenter: PrintPriceTagsPresenter

    /**
     * Flow-level router injected by the component. The toolbar's back arrow exits through it.
     */
    @Inject
    override lateinit var router: FlowRouter
    private lateinit var suggestAdapter: SuggestionsAdapter
    /**
     * Starts empty and is attached to the list in onViewCreated. showProducts later replaces its
     * items.
     */
    private var productsAdapter = PrintTagItemsAdapter(listOf())
    private val binding by viewBinding(FragmentPrintTagsBinding::bind)

    override val layoutRes: Int
        get() = R.layout.fragment_print_tags

    fun presenterForBinder(): PrintPriceTagsPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        (resolveComponent() as FlowComponent).injectPrintPriceTagsFragment(this)

        // Injected first because presenterForBinder reads the lateinit presenter.
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()

        // Paired with onResume, so barcode events reach the presenter only while the screen is in
        // the foreground.
        presenter.disposeBarcodeSubscription()
    }

    override fun onResume() {
        super.onResume()
        presenter.subscribeToBarcodes()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.toolbar.title = getString(R.string.print_tags)
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_arrow)
        binding.toolbar.toolbar.setNavigationOnClickListener(::onNavigationClicked)

        // Retry calls showConnectionError, which asks the presenter to reload products rather than
        // changing any view itself.
        binding.connectionError.retryButton.setOnClickListener(::onPrintClicked)
        binding.printButton.setOnClickListener { presenter.printTags() }

        val context = requireActivity()

        suggestAdapter = SuggestionsAdapter(context, ArrayList())
        suggestAdapter.setDropDownViewResource(android.R.layout.simple_expandable_list_item_1)

        // Threshold 1 lets the dropdown appear from the first character, but the watcher below
        // starts searches only once the text is longer than two characters.
        binding.searchInput.threshold = 1
        binding.searchInput.setAdapter(suggestAdapter)

        binding.searchInput.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    // A null Editable counts as length 0. For example, "ab" (length 2) does not
                    // search, while "abc" (length 3) does.
                    if (p0?.length ?: 0 > 2) {
                        presenter.searchProducts(p0.toString())
                    }
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) {
                }
            },
        )

        // The suggestion click subscription is held by the fragment's disposables
        disposables.add(
            suggestAdapter.selectionSubject.subscribe {
                presenter.addProduct(it)

                // Clearing re-runs the watcher with an empty text, which is below the search
                // threshold, so no new search starts.
                binding.searchInput.setText("")

                KeyboardUtils.hideKeyboard(activity)
            },
        )

        binding.tagsList.layoutManager = LinearLayoutManager(activity)
        binding.tagsList.isNestedScrollingEnabled = false
        binding.tagsList.adapter = productsAdapter

        val swipeHandler = SwipeToDeleteCallback(this@PrintPriceTagsFragment.requireContext())
        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(binding.tagsList)

        // The callback reports an adapter position. The product at that position is looked up and
        // handed to the presenter for removal.
        swipeHandler.subscribe {
            val product = productsAdapter.getItem(it)
            presenter.removeProduct(product)
        }
    }

    private fun onNavigationClicked(v: View) {
        router.exit()
    }

    private fun onPrintClicked(v: View) {
        showConnectionError()
    }

    override fun setSyncing(visible: Boolean) {
        // Posted to the UI thread because the presenter may call this from a background thread;
        // when it becomes visible the sync service is also started.
        requireActivity().runOnUiThread {
            binding.sync.root.isVisible = visible

            if (visible) {
                runSyncService()
            }
        }
    }

    override fun setConnectionErrorVisible(visible: Boolean) {
        binding.connectionError.root.isVisible = visible
    }

    /**
     * The dropdown is opened only when there are suggestions. An empty result replaces the items
     * without opening it.
     */
    override fun showSuggestions(names: List<Product>) {
        requireActivity().runOnUiThread {
            suggestAdapter.replaceItems(names)

            if (names.isNotEmpty()) {
                binding.searchInput.showDropDown()
            }
        }
    }

    override fun showProducts(products: List<Product>) {
        // Uses activity?. rather than requireActivity, so results arriving after detachment are
        // dropped instead of throwing. toList hands the adapter its own copy of the list.
        activity?.runOnUiThread {
            productsAdapter.updateItems(products.toList())
        }
    }

    /**
     * Only triggers a reload. The error view's visibility is switched separately through
     * setConnectionErrorVisible.
     */
    override fun showConnectionError() {
        presenter.reloadProducts()
    }
}
