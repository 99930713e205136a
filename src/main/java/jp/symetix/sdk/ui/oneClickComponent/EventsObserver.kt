package jp.symetix.sdk.ui.oneClickComponent

import androidx.lifecycle.Observer

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.entity.EventGroup
import jp.symetix.sdk.R

/**
 * Shows the event load states on the fragment: skeleton while loading, the list on success
 * (the stored rows arrive first, then the refreshed ones) and the error state on failure.
 */
internal class EventsObserver(private val fragment: EventSelectionFragment) :
    Observer<Result<List<EventGroup>>> {

    override fun onChanged(result: Result<List<EventGroup>>?) {
        when (result) {
            is Result.Loading -> {
                fragment.hideErrorState()
                fragment.showSkeletonView()
            }
            is Result.Success -> {
                fragment.hideErrorState()
                fragment.hideSkeletonView()
                fragment.eventGroups = result.data
                fragment.notifyData()
                fragment.triggerEventLoadCompleted(true)
            }
            is Result.Failure -> {
                fragment.showErrorState(
                    fragment.getString(R.string.error_state_title),
                    result.message,
                    fragment.getString(R.string.error_retry),
                    false
                )
                fragment.triggerEventLoadCompleted(false)
            }
            else -> Unit
        }
    }
}
