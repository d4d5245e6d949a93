/*
 * Provides OrderModelMapper; it is unscoped, so each injection gets a new mapper.
 */
package ru.obterel.tsd.di.modules

import dagger.Module
import dagger.Provides

import ru.obterel.tsd.model.OrderModelMapper

@Module
class MainModule {

  @Provides
  fun provideOrderModelMapper() = OrderModelMapper()


}
