package jp.symetix.sdk.ui.authenticationComponent.register

/**
 * No-op handler for the result slot that a caller does not need.
 */
internal object EmptyLoadingHandler : () -> Unit {
    override fun invoke() {
    }
}
