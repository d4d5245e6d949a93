/*
 * Dagger module that exposes the Activity it was constructed with.
 */
package ru.obterel.tsd.di.modules

import android.app.Activity

import dagger.Module
import dagger.Provides

@Module
class ActivityModule(val activity: Activity) {

  @Provides
  internal fun provideActivity(): Activity = activity
}
