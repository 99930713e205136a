package jp.symetix.sdk.di

/**
 * Marks a fragment or activity that takes its members from the AppComponent.
 */
interface Injectable
