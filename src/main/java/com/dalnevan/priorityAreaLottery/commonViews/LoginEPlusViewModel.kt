package com.dalnevan.priorityAreaLottery.commonViews

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalnevan.priorityAreaLottery.base.BaseViewModel

/**
 * The e+ login block: whether the user is logged in, and whether this block's button started the
 * login under way.
 */
class LoginEPlusViewModel : BaseViewModel() {

    private val _isLoginEPlus = MutableLiveData(false)
    val isLoginEPlus: LiveData<Boolean> = _isLoginEPlus

    private var clickedLogin = false

    fun updateLoginStatus(isLogin: Boolean) {
        _isLoginEPlus.postValue(isLogin)
        if (isLogin) clickedLogin = false
    }

    fun clickLogin() {
        clickedLogin = true
    }

    fun isClickedLogin(): Boolean = clickedLogin
}
