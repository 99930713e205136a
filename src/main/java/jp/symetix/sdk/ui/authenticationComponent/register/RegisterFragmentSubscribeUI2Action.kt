package jp.symetix.sdk.ui.authenticationComponent.register

// No-op callback
val RegisterFragmentSubscribeUI2Action: () -> Unit = {
}
