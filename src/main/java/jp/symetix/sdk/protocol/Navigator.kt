package jp.symetix.sdk.protocol

/**
 * Marker for the host's navigators registered with SdkManager.addSaleNavigator.
 */
interface Navigator
