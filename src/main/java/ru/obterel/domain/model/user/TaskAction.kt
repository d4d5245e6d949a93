/*
 * Holds two constants whose lowercase names are exactly what name and toString return.
 */
package ru.obterel.domain.model.user

enum class TaskAction {
    update, remove;
}
