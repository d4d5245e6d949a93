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
     * Each to* method calls c with a root screen, then e with the target, so the target sits on
     * top of that root.
     */
    fun toMain() {
        c(Screens.taskSelectScreen())
        e(Screens.inventoryMainScreen())
    }

    fun toDocument(id: Int) {
        c(Screens.ordersScreen())
        e(Screens.orderScreen(id))
    }

    fun toCart() {
        c(Screens.taskSelectScreen())
        e(Screens.waybillScreen())
    }

    fun toScanner() {
        c(Screens.taskSelectScreen())
        e(Screens.waybillGroupCodeScreen())
    }

    fun toWaybill(waybillId: String) {
        c(Screens.taskSelectScreen())
        e(Screens.waybillTotalScreen(waybillId))
    }

}
