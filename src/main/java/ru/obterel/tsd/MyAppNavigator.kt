package ru.obterel.tsd

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.obterel.tsd.util.KeyboardUtils
import ru.obterel.tsd.view.fragment.InventoryMainFragment
import ru.obterel.tsd.view.fragment.InventoryStorageFragment

open class MyAppNavigator(
    private val router: Router?,
    activity: FragmentActivity,
    containerId: Int,
    fragmentManager: FragmentManager = activity.supportFragmentManager,
    fragmentFactory: FragmentFactory = fragmentManager.fragmentFactory
) : AppNavigator(activity, containerId, fragmentManager, fragmentFactory) {

    /**
     * Pops every entry from the first match of the screen key upward, including the match itself;
     * if the key is absent, backToUnexisting is called with the screen instead.
     */
    private fun backTo(command: BackToInclusive) {
        val index = localStackCopy.indexOfFirst { s ->
            s == command.screen.screenKey
        }
        if (index != -1) {
            // subList is a view, so clearing it below also drops those keys from localStackCopy
            // and keeps it in step with the fragment manager.
            val list = localStackCopy.subList(index, localStackCopy.size)
            // Popping by the matched entry's name with the inclusive flag removes that entry and
            // everything above it.
            fragmentManager.popBackStack(list.first().toString(), FragmentManager.POP_BACK_STACK_INCLUSIVE)
            list.clear()
        } else {
            backToUnexisting(command.screen)
        }
    }

    // Hands back navigation to the outer router when there is one
    override fun activityBack() {
        // Pending fragment transactions are run first, so the back handling that follows sees the
        // current stack.
        fragmentManager.executePendingTransactions()
        // With no router, the base navigator's own handling is used.
        router?.exit() ?: super.activityBack()
    }

    public override fun applyCommand(command: Command) {
        // The keyboard is hidden before every command, so no navigation leaves it open over the
        // next screen.
        KeyboardUtils.hideKeyboard(activity)
        when (command) {
            is BackToInclusive -> backTo(command)
            else -> super.applyCommand(command)
        }
    }

    override fun setupFragmentTransaction(
        screen: FragmentScreen,
        fragmentTransaction: FragmentTransaction,
        currentFragment: Fragment?,
        nextFragment: Fragment
    ) {
        // The base setup runs first; the custom animations below are applied after it, so they
        // take effect for this one transition.
        super.setupFragmentTransaction(screen, fragmentTransaction, currentFragment, nextFragment)

        fragmentTransaction.apply {
            if (currentFragment is InventoryMainFragment && nextFragment is InventoryStorageFragment) {
                setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_exit, R.anim.fragment_enter, R.anim.fragment_exit)
            }
        }
    }
}
