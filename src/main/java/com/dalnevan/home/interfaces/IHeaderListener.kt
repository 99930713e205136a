package com.dalnevan.home.interfaces

/** The header's settings and switch-festival buttons. */
interface IHeaderListener {
    fun onSettingClicked()
    fun onChangeFesClicked()
}
