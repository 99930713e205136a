/*
 * Exposes the agreement fetch as LiveData. Each getAgreement call toggles a trigger, and switchMap
 * swaps in a new repository request, so observers see only the latest request's result.
 */
package jp.symetix.sdk.ui.authenticationComponent.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap

import javax.inject.Inject

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.sdk.core.model.authentication.api.AgreementApi
import jp.symetix.sdk.livedata.ToggleLiveData
import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository
import jp.symetix.sdk.ui.base.BaseViewModel

class RegisterAgreementViewModel @Inject constructor(
  private val accountRepository: AccountRepository
) : BaseViewModel() {

  private val checkAgreementAvailableTrigger = ToggleLiveData()
  /**
   * No request runs until the trigger first emits, and switchMap observes the trigger only while
   * this LiveData has active observers.
   */
  val checkAgreementAvailableResponse: LiveData<Result<AgreementApi>> =
    checkAgreementAvailableTrigger.switchMap { accountRepository.getAgreement() }

  fun getAgreement() {
    checkAgreementAvailableTrigger.toggle()
  }
}
