package jp.symetix.efcmc.di

/**
 * Marks an activity or fragment that has members injected by the AppComponent.
 */
interface Injectable
