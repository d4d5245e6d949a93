/*
 * Owns one Cicerone built around a FlowRouter per module instance and provides its holder and
 * router. A navigator set on that holder runs that router's commands.
 */
package ru.obterel.tsd.di.modules

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder

import dagger.Module
import dagger.Provides

import ru.obterel.tsd.FlowRouter

@Module
class FlowNavigationModule {

  private val cicerone: Cicerone<FlowRouter> = Cicerone.create(FlowRouter())

  @Provides
  fun provideHolder(): NavigatorHolder = cicerone.getNavigatorHolder()

  @Provides
  fun provideRouter(): FlowRouter = cicerone.router
}
