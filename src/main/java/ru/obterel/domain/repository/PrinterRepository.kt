package ru.obterel.domain.repository

import ru.obterel.domain.model.tag.Tag

/**
 * Both operations complete without a value; only success or error is reported.
 */
interface PrinterRepository {

    fun printText(text: String): io.reactivex.Completable

    fun print(tag: Tag, text: String): io.reactivex.Completable
}
