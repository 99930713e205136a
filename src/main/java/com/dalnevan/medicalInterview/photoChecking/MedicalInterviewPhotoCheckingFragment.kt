/*
 * Shows a photo loaded from the file URI in the "photo_uri" argument, makes the user tick three
 * checkboxes, and uploads the photo as multipart form data for the medical interview. Each
 * checkbox change pushes the all-checked state into the view model, and its isActiveButtonNext
 * observer recolors the next button. The public uploadPhoto and onCancelConfirmDialogClicked are
 * not called in this class and serve as entry points for outside callers. An upload result arrives
 * through uploadPhotoEvent; on success it updates the activity-scoped user info, saves it and
 * moves to the result screen. Back press, the header back button and cancel all reset the step to
 * input and pop to the auth screen.
 */
package com.dalnevan.medicalInterview.photoChecking

import android.content.res.Resources
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dalnevan.appPattern.R
import com.dalnevan.appPattern.databinding.FragmentMedicalInterviewPhotoCheckingBinding
import com.dalnevan.common.commonErrorView.ICommonErrorListener
import com.dalnevan.common.dialog.DialogCenter
import com.dalnevan.common.dialog.DialogStyle
import com.dalnevan.common.helper.ImageHelper
import com.dalnevan.common.utils.NetworkUtil
import com.dalnevan.dataMapper.models.api.medicalinterview.MedicalResultStatus
import com.dalnevan.extensions.click
import com.dalnevan.medicalInterview.MedicalInterviewContainerFragment
import com.dalnevan.medicalInterview.MedicalInterviewStep
import com.dalnevan.medicalInterview.base.BaseMedicalInterviewFragment
import com.dalnevan.priorityAreaLottery.base.ShareViewModel
import com.dalnevan.setting.utils.checkedChanged
import com.dalnevan.widget.CustomTypefaceSpan
import java.io.File
import java.net.URI
import kotlin.math.roundToInt
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class MedicalInterviewPhotoCheckingFragment : BaseMedicalInterviewFragment() {
    private lateinit var binding: FragmentMedicalInterviewPhotoCheckingBinding
    /**
     * NewInstanceFactory simply calls the no-argument constructor, so each fragment object gets
     * its own fresh view model that is not kept in a ViewModelStore and does not outlive this
     * instance.
     */
    private val viewModel: MedicalInterviewPhotoCheckingViewModel =
        ViewModelProvider.NewInstanceFactory().create(MedicalInterviewPhotoCheckingViewModel::class.java)
    /**
     * Activity-scoped, so the userInfo it holds (medicalId, step, imageKey, isCompleted) is shared
     * with the other interview screens.
     */
    private val shareViewModel: ShareViewModel by activityViewModels()
    /**
     * Request code passed with setTargetFragment when the confirmation dialog is shown.
     */
    private val requestConfirmSendPhotoDialogFragmentCode: Int = 749

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMedicalInterviewPhotoCheckingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setEvents()
        subscribeUI()
    }

    private fun initViews() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.tvHeader.text = getSpannableTextHeader()
        // Must be an absolute file: URI string, because File(URI) accepts nothing else; a missing
        // argument makes URI(...) throw below.
        val uriString: String? = arguments?.getString("photo_uri")

        // Resize image view size
        val spaceLeftRight = resources.getDimension(R.dimen._55dp)
        // Screen width in pixels minus the horizontal margin on each side. For example, a 1080 px
        // screen with the dimension resolving to 165 px gives 750 px wide and 750 × 319 / 343 ≈
        // 697.5, rounded to 698 px high.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels - spaceLeftRight * 2
        binding.imageView.apply {
            layoutParams = layoutParams.apply {
                width = screenWidth.roundToInt()
                // Keeps a fixed 343:319 width-to-height ratio.
                height = (screenWidth * 319/343f).roundToInt()
            }
        }

        // The header is then configured through the grandparent fragment, which must be a
        // MedicalInterviewContainerFragment, or the cast throws.
        ImageHelper.loadPngFromFile(requireContext(), File(URI(uriString)), binding.imageView)

        (parentFragment?.parentFragment as MedicalInterviewContainerFragment).configHeaderBar(
            true,
            resources.getString(R.string.mi32_3_text_title),
            resources.getString(R.string.mi32_2_text_back),
            {
                // The header back button shares the system back handling.
                onBackClick()
            }
        )

        // The callback is enabled and tied to viewLifecycleOwner, so it replaces the default back
        // behavior only while this view exists.
        listenerBackPress()
    }

    /**
     * Rewinds the flow by setting the step to MI_INPUT and saving it locally, then pops back to
     * the auth fragment while keeping that fragment on the stack.
     */
    private fun onBackClick() {
        shareViewModel.userInfo.apply {
            step = MedicalInterviewStep.MI_INPUT.value
        }
        shareViewModel.saveUserInfoLocal(shareViewModel.userInfo)
        findNavController().popBackStack(R.id.medicalInterviewAuthFragment, false)
    }

    private fun listenerBackPress() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackClick()
                }
            }
        )
    }

    /**
     * Both !! operators throw if the medical id or the photo argument is missing.
     */
    fun uploadPhoto() {
        viewModel.uploadPhoto.value = MedicalInterviewPhotoCheckingViewModel.UploadPhoto(
            shareViewModel.userInfo.medicalId!!,
            getUploadImage(arguments?.getString("photo_uri")!!)
        )
    }

    private fun setEvents() {
        // The button starts inactive; only the checkbox listeners below can enable it.
        viewModel.activeButtonNext(false)

        binding.btNext.click {
            // The order of checks is all boxes ticked, then network, then the non-cancelable
            // confirmation dialog, so the user must answer that dialog explicitly.
            if (isAllCheckBoxChecked()) {
                if (NetworkUtil.isNetworkAvailable(context)) {
                    ConfirmSendPhotoDialogFragment().apply {
                        setTargetFragment(this@MedicalInterviewPhotoCheckingFragment, requestConfirmSendPhotoDialogFragmentCode)
                        isCancelable = false
                    }.show(parentFragmentManager, ConfirmSendPhotoDialogFragment::class.java.simpleName)
                } else {
                    context?.let {
                        DialogCenter.showNetWorkErrorMessage(
                                it,
                                null,
                                DialogStyle()
                        )
                    }
                }
            } else {
                showErrorDialog(title = resources.getString(R.string.mi32_please_check_box_title), message = resources.getString(R.string.mi32_please_check_all_checkbox))
            }
        }
        binding.btRecapture.click {
            findNavController().navigate(R.id.action_medical_interview_photo_checking_to_camera_fragment)
        }

        // Tapping a row flips its checkbox, which fires that box's checkedChanged listener exactly
        // as a direct tap would.
        binding.lnCheckbox1.setOnClickListener {
            binding.ckbContent1.isChecked =!binding.ckbContent1.isChecked
        }
        binding.lnCheckbox2.setOnClickListener {
            binding.ckbContent2.isChecked =!binding.ckbContent2.isChecked
        }
        binding.lnCheckbox3.setOnClickListener {
            binding.ckbContent3.isChecked =!binding.ckbContent3.isChecked
        }

        addCheckBoxListener(binding.ckbContent1)
        addCheckBoxListener(binding.ckbContent2)
        addCheckBoxListener(binding.ckbContent3)
    }

    /**
     * Cancelling the confirmation behaves like pressing back.
     */
    fun onCancelConfirmDialogClicked() {
        onBackClick()
    }

    /**
     * Builds "contact / sms / face", with only the face part bold and colored. If the bold font
     * can't be loaded, an empty builder is returned and the header shows no text.
     */
    private fun getSpannableTextHeader(): SpannableStringBuilder {
        val colorPrimaryLegend =
            viewModel.colorActiveBlackSub.value ?: ContextCompat.getColor(requireContext(), R.color.color_active_black_sub)
        val sfProBoldFont = ResourcesCompat.getFont(requireContext(), R.font.sf_pro_display_bold)
        val ssb = SpannableStringBuilder()
        if(sfProBoldFont != null) {
            ssb.append(resources.getString(R.string.mi32_title_contact))
                .append(" / ")
                .append(resources.getString(R.string.mi32_title_sms))
                .append(" / ")
                .run {
                    val spanPrimaryLegend = ForegroundColorSpan(colorPrimaryLegend)
                    val colorStart = length
                    val spanBold = CustomTypefaceSpan("", sfProBoldFont)
                    // colorStart and boldStart both equal the length before the face text is
                    // appended, so both spans cover exactly that text.
                    val boldStart = length
                    append(resources.getString(R.string.mi32_title_face))
                    setSpan(
                        spanBold,
                        boldStart,
                        length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    setSpan(
                        spanPrimaryLegend,
                        colorStart,
                        length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
        }

        return ssb
    }

    private fun subscribeUI() {
        viewModel.isActiveButtonNext.observe(viewLifecycleOwner, {
            // Only the background color changes between the two states; the label and highlight
            // color stay the same.
            if (it) {
                binding.btNext.updateButtonStyle(
                    resources.getString(R.string.mi32_confirm_and_complete),
                    viewModel.colorPrimaryLinkHighLight.value,
                    viewModel.colorPrimaryLink.value
                )
            } else {
                binding.btNext.updateButtonStyle(
                    resources.getString(R.string.mi32_confirm_and_complete),
                    viewModel.colorPrimaryLinkHighLight.value,
                    viewModel.colorActiveGrey.value
                )
            }
        })

        viewModel.uploadPhotoEvent.observe(viewLifecycleOwner, {
            handleNetworkResult(it, {
                showButtonLoading(false)
                hideCommonErrorView()
                // Data is stored only when the server reports both submit and success.
                val submit = it.data.submit
                if (submit && it.data.success) {
                    shareViewModel.userInfo.imageKey = it.data.result?.imageKey
                    // Only a DONE status marks the interview completed and moves the step to
                    // MI_RESULT. Otherwise the step is left unchanged, but the image key is still
                    // saved and the screen still navigates.
                    if (MedicalResultStatus.from(it.data.result?.medicalStatus) == MedicalResultStatus.DONE) {
                        shareViewModel.userInfo.isCompleted = true
                        shareViewModel.userInfo.step = MedicalInterviewStep.MI_RESULT.value
                    }

                    shareViewModel.saveUserInfoLocal(shareViewModel.userInfo)

                    // findNavController needs the fragment to be attached, so an event arriving
                    // after detachment is ignored.
                    if (isAdded) {
                        // Only navigate while this screen is still the current destination
                        if (findNavController().currentDestination?.id == R.id.medicalInterviewPhotoCheckingFragment) {
                            findNavController().navigate(R.id.action_medical_interview_photo_checking_to_result_fragment)
                        }
                    }
                } else {
                    // Any other response shows the server's medicalId validation message with no
                    // title.
                    showErrorDialog(null, message = it.data.invalidFields?.medicalId)
                }
            }, onFailure = {
                showButtonLoading(false)
                if (isForceUpdateError(it)) {
                    // Force-update errors skip the generic error dialog; only the loading state is
                    // cleared.
                    return@handleNetworkResult
                }
                showErrorDialog(null, it.message, object : ICommonErrorListener {
                    // Retry rebuilds the same payload that uploadPhoto builds from the current
                    // arguments and user info.
                    override fun onClickRetry() {
                        val uploadPhoto = MedicalInterviewPhotoCheckingViewModel.UploadPhoto(
                            shareViewModel.userInfo.medicalId!!,
                            getUploadImage(arguments?.getString("photo_uri")!!)
                        )
                        viewModel.uploadPhoto.value = uploadPhoto
                    }
                })
            }, onLoading = {
                showButtonLoading(true)
            })
        })
    }

    private fun isAllCheckBoxChecked(): Boolean {
        return binding.ckbContent1.isChecked && binding.ckbContent2.isChecked && binding.ckbContent3.isChecked

    }

    private fun addCheckBoxListener(checkBox: CheckBox) {
        checkBox.checkedChanged {
            // Every change re-reads all three boxes, so unticking any box deactivates the button
            // again.
            viewModel.activeButtonNext(isAllCheckBoxChecked())
        }
    }

    internal fun showButtonLoading(isShow: Boolean) {
        binding.btNext.showProgressBar(isShow)
    }

    private fun getUploadImage(uri: String): MultipartBody.Part {
        val imageFile = File(URI(uri))
        val fileBody: RequestBody = imageFile.asRequestBody("image/*".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData("image", imageFile.name.trim(), fileBody)
    }
}
