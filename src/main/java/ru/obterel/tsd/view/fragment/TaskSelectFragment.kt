/*
 * Lists six task entries and routes each tap to a screen, choosing the destination for the
 * inventory, task and waybill entries from repository state. Dagger injects both repositories and
 * the router in onCreate, before super.onCreate. The lazy menu list and adapter are built on first
 * access in onViewCreated. The adapter's click lambda maps each item id either to a private helper
 * or to a direct router call. The waybill helpers read the current waybill synchronously, while
 * startInventory subscribes to a Single and navigates once it emits a result.
 */
package ru.obterel.tsd.view.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject
import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.repository.InventoryRepository
import ru.obterel.domain.repository.WaybillRepository
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentSelectTaskBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.model.MenuItem
import ru.obterel.tsd.view.Screens
import ru.obterel.tsd.view.adapter.MenuItemsAdapter
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.viewBinding

class TaskSelectFragment : BaseFragment() {

    @Inject
    lateinit var waybillRepository: WaybillRepository

    @Inject
    lateinit var inventoryRepository: InventoryRepository

    private val binding by viewBinding(FragmentSelectTaskBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        (resolveComponent() as FlowComponent).injectTaskSelectFragment(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.isNestedScrollingEnabled = false

        binding.recyclerView.adapter = adapter
    }

    @Inject
    override lateinit var router: FlowRouter

    override val layoutRes get() = R.layout.M

    /**
     * The order here is the on-screen order. Each id must match a branch in the adapter's when, or
     * a tap on it does nothing.
     */
    private val menuItems by lazy {
        mutableListOf(
            MenuItem(
                R.id.v2,
                R.drawable.m,
                R.string.K
            ),
            MenuItem(
                R.id.x2,
                R.drawable.w,
                R.string.N
            ),
            MenuItem(
                R.id.u2,
                R.drawable.w,
                R.string.J
            ),
            MenuItem(
                R.id.w2,
                R.drawable.q,
                R.string.L
            ),
            MenuItem(
                R.id.s2,
                R.drawable.k,
                R.string.G
            ),
            MenuItem(
                R.id.y2,
                R.drawable.x,
                R.string.O
            )
        )
    }

    private val adapter by lazy {
        MenuItemsAdapter(menuItems) {
            when (it.id) {
                R.id.v2 -> {
                    startInventory()
                }
                R.id.x2 -> {
                    openTaskScreen()
                }
                R.id.u2 -> {
                    openWaybillScreen()
                }
                R.id.w2 -> {
                    // w2 and s2 open the same discount screen, told apart only by the boolean
                    // passed in: true for w2 and false for s2.
                    router.navigateTo(Screens.discountScreen(true))
                }
                R.id.s2 -> {
                    router.navigateTo(Screens.discountScreen(false))
                }
                R.id.y2 -> {
                    router.navigateTo(Screens.writeOffScreen())
                }
                else -> {}
            }
        }
    }

    /**
     * The when switches on the nullable isReadOnly, and getWaybill returning null lands in the
     * null branch. A read-only waybill, for example with id 7, opens waybillTotalScreen(7). No
     * waybill opens the internal selection screen, and an editable waybill opens the group-code
     * screen.
     */
    private fun openWaybillScreen() {
        val waybill = waybillRepository.getWaybill()
        when (waybill?.isReadOnly) {
            true -> router.navigateTo(Screens.waybillTotalScreen(waybill.id))
            null -> router.navigateTo(Screens.internalWaybillSelectScreen())
            else -> {
                if (waybill.isUnscannedPresent) {
                    router.navigateTo(Screens.waybillGroupCodeScreen())
                } else {
                    router.navigateTo(Screens.waybillGroupCodeScreen())
                }
            }
        }
    }

    private fun startInventory() {
        // A Single that emits an inventory opens the inventory main screen. Any error opens
        // inventoryScreen instead.
        inventoryRepository.getLastObtained()
            .subscribeWith(object : DisposableSingleObserver<Inventory>() {
                override fun onSuccess(t: Inventory) {
                    router.navigateTo(Screens.inventoryMainScreen())
                }

                override fun onError(e: Throwable) {
                    router.navigateTo(Screens.inventoryScreen())
                }
            })
    }

    private fun openTaskScreen() {
        val waybill = waybillRepository.getWaybill()
        // Follows the same branching as openWaybillScreen, but with no waybill it opens
        // waybillSelectScreen. An editable waybill with unscanned items goes to the group-code
        // screen, and one with none left goes to waybillScreen.
        when (waybill?.isReadOnly) {
            true -> router.navigateTo(Screens.waybillTotalScreen(waybill.id))
            null -> router.navigateTo(Screens.waybillSelectScreen())
            else -> {
                if (waybill.isUnscannedPresent) {
                    router.navigateTo(Screens.waybillGroupCodeScreen())
                } else {
                    router.navigateTo(Screens.waybillScreen())
                }
            }
        }
    }
}
