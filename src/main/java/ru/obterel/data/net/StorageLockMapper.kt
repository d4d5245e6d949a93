package ru.obterel.data.net

import ru.obterel.data.net.response.InventoryProductsResponse

internal object StorageLockMapper : ((InventoryProductsResponse) -> List<*>) {
    /**
     * No success check here; a null products list throws NullPointerException.
     */
    override fun invoke(res: InventoryProductsResponse): List<*> = res.products!!
}
