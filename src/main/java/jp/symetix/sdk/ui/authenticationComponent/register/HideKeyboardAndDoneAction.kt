/*
 * Closes the soft keyboard, using the state input field as the anchor, and then triggers the
 * fragment's done action. It is invoked as a plain no-argument function, and the keyboard is
 * always hidden before actionDone runs.
 */
package jp.symetix.sdk.ui.authenticationComponent.register

import jp.symetix.sdk.databinding.FragmentRegisterCreateProfileBinding
import jp.symetix.sdk.utils.KeyboardUtils

internal class HideKeyboardAndDoneAction(
    private val binding: FragmentRegisterCreateProfileBinding,
    private val fragment: RegisterCreateProfileFragment
) : () -> Unit {
    override fun invoke() {
        hideKeyboardAndDone()
    }

    private fun hideKeyboardAndDone() {
        KeyboardUtils.hideSoftInput(binding.atState)
        fragment.actionDone()
    }
}
