/*
 * Empty Dagger module that contributes no bindings to its component.
 */
package ru.obterel.tsd.di.modules

import dagger.Module

@Module
class BroadcastReceiverModule
