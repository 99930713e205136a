/*
 * Callback a dialog calls when its OK action is taken.
 */
package com.cyrifen.stamprally.ui.stamprally

interface DialogListener {
    fun onClickOk()
}
