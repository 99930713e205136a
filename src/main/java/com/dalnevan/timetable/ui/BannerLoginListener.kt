/*
 * Handles dismissal of the login banner: it asks the banner view to hide, and only when the hide
 * reports completion does it set the view to GONE and tell the fragment's listener to either open
 * the login popup or record that the banner was closed.
 */
package com.dalnevan.timetable.ui

import android.view.View
import com.dalnevan.common.widget.IClosureSupporter
import com.dalnevan.common.widget.login.banner.OnBannerLoginViewListener

/**
 * ログインバナーを閉じた時のリスナー
 *
 * @property fragment フラグメント
 */
internal class BannerLoginListener(
    private val fragment: TimeTableFragment
) : OnBannerLoginViewListener {
    override fun onHideBanner(openPopupLogin: Boolean) {
        // If the fragment has no context or binding, or the banner view is null, hide is never
        // called and neither listener callback fires.
        fragment.context?.run {
            fragment.binding?.run {
                timeTableBannerLoginView?.hide(object : IClosureSupporter {
                    override fun onCompleted(result: Any?) {
                        fragment.binding?.timeTableBannerLoginView?.visibility = View.GONE
                        if (openPopupLogin) {
                            fragment.listener?.onClickedToOpenLoginPopup()
                        } else {
                            fragment.listener?.onClickedToCloseBanner()
                        }
                    }
                })
            }
        }
    }
}
