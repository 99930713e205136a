/*
 * Shared error code and message strings shown to users; NO_INTERNET_CODE is -1.
 */
package com.cyrifen.stamprally.utils

object Constants {
    const val NO_INTERNET_CODE = -1
    const val NO_INTERNET_MSG = "インターネットに接続されていません。接続を確認してください。"
    const val RALLY_DUEDATE = "スタンプラリーの期間が終了しました。"
}
