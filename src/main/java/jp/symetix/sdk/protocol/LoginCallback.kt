/*
 * Receives a login's outcome: the user, a failure, or a cancel.
 */
package jp.symetix.sdk.protocol

import jp.symetix.sdk.core.model.User

interface LoginCallback {
    fun onSuccess(user: User)

    fun onFailed(failedResult: LoginResult.Failure<*>)

    fun onCancel()
}
