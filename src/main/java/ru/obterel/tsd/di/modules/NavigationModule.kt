/*
 * Owns one Cicerone with a MyAppRouter per module instance and provides its holder and router,
 * typed as the base Router.
 */
package ru.obterel.tsd.di.modules

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import ru.obterel.tsd.MyAppRouter

@Module
class NavigationModule {

  private val cicerone = Cicerone.create(MyAppRouter())

  @Provides
  fun provideHolder(): NavigatorHolder = cicerone.getNavigatorHolder()


  @Provides
  fun provideRouter(): Router = cicerone.router


}
