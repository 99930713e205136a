/*
 * Singleton-scoped object graph built from AppModule, CoreDataModule and ViewModelModule. Its
 * Builder takes the Application as a bound instance. It hands out the two repositories directly
 * and injects the view model factory into the two fragments.
 */
package com.cyrifen.stamprally.di

import android.app.Application
import com.cyrifen.stamprally.core.model.repository.BeaconRepository
import com.cyrifen.stamprally.core.model.repository.StampRepository
import com.cyrifen.stamprally.ui.stamppoint.StampPointFragment
import com.cyrifen.stamprally.ui.stamprally.StampRallyFragment
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class, CoreDataModule::class, ViewModelModule::class])
interface AppComponent {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }

    val stampRepository: StampRepository

    val beaconRepository: BeaconRepository

    fun inject(fragment: StampRallyFragment)

    fun inject(fragment: StampPointFragment)
}
