/*
 * A view contract that turns a syncing indicator on or off.
 */
package ru.obterel.tsd.view.base

interface ShowSyncView {

    fun setSyncing(state: Boolean)
}
