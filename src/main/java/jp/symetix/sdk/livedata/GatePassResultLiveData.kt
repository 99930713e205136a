package jp.symetix.sdk.livedata

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton
import jp.symetix.edsdk.common.core.data.Result

/**
 * Result of the last gate pass upload, shared by the screens that wait for it.
 */
@Singleton
class GatePassResultLiveData @Inject constructor() : MutableLiveData<Result<Any>>()
