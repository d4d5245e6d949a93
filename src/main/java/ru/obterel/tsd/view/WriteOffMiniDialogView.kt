/*
 * Declares the compact write-off dialog's screen calls: close is delivered once, while showReasons
 * keeps only its newest arguments for replay.
 */
package ru.obterel.tsd.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.domain.model.writeoff.WriteOffReason
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

interface WriteOffMiniDialogView : MvpView, ShowLoadingView, ShowErrorView
{
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()

    // reason may be null and is replayed as passed.
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showReasons(reasons: List<WriteOffReason>, reason: WriteOffReason?)
}
