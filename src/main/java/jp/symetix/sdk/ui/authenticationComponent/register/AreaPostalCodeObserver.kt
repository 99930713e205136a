package jp.symetix.sdk.ui.authenticationComponent.register

import androidx.lifecycle.Observer
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.api.AreaPostalCodeApi
import jp.symetix.edsdk.common.core.model.response.ItemsResponse
import jp.symetix.edsdk.common.core.model.response.ResultsResponse

/**
 * Fills the prefecture of the profile form from the area of the postal code entered; a failed
 * lookup leaves the form as it is.
 */
internal class AreaPostalCodeObserver(
    val fragment: RegisterCreateProfileFragment
) : Observer<Result<ResultsResponse<ItemsResponse<AreaPostalCodeApi>>>> {
    override fun onChanged(result: Result<ResultsResponse<ItemsResponse<AreaPostalCodeApi>>>) {
        fragment.handleNetworkResult(result, PostalCodeSuccessHandler(this))
    }
}
