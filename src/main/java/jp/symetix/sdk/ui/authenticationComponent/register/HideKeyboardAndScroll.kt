/*
 * Hides the keyboard from the phone field, calls the fragment's actionDone, and scrolls the main
 * scroll view to the bottom after a delay.
 */
package jp.symetix.sdk.ui.authenticationComponent.register

import androidx.lifecycle.lifecycleScope
import jp.symetix.sdk.databinding.FragmentRegisterBinding
import jp.symetix.sdk.utils.KeyboardUtils
import jp.symetix.sdk.utils.scrollToBottom
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class HideKeyboardAndScroll(
    private val binding: FragmentRegisterBinding,
    private val fragment: RegisterFragment
) : () -> Unit {
    override fun invoke() {
        hideKeyboardAndScroll()
    }

    private fun hideKeyboardAndScroll() {
        KeyboardUtils.hideSoftInput(binding.etPhone)
        // The scroll waits in the fragment's lifecycle scope, so actionDone runs first and the
        // scroll is dropped if the lifecycle is destroyed before the delay ends.
        fragment.lifecycleScope.launch {
            delay(KeyboardUtils.KEYBOARD_DELAY_TO_SCROLL_CONTENT)
            binding.scrollMain.scrollToBottom()
        }

        fragment.actionDone()
    }
}
