/*
 * Twitter Kit stand-in (com.twitter.sdk.android core/tweetui are served by no registry here).
 * Own code written from the SNS screen's calls, talking to the local stand-in server
 * stubs.server.TwitterServer at the base URL the "twitter.api.base_url" system property sets.
 */
package com.twitter.sdk.android.core.models;

import com.google.gson.annotations.SerializedName;

public class Tweet {
    @SerializedName("id")
    public long id;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("text")
    public String text;
    @SerializedName("user")
    public User user;

    public long getId() {
        return id;
    }
}
