/*
 * Shows the face-registration step of a medical interview: a header naming the interview steps
 * with the face step emphasised, and a next button that opens the camera screen. It must sit two
 * fragments deep inside MedicalInterviewContainerFragment, because initViews casts the grandparent
 * to that type to set its header bar, and any other nesting throws. The bar's back action and the
 * system back button both call onBackClick. That rewinds the shared user info to the input step,
 * saves it, and returns to the auth screen.
 */
package com.dalnevan.medicalInterview.face

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dalnevan.appPattern.R
import com.dalnevan.appPattern.databinding.FragmentMedicalInterviewAddFaceBinding
import com.dalnevan.extensions.click
import com.dalnevan.medicalInterview.MedicalInterviewContainerFragment
import com.dalnevan.medicalInterview.MedicalInterviewStep
import com.dalnevan.medicalInterview.base.BaseMedicalInterviewFragment
import com.dalnevan.priorityAreaLottery.base.ShareViewModel
import com.dalnevan.widget.CustomTypefaceSpan

class MedicalInterviewAddFaceFragment : BaseMedicalInterviewFragment() {
    private lateinit var binding: FragmentMedicalInterviewAddFaceBinding

    /**
     * NewInstanceFactory only constructs the class, so each fragment object gets its own view
     * model instead of one held in a ViewModelStore.
     */
    private val viewModel: MedicalInterviewAddFaceViewModel =
        ViewModelProvider.NewInstanceFactory().create(MedicalInterviewAddFaceViewModel::class.java)
    /**
     * Scoped to the activity, so the user info changed here is the same object the other interview
     * steps read.
     */
    private val shareViewModel: ShareViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentMedicalInterviewAddFaceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setEvents()
    }

    private fun initViews() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Both colour arguments are nullable and are read from the view model's current LiveData
        // values.
        binding.btNext.updateButtonStyle(
            resources.getString(R.string.mi32_camera_activation),
            binding.viewModel?.colorPrimaryLinkHighLight?.value,
            binding.viewModel?.colorPrimaryLink?.value
        )

        binding.tvHeader.text = getSpannableTextHeader()

        (parentFragment?.parentFragment as MedicalInterviewContainerFragment).configHeaderBar(
            true,
            resources.getString(R.string.mi32_3_text_title),
            resources.getString(R.string.mi32_2_text_back)
        ) { onBackClick() }
        listenerBackPress()

    }

    // Header lists the interview steps; the current (face) step is shown bold and coloured.
    private fun getSpannableTextHeader(): SpannableStringBuilder {
        // Uses the colour resource when the view model holds no value.
        val color = viewModel.colorActiveBlackSub.value
            ?: ContextCompat.getColor(requireContext(), R.color.color_active_black_sub)

        val lightTypeface = ResourcesCompat.getFont(requireContext(), R.font.sf_pro_display_bold)
        val s = SpannableStringBuilder()

        // If the bold font fails to load, nothing is appended and the header stays empty.
        lightTypeface?.let {
            s.append(resources.getString(R.string.mi32_title_contact))
                .append(" / ")
                .append(resources.getString(R.string.mi32_title_sms))
                .append(" / ")

            val spanForegroundColor = ForegroundColorSpan(color)
            // Both start indices equal the text length before the face title is appended, so the
            // colour and the font cover exactly that title. For example, the 16-character prefix
            // "Contact / SMS / " puts both spans from index 16 to the end.
            val startIndexForeground: Int = s.length
            val spans = arrayOf(
                CustomTypefaceSpan("", lightTypeface)
            )
            val startIndexSpan: Int = s.length
            s.append(resources.getString(R.string.mi32_title_face))
            s.setSpan(
                spans[0],
                startIndexSpan,
                s.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            s.setSpan(
                spanForegroundColor,
                startIndexForeground,
                s.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        return s
    }

    private fun setEvents() {
        binding.btNext.click {
            val navController = findNavController()
            navController.navigate(R.id.action_medical_interview_add_face_to_camera_fragment)
        }

    }

    private fun listenerBackPress() {
        // Bound to viewLifecycleOwner, so the callback is removed when this view is destroyed.
        // Because it is enabled from the start, it replaces the default back handling while the
        // screen is shown.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(
                    true
                ) {
                    override fun handleOnBackPressed() {
                        onBackClick()
                    }
                })
    }

    private fun onBackClick() {
        // The step is set before saving so that the stored copy records the input step.
        shareViewModel.userInfo.step = MedicalInterviewStep.MI_INPUT.value
        shareViewModel.saveUserInfoLocal(shareViewModel.userInfo)
        // Passing false keeps the auth fragment on the stack and removes only the screens above
        // it.
        findNavController().popBackStack(R.id.medicalInterviewAuthFragment, false)
    }
}
