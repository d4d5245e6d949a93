/*
 * Pages through inventory products, building one InventoryProductFragment per product from the
 * list given at construction. indexOfProductId maps a product id to its page, so a caller can jump
 * straight to that product.
 */
package ru.obterel.tsd.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.tsd.view.fragment.InventoryProductFragment

class ProductsPagerAdapter(
    fm: FragmentManager,
    private val items: List<InventoryProduct>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = items.size

    override fun getItem(position: Int): Fragment = InventoryProductFragment.newInstance(items[position])

    /**
     * Returns the position of the first product with this id, or -1 if none matches. For example,
     * ids [4, 7, 7] give 1 for 7 and -1 for 9.
     */
    fun indexOfProductId(productId: Int): Int {
        var idx = 0
        for (p in items) {
            if (p.id == productId) {
                return idx
            }
            idx++
        }

        return -1
    }
}
