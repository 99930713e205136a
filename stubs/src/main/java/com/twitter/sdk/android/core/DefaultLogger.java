/*
 * Twitter Kit stand-in (com.twitter.sdk.android core/tweetui are served by no registry here).
 * Own code written from the SNS screen's calls, talking to the local stand-in server
 * stubs.server.TwitterServer at the base URL the "twitter.api.base_url" system property sets.
 */
package com.twitter.sdk.android.core;

import android.util.Log;

/** Writes to logcat at or above the given level. */
public class DefaultLogger implements Logger {
    private final int level;

    public DefaultLogger(int level) {
        this.level = level;
    }

    @Override
    public void d(String tag, String text) {
        if (level <= Log.DEBUG) {
            Log.d(tag, text);
        }
    }

    @Override
    public void e(String tag, String text, Throwable throwable) {
        if (level <= Log.ERROR) {
            Log.e(tag, text, throwable);
        }
    }
}
