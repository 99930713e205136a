/*
 * Builds the AppComponent once from the Application and keeps it; reading appComponent before init
 * throws.
 */
package jp.symetix.efcmc.di

import android.app.Application

object AppInjector {

    lateinit var appComponent: AppComponent
        private set

    fun init(application: Application) {
        if (this::appComponent.isInitialized) return

        appComponent = DaggerAppComponent.builder()
            .application(application)
            .build()
    }
}
