package jp.symetix.efcmc.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import jp.symetix.efcmc.ui.base.BaseFragment

private const val CLICK_INTERVAL = 500L

/**
 * A click listener that drops a second tap within half a second.
 */
fun View.click(action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClick >= CLICK_INTERVAL) {
            lastClick = now
            action(it)
        }
    }
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Changes only the margins given.
 */
fun View.margin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    left?.let { params.leftMargin = it }
    top?.let { params.topMargin = it }
    right?.let { params.rightMargin = it }
    bottom?.let { params.bottomMargin = it }
    layoutParams = params
}

/**
 * Puts the view below the status bar, plus the given margin.
 */
fun View.marginTopIncludeStatusBar(marginTop: Int) {
    margin(top = StyleUtils.getDeviceStatusBarHeight(context) + marginTop)
}

fun EditText.onEditorActionDone(action: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            action()
            true
        } else false
    }
}

fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged(editable.toString())
        }
    })
}

fun replaceFragment(fragmentManager: FragmentManager, @IdRes containerId: Int, fragment: Fragment, tag: String) {
    fragmentManager.beginTransaction()
        .replace(containerId, fragment, tag)
        .addToBackStack(tag)
        .commit()
}

/**
 * The shown fragment of the nav host if it is of the given class.
 */
fun <T : Fragment> getFragment(clazz: Class<T>, navHostFragment: NavHostFragment): T? {
    val fragment = navHostFragment.childFragmentManager.primaryNavigationFragment
        ?: navHostFragment.childFragmentManager.fragments.lastOrNull()
    return if (clazz.isInstance(fragment)) clazz.cast(fragment) else null
}

/**
 * The top fragment shown inside the nav host's shown fragment, which gets the back press first.
 */
fun getCurrentCustomBackPressFragment(navHostFragment: NavHostFragment): BaseFragment<*>? {
    val shown = navHostFragment.childFragmentManager.primaryNavigationFragment
        ?: navHostFragment.childFragmentManager.fragments.lastOrNull()
        ?: return null
    val top = shown.childFragmentManager.fragments.lastOrNull { it.isVisible }
    return (top as? BaseFragment<*>) ?: (shown as? BaseFragment<*>)
}

/**
 * This fragment, or the nearest enclosing one, of type T.
 */
inline fun <reified T : Fragment> Fragment.findParentFragment(): T {
    var fragment: Fragment? = this
    while (fragment != null && fragment !is T) {
        fragment = fragment.parentFragment
    }
    return fragment as? T ?: throw IllegalStateException("no enclosing ${T::class.java.simpleName}")
}
