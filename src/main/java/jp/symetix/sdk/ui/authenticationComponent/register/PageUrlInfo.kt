package jp.symetix.sdk.ui.authenticationComponent.register

/**
 * Paths of the sign-in site's pages, below its base URL.
 */
object PageUrlInfo {
    const val AUTH_FORGOT = "password/forgot"
}
