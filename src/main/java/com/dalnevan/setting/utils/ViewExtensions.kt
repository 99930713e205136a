package com.dalnevan.setting.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.CompoundButton
import android.widget.EditText

/** Runs action with the new text after each change of the field. */
fun EditText.afterTextChanged(action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            action(s?.toString() ?: "")
        }
    })
}

/** Runs action with the new state each time the box is ticked or unticked. */
fun CompoundButton.checkedChanged(action: (Boolean) -> Unit) {
    setOnCheckedChangeListener { _, isChecked -> action(isChecked) }
}
