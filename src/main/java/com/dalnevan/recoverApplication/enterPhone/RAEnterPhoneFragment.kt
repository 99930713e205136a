/*
 * Drives the phone step of the recover-application flow. The user's number is validated, an SMS
 * code is requested through the screen's view model, and a successful result navigates to the SMS
 * code screen with the number and the flow flag. Alongside this, an embedded login panel follows
 * the activity-scoped shared login state, and the SDK logout callback resumes a login the user had
 * clicked. initViews must run before subscribeUI, because the observers write into the binding and
 * into the panel's view model.
 */
package com.dalnevan.recoverApplication.enterPhone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dalnevan.appPattern.R
import com.dalnevan.appPattern.databinding.FragmentEnterPhoneBinding
import com.dalnevan.common.utils.LogUtils
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.repository.lottery.data.Result
import com.dalnevan.priorityAreaLottery.base.BaseLotteryAuthenticationActivity
import com.dalnevan.priorityAreaLottery.base.BaseLotteryAuthenticationFragment
import com.dalnevan.priorityAreaLottery.base.ShareViewModel
import com.dalnevan.priorityAreaLottery.commonViews.IInputPhoneActionListener
import com.dalnevan.priorityAreaLottery.commonViews.ILoginEPlusActionListener
import com.dalnevan.priorityAreaLottery.commonViews.InputPhoneRequestViewModel
import com.dalnevan.priorityAreaLottery.commonViews.LoginEPlusViewModel
import com.dalnevan.priorityAreaLottery.loginEplus.ILoginEPlusAuthListener
import com.dalnevan.setting.utils.ViewUtils

class RAEnterPhoneFragment : BaseLotteryAuthenticationFragment(),
    ILoginEPlusActionListener,
    IInputPhoneActionListener {

    /**
     * All three view models are created directly by NewInstanceFactory when the field is
     * initialised, not through a ViewModelStore. Each fragment instance therefore gets fresh ones,
     * and they are not kept across configuration changes.
     */
    private var mViewModelRA: RAEnterPhoneViewModel =
        ViewModelProvider.NewInstanceFactory().create(RAEnterPhoneViewModel::class.java)
    private var mViewModelLoginEPlus: LoginEPlusViewModel =
        ViewModelProvider.NewInstanceFactory().create(LoginEPlusViewModel::class.java)
    private var mViewModelInputPhone: InputPhoneRequestViewModel =
        ViewModelProvider.NewInstanceFactory().create(InputPhoneRequestViewModel::class.java)

    /**
     * Scoped to the host activity, so the login and loading state is shared with the activity and
     * any other fragment of the flow that uses it.
     */
    private val shareViewModel: ShareViewModel by activityViewModels()

    private var iLoginEPlusAuthListener: ILoginEPlusAuthListener? = null

    private lateinit var binding: FragmentEnterPhoneBinding
    /**
     * Stays false when the fragment has no arguments or the key is absent. On success it is
     * forwarded unchanged to the SMS code screen.
     */
    private var isFromASFlow: Boolean = false

    companion object {
        const val PHONE_NUMBER = "PHONE_NUMBER"
        const val IS_FROM_AS_FLOW = "IS_FROM_AS_FLOW"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isFromASFlow = it.getBoolean(IS_FROM_AS_FLOW, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit, so it is only usable from here on. The observers are tied to
        // viewLifecycleOwner, so they stop with the view that uses this binding.
        binding = FragmentEnterPhoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        subscribeUI()
    }

    private fun initViews() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = mViewModelRA

        binding.loginEPlusView.setILoginEPlusActionListener(this)
        binding.loginEPlusView.applyStyle(this.viewLifecycleOwner, mViewModelLoginEPlus)

        binding.inputPhoneRequestView.setIInputPhoneActionListener(this)
        binding.inputPhoneRequestView.applyStyle(this.viewLifecycleOwner, mViewModelInputPhone)
        binding.inputPhoneRequestView.setContentForView(
            resources.getString(R.string.ltr_txt_phone_input_request_title),
            resources.getString(R.string.ltr_txt_phone_input_request_des)
        )

        // The host activity performs the actual login start. The cast throws if the fragment is
        // hosted by any other activity type.
        iLoginEPlusAuthListener = activity as BaseLotteryAuthenticationActivity
        binding.btnNextToApplyLottery.setOnClickListener { getOtpSms() }

        binding.tvButton.setText(getString(R.string.ltr_btn_recover_application_get_sms_otp))

        // requireArguments throws if the fragment was created without arguments. A null phone
        // number is passed on as it is.
        binding.inputPhoneRequestView.setPreFillPhoneNumber(requireArguments().getString(PHONE_NUMBER))
    }

    /**
     * Both the Next button and the keyboard Done action end up here: with a valid number, an SMS
     * code is sent to it; once sent, the SMS code screen follows.
     */
    private fun getOtpSms() {
        ViewUtils.hideSoftInput(requireActivity())
        val phoneNumber = binding.inputPhoneRequestView.getPhoneNumber()
        // When validation fails, the method returns without sending, and the previously stored
        // number is left unchanged.
        if (!mViewModelInputPhone.isValidPhoneNumber(phoneNumber)) return
        mViewModelRA.phoneNumber = phoneNumber
        // The result arrives later through getOtpEvent, which subscribeUI observes.
        mViewModelRA.getOtp()
    }

    private fun subscribeUI() {
        mViewModelRA.getOtpEvent.observe(viewLifecycleOwner) { result ->
            showLoading(result is Result.Loading)
            // Success navigates by the action's id with an explicit bundle, so the next screen
            // gets the number stored when the code was requested. Failure shows the message with
            // no title. Any other result changes only the indicator.
            when (result) {
                is Result.Success -> findNavController().navigate(
                    RAEnterPhoneFragmentDirections.actionEnterPhoneFragmentToRAEnterSmsOtpFragment().actionId,
                    bundleOf(PHONE_NUMBER to mViewModelRA.phoneNumber, IS_FROM_AS_FLOW to isFromASFlow)
                )
                is Result.Failure -> showErrorDialog(title = null, message = result.message)
                else -> Unit
            }
        }

        // Keeps this screen's view model and the login panel's view model in step with the shared
        // login flag.
        shareViewModel.isLoginEPlus
            .observe(viewLifecycleOwner, Observer {
                mViewModelRA.updateLoginStatus(it)
                binding.loginEPlusView.getMViewModel().updateLoginStatus(it)
            })

        // After the SDK reports a successful logout, login restarts only if the user had clicked
        // the panel's login button. A failed logout just clears the shared loading flag.
        DataMapper.getInstance().listen().listenLogoutSDKSuccess()
            .observe(viewLifecycleOwner, Observer<Boolean> {
                LogUtils.d("SDKCallback logged out $it")
                if (it) {
                    if (binding.loginEPlusView.getMViewModel().isClickedLogin()) {
                        iLoginEPlusAuthListener?.onClickLoginEPlus()
                    }
                } else {
                    shareViewModel.updateLoadingStatus(false)
                }
            })
    }

    override fun shouldShowDialogConfirm(): Boolean {
        return false
    }

    override fun onLoginEPlusRequestClicked() {
        // When the shared state already reports a login, no new login starts: the panel spinner is
        // shown and the shared loading flag is cleared. Otherwise the host activity starts the
        // login.
        if (shareViewModel.getStatusLoginEPlus()) {
            showLoadingEplus(true)
            shareViewModel.updateLoadingStatus(false)
        } else {
            iLoginEPlusAuthListener?.onClickLoginEPlus()
        }
    }

    /**
     * Enables or disables the Next button each time the input view reports whether the entered
     * number is valid.
     */
    override fun onAfterPhoneEntered(validated: Boolean) {
        mViewModelRA.activeButtonNext(validated)
    }

    override fun onUserClickedDone(phoneNumber: String) {
        getOtpSms()
    }

    /**
     * The progress bar takes the place of the button label, so the two are never visible at the
     * same time.
     */
    private fun showLoading(isShow: Boolean) {
        binding.progressBar.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.tvButton.visibility = if (isShow) View.GONE else View.VISIBLE
    }

    private fun showLoadingEplus(isShow: Boolean) {
        binding.loginEPlusView.getBinding().progressBar.visibility =
            if (isShow) View.VISIBLE else View.GONE
        binding.loginEPlusView.getBinding().btnLoginEplus.visibility =
            if (isShow) View.GONE else View.VISIBLE
    }
}
