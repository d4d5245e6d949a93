/*
 * Dagger module that exposes the Service it was constructed with.
 */
package ru.obterel.tsd.di.modules

import android.app.Service

import dagger.Module
import dagger.Provides

@Module
class ServiceModule(val service: Service) {

  @Provides
  internal fun provideService(): Service = service
}
