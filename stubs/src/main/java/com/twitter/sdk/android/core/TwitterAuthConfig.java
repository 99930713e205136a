/*
 * Twitter Kit stand-in (com.twitter.sdk.android core/tweetui are served by no registry here).
 * Own code written from the SNS screen's calls, talking to the local stand-in server
 * stubs.server.TwitterServer at the base URL the "twitter.api.base_url" system property sets.
 */
package com.twitter.sdk.android.core;

/** The app's consumer key and secret, exchanged for a guest token on the first call. */
public class TwitterAuthConfig {
    private final String consumerKey;
    private final String consumerSecret;

    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
    }

    public String getConsumerKey() {
        return consumerKey;
    }

    public String getConsumerSecret() {
        return consumerSecret;
    }
}
