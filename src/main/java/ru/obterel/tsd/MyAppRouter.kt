package ru.obterel.tsd

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.obterel.tsd.view.Screens

open class MyAppRouter : Router() {

    /**
     * Returns to the given screen and also removes it, through BackToInclusive in MyAppNavigator.
     */
    fun backToScreen(screen: FragmentScreen) {
        executeCommands(BackToInclusive(screen))
    }

    /**
     * Each to* method calls newRootScreen with a root screen, then navigateTo with the target, so the target sits on
     * top of that root.
     */
    fun toMain() {
        newRootScreen(Screens.taskSelectScreen())
        navigateTo(Screens.inventoryMainScreen())
    }

    fun toDocument(id: Int) {
        newRootScreen(Screens.ordersScreen())
        navigateTo(Screens.orderScreen(id))
    }

    fun toCart() {
        newRootScreen(Screens.taskSelectScreen())
        navigateTo(Screens.waybillScreen())
    }

    fun toScanner() {
        newRootScreen(Screens.taskSelectScreen())
        navigateTo(Screens.waybillGroupCodeScreen())
    }

    fun toWaybill(waybillId: String) {
        newRootScreen(Screens.taskSelectScreen())
        navigateTo(Screens.waybillTotalScreen(waybillId))
    }

}
