/*
 * Shows the interview explanation screen and moves the user on. When the view is created, it binds
 * its view model, styles the next button and hides the container's header. A tap on next records
 * MI_INPUT as the step, saves the user info and then navigates to the authentication screen.
 */
package com.dalnevan.medicalInterview.explanation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dalnevan.appPattern.R
import com.dalnevan.appPattern.databinding.FragmentMedicalInterviewExplainationBinding
import com.dalnevan.extensions.click
import com.dalnevan.medicalInterview.MedicalInterviewContainerFragment
import com.dalnevan.medicalInterview.MedicalInterviewStep
import com.dalnevan.medicalInterview.base.BaseMedicalInterviewFragment
import com.dalnevan.priorityAreaLottery.base.ShareViewModel

class MedicalInterviewExplanationFragment : BaseMedicalInterviewFragment() {

    private lateinit var binding: FragmentMedicalInterviewExplainationBinding

    /**
     * Built by the factory when the fragment is constructed, so each fragment instance holds its
     * own.
     */
    private val viewModel =
        ViewModelProvider.NewInstanceFactory().create(MedicalInterviewExplanationViewModel::class.java)

    /**
     * Scoped to the activity, so this object outlives this fragment and is shared with other
     * fragments in the same activity.
     */
    private val shareViewModel by activityViewModels<ShareViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMedicalInterviewExplainationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setEvents()
    }

    private fun initViews() {
        binding.apply {
            // Lets the bound LiveData follow the view's lifecycle instead of the fragment's.
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@MedicalInterviewExplanationFragment.viewModel
            // The colors are the view model's LiveData values read once here. Later changes do not
            // restyle the button, and null is passed when a value is unset.
            btNext.updateButtonStyle(
                resources.getString(R.string.ltr_btn_next),
                binding.viewModel?.colorPrimaryLinkHighLight?.value,
                binding.viewModel?.colorPrimaryLink?.value
            )
        }
        (parentFragment?.parentFragment as MedicalInterviewContainerFragment).configHeaderBar(
            isShow = false,
            title = resources.getString(R.string.mi40_text_header)
        )
    }

    private fun setEvents() {
        binding.btNext.click {
            // The step is set before saving, so the stored record already names the input step.
            shareViewModel.userInfo.step = MedicalInterviewStep.MI_INPUT.value

            shareViewModel.saveUserInfoLocal(shareViewModel.userInfo)

            // Navigation happens only after the save call returns.
            findNavController().navigate(R.id.action_medical_interview_explanation_to_auth_fragment)
        }
    }
}
