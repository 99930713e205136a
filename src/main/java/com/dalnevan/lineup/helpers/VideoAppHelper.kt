/*
 * Decides how to open a link. For YouTube, Twitter or Instagram URLs it checks, in that order,
 * whether the matching app is installed and activated; if so, it fires an ACTION_VIEW intent for
 * the URL, and otherwise it hands the URL back through the caller's callback. Helpers also build
 * Facebook deep links whose scheme depends on the installed app's version code, extract a YouTube
 * video id with a regular expression, and test for YouTube links by domain substring.
 */
package com.dalnevan.lineup.helpers

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dalnevan.common.utils.AppUtils
import com.dalnevan.common.utils.StringUtils
import java.util.regex.Matcher
import java.util.regex.Pattern

class VideoAppHelper {

    companion object {

        private const val FACEBOOK_PACKAGE_APP = "com.facebook.katana"
        private const val INSTAGRAM_PACKAGE_APP = "com.instagram.android"
        private const val TWITTER_PACKAGE_APP = "com.twitter.android"
        private const val YOUTUBE_PACKAGE_APP = "com.google.android.youtube"

        private const val FACEBOOK_SCHEME_OLD = "fb://page/"
        private const val FACEBOOK_SCHEME_NEW = "fb://facewebmodal/f?href="
        private const val FACEBOOK_VERSION_SCHEME = 3002850

        private const val DOMAIN_FACEBOOK = "facebook.com"
        private const val DOMAIN_FACEBOOK_ME = "fb.me"
        private const val DOMAIN_INSTAGRAM = "instagram.com"
        private const val DOMAIN_TWITTER = "twitter.com"
        private const val DOMAIN_YOUTUBE = "youtube.com"
        private const val DOMAIN_YOUTU_BE = "youtu.be"

        /**
         * Domains are matched by plain substring, so a URL containing several domains goes to the
         * first matching check. Once an app intent is attempted, the method returns without
         * calling the callback here.
         */
        fun openWebIntent(context: Context?, url: String?, callback: (String?) -> Unit) {

            if (url?.contains(DOMAIN_YOUTUBE) == true || url?.contains(DOMAIN_YOUTU_BE) == true) {
                AppUtils.checkPackageInstall(context, YOUTUBE_PACKAGE_APP)?.apply {
                    if (activated == true) {
                        openUrlWithIntent(context, url, callback)
                        return
                    }
                }
            }
            if (url?.contains(DOMAIN_TWITTER) == true) {
                AppUtils.checkPackageInstall(context, TWITTER_PACKAGE_APP)?.apply {
                    if (activated == true) {
                        openUrlWithIntent(context, url, callback)
                        return
                    }
                }
            }
            if (url?.contains(DOMAIN_INSTAGRAM) == true) {
                AppUtils.checkPackageInstall(context, INSTAGRAM_PACKAGE_APP)?.apply {
                    if (activated == true) {
                        openUrlWithIntent(context, url, callback)
                        return
                    }
                }
            }
            // Reached when url is null, matches no domain, or the matching app is missing or not
            // activated.
            callback(url)
        }

        private fun openUrlWithIntent(context: Context?, url: String?, callback: (String?) -> Unit) {
            // If the URL fails checkURL or context is null, nothing is launched and the callback
            // is not invoked; the callback runs only when no activity can handle the intent.
            if (StringUtils.checkURL(url.toString()) && context != null) {
                try {
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    context.startActivity(browserIntent)
                } catch (e: ActivityNotFoundException) {
                    callback(url)
                }
            }
        }

        private fun openFacebookIntent(context: Context?, url: String) {
            val tmpUrl = getFacebookPageURL(context, url)

            // The page URL is built before the install check, and an ActivityNotFoundException is
            // caught with no fallback.
            AppUtils.checkPackageInstall(context, FACEBOOK_PACKAGE_APP)?.also {
                if (it.activated == true) {
                    context?.run {
                        try {
                            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(tmpUrl))
                            startActivity(browserIntent)

                        } catch (e: ActivityNotFoundException) {

                        }
                    }
                }
            }
        }

        // Newer Facebook app versions need the facewebmodal scheme instead of the page scheme
        private fun getFacebookPageURL(
            context: Context?,
            url: String,
            isForceUsingWebView: Boolean = false
        ): String {
            // With a null context the method falls through and returns url unchanged.
            context?.run {
                val appPackage = AppUtils.checkPackageInstall(context, FACEBOOK_PACKAGE_APP)
                return if (appPackage?.activated == true && !isForceUsingWebView) {
                    // A missing versionCode counts as 0 and gets the old page scheme; versions at
                    // or above FACEBOOK_VERSION_SCHEME get the facewebmodal prefix with url
                    // appended as is.
                    return if ((appPackage.versionCode ?: 0L) >= FACEBOOK_VERSION_SCHEME) {
                        FACEBOOK_SCHEME_NEW + url
                    } else {
                        FACEBOOK_SCHEME_OLD + url
                    }
                } else {
                    url
                }
            }
            return url
        }

        fun getYoutubeId(youTubeUrl: String?): String {
            var pattern: String?

            pattern =
                "(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*"

            return youTubeUrl?.let {
                val compiledPattern: Pattern = Pattern.compile(pattern)
                val matcher: Matcher = compiledPattern.matcher(it)

                return if (matcher.find()) {
                    matcher.group()
                } else {
                    ""
                }
            } ?: ""
        }

        /**
         * Uses the same domain test as openWebIntent; null gives false.
         */
        fun isYoutubeLink(url:String?):Boolean {
            if (url?.contains(DOMAIN_YOUTUBE) == true || url?.contains(DOMAIN_YOUTU_BE) == true) {
                return true
            }
            return false
        }
    }
}
