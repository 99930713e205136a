/*
 * Twitter Kit stand-in (com.twitter.sdk.android core/tweetui are served by no registry here).
 * Own code written from the SNS screen's calls, talking to the local stand-in server
 * stubs.server.TwitterServer at the base URL the "twitter.api.base_url" system property sets.
 */
package com.twitter.sdk.android.tweetui;

import android.net.Uri;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;

import java.util.List;

/** Tweets that match a search query ("#a OR #b"), from GET /1.1/search/tweets.json. */
public class SearchTimeline implements Timeline<Tweet> {

    public enum ResultType {
        RECENT("recent"), POPULAR("popular"), MIXED("mixed");

        final String type;

        ResultType(String type) {
            this.type = type;
        }
    }

    static class Search {
        @SerializedName("statuses")
        List<Tweet> statuses;
    }

    final String query;
    final ResultType resultType;
    final int maxItemsPerRequest;

    SearchTimeline(String query, ResultType resultType, int maxItemsPerRequest) {
        this.query = query;
        this.resultType = resultType;
        this.maxItemsPerRequest = maxItemsPerRequest;
    }

    @Override
    public void next(Long sinceId, Callback<TimelineResult<Tweet>> cb) {
        search(sinceId, null, cb);
    }

    @Override
    public void previous(Long maxId, Callback<TimelineResult<Tweet>> cb) {
        search(null, maxId, cb);
    }

    private void search(Long sinceId, Long maxId, Callback<TimelineResult<Tweet>> cb) {
        final Callback<List<Tweet>> page = TweetPages.toResult(cb);
        String path = "/1.1/search/tweets.json?q=" + Uri.encode(query)
                + "&result_type=" + resultType.type
                + TweetPages.pageQuery(sinceId, maxId, maxItemsPerRequest);
        Twitter.getInstance().get(path, new TypeToken<Search>() { }.getType(), new Callback<Search>() {
            @Override
            public void success(Result<Search> result) {
                page.success(new Result<>(result.data == null ? null : result.data.statuses));
            }

            @Override
            public void failure(TwitterException exception) {
                page.failure(exception);
            }
        });
    }

    public static class Builder {
        private String query;
        private ResultType resultType = ResultType.MIXED;
        private int maxItemsPerRequest = 30;

        public Builder query(String query) {
            this.query = query;
            return this;
        }

        public Builder resultType(ResultType resultType) {
            this.resultType = resultType;
            return this;
        }

        public Builder maxItemsPerRequest(int maxItemsPerRequest) {
            this.maxItemsPerRequest = maxItemsPerRequest;
            return this;
        }

        public SearchTimeline build() {
            if (query == null) {
                throw new IllegalStateException("query must not be null");
            }
            // The query goes to the server exactly as given here, whereas the library's
            // SearchTimeline appends a clause that filters retweets out of the search.
            return new SearchTimeline(query, resultType, maxItemsPerRequest);
        }
    }
}
