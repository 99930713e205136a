/*
 * Hides the loading progress on the fragment held by the given observer.
 */
package jp.symetix.sdk.ui.authenticationComponent.login

internal class HideLoadingAction(private val observer: SubscribeUiObserver) :
    () -> Unit {
    override fun invoke() {
        observer.fragment.showLoadingProgress(false)
    }
}
