/*
 * The three states that drive an AgreeButton's text and colour.
 */
package jp.symetix.efcmc.ui.cloakComponent

/**
 * 同意ボタンの状態
 */
enum class AgreeButtonStatus {
    /** 読む前の状態 */
    BEFORE_READ,

    /** 読んだ状態 */
    READ,

    PURCHASE_VALIDATION
}
