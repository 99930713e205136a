package jp.symetix.sdk.ui.authenticationComponent.register

// No-op callback
val RegisterFragmentSubscribeUI3Action: () -> Unit = {
}
