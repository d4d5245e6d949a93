/*
 * Bit-flag test shared by the spacing decoration's position and side flags.
 */
@file:JvmName("IntKt")

package ru.obterel.tsd.util.extensions

/**
 * True when the two values share at least one set bit.
 */
fun Int.hasFlag(flag: Int): Boolean = and(flag) > 0
