package ru.obterel.tsd.view.base

/**
 * Error display contract shared by screens.
 */
interface ShowErrorView {

    /**
     * Показать общую ошибку.
     */
    fun showGenericError()

    /**
     * Показать ошибку по ресурсу.
     */
    fun showErrorResource(messageResId: Int)

    /**
     * Показать форматированную ошибку по ресурсу.
     */
    fun showFormattedError(messageResId: Int, arg: Any?)

    /**
     * Показать ошибку по исключению.
     */
    fun showException(throwable: Throwable)

    /**
     * Запустить сервис синхронизации.
     */
    fun runSyncService()

    /**
     * Shows a ready-made message without resource lookup.
     */
    fun showErrorMessage(message: String)
}
