/*
 * Maps each (eventId, saleId) pair set through setConsentInput to a new fetchConsents call using
 * switchMap. resultFetchConsent therefore follows only the latest pair, and nothing is fetched
 * before the first input reaches an active observer.
 */
package jp.symetix.sdk.ui.oneClickComponent.ticketSelections.ticketSelection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import javax.inject.Inject

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.api.ConsentApi
import jp.symetix.edsdk.common.core.model.response.ResultsResponse
import jp.symetix.sdk.core.repository.SdkRepository
import jp.symetix.sdk.ui.base.BaseViewModel

/**
 * Consent text of one sale of an event: each input fetches it again from the server.
 */
class ConsentViewModel @Inject constructor(
    val repository: SdkRepository
) : BaseViewModel() {

    private val consentInput = MutableLiveData<Pair<String, String>>()

    val resultFetchConsent: LiveData<Result<ResultsResponse<ConsentApi>>> =
        Transformations.switchMap(consentInput) { (eventId, saleId) ->
            repository.fetchConsents(eventId, saleId)
        }

    /**
     * Setting the same pair again still starts a new fetch.
     */
    fun setConsentInput(eventId: String, saleId: String) {
        consentInput.value = Pair(eventId, saleId)
    }
}
