/*
 * Pairs each sale state with a numeric status code and its display string resource.
 */
package jp.symetix.sdk.utils

import jp.symetix.sdk.R

/**
 * 販売ステータスと、その表示文言の文字列リソース
 */
enum class DeepSaleStatus(val ordinalStatus: Int, val value: Int) {

    SaleActiveStatus(0, R.string.sale_status_active),

    SaleBeforeStatus(1, R.string.sale_status_before),

    SaleEndStatus(2, R.string.sale_status_end),
}
