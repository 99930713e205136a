package com.dalnevan.map.model

/**
 * A row of a food or custom point's links: type 3 is the links title (its url is the title
 * text), 4 the official site, 5 Facebook, 6 Twitter, 7 Instagram.
 */
data class SocialLinkModel(
    val type: Int,
    val url: String
) {
    companion object {
        const val TYPE_TITLE = 3
        const val TYPE_OFFICIAL_WEB = 4
        const val TYPE_FACEBOOK = 5
        const val TYPE_TWITTER = 6
        const val TYPE_INSTAGRAM = 7
    }
}
