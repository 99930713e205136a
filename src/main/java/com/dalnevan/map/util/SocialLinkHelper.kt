/*
 * Opens social-media links in their native apps when those apps are installed. It picks the app by
 * searching the URL for each domain, checking YouTube (including the short domain) first, then
 * Twitter, then Instagram. A URL matching several domains is handled by the first matching app
 * that is activated. When nothing matches, or the app is not activated, the URL is handed to the
 * caller's callback instead.
 */
package com.dalnevan.map.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.dalnevan.common.utils.AppUtils
import com.dalnevan.common.utils.StringUtils

class SocialLinkHelper {

    companion object {
        private const val INSTAGRAM_PACKAGE_APP = "com.instagram.android"
        private const val TWITTER_PACKAGE_APP = "com.twitter.android"
        private const val YOUTUBE_PACKAGE_APP = "com.google.android.youtube"

        private const val DOMAIN_INSTAGRAM = "instagram.com"
        private const val DOMAIN_TWITTER = "twitter.com"
        private const val DOMAIN_YOUTUBE = "youtube.com"
        private const val DOMAIN_YOUTU_BE = "youtu.be"


        // Opens the link in the matching installed app, otherwise hands it back to the callback
        fun openWebIntent(context: Context?, url: String?, callback: (String?) -> Unit) {
            // A null URL fails every contains check and ends up at the final callback as null.
            if (url?.contains(DOMAIN_YOUTUBE) == true || url?.contains(
                    DOMAIN_YOUTU_BE
                ) == true
            ) {
                // A null result from checkPackageInstall is treated the same as an app that is not
                // activated.
                if (AppUtils.checkPackageInstall(
                        context,
                        YOUTUBE_PACKAGE_APP
                    )?.activated == true
                ) {
                    openUrlWithIntent(context, url, callback)
                    return
                }
            }
            if (url?.contains(DOMAIN_TWITTER) == true) {
                if (AppUtils.checkPackageInstall(
                        context,
                        TWITTER_PACKAGE_APP
                    )?.activated == true
                ) {
                    openUrlWithIntent(context, url, callback)
                    return
                }
            }
            if (url?.contains(DOMAIN_INSTAGRAM) == true) {
                if (AppUtils.checkPackageInstall(
                        context,
                        INSTAGRAM_PACKAGE_APP
                    )?.activated == true
                ) {
                    openUrlWithIntent(context, url, callback)
                    return
                }
            }
            // Reached when no domain matched or the matching app is not activated.
            callback(url)

        }

        /**
         * If checkURL rejects the URL or the context is null, nothing opens and the callback is
         * not invoked. The callback runs only when no activity can handle the VIEW intent. A null
         * URL is checked as the text "null".
         */
        private fun openUrlWithIntent(context: Context?, url: String?, callback: (String?) -> Unit) {
            if (StringUtils.checkURL(url.toString()) && context != null) {

                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    callback(url)
                }
            }
        }
    }
}
