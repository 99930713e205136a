/*
 * Runs the login step of the lottery flow and moves on to the ticket confirmation step once the
 * user is logged in. The fragment wires the login block to itself, so a tap on the block's button
 * reaches the hosting activity's login. It wires the register link to the host's action. The
 * activity-scoped login state in shareViewModel drives the rest. Each value goes to the block's
 * view model, which disables the login button when it is true, and to this screen's view model,
 * which enables the next button. A true value also navigates forward.
 */
package com.dalnevan.priorityAreaLottery.backupApplication

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.color
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dalnevan.appPattern.R
import com.dalnevan.appPattern.databinding.FragmentBackupApplicationBinding
import com.dalnevan.priorityAreaLottery.base.BaseLotteryAuthenticationActivity
import com.dalnevan.priorityAreaLottery.base.BaseLotteryAuthenticationFragment
import com.dalnevan.priorityAreaLottery.base.ShareViewModel
import com.dalnevan.priorityAreaLottery.commonViews.ILoginEPlusActionListener
import com.dalnevan.priorityAreaLottery.commonViews.LoginEPlusViewModel

/**
 * The lottery flow's e+ step: applications are kept with the e+ account, so the user logs in to
 * e+ here; once logged in the flow goes on to the tickets to apply with.
 */
class BackupApplicationFragment : BaseLotteryAuthenticationFragment(), ILoginEPlusActionListener {

    private lateinit var binding: FragmentBackupApplicationBinding
    /**
     * NewInstanceFactory only instantiates the class, so this view model is not kept in a
     * ViewModelStore and a new one comes with each fragment instance.
     */
    private val viewModel: BackupApplicationViewModel =
        ViewModelProvider.NewInstanceFactory().create(BackupApplicationViewModel::class.java)
    /**
     * Handed to the login block at applyStyle, so the block's button state and the observer below
     * share this one instance.
     */
    private val viewModelLoginEPlus: LoginEPlusViewModel =
        ViewModelProvider.NewInstanceFactory().create(LoginEPlusViewModel::class.java)
    /**
     * Scoped to the activity, so it is the same ShareViewModel instance the hosting activity
     * updates from the connection status.
     */
    private val shareViewModel: ShareViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBackupApplicationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a lifecycle owner, LiveData used in the layout, such as isActiveButtonNext,
        // would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The step this screen stands at reads in the active colour, as the notes step's own does
        binding.breadCrumbSteps.text = SpannableStringBuilder().color(
            viewModel.colorActiveBlackSub.value ?: ContextCompat.getColor(requireContext(), R.color.color_active_black_sub)
        ) { append(getString(R.string.ltr_bread_crumb_steps_2)) }
        binding.loginEPlusView.setILoginEPlusActionListener(this)
        // The block takes viewModelLoginEPlus as its login state, and its button stays enabled
        // only while isLoginEPlus is not true.
        binding.loginEPlusView.applyStyle(viewLifecycleOwner, viewModelLoginEPlus)
        binding.loginEPlusView.setContentForView(
            getString(R.string.ltr_txt_e_plus_login_title),
            getString(R.string.ltr_txt_e_plus_login_description)
        )
        // With no host action set, the tap does nothing.
        binding.tvRegister.setOnClickListener {
            BaseLotteryAuthenticationActivity.iAppPatternLotteryAction?.onClickRegisterEPlus()
        }
        // LiveData delivers the latest value as soon as the view's lifecycle is started, so a user
        // already logged in is sent on right away.
        shareViewModel.isLoginEPlus.observe(viewLifecycleOwner) { isLogin ->
            viewModelLoginEPlus.updateLoginStatus(isLogin)
            viewModel.activeButtonNext(isLogin)
            // The action is defined from this destination, and navigate throws when the current
            // destination has no such action. The check keeps a later true value from navigating
            // once the flow has moved on.
            if (isLogin && findNavController().currentDestination?.id == R.id.backupApplicationFragment) {
                findNavController().navigate(R.id.action_backupApplicationFragment_to_ticketConfirmApplyFragment)
            }
        }
    }

    /**
     * Only a BaseLotteryAuthenticationActivity host starts the login, by showing loading and
     * opening the SDK or web login; any other host ignores the tap.
     */
    override fun onLoginEPlusRequestClicked() {
        (activity as? BaseLotteryAuthenticationActivity)?.onClickLoginEPlus()
    }
}
