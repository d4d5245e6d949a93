/*
 * Prints plain text or a tag on the printer with the given address.
 */
package ru.obterel.domain.repository

import ru.obterel.domain.model.tag.Tag

interface PrinterRepository {

    fun printText(printerAddress: String): io.reactivex.Completable

    fun printTag(tag: Tag, printerAddress: String): io.reactivex.Completable
}
