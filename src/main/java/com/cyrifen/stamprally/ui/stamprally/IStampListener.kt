package com.cyrifen.stamprally.ui.stamprally

/** What the stamp-rally view models ask of their screen. */
interface IStampListener {
    fun onShowErrorDialog(msg: String)
    fun onHideKeyboard()
    fun onShowViewError()
}
