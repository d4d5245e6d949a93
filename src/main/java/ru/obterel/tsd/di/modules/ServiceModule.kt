package ru.obterel.tsd.di.modules

import android.app.Service

import dagger.Module

@Module
class ServiceModule(val service: Service)
