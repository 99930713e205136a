/*
 * Holds the process-wide AppComponent; init builds it from the Application and must run before any
 * read.
 */
package jp.symetix.sdk.di

import android.app.Application

public object AppInjector {
    lateinit var appComponent: AppComponent
        /**
         * Renamed so the JVM getter does not clash with getAppComponent() below.
         */
        @JvmName("component") get
        private set

    public fun init(application: Application) {
        appComponent = DaggerAppComponent.builder()
            .application(application)
            .build()
    }

    public fun getAppComponent() : AppComponent {
        // AppInjector.init()の呼び出し前に使用されることは想定していない
        return appComponent
    }
}
