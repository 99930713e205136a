/*
 * Twitter Kit stand-in (com.twitter.sdk.android core/tweetui are served by no registry here).
 * Own code written from the SNS screen's calls, talking to the local stand-in server
 * stubs.server.TwitterServer at the base URL the "twitter.api.base_url" system property sets.
 */
package com.twitter.sdk.android.tweetui;

import com.twitter.sdk.android.core.Callback;

/** A source of tweets read page by page, newest first. */
public interface Timeline<T> {
    /** Items newer than sinceId (null: the newest page). */
    void next(Long sinceId, Callback<TimelineResult<T>> cb);

    /** Items older than maxId. */
    void previous(Long maxId, Callback<TimelineResult<T>> cb);
}
