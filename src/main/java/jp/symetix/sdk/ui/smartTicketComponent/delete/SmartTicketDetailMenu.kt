/*
 * Each entry pairs a menu action with the string resource shown as its title.
 */
package jp.symetix.sdk.ui.smartTicketComponent.delete

import androidx.annotation.StringRes
import jp.symetix.sdk.R

/**
 * スマートチケット詳細画面のメニュー一覧
 */
enum class SmartTicketDetailMenu(@StringRes val titleRes: Int) {
    REMOVE(R.string.edsdk_smart_ticket_detail_menu_remove);
}
