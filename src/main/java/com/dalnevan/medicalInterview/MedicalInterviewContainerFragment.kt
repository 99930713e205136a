/*
 * Hosts the medical interview flow, with a header, a loading bar and a nested navigation host.
 * When fetchUserInfoEvent delivers the user's data, the data goes into the activity-scoped
 * ShareViewModel and the navigation graph is built, with a start screen picked from the user's
 * step. Child screens drive the shared header through showHeader, configHeaderBar and showLoading.
 * The camera permission callbacks relabel the header and return navigation to the add-face screen.
 */
package com.dalnevan.medicalInterview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.dalnevan.appPattern.R
import com.dalnevan.appPattern.databinding.FragmentMedicalInterviewContainerBinding
import com.dalnevan.common.utils.StyleUtils
import com.dalnevan.dataMapper.models.entity.DMUserMedical
import com.dalnevan.extensions.touch
import com.dalnevan.priorityAreaLottery.base.BaseLotteryAuthenticationActivity
import com.dalnevan.priorityAreaLottery.base.ShareViewModel
import com.dalnevan.setting.utils.ViewUtils
import com.dalnevan.widget.camera.IActionOnRequestPermission
import com.dalnevan.medicalInterview.base.BaseMedicalInterviewFragment

class MedicalInterviewContainerFragment : BaseMedicalInterviewFragment(), IActionOnRequestPermission {

    companion object{
        fun newInstance(): MedicalInterviewContainerFragment {
            return MedicalInterviewContainerFragment()
        }
    }

    private lateinit var binding: FragmentMedicalInterviewContainerBinding
    internal var navController: NavController? = null
    /**
     * Built straight from the factory, not through a ViewModelStore, so each fragment instance
     * gets its own view model and it is not kept when the fragment is recreated.
     */
    private val viewModel: MedicalInterviewContainerViewModel = ViewModelProvider.NewInstanceFactory()
        .create(MedicalInterviewContainerViewModel::class.java)
    /**
     * Scoped to the activity, so the user info stored here outlives this fragment and is shared
     * with other fragments of the same activity.
     */
    private val shareViewModel: ShareViewModel by activityViewModels()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMedicalInterviewContainerBinding.inflate(inflater, container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        viewModel.isFetchUserInfoWithApi.value = false
        subscribeUI()
    }

    private fun initViews() {
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.viewModel = viewModel

        // The close button hides the keyboard, then finishes the host activity. The cast throws if
        // the host is not a BaseLotteryAuthenticationActivity.
        binding.ivClose.touch {
            ViewUtils.hideSoftInput(requireActivity())
            (requireActivity() as BaseLotteryAuthenticationActivity).finish()
        }

        // Sizes the spacer view to the device status bar height so the header sits below it. The
        // cast needs the spacer's parent to be a LinearLayout.
        val vStatusBarLayoutParams = (binding.vStatusBar.layoutParams as LinearLayout.LayoutParams).apply {
            height = StyleUtils.getDeviceStatusBarHeight(requireContext())
        }
        binding.vStatusBar.layoutParams = vStatusBarLayoutParams
    }

    fun showHeader(visible: Boolean){
        binding.vStatusBar.visibility = if (visible) View.VISIBLE else View.GONE
        binding.rltHeader.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun subscribeUI(){
        // The lambda captures this flag, so only the first result builds the graph. Later
        // emissions to the same observer leave the current navigation alone. The flag resets when
        // the view is recreated.
        var isLoading = true // Use as a kind of dirty bit for resolve loop when we navigate again case do not want show loading
        viewModel.fetchUserInfoEvent.observe(viewLifecycleOwner) {
            handleNetworkResult(it, onSuccess = { result ->
                if (isLoading) {
                    isLoading = false
                    // Setup navBuilder for navHost
                    val navHostFragment = childFragmentManager.findFragmentById(R.id.nav_host_medical_interview) as NavHostFragment
                    navController = navHostFragment.findNavController()
                    navController?.let { nav ->
                        val navGraph = nav.navInflater.inflate(R.navigation.medical_interview_graph)

                        setValueForUserMedical(result.data)
                        // Pick the start destination from the user's current step
                        when {
                            // Example: a step equal to MI_SMS starts at the auth screen, MI_RESULT
                            // starts at the result screen, and null or any other step starts at
                            // the explanation screen.
                            isGoToMI321(result.data?.step) -> navGraph.startDestination = R.id.medicalInterviewAuthFragment
                            isGoToMI50(result.data?.step) -> navGraph.startDestination = R.id.medicalInterviewResultFragment
                            else -> navGraph.startDestination = R.id.medicalInterviewExplanationFragment
                        }
                        // The start destination must be set before this assignment, because
                        // setting the graph opens that destination.
                        nav.graph = navGraph
                    }
                }
            }, onFailure = {
                if (isLoading) {
                    isLoading = false
                    showLoading(false)
                }
                if (it.isForceUpdateError()) {
                }
            })
        }
    }

    internal fun setValueForUserMedical(userMedical: DMUserMedical? = null) {
        // A null argument leaves any user info already stored unchanged.
        userMedical?.let { shareViewModel.userInfo = it }
    }

    fun showLoading(isShow: Boolean) {
        binding.pbLoading.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    internal fun isGoToMI321(step: String?) = (step == MedicalInterviewStep.MI_INPUT.value
            || step == MedicalInterviewStep.MI_SMS.value
            || step == MedicalInterviewStep.MI_ADD_FACE.value)


    internal fun isGoToMI50(step: String?) = (step == MedicalInterviewStep.MI_RESULT.value)

    /**
     * Title and back text are set even when the back area is hidden, and a null value clears them.
     * With no callback, tapping back only hides the keyboard.
     */
    fun configHeaderBar(isShow: Boolean, title: String? = null, backText: String? = null, onBackButtonClick: (() -> Unit)? = null){
        binding.tvTitle.text = title
        binding.clBackLayout.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.tvBack.text = backText
        binding.clBackLayout.touch {
            ViewUtils.hideSoftInput(requireActivity())
            onBackButtonClick?.invoke()
        }
    }

    override fun onInitActionRequestPermission() {
        configHeaderBar(true, resources.getString(R.string.text_request_camera_title), resources.getString(R.string.mi32_4_text_back)) {
            onBackButtonHardwareClickFromActionRequestPermission()
        }
    }

    override fun onBackButtonHardwareClickFromActionRequestPermission() {
        val navHostFragment = childFragmentManager.findFragmentById(R.id.nav_host_medical_interview) as NavHostFragment
        val navController = navHostFragment.navController
        // Pops screens above the add-face screen but keeps it. If that screen is not on the back
        // stack, nothing is popped.
        navController.popBackStack(R.id.medicalInterviewAddFaceFragment, false)
    }

    override fun getPermissionContent(): Int = R.string.text_request_camera_take_photo_content

    /**
     * Does nothing unless the host activity is a MedicalInterviewAuthenticatorActivity.
     */
    override fun overrideTransitionWhenOpenSettings() {
        (activity as? MedicalInterviewAuthenticatorActivity)?.needUseAnotherAnimationWhenGotoSettings(true)
    }
}
