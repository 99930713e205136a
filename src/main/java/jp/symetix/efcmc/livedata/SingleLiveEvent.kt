/*
 * One shared AtomicBoolean gates delivery: setValue raises it, and the first observer wrapper to
 * see it lowers it and forwards the value. Every other observer, and any later redelivery, is
 * skipped.
 */
package jp.symetix.efcmc.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * An event delivered once, to one observer, after it was set.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Each call wraps the observer in a new lambda, so each observer passed here is hidden
        // behind that wrapper.
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        // Raised before super dispatches, so the wrapper sees it within the same call.
        pending.set(true)
        super.setValue(t)
    }
}
