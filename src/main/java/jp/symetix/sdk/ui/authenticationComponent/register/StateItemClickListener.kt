/*
 * Reacts to a pick from the state dropdown list. It clears the state field's error when the field
 * now holds non-blank text, then refreshes the fragment's registration data.
 */
package jp.symetix.sdk.ui.authenticationComponent.register

import android.view.View
import android.widget.AdapterView
import jp.symetix.sdk.databinding.FragmentRegisterCreateProfileBinding

internal class StateItemClickListener(
    private val binding: FragmentRegisterCreateProfileBinding,
    private val fragment: RegisterCreateProfileFragment
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>, view: View, position: Int, id: Long
    ) {
        with(binding) {
            // A blank text keeps any existing error on screen, while updateRegisterData still runs
            // either way.
            if (atState.text.toString().isNotBlank()) {
                tilState.error = null
            }
            fragment.updateRegisterData()
        }
    }
}
