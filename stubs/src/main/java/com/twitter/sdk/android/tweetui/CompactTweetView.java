/*
 * Twitter Kit stand-in (com.twitter.sdk.android core/tweetui are served by no registry here).
 * Own code written from the SNS screen's calls, talking to the local stand-in server
 * stubs.server.TwitterServer at the base URL the "twitter.api.base_url" system property sets.
 */
package com.twitter.sdk.android.tweetui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.twitter.sdk.android.core.models.Tweet;

/**
 * One tweet as a row: author name and @handle on top, the text below. Colours come from the
 * style resource given (android:textColorPrimary / textColorSecondary / colorBackground).
 */
public class CompactTweetView extends LinearLayout {
    private final TextView author;
    private final TextView text;
    private Tweet tweet;

    public CompactTweetView(Context context, Tweet tweet, int styleResId) {
        super(context);
        setOrientation(VERTICAL);
        author = new TextView(context);
        author.setTypeface(Typeface.DEFAULT_BOLD);
        text = new TextView(context);
        addView(author);
        addView(text);
        TypedArray a = context.obtainStyledAttributes(styleResId, new int[]{
                android.R.attr.colorBackground, android.R.attr.textColorPrimary, android.R.attr.textColorSecondary});
        try {
            if (a.hasValue(0)) {
                setBackgroundColor(a.getColor(0, 0));
            }
            if (a.hasValue(1)) {
                text.setTextColor(a.getColor(1, 0));
            }
            if (a.hasValue(2)) {
                author.setTextColor(a.getColor(2, 0));
            }
        } finally {
            a.recycle();
        }
        setTweet(tweet);
    }

    public void setTweet(Tweet tweet) {
        this.tweet = tweet;
        if (tweet == null) {
            author.setText("");
            text.setText("");
            return;
        }
        String name = tweet.user == null ? "" : tweet.user.name + " @" + tweet.user.screenName;
        author.setText(name);
        text.setText(tweet.text);
    }

    public Tweet getTweet() {
        return tweet;
    }
}
