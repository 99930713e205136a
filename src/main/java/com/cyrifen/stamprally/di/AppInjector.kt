package com.cyrifen.stamprally.di

import android.app.Application

/** Holds the Epfs module's Dagger graph, built once by EpfsManager.init. */
object AppInjector {
    lateinit var appComponent: AppComponent

    fun init(application: Application) {
        appComponent = DaggerAppComponent.builder().application(application).build()
    }
}
