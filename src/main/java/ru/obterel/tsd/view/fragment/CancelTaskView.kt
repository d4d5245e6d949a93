/*
 * View contract: the presenter can report errors or close the dialog.
 */
package ru.obterel.tsd.view.fragment

import moxy.MvpView
import ru.obterel.tsd.view.base.ShowErrorView

interface CancelTaskView : MvpView, ShowErrorView {
    fun close()
}
