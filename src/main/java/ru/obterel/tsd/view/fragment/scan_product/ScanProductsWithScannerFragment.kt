/*
 * Hardware-scanner variant of the scan screen: a vertical list beneath a toolbar. A status message
 * shows while the list is empty, and once products exist a scan button asks the presenter to print
 * tags.
 */
package ru.obterel.tsd.view.fragment.scan_product

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentScanProductsWithScannerBinding
import ru.obterel.tsd.model.ScanProductModel
import ru.obterel.tsd.view.base.viewBinding

class ScanProductsWithScannerFragment : BaseScanProductsFragment() {
    override val toolbarColorRes = R.color.toolbar
    override val toolbarShown = true
    override val backgroundColor = -1
    override val layoutRes = R.layout.fragment_scan_products_with_scanner
    override val isTabBarHidden = true

    private val binding: FragmentScanProductsWithScannerBinding by viewBinding(FragmentScanProductsWithScannerBinding::bind)

    override fun updateProducts(products: List<ScanProductModel>) {
        // An empty list shows the status text and hides the button; a single scanned item hides
        // the text and shows the button.
        binding.statusText.visibility = if (products.isEmpty()) View.VISIBLE else View.GONE

        if (products.isNotEmpty()) {
            binding.scanButton.visibility = View.VISIBLE
        } else {
            binding.scanButton.visibility = View.GONE
        }

        // Visibility is set before the base class updates the adapter and scrolls.
        super.updateProducts(products)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.toolbar.title = getString(R.string.scan_products_title)
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back)
        // The back arrow exits through the router, the same as close().
        binding.toolbar.toolbar.setNavigationOnClickListener{ router.exit() }

        binding.recyclerView.adapter = adapter
        // No orientation is given, so the list is vertical.
        layoutManager = LinearLayoutManager(requireContext())

        binding.recyclerView.layoutManager = layoutManager

        binding.scanButton.setOnClickListener { scanPresenter.printTags() }
    }

    override fun setLoading(isLoading: Boolean) {
        // Shows or hides the included loading overlay when the presenter requests it.
        binding.loading.root.isVisible = isLoading
    }
}
