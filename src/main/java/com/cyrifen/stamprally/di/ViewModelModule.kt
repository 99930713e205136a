/*
 * Dagger bindings that put both stamp-rally view models into a map keyed by their class, the map
 * ViewModelFactory_Factory takes, and expose ViewModelFactory as the ViewModelProvider.Factory.
 */
package com.cyrifen.stamprally.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cyrifen.stamprally.ui.stamppoint.StampPointViewModel
import com.cyrifen.stamprally.ui.stamprally.StampRallyViewModel
import dagger.Binds
import dagger.MapKey
import dagger.Module
import dagger.multibindings.IntoMap
import kotlin.reflect.KClass

/**
 * The KClass value becomes the map key, so each view model class can be bound into the map only
 * once.
 */
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class ViewModelKey(val value: KClass<out ViewModel>)

@Module
abstract class ViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(StampRallyViewModel::class)
    abstract fun bindStampRallyViewModel(viewModel: StampRallyViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StampPointViewModel::class)
    abstract fun bindStampPointViewModel(viewModel: StampPointViewModel): ViewModel

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
