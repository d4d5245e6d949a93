package ru.obterel.tsd.di

/**
 * Marks a class as holding a component of type [T].
 */
interface HasComponent<out T> {

    /**
     * The component held by this class.
     */
    val component: T
}
