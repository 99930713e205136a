/*
 * A RelativeLayout that inflates the submit button layout through data binding and attaches it to
 * itself. Callers can set the label, switch to a progress state, or restyle the text and
 * background.
 */
package com.dalnevan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil

import com.dalnevan.appPattern.R
import com.dalnevan.appPattern.databinding.LotteryContentSubmitStateButtonBinding

class SubmitStateButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view during construction, and public, so callers can reach the
     * bound views directly.
     */
    val binding : LotteryContentSubmitStateButtonBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.lottery_content_submit_state_button,this,true)

    fun setText(textButton : String){
        binding.tvSubmitState.text = textButton
    }

    private fun setBackgroundButtonColor(color: Int){
        binding.vButtonSubmit.setBackgroundColor(color)
    }

    fun showProgressBar(isShow : Boolean){
        // While loading, the button is disabled and the progress bar replaces the label; passing
        // false reverses all three changes.
        isEnabled = isShow.not()
        binding.progressBar.isVisible = isShow
        binding.tvSubmitState.isGone = isShow
    }

    /**
     * Each null argument leaves its property unchanged, so callers can update just the text, the
     * text colour or the background colour.
     */
    fun updateButtonStyle(textButton: String?,color : Int? ,backgroundColor : Int?){
        textButton?.let { binding.tvSubmitState.text = it }
        color?.let { binding.tvSubmitState.setTextColor(it) }
        backgroundColor?.let { binding.vButtonSubmit.setBackgroundColor(it) }
    }
}
