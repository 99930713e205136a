/*
 * Notified once a logout finishes; the call carries no data.
 */
package jp.symetix.sdk.protocol

interface LogoutCallback {
    fun onSuccess()
}
