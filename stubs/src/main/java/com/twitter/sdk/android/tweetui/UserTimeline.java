/*
 * Twitter Kit stand-in (com.twitter.sdk.android core/tweetui are served by no registry here).
 * Own code written from the SNS screen's calls, talking to the local stand-in server
 * stubs.server.TwitterServer at the base URL the "twitter.api.base_url" system property sets.
 */
package com.twitter.sdk.android.tweetui;

import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.models.Tweet;

import java.util.List;

/** One account's tweets, from GET /1.1/statuses/user_timeline.json. */
public class UserTimeline implements Timeline<Tweet> {
    final String screenName;
    final int maxItemsPerRequest;

    UserTimeline(String screenName, int maxItemsPerRequest) {
        this.screenName = screenName;
        this.maxItemsPerRequest = maxItemsPerRequest;
    }

    @Override
    public void next(Long sinceId, Callback<TimelineResult<Tweet>> cb) {
        load(sinceId, null, cb);
    }

    @Override
    public void previous(Long maxId, Callback<TimelineResult<Tweet>> cb) {
        load(null, maxId, cb);
    }

    private void load(Long sinceId, Long maxId, Callback<TimelineResult<Tweet>> cb) {
        String path = "/1.1/statuses/user_timeline.json?screen_name=" + Uri.encode(screenName)
                + TweetPages.pageQuery(sinceId, maxId, maxItemsPerRequest);
        Twitter.getInstance().get(path, new TypeToken<List<Tweet>>() { }.getType(), TweetPages.toResult(cb));
    }

    public static class Builder {
        private String screenName;
        private int maxItemsPerRequest = 30;

        public Builder screenName(String screenName) {
            this.screenName = screenName;
            return this;
        }

        public Builder maxItemsPerRequest(int maxItemsPerRequest) {
            this.maxItemsPerRequest = maxItemsPerRequest;
            return this;
        }

        public UserTimeline build() {
            return new UserTimeline(screenName, maxItemsPerRequest);
        }
    }
}
