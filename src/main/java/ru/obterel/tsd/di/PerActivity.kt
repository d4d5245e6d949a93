package ru.obterel.tsd.di

import javax.inject.Scope

/**
 * A scoping annotation to permit objects whose lifetime should conform to the component's lifetime
 * to be memorised in the correct component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity
