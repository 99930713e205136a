/*
 * Twitter Kit stand-in (com.twitter.sdk.android core/tweetui are served by no registry here).
 * Own code written from the SNS screen's calls, talking to the local stand-in server
 * stubs.server.TwitterServer at the base URL the "twitter.api.base_url" system property sets.
 */
package com.twitter.sdk.android.core;

public class Result<T> {
    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
