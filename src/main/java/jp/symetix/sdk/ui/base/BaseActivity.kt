package jp.symetix.sdk.ui.base

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import jp.symetix.sdk.R

/**
 * Base of the SDK's activities: error dialogs, and finding a fragment in a navigation host.
 */
abstract class BaseActivity : AppCompatActivity() {

    private var errorDialog: AlertDialog? = null

    /**
     * One dialog at a time: a new error replaces the one shown. The action runs when the user
     * closes the dialog with its button.
     */
    fun showErrorDialog(
        title: String?,
        message: String? = null,
        btnTitle: String? = null,
        action: (() -> Unit)? = null
    ) {
        if (isFinishing) return
        errorDialog?.dismiss()
        errorDialog = AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(btnTitle ?: getString(R.string.edsdk_ok)) { dialog, _ ->
                dialog.dismiss()
                action?.invoke()
            }
            .show()
    }

    /**
     * The fragment of the given class that the navigation host shows now, if it is one.
     */
    fun <F : Fragment> getFragment(fragmentClass: Class<F>, navHostFragment: NavHostFragment): F? =
        navHostFragment.childFragmentManager.fragments.firstOrNull { fragmentClass.isInstance(it) }
            ?.let { fragmentClass.cast(it) }

    override fun onDestroy() {
        errorDialog?.dismiss()
        errorDialog = null
        super.onDestroy()
    }
}
