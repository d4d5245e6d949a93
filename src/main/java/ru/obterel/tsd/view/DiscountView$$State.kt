/*
 * Acts as DiscountView for the presenter: every call becomes a command kept in viewCommands,
 * attached views are called at once, and the command's strategy decides whether it stays queued
 * for views that attach later. Printer model, device connection and the loading flag keep only
 * their latest value; Bluetooth start and sync are delivered once, to a view attached now or to
 * the next one; error messages reach only views attached at the time of the call and are otherwise
 * lost.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.data.bluetoothhelper.printer.PrinterModel

/**
 * Every method follows one order: queue the command, return if no view is attached, call each
 * attached view, then let the strategy update the queue.
 */
class `DiscountView$$State` : MvpViewState<DiscountView>(), DiscountView {
    /**
     * OneExecutionStateStrategy queues this in beforeApply; when views are attached, afterApply
     * takes it out again, so a later view never starts Bluetooth a second time.
     */
    override fun startBluetooth() {
        val command = StartBluetoothCommand()
        viewCommands.beforeApply(command)

        // With no view, afterApply is skipped and the command keeps whatever place beforeApply
        // gave it: queued for one-execution and add-to-end-single commands, absent for skip
        // commands.
        if (hasNotView()) return

        for (view in views) {
            view.startBluetooth()
        }

        // Runs only after every attached view has handled the call; for add-to-end-single commands
        // the queued copy stays, so a view attaching later gets the same value.
        viewCommands.afterApply(command)
    }

    /**
     * A null model is passed on unchanged, both to attached views and inside the queued command.
     */
    override fun showPrinterModel(modelName: PrinterModel?) {
        val command = ShowPrinterModelCommand(modelName)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showPrinterModel(modelName)
        }

        viewCommands.afterApply(command)
    }

    /**
     * name and reconnect travel together in one command, so a replay always pairs the device with
     * the flag from the same call.
     */
    override fun connectBluetoothDevice(name: String, reconnect: Boolean) {
        val command = ConnectBluetoothDeviceCommand(name, reconnect)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.connectBluetoothDevice(name, reconnect)
        }

        viewCommands.afterApply(command)
    }

    /**
     * showException, runSyncService, setLoading and the error overloads come from the base
     * view interfaces.
     */
    override fun showException(error: Throwable) {
        val command = ShowThrowErrorCommand(error)
        viewCommands.beforeApply(command)

        // Under SkipStrategy nothing is queued, so with no view attached the error is dropped
        // here.
        if (hasNotView()) return

        for (view in views) {
            view.showException(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued while no view is attached; the first view to attach runs the sync, and the command is
     * then removed.
     */
    override fun runSyncService() {
        val command = RunSyncServiceCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.runSyncService()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each call replaces the queued loading command, so after true then false only false is
     * replayed to a new view.
     */
    override fun setLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setLoading(loading)
        }

        viewCommands.afterApply(command)
    }

    override fun showGenericError() {
        val command = ShowDefaultErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGenericError()
        }

        viewCommands.afterApply(command)
    }

    override fun showErrorMessage(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showErrorMessage(message)
        }

        viewCommands.afterApply(command)
    }

    override fun showErrorResource(error: Int) {
        val command = ShowError1Command(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showErrorResource(error)
        }

        viewCommands.afterApply(command)
    }

    override fun showFormattedError(error: Int, arg: Any?) {
        val command = ShowError2Command(error, arg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFormattedError(error, arg)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command's tag string and strategy decide whether it is kept for views that attach
     * later.
     */
    inner class StartBluetoothCommand :
        ViewCommand<DiscountView>("startBluetooth", OneExecutionStateStrategy::class.java) {
        /**
         * apply is what the view state calls to replay a queued command to a view that attaches
         * later; it repeats the same call the method above made.
         */
        override fun apply(view: DiscountView) {
            view.startBluetooth()
        }
    }

    /**
     * A newer connection request replaces the queued one, so a reattached view reconnects only to
     * the last device and flag.
     */
    inner class ConnectBluetoothDeviceCommand(
        val deviceName: String,
        val reconnect: Boolean
    ) : ViewCommand<DiscountView>(
        "connectBluetoothDevice",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: DiscountView) {
            view.connectBluetoothDevice(deviceName, reconnect)
        }
    }

    /**
     * Keeps only the last model under its tag, so a view attaching later shows the most recent
     * one, even when that is null.
     */
    inner class ShowPrinterModelCommand(val model: PrinterModel?) :
        ViewCommand<DiscountView>("showPrinterModel", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiscountView) {
            view.showPrinterModel(model)
        }
    }

    /**
     * The latest loading flag is replayed on reattach, so the indicator matches the last call.
     */
    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<DiscountView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiscountView) {
            view.setLoading(loading)
        }
    }

    /**
     * With the skip strategy, errors reach only the views attached right now and are never
     * replayed.
     */
    inner class ShowDefaultErrorCommand :
        ViewCommand<DiscountView>("showDefaultError", SkipStrategy::class.java) {
        override fun apply(view: DiscountView) {
            view.showGenericError()
        }
    }

    inner class ShowErrorCommand(val message: String) :
        ViewCommand<DiscountView>("showError", SkipStrategy::class.java) {
        override fun apply(view: DiscountView) {
            view.showErrorMessage(message)
        }
    }

    /**
     * All three showError overloads share the tag "showError", so strategies that work by tag
     * treat them as one command.
     */
    inner class ShowError1Command(val error: Int) :
        ViewCommand<DiscountView>("showError", SkipStrategy::class.java) {
        override fun apply(view: DiscountView) {
            view.showErrorResource(error)
        }
    }

    /**
     * arg is kept as Any?, so the command holds whatever object the caller passed, including null.
     */
    inner class ShowError2Command(val error: Int, val arg: Any?) :
        ViewCommand<DiscountView>("showError", SkipStrategy::class.java) {
        override fun apply(view: DiscountView) {
            view.showFormattedError(error, arg)
        }
    }

    /**
     * A thrown error is shown only to current views, like the other error commands.
     */
    inner class ShowThrowErrorCommand(val thr: Throwable) :
        ViewCommand<DiscountView>("showThrowError", SkipStrategy::class.java) {
        override fun apply(view: DiscountView) {
            view.showException(thr)
        }
    }

    /**
     * Sync is started once per call and not repeated when a view reattaches.
     */
    inner class RunSyncServiceCommand :
        ViewCommand<DiscountView>("runSyncService", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DiscountView) {
            view.runSyncService()
        }
    }
}
