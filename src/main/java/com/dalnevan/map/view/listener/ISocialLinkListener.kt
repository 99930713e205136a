/*
 * Callback that receives the URL of a clicked social link.
 */
package com.dalnevan.map.view.listener

interface ISocialLinkListener {
    fun onSocialLinkClick(url: String)
}
