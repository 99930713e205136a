/*
 * Twitter Kit stand-in (com.twitter.sdk.android core/tweetui are served by no registry here).
 * Own code written from the SNS screen's calls, talking to the local stand-in server
 * stubs.server.TwitterServer at the base URL the "twitter.api.base_url" system property sets.
 */
package com.twitter.sdk.android.core;

/** The server answered with an HTTP error status. */
public class TwitterApiException extends TwitterException {
    private final int statusCode;

    public TwitterApiException(int statusCode, String message) {
        super("HTTP " + statusCode + ": " + message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
