/*
 * Pairs each tag type with a fixed Int value: DISCOUNT 0, PRICE 1.
 */
package ru.obterel.domain.model.tag

enum class TagType(val value: Int) {
    DISCOUNT(0),
    PRICE(1),
}
