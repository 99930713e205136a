package jp.symetix.sdk.livedata

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton
import jp.symetix.edsdk.common.core.data.Result

/**
 * Result of the last refund request.
 */
@Singleton
class RefundResultLiveEvent @Inject constructor() : MutableLiveData<Result<Any>>()
