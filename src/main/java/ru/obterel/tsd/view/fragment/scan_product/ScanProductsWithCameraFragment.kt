/*
 * Camera variant of the scan screen: products appear as a horizontal strip, one card per page,
 * beneath a visible camera preview. The indicator decoration reports each page change to the
 * presenter, which stores it as selectedPosition. The first list update after a view is created
 * scrolls back to that stored page. If Google Play services are unavailable, the presenter's
 * cancel is called.
 */
package ru.obterel.tsd.view.fragment.scan_product

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentScanProductsWithCameraBinding
import ru.obterel.tsd.model.ScanProductModel
import ru.obterel.tsd.view.base.viewBinding
import ru.obterel.tsd.view.component.LinePagerIndicatorDecoration

class ScanProductsWithCameraFragment : BaseScanProductsFragment() {
    /**
     * True once the stored page has been restored for the current view; reset in onDestroyView so
     * that a recreated view restores it again.
     */
    private var pagerAttached = false
    override val layoutRes = R.layout.fragment_scan_products_with_camera
    override val isTabBarHidden = true

    private val binding: FragmentScanProductsWithCameraBinding by viewBinding(FragmentScanProductsWithCameraBinding::bind)
    private lateinit var pagerDecoration: LinePagerIndicatorDecoration

    override fun updateProducts(products: List<ScanProductModel>) {
        super.updateProducts(products)
        if (!pagerAttached) {
            // Runs only on the first update for each view, so later updates do not pull the strip
            // away from the page the user moved to.
            pagerDecoration.setPendingPosition(scanPresenter.selectedPosition)
            binding.recyclerView.smoothScrollToPosition(scanPresenter.selectedPosition)
            pagerAttached = true
        }
    }

    override fun onDestroyView() {
        // Drops the listener so the decoration no longer writes into the presenter after the view
        // is gone.
        pagerDecoration.setListener(null)
        pagerAttached = false
        super.onDestroyView()
    }

    override fun checkGooglePlayServices() {
        val context = requireContext()
        if (!isGooglePlayAvailable(context)) {
            scanPresenter.cancel()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()

        binding.recyclerView.adapter = adapter
        // Assigned here, after super.onViewCreated, because the inherited updateProducts scrolls
        // through this manager.
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager

        // Snapping together with the horizontal manager makes each swipe land on exactly one
        // product.
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
        pagerDecoration = LinePagerIndicatorDecoration()
        pagerDecoration.setListener(object : LinePagerIndicatorDecoration.Listener {
            override fun onPositionChanged(newPosition: Int) {
                scanPresenter.selectedPosition = newPosition
            }
        })
        binding.recyclerView.addItemDecoration(pagerDecoration)
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        binding.cameraPreview.visibility = View.VISIBLE
        binding.divider.visibility = View.VISIBLE
    }
}
