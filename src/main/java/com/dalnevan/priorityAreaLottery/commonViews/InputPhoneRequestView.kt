/*
 * Provides a phone number field that reports validity while the user types and hands over the
 * number on the keyboard's done action. Each constructor inflates the layout into this view and
 * hooks up the field. Every text change is stored through mViewModel.updatePhoneNumber, which
 * returns whether the text matches the phone pattern, and that result goes to the listener.
 * applyStyle swaps in the caller's view model. Text typed before that call goes only to the
 * private default instance.
 */
package com.dalnevan.priorityAreaLottery.commonViews

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.dalnevan.appPattern.databinding.LayoutInputPhoneRequestViewBinding

/**
 * The phone number block: a title, a text and the number field; the listener hears whether the
 * number typed is valid, and the number when the keyboard's done key is pressed.
 */
open class InputPhoneRequestView : LinearLayout {
    private lateinit var binding: LayoutInputPhoneRequestViewBinding
    /**
     * A default instance, so text watching works even before applyStyle supplies the caller's view
     * model.
     */
    private var mViewModel: InputPhoneRequestViewModel =
        ViewModelProvider.NewInstanceFactory().create(InputPhoneRequestViewModel::class.java)
    private var iInputPhoneActionListener: IInputPhoneActionListener? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        // attachToRoot is true, so the layout's views become children of this LinearLayout.
        binding = LayoutInputPhoneRequestViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.edtPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Also fires for setText, including the prefill. A null Editable is checked as the
            // empty string, which is invalid.
            override fun afterTextChanged(s: Editable?) {
                // For example, "09012345678" (0 plus ten digits) and "0312345678" (0 plus nine)
                // are valid, while "123" or "9012345678" are not.
                val validated = mViewModel.updatePhoneNumber(s?.toString() ?: "")
                iInputPhoneActionListener?.onAfterPhoneEntered(validated)
            }
        })
        binding.edtPhoneNumber.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                iInputPhoneActionListener?.onUserClickedDone(getPhoneNumber())
            }
            // Returning false leaves the action unconsumed, so the platform's default handling of
            // done still runs after the listener is told.
            false
        }
    }

    fun setIInputPhoneActionListener(listener: IInputPhoneActionListener) {
        iInputPhoneActionListener = listener
    }

    open fun applyStyle(viewLifecycleOwner: LifecycleOwner, viewModel: InputPhoneRequestViewModel) {
        mViewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
    }

    fun setContentForView(title: String, content: String) {
        binding.tvInputPhoneTitle.text = title
        binding.tvInputPhoneDescription.text = content
    }

    /** Fills the field (and tells the listener whether it is valid); null leaves it empty. */
    fun setPreFillPhoneNumber(phoneNumber: String?) {
        // The change goes through the text watcher, so the listener hears about validity only if
        // it was set before this call.
        binding.edtPhoneNumber.setText(phoneNumber ?: "")
    }

    /**
     * Returns the raw field text without checking it; callers test validity themselves, for
     * example through onAfterPhoneEntered.
     */
    fun getPhoneNumber(): String = binding.edtPhoneNumber.text.toString()
}
