package jp.symetix.sdk.ui.authenticationComponent

import android.view.View
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputLayout
import jp.symetix.sdk.ui.base.BaseFragment

/**
 * Base of the sign-in and registration screens.
 */
abstract class BaseAuthenticationFragment : BaseFragment() {

    /**
     * Takes the error icons off every text field of the form; the messages stay until the fields
     * are checked again.
     */
    fun hideErrorIcon() {
        fun walk(view: View?) {
            when (view) {
                is TextInputLayout -> view.errorIconDrawable = null
                is ViewGroup -> for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
        }
        walk(view)
    }
}
