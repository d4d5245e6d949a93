package ru.obterel.tsd.di.modules

import android.app.Activity

import dagger.Module

@Module
class ActivityModule(val activity: Activity)
