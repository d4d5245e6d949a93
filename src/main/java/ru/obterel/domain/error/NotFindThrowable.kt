/*
 * A Throwable carrying only a caller-supplied message and no cause.
 */
package ru.obterel.domain.error

class NotFindThrowable(message: String) : Throwable(message)
