/*
 * Decides which festivals need reloading and reports the outcome through IRevisionManagerCallback.
 * checkRevision asks the revision API and compares each answer against the cached DMFesInfo
 * revisions, while refreshRevision skips the API and reports every given festival as expired. Both
 * queue their callback in revisionWaitingCall and run the whole queue once the pass ends, so calls
 * made during a pass only wait. isRevisionChecking guards that single pass. festivalChangeRevision
 * separately loads details for changed festivals, parking changes that arrive mid-load in
 * festivalOutOfDate and replaying them afterwards.
 */
package com.dalnevan.dataMapper.dataCenterManager.revisionManager

import android.content.Context
import com.dalnevan.dataMapper.helper.FesApiHeader
import com.dalnevan.dataMapper.models.FestivalRevision
import com.dalnevan.dataMapper.models.response.DMFesInfo
import com.dalnevan.dataMapper.network.DataSource
import com.dalnevan.dataMapper.network.FesService
import com.dalnevan.dataMapper.network.NetworkHelper

class RevisionManager(
    private val context: Context,
    private val iRevisionManagerCallback: IRevisionManagerCallback,
    private var fesService: FesService,
) {
    /**
     * Callbacks from every caller since the last pass finished; null entries are allowed and
     * skipped when the queue runs.
     */
    private val revisionWaitingCall = mutableListOf<(() -> Unit)?>()
    /**
     * Revisions received while festivalSyncing is true, merged by name and replayed after the
     * current load succeeds.
     */
    private var festivalOutOfDate = mutableListOf<FestivalRevision>()
    private var isRevisionChecking = false
    private var festivalSyncing = false
    private var networkHelper: NetworkHelper = NetworkHelper()

    suspend fun checkRevision(
        localFestivals: List<String>,
        festivalCached: List<DMFesInfo>,
        isEplusSyncEnable: Boolean,
        isInitApp: Boolean,
        callback: (() -> Unit)?
    ) {
        // Queued before the guard, so a caller arriving while a check runs is still called back
        // when that check finishes, though its own arguments are not used.
        revisionWaitingCall.add(callback)

        if (!isRevisionChecking) {
            iRevisionManagerCallback.updateFestivalFetching(true)
            // isRevisionChecking is set and cleared inside handleRevisionChecking, which also
            // drains the callback queue.
            handleRevisionChecking(localFestivals.toTypedArray(), festivalCached, isEplusSyncEnable, isInitApp)
            iRevisionManagerCallback.updateFestivalFetching(false)
        }
    }

    /**
     * Treats every given festival as expired without asking the revision API,
     * then runs the waiting callbacks.
     */
    suspend fun refreshRevision(
        localFestivals: List<String>,
        isEplusSyncEnable: Boolean,
        isInitApp: Boolean,
        callback: (() -> Unit)?
    ) {
        revisionWaitingCall.add(callback)

        if (!isRevisionChecking) {
            isRevisionChecking = true
            iRevisionManagerCallback.updateFestivalFetching(true)
            notifyRevisionExpired(localFestivals.toTypedArray(), isEplusSyncEnable, isInitApp)
            iRevisionManagerCallback.updateFestivalFetching(false)
            isRevisionChecking = false
            // Every queued callback runs once, including ones queued by checkRevision calls made
            // during this pass, then the queue is emptied.
            revisionWaitingCall.forEach { it?.invoke() }
            revisionWaitingCall.clear()
        }
    }

    private suspend fun handleRevisionChecking(
        appFestivalIds: Array<String>,
        festivalCached: List<DMFesInfo>,
        isNeedSyncData: Boolean,
        isInitApp: Boolean
    ) {
        isRevisionChecking = true

        // The lambda runs after the API result has been compared, with an empty array when nothing
        // needs refreshing.
        callApiCheckRevision(appFestivalIds, festivalCached) { festivalIdWaitingForRefresh ->

            if (festivalIdWaitingForRefresh.isNotEmpty()) {
                notifyRevisionExpired(festivalIdWaitingForRefresh, isNeedSyncData, isInitApp)
            } else {
                notifyRevisionValid(isNeedSyncData, isInitApp)
            }

            // The flag is cleared before the callbacks run, so a callback may start a new check.
            isRevisionChecking = false
            revisionWaitingCall.forEach { it?.invoke() }
            revisionWaitingCall.clear()
        }
    }

    /** Collects the requested festivals whose cached revision differs from the server's, or that are not cached. */
    private suspend fun callApiCheckRevision(
        appFestivals: Array<String>,
        festivalCached: List<DMFesInfo>,
        call: suspend (festivalIdWaitingForRefresh: Array<String>) -> Unit
    ) {
        // Keyed by venueIdentifier; with duplicate identifiers the last cached entry wins.
        val festivalCachedMap = festivalCached.associateBy { it.venueIdentifier }
        val festivalIdWaitingForRefresh = mutableListOf<String>()

        // call api check
        val revisionResult = networkHelper.getResult {
            val header = FesApiHeader.build(context)
            fesService.getRevisions(header, appFestivals)
        }

        if (revisionResult is DataSource.Success) {
            revisionResult.value.result?.let { revision ->
                revision.items?.forEach { revisionItem ->
                    if (appFestivals.contains(revisionItem.venueIdentifier)) {
                        if (festivalCachedMap.containsKey(revisionItem.venueIdentifier)) {
                            festivalCachedMap[revisionItem.venueIdentifier]?.let {
                                // A difference in either the content revision or the area-map
                                // revision is enough; for example, cached revision 4 with
                                // amRevision 2 against server 4 and 3 is queued.
                                if (it.revision != revisionItem.revision || it.amRevision != revisionItem.areaMapRevision) {
                                    festivalIdWaitingForRefresh.add(revisionItem.venueIdentifier!!)
                                }
                            }
                        } else {
                            // A requested festival missing from the cache is always refreshed.
                            festivalIdWaitingForRefresh.add(revisionItem.venueIdentifier!!)
                        }
                    }
                }

            }
        } else if (revisionResult is DataSource.Error) {
            iRevisionManagerCallback.handleApiError(revisionResult)
        }

        // Reached on every outcome; after an error or any non-Success result the array is empty,
        // so handleRevisionChecking takes its valid branch.
        call(festivalIdWaitingForRefresh.toTypedArray())
    }

    private suspend fun notifyRevisionExpired(festivalIds: Array<String>, favoriteWatch: Boolean, isInitApp: Boolean) {
        iRevisionManagerCallback.notifyRevisionExpired(festivalIds, favoriteWatch, isInitApp)
    }

    private suspend fun notifyRevisionValid(favoriteWatch: Boolean, isInitApp: Boolean) {
        iRevisionManagerCallback.notifyRevisionValid(favoriteWatch, isInitApp)
    }

    suspend fun festivalChangeRevision(festivals: List<FestivalRevision>) {
        // A load is in progress, so incoming revisions are merged into the queue instead of being
        // loaded now. An entry with the same name keeps the higher revision, with null counted as
        // 0; for example, queued 3 and incoming 5 becomes 5, while incoming 2 leaves 3.
        if (festivalSyncing) {
            festivals.forEach { festival ->
                val index = festivalOutOfDate.indexOfFirst { it.name == festival.name }
                if (index != -1) {
                    if ((festivalOutOfDate[index].revision ?: 0) < (festival.revision ?: 0)) {
                        festivalOutOfDate[index].revision = festival.revision ?: 0
                    }
                } else {
                    festivalOutOfDate.add(festival)
                }
            }
        } else {
            if (festivals.isEmpty()) {
                festivalSyncing = false
                return
            }

            festivalSyncing = true
            val festivalWillLoad: MutableList<FestivalRevision> = mutableListOf()
            val festivalFavoriteCached = iRevisionManagerCallback.getCurrentFestivalCached()

            festivals.forEach { festival ->
                var isValid: DMFesInfo? = null

                // updatedByMap selects which cached revision to compare: amRevision for map
                // updates, revision otherwise. Only festivals present in the cache with a
                // differing value are loaded, so uncached ones are dropped.
                for (fesCached in festivalFavoriteCached) {
                    if (festival.updatedByMap) {
                        if (fesCached.venueIdentifier == festival.name && fesCached.amRevision != festival.revision) {
                            isValid = fesCached
                            break
                        }
                    } else {
                        if (fesCached.venueIdentifier == festival.name && fesCached.revision != festival.revision) {
                            isValid = fesCached
                            break
                        }
                    }
                }

                if (isValid != null) {
                    festivalWillLoad.add(festival)
                }
            }

            val rs = iRevisionManagerCallback.fetchFestivalDetailBy(festivalWillLoad)
            // Cleared before the replay so the recursive call takes this loading branch instead of
            // re-queuing.
            festivalSyncing = false

            // On failure the queued revisions stay in festivalOutOfDate until a later successful
            // load replays them.
            if (rs) {
                val fesNewest: MutableList<FestivalRevision> = mutableListOf()
                fesNewest.addAll(festivalOutOfDate)
                festivalOutOfDate.clear()

                // Replayed revisions go through the same cache comparison again, against the cache
                // as it is after this load.
                festivalChangeRevision(fesNewest)
            }
        }
    }
}
