/*
 * Handles a successful postal-code lookup. It takes the prefecture name of the first returned
 * area, passes it to the fragment's getSelection, and then refreshes the registration data.
 */
package jp.symetix.sdk.ui.authenticationComponent.register

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.api.AreaPostalCodeApi
import jp.symetix.edsdk.common.core.model.response.ItemsResponse
import jp.symetix.edsdk.common.core.model.response.ResultsResponse

internal class PostalCodeSuccessHandler(
    private val callback: AreaPostalCodeObserver
) : (Result.Success<ResultsResponse<ItemsResponse<AreaPostalCodeApi>>>) -> Unit {
    override fun invoke(success: Result.Success<ResultsResponse<ItemsResponse<AreaPostalCodeApi>>>) {
        val items = success.data.data?.items
        // A null data field, an empty item list, or a missing prefecture or name leaves the form
        // untouched; only the first item is used even when several are returned.
        items?.firstOrNull()?.prefecture?.name?.let { prefectureName ->
            callback.fragment.getSelection(prefectureName)
            callback.fragment.updateRegisterData()
        }
    }
}
