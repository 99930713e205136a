/*
 * Provides a login block whose button forwards taps to an ILoginEPlusActionListener and turns
 * itself off once logged in. The view inflates its layout into itself and acts as the button's
 * click listener. A tap first marks the view model's clickedLogin flag, then calls the listener.
 * applyStyle binds the given view model to the layout and, when it is a LoginEPlusViewModel, makes
 * it the block's login state. The block never sets the login state itself; callers push it through
 * updateLoginStatus.
 */
package com.dalnevan.priorityAreaLottery.commonViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.dalnevan.appPattern.databinding.LayoutLoginEplusViewBinding
import com.dalnevan.priorityAreaLottery.base.BaseViewModel

/**
 * The e+ login block of the lottery and medical-interview screens: a title, a text and the login
 * button, which tells the listener; once logged in the button gives way to the next step.
 */
open class LoginEPlusView : LinearLayout, View.OnClickListener {
    private lateinit var binding: LayoutLoginEplusViewBinding
    /**
     * The default state, used when applyStyle receives a view model of another type; its login
     * state stays false, so the button stays enabled.
     */
    private var mViewModel: LoginEPlusViewModel =
        ViewModelProvider.NewInstanceFactory().create(LoginEPlusViewModel::class.java)
    private var iLoginEPlusActionListener: ILoginEPlusActionListener? = null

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
        binding = LayoutLoginEplusViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.btnLoginEplus.setOnClickListener(this)
    }

    fun setILoginEPlusActionListener(listener: ILoginEPlusActionListener) {
        iLoginEPlusActionListener = listener
    }

    /** Binds the block's colours; a LoginEPlusViewModel also becomes the block's login state. */
    open fun applyStyle(viewLifecycleOwner: LifecycleOwner, viewModel: BaseViewModel) {
        (viewModel as? LoginEPlusViewModel)?.let { mViewModel = it }
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Each call to applyStyle adds another observer. A false or null value enables the button,
        // and true disables it.
        mViewModel.isLoginEPlus.observe(viewLifecycleOwner) { isLogin ->
            binding.btnLoginEplus.isEnabled = isLogin != true
        }
    }

    fun setContentForView(title: String, content: String) {
        binding.tvHeader.text = title
        binding.tvContent.text = content
    }

    /**
     * Lets callers read clickedLogin to tell whether this block started the current login.
     */
    fun getMViewModel(): LoginEPlusViewModel = mViewModel

    fun getBinding(): LayoutLoginEplusViewBinding = binding

    override fun onClick(v: View?) {
        // Marked before the listener runs, so the flag is already set when the login starts;
        // updateLoginStatus(true) clears it.
        mViewModel.clickLogin()
        iLoginEPlusActionListener?.onLoginEPlusRequestClicked()
    }
}
