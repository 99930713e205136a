/*
 * Back-press handler whose invoke ignores the given callback and returns Unit without doing
 * anything.
 */
package jp.symetix.sdk.ui.authenticationComponent.register

import androidx.activity.OnBackPressedCallback

internal object NoOpBackPressedHandler : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) = Unit
}
