package jp.symetix.sdk.livedata

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton
import jp.symetix.edsdk.common.core.data.Result

/**
 * Result of the last cancelled distribution.
 */
@Singleton
class DistributeCancelLiveData @Inject constructor() : MutableLiveData<Result<*>>()
