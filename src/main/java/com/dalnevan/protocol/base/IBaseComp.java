package com.dalnevan.protocol.base;

import androidx.fragment.app.Fragment;

/**
 * A screen component the host shows: it names itself and hands out its fragment. The tab
 * behaviours are called by the host's bottom tabs; comps that are no tab keep them empty.
 */
public interface IBaseComp {
    COMP getCompIdentify();

    Fragment getViewFragment();

    default void onTabSelectedBehavior() {
    }

    default void onTabUnselectedBehavior() {
    }

    default void onTabReselectedBehavior() {
    }
}
