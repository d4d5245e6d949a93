/*
 * A Throwable with no message or cause, recognised only by its type.
 */
package ru.obterel.domain.error

class EditCloseThrowable : Throwable()
