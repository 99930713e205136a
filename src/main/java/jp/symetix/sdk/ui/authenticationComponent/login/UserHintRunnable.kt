/*
 * Sets the sample username hint on the user field when the delayed post from UserFocusListener
 * fires.
 */
package jp.symetix.sdk.ui.authenticationComponent.login

import com.google.android.material.textfield.TextInputEditText
import jp.symetix.sdk.R

internal class UserHintRunnable(private val listener: UserFocusListener): Runnable {
    override fun run() {
        // The fragment may be gone by then, so the field must exist and the fragment must be
        // neither removing nor detached.
        if (listener.loginFragment.view?.findViewById<TextInputEditText>(R.id.tie_user) != null && !listener.loginFragment.isRemoving && !listener.loginFragment.isDetached) {
            listener.loginFragment.requireView().findViewById<TextInputEditText>(R.id.tie_user).hint =
                listener.loginFragment.getString(R.string.login_username_sample)
        }
    }
}
