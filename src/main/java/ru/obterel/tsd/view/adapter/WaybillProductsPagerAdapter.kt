/*
 * Feeds a ViewPager2 one WaybillProductFragment per waybill line, created from the line at its
 * position. getItemId and containsItem both work from productId, and FragmentStateAdapter uses the
 * pair to match kept fragments to items after a change, so ids must be unique within the list.
 */
package ru.obterel.tsd.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.obterel.domain.model.waybill.WaybillProduct
import ru.obterel.tsd.view.fragment.WaybillProductFragment

/**
 * One page per waybill line. Pages are keyed by product id, so an updated list keeps the pages of
 * the lines it still holds.
 */
class WaybillProductsPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private var items: List<WaybillProduct>
) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount() = items.size

    override fun createFragment(position: Int): Fragment = WaybillProductFragment.newInstance(items[position])

    override fun getItemId(position: Int): Long = items[position].productId.toLong()

    /**
     * Must agree with getItemId; an id it no longer finds has its fragment removed after
     * notifyDataSetChanged.
     */
    override fun containsItem(itemId: Long): Boolean = items.any { it.productId.toLong() == itemId }

    /**
     * Replaces the lines and redraws the pages.
     */
    fun update(newItems: List<WaybillProduct>) {
        items = newItems.toList()
        notifyDataSetChanged()
    }

    /**
     * Linear scan for the first line with this product id. Returns -1 when none matches, so check
     * the result before using it as a page index.
     */
    fun getProductIndex(productId: Int): Int = items.indexOfFirst { it.productId == productId }
}
