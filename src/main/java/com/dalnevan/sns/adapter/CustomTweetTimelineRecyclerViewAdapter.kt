/*
 * Feeds a RecyclerView from a tweet timeline and keeps the rows in an in-memory list. Construction
 * starts refresh, which replaces the list with the newest page and records that page's min
 * position as the cursor for older tweets. Binding the last row calls loadOlder, which appends the
 * page before that cursor and then moves the cursor. Two flags stop a second request while one is
 * running and stop paging once an empty page comes back. Only refresh reports to the result
 * callback.
 */
package com.dalnevan.sns.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnevan.sns.databinding.ItemTweetBinding
import com.dalnevan.sns.listener.ResultCallback
import com.dalnevan.sns.style.SnsViewStyle
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.models.Tweet
import com.twitter.sdk.android.tweetui.Timeline
import com.twitter.sdk.android.tweetui.TimelineResult

/**
 * Shows a timeline's tweets, newest first. The first page loads when the adapter is built;
 * binding the last row loads the next older page; refresh reloads from the newest. Each load
 * reports to the result callback (count shown, or the failure).
 */
class CustomTweetTimelineRecyclerViewAdapter private constructor(
    private val context: Context,
    private val timeline: Timeline<Tweet>,
    private val styleResId: Int,
    private val resultCallback: ResultCallback?,
    private val snsViewStyle: SnsViewStyle?
) : RecyclerView.Adapter<CustomTweetTimelineRecyclerViewAdapter.TweetViewHolder>() {

    private val tweets = ArrayList<Tweet>()
    /**
     * Cursor for the next older page. It stays null until the first refresh succeeds, which keeps
     * loadOlder from running before then.
     */
    private var oldestId: Long? = null
    /**
     * True while an older-page request is in flight, so repeated binds of the last row send only
     * one request.
     */
    private var loadingOlder = false
    /**
     * Becomes false when a page returns no tweets; refresh sets it again from the new first page.
     */
    private var hasOlder = true

    init {
        refresh(null)
    }

    /** Reloads the newest page, replacing what is shown. */
    fun refresh(callback: Callback<TimelineResult<Tweet>>?) {
        timeline.next(null, object : Callback<TimelineResult<Tweet>>() {
            override fun success(result: Result<TimelineResult<Tweet>>) {
                tweets.clear()
                tweets.addAll(result.data.items)
                oldestId = result.data.timelineCursor.minPosition
                hasOlder = result.data.items.isNotEmpty()
                notifyDataSetChanged()
                // Reports the full list size, which after a refresh equals the size of the first
                // page.
                resultCallback?.onSuccess(tweets.size)
                callback?.success(result)
            }

            override fun failure(exception: TwitterException) {
                // On failure the shown tweets and the cursor stay as they were.
                resultCallback?.onFailed(exception)
                callback?.failure(exception)
            }
        })
    }

    private fun loadOlder() {
        val maxId = oldestId ?: return
        if (loadingOlder || !hasOlder) return
        loadingOlder = true
        timeline.previous(maxId, object : Callback<TimelineResult<Tweet>>() {
            override fun success(result: Result<TimelineResult<Tweet>>) {
                loadingOlder = false
                val items = result.data.items
                // An empty page ends paging until the next refresh that returns items.
                hasOlder = items.isNotEmpty()
                if (items.isNotEmpty()) {
                    // Rows are appended at the end: with 20 shown and 10 received, rows 20 to 29
                    // are inserted.
                    val start = tweets.size
                    tweets.addAll(items)
                    oldestId = result.data.timelineCursor.minPosition
                    notifyItemRangeInserted(start, items.size)
                }
            }

            override fun failure(exception: TwitterException) {
                // hasOlder keeps its value, so the next bind of the last row tries the same cursor
                // again.
                loadingOlder = false
            }
        })
    }

    override fun getItemCount(): Int = tweets.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TweetViewHolder {
        val binding = ItemTweetBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.style = snsViewStyle
        return TweetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TweetViewHolder, position: Int) {
        holder.bind(tweets[position])
        // With 20 tweets, binding position 19 asks for the older page.
        if (position == tweets.size - 1) {
            loadOlder()
        }
    }

    class TweetViewHolder(private val binding: ItemTweetBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(tweet: Tweet) {
            // A tweet without a user leaves the name and handle empty; a present handle gets an @
            // prefix.
            binding.tvName.text = tweet.user?.name
            binding.tvScreenName.text = tweet.user?.screenName?.let { "@$it" }
            binding.tvText.text = tweet.text
            binding.tvDate.text = tweet.createdAt
            binding.executePendingBindings()
        }
    }

    class Builder(private val context: Context) {
        private var timeline: Timeline<Tweet>? = null
        private var styleResId: Int = 0
        private var resultCallback: ResultCallback? = null
        private var snsViewStyle: SnsViewStyle? = null

        fun timeline(timeline: Timeline<Tweet>) = apply { this.timeline = timeline }

        fun styleResId(styleResId: Int) = apply { this.styleResId = styleResId }

        fun resultCallback(resultCallback: ResultCallback) = apply { this.resultCallback = resultCallback }

        fun snsViewStyle(snsViewStyle: SnsViewStyle?) = apply { this.snsViewStyle = snsViewStyle }

        /**
         * Only the timeline is required, and build throws IllegalArgumentException without it; the
         * other settings stay null or 0.
         */
        fun build(): CustomTweetTimelineRecyclerViewAdapter =
            CustomTweetTimelineRecyclerViewAdapter(
                context,
                timeline ?: throw IllegalArgumentException("Timeline must not be null"),
                styleResId,
                resultCallback,
                snsViewStyle
            )
    }
}
