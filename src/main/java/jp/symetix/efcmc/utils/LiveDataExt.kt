/*
 * Extension functions that turn LiveData and Flow sources into MediatorLiveData, MultipleLiveEvent
 * or MutableLiveData. The LiveData wrappers add the receiver as a source and set each value it
 * emits. The switch variants first build a switchMap, then wrap it the same way. The Flow variants
 * launch one collector in the given scope and post each emitted value.
 */
package jp.symetix.efcmc.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import jp.symetix.efcmc.livedata.MultipleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

fun <T> LiveData<T>.toMultipleLiveEvent(): MultipleLiveEvent<T> {
    val eventData = MultipleLiveEvent<T>()
    eventData.addSource(this) {
        eventData.value = it
    }
    return eventData
}

fun <X, Y> LiveData<X>.switchLiveEvent(transform: (X) -> LiveData<Y>): MultipleLiveEvent<Y> {
    // Each new source value calls transform, and the result then follows only the LiveData most
    // recently returned.
    val switchMapLiveData = Transformations.switchMap(this) { transform(it) }
    return switchMapLiveData.toMultipleLiveEvent()
}

fun <T> LiveData<T>.toMediatorLiveData(): MediatorLiveData<T> {
    val mediatorLiveData = MediatorLiveData<T>()
    mediatorLiveData.addSource(this) {
        mediatorLiveData.value = it
    }
    return mediatorLiveData
}

fun <X, Y> LiveData<X>.switchMediatorLiveData(transform: (X) -> LiveData<Y>): MediatorLiveData<Y> {
    val switchMapLiveData = Transformations.switchMap(this) { transform(it) }
    return switchMapLiveData.toMediatorLiveData()
}

fun <T> Flow<T>.asLiveDataNoReExecuted(scope: CoroutineScope, context: CoroutineContext = Dispatchers.IO): LiveData<T> {
    val data = MutableLiveData<T>()
    // Collection starts at once and runs until the scope is cancelled or the flow ends, whether or
    // not anything observes. postValue is needed because the default context is off the main
    // thread; values posted faster than the main thread handles them collapse to the last one.
    scope.launch(context) {
        collect {
            data.postValue(it)
        }
    }

    return data
}

fun <T> Flow<T>.asLiveEventNotReExecuted(scope: CoroutineScope, context: CoroutineContext = Dispatchers.IO): LiveData<T> {
    val event = MultipleLiveEvent<T>()
    scope.launch(context) {
        collect {
            event.postValue(it)
        }
    }

    return event
}
