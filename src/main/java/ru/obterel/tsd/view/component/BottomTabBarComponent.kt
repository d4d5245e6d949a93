/*
 * Shows a bottom tab bar whose icons report clicks to a listener, while the highlight changes only
 * through selectTab. A click on any icon other than the currently selected tab is passed to the
 * OnTabSelectedListener without changing any tint. The owner moves the highlight by calling
 * selectTab, which untints the previous tab and tints the new one. SCAN is never stored as
 * selected, so scan button clicks always reach the listener.
 */
package ru.obterel.tsd.view.component

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.ComponentTabbarBinding

class BottomTabBarComponent(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
  /**
   * No tint is applied when the view is built, so the home icon keeps its layout colour until
   * selectTab runs.
   */
  private var selectedTab: Tabs = Tabs.HOME
  private var listener: OnTabSelectedListener? = null
  private lateinit var binding: ComponentTabbarBinding

  init {
    initViews()
  }

  /**
   * SRC_IN keeps the icon's shape and replaces its colours with the selected or unselected colour
   * resource.
   */
  private fun tintTabIcon(view: ImageView, active: Boolean) {
    view.setColorFilter(
        if (active) ContextCompat.getColor(context, R.color.tab_selected)
        else ContextCompat.getColor(context, R.color.tab_unselected),
        PorterDuff.Mode.SRC_IN
    )
  }

  /**
   * SCAN falls into the else branch because it has no tinted icon.
   */
  private fun applyInactiveTint(tabs: Tabs) {
    when (tabs) {
      Tabs.HOME ->  tintTabIcon(binding.homeIcon, false)
      Tabs.ORDERS -> tintTabIcon(binding.ordersIcon, false)
      Tabs.PROFILE ->  tintTabIcon(binding.profileIcon, false)
      Tabs.BARCODE ->  tintTabIcon(binding.cartIcon, false)
      else -> {}
    }
  }

  private fun initViews() {
    // The layout is attached to this view, and binding must be set before any tint method runs.
    binding = ComponentTabbarBinding.inflate(LayoutInflater.from(context), this, true)
    binding.ordersIcon.setOnClickListener { onTabClicked(Tabs.ORDERS) }
    binding.cartIcon.setOnClickListener { onTabClicked(Tabs.BARCODE) }
    binding.scanButton.setOnClickListener { onTabClicked(Tabs.SCAN) }
    binding.profileIcon.setOnClickListener { onTabClicked(Tabs.PROFILE) }
    binding.homeIcon.setOnClickListener { onTabClicked(Tabs.HOME) }
  }

  private fun applyActiveTint(tabs: Tabs) {
    when (tabs) {
      Tabs.HOME ->  tintTabIcon(binding.homeIcon, true)
      Tabs.ORDERS -> tintTabIcon(binding.ordersIcon, true)
      Tabs.PROFILE -> tintTabIcon(binding.profileIcon, true)
      Tabs.BARCODE ->  tintTabIcon(binding.cartIcon, true)
      else -> {}
    }
  }

  /**
   * SCAN is ignored, so after selecting ORDERS and then SCAN, ORDERS stays highlighted and stays
   * selectedTab.
   */
  fun selectTab(which: Tabs) {
    if (which != Tabs.SCAN) {
      applyInactiveTint(this.selectedTab)
      this.selectedTab = which
      applyActiveTint(this.selectedTab)
    }
  }

  /**
   * A click on the selected tab is dropped. Selection is not changed here, so repeated clicks on
   * another tab each reach the listener until selectTab is called.
   */
  fun onTabClicked(which: Tabs) {
    if (this.selectedTab == which) {
      return
    }

    this.listener?.onTabSelected(which)
  }

  fun setOnTabSelectedListener(listener: OnTabSelectedListener?) {
    this.listener = listener
  }

  interface OnTabSelectedListener {
    fun onTabSelected(tabs: Tabs)
  }

  enum class Tabs {
    HOME, PROFILE, SCAN, BARCODE, ORDERS
  }
}
