/*
 * Activity base that passes Dagger its injected DispatchingAndroidInjector, so attached components
 * can be injected. The field must be injected before androidInjector is called.
 */
package jp.symetix.sdk.ui.base

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

abstract class HasSupportFragmentInjectorActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return fragmentInjector
    }
}
