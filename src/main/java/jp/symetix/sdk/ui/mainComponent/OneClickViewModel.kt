/*
 * Returns, as LiveData from the event DAO, the first stored event for the request's uniqueId, and
 * exposes the injected SPUtils publicly.
 */
package jp.symetix.sdk.ui.mainComponent

import androidx.lifecycle.LiveData

import javax.inject.Inject

import jp.symetix.edsdk.common.core.model.entity.Event
import jp.symetix.edsdk.common.core.room.EventDao
import jp.symetix.sdk.core.model.EventRequest
import jp.symetix.sdk.ui.base.BaseViewModel
import jp.symetix.sdk.utils.SPUtils

class OneClickViewModel @Inject constructor(
        val spUtils : SPUtils,
        private val eventDao: EventDao
) : BaseViewModel() {

    /**
     * Only uniqueId is used in the query.
     */
    fun firstEvent(eventRequest: EventRequest) : LiveData<Event> {
        return eventDao.getFirstEvent(eventRequest.uniqueId)
    }
}
