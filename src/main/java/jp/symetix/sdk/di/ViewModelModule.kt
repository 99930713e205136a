package jp.symetix.sdk.di

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module

/**
 * Binds the factory that creates every view model of the SDK; DaggerAppComponent holds the map of
 * view model classes it draws from.
 */
@Module
abstract class ViewModelModule {
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
