/*
 * Builds the My Artist empty state from an EmptyMyArtistViewStyle. setStyle binds the style and
 * assembles the description around an optional inline icon. updateHeightChanged keeps the bottom
 * clear of the player bar. show and hide switch visibility, and only showing fades in. The
 * inflated binding is the only state, and each call rewrites only the part it owns.
 */
package com.dalnevan.lineup.views.empty

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dalnevan.lineup.R
import com.dalnevan.lineup.databinding.ViewEmptyMyArtistBinding
import com.dalnevan.lineup.styles.EmptyMyArtistViewStyle

/**
 * What My Artist shows with no favourites: the style's picture, a title, and a description that
 * shows the favourite icon between its two halves. While music plays it ends above the player
 * bar.
 */
class EmptyMyArtistView(context: Context) : FrameLayout(context) {

    /**
     * attachToParent is true, so the inflated layout becomes this FrameLayout's child and the view
     * needs no addView.
     */
    private val binding: ViewEmptyMyArtistBinding =
        ViewEmptyMyArtistBinding.inflate(LayoutInflater.from(context), this, true)

    fun setStyle(style: EmptyMyArtistViewStyle) {
        binding.style = style
        // Applies the style-bound values now instead of at the next frame, so they are in place
        // before the texts below are set.
        binding.executePendingBindings()
        binding.viewEmptyMyArtistTvTitle.setText(R.string.empty_my_artist_title)
        val description = SpannableStringBuilder(context.getString(R.string.empty_my_artist_des_start))
        // An icon id of 0 means no icon, and the two halves are then joined with nothing between
        // them.
        if (style.iconSubContent != 0) {
            val start = description.length
            // The single space is a placeholder that the ImageSpan draws as the icon. The span
            // covers exactly [start, start + 1); for example, with a first half of 10 characters
            // it covers 10..11.
            description.append(" ")
            description.setSpan(ImageSpan(context, style.iconSubContent), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        description.append(context.getString(R.string.empty_my_artist_des_end))
        binding.viewEmptyMyArtistTvDescription.text = description
    }

    fun updateHeightChanged(isMusicPlaying: Boolean) {
        // Padding is used rather than height: the view keeps its size, and its content ends one
        // player-bar height above the bottom. Passing 0 gives the full area back.
        val bottom = if (isMusicPlaying) resources.getDimensionPixelSize(R.dimen.default_player_bar_height) else 0
        setPadding(paddingLeft, paddingTop, paddingRight, bottom)
    }

    fun show(isAnimate: Boolean) {
        changeVisibility(View.VISIBLE, isAnimate)
    }

    fun hide(isAnimate: Boolean) {
        changeVisibility(View.GONE, isAnimate)
    }

    private fun changeVisibility(visibility: Int, isAnimate: Boolean) {
        // Stops any fade still running, so an earlier show's animation cannot keep changing alpha
        // after a hide or a new show.
        animate().cancel()
        // Only showing animates. Alpha is set to 0 before the view becomes visible, so it never
        // flashes at full opacity, and it then fades to 1 over 200 ms. Hiding is immediate.
        if (isAnimate && visibility == View.VISIBLE) {
            alpha = 0f
            this.visibility = visibility
            animate().alpha(1f).setDuration(200).start()
        } else {
            // Alpha goes back to 1 because a cancelled fade can leave it partial, and a later
            // non-animated show would otherwise stay faded.
            alpha = 1f
            this.visibility = visibility
        }
    }
}
