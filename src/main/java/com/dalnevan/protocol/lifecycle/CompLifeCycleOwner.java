/*
 * Gives a comp its own Lifecycle, kept in a LifecycleRegistry, that mirrors the host's events
 * while the comp steps it between CREATED and STARTED or ends it. Once DESTROYED it never moves
 * again, because every path checks for that state first, so observers bound to it stay removed.
 */
package com.dalnevan.protocol.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Lifecycle of one comp inside the host: it follows the host's lifecycle, and the comp may move it
 * itself (onStart/onStop/onDestroy), e.g. when its view is shown or hidden.
 */
public class CompLifeCycleOwner implements LifecycleOwner {
    private final LifecycleRegistry registry = new LifecycleRegistry(this);

    public CompLifeCycleOwner(@NonNull LifecycleOwner host) {
        host.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            // A host ON_PAUSE is passed on only while this owner is RESUMED. For example, after
            // onStop left it CREATED, ON_PAUSE would target STARTED and lift a stopped comp back
            // up.
            if (registry.getCurrentState() != Lifecycle.State.DESTROYED
                    && (event != Lifecycle.Event.ON_PAUSE
                    || registry.getCurrentState().isAtLeast(Lifecycle.State.RESUMED))) {
                registry.handleLifecycleEvent(event);
            }
        });
    }

    public void onStart() {
        // From any state but DESTROYED, setCurrentState walks the registry up or down to STARTED
        // and dispatches each event in between.
        if (registry.getCurrentState() != Lifecycle.State.DESTROYED) {
            registry.setCurrentState(Lifecycle.State.STARTED);
        }
    }

    public void onStop() {
        if (registry.getCurrentState() != Lifecycle.State.DESTROYED) {
            registry.setCurrentState(Lifecycle.State.CREATED);
        }
    }

    public void onDestroy() {
        // An owner that never reached CREATED is left untouched, so it can still follow the host's
        // events afterwards.
        if (registry.getCurrentState() != Lifecycle.State.INITIALIZED) {
            registry.setCurrentState(Lifecycle.State.DESTROYED);
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
