/*
 * Twitter Kit stand-in (com.twitter.sdk.android core/tweetui are served by no registry here).
 * Own code written from the SNS screen's calls, talking to the local stand-in server
 * stubs.server.TwitterServer at the base URL the "twitter.api.base_url" system property sets.
 */
package com.twitter.sdk.android.tweetui;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;

import java.util.ArrayList;
import java.util.List;

/** Turns a list of tweets from the server into a TimelineResult with its cursor. */
final class TweetPages {
    private TweetPages() {
    }

    static String pageQuery(Long sinceId, Long maxId, int count) {
        StringBuilder q = new StringBuilder("&count=").append(count);
        if (sinceId != null) {
            q.append("&since_id=").append(sinceId);
        }
        if (maxId != null) {
            q.append("&max_id=").append(maxId - 1);
        }
        return q.toString();
    }

    static Callback<List<Tweet>> toResult(final Callback<TimelineResult<Tweet>> cb) {
        return new Callback<List<Tweet>>() {
            @Override
            public void success(Result<List<Tweet>> result) {
                List<Tweet> items = result.data == null ? new ArrayList<>() : result.data;
                TimelineCursor cursor = items.isEmpty() ? new TimelineCursor(null, null)
                        : new TimelineCursor(items.get(items.size() - 1).id, items.get(0).id);
                cb.success(new Result<>(new TimelineResult<>(cursor, items)));
            }

            @Override
            public void failure(TwitterException exception) {
                cb.failure(exception);
            }
        };
    }
}
