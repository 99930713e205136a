/*
 * Shows the camera step of a medical interview, where the user takes a face photo that is passed
 * on to a photo-checking screen. When camera permission is held, it sizes the framing views, wires
 * the header and system back actions, and embeds a CameraFragment whose capture result triggers
 * navigation with the photo URI. Without permission it moves to the permission screen, or closes
 * the activity if no navigation destination exists. Back from here records the add-face step and
 * pops to that screen.
 */
package com.dalnevan.medicalInterview.camera

import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.dalnevan.appPattern.R
import com.dalnevan.appPattern.databinding.FragmentMedicalInterviewCameraBinding
import com.dalnevan.extensions.click
import com.dalnevan.medicalInterview.MedicalInterviewContainerFragment
import com.dalnevan.medicalInterview.MedicalInterviewStep
import com.dalnevan.medicalInterview.base.BaseMedicalInterviewFragment
import com.dalnevan.priorityAreaLottery.base.ShareViewModel
import com.dalnevan.widget.camera.CameraFragment
import com.dalnevan.widget.camera.CameraPermissionFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class MedicalInterviewCameraFragment : BaseMedicalInterviewFragment() {

    companion object {
        const val PHOTO_URI = "photo_uri"
    }

    /**
     * Built directly by the factory rather than through a ViewModelStore, so each fragment
     * instance gets its own fresh object. It is bound to the layout in initViews.
     */
    private val viewModel = ViewModelProvider.NewInstanceFactory().create(MedicalInterviewCameraViewModel::class.java)
    private lateinit var binding: FragmentMedicalInterviewCameraBinding
    /**
     * Assigned only in setupCamera, which runs only when permission is held.
     */
    private lateinit var cameraFragment: CameraFragment
    private val shareViewModel: ShareViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentMedicalInterviewCameraBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and camera are set up only on this branch, so without permission the binding never
        // receives its view model or lifecycle owner.
        if (CameraPermissionFragment.hasPermissions(requireContext())) {
            initViews()
            setupCamera()
        } else {
            // Navigation needs a current destination, so with none the activity is closed instead.
            if (findNavController().currentDestination != null) {
                val options = navOptions {
                    anim {
                        enter = R.anim.apt_slide_in_right
                        exit = R.anim.apt_slide_out_left
                        popEnter = R.anim.apt_no_anim
                        popExit = R.anim.apt_slide_out_right
                    }
                }
                findNavController().navigate(
                    R.id.medicalInterviewCameraPermissionFragment,
                    null,
                    options
                )
            } else {
                activity?.finish()
            }
        }
    }

    private fun initViews() {
        // Square frame side is the screen width minus a 33dp margin on each side. For example,
        // 1080 px width with 99 px for the dimen gives 1080 − 198 = 882 px height.
        val w = Resources.getSystem().displayMetrics.widthPixels - resources.getDimension(R.dimen._33dp) * 2f
        binding.rltFrameCenter.layoutParams = binding.rltFrameCenter.layoutParams.apply {
            this.height = w.roundToInt()
        }
        // Width left after a 69dp margin per side. The face area's height is then this value times
        // a fixed ratio, rounded to whole pixels.
        val clFaceRecognition = Resources.getSystem().displayMetrics.widthPixels - 2f * resources.getDimension(R.dimen._69dp)
        binding.clFaceRecognition.layoutParams = (binding.clFaceRecognition.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.height = (clFaceRecognition * 1.1054852320675106).roundToInt()
        }
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        (parentFragment?.parentFragment as MedicalInterviewContainerFragment)
            .configHeaderBar(
                true,
                resources.getString(R.string.mi32_3_text_title),
                resources.getString(R.string.mi32_4_text_back)
            ) {
                // The header's back button and the system back press both go through onBackClick,
                // so they behave the same.
                onBackClick()
            }

        listenerBackPress()
    }

    private fun setupCamera() {
        cameraFragment = CameraFragment.newInstance(0, "camera_type_normal")
        replaceFragment(R.id.cameraFragment, cameraFragment)
        // Loading state disables this button until capture succeeds or fails, preventing
        // overlapping captures.
        binding.btnShot.click {
            cameraFragment.takePicture(
                onPreTakePicture = { showLoading(true) },
                onTakePictureSuccess = { photoUri ->
                    showLoading(false)
                    val bundle = bundleOf(
                        PHOTO_URI to photoUri,
                    )
                    if (!isAdded) return@takePicture
                    findNavController().currentDestination?.id?.let { id ->
                        if (id == R.id.medicalInterviewCameraFragment) {
                            // Only reached if the fragment is still attached and still the current
                            // destination. This prevents navigating from a detached fragment or
                            // navigating twice.
                            findNavController().navigate(
                                R.id.action_medical_interview_camera_to_photo_checking_fragment,
                                bundle
                            )
                        }
                    }
                },
                onTakePictureFailure = { showLoading(false) }
            )
        }
    }

    /**
     * Launched on the main dispatcher so the capture callbacks can call it whatever thread they
     * run on.
     */
    private fun showLoading(isShow: Boolean, bitmap: Bitmap? = null) {
        lifecycleScope.launch(Dispatchers.Main) {
            binding.pbLoading.isVisible = isShow
            binding.imvCapture.isVisible = !isShow
            binding.btnShot.isEnabled = !isShow
        }
    }

    private fun listenerBackPress() {
        // Registered against viewLifecycleOwner, so the callback is removed when this view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackClick()
                }
            })
    }

    private fun onBackClick() {
        // The step is saved before popping so the persisted user info matches the screen being
        // returned to.
        shareViewModel.userInfo.step = MedicalInterviewStep.MI_ADD_FACE.value
        shareViewModel.saveUserInfoLocal(shareViewModel.userInfo)
        // Passing false keeps the add-face fragment on the stack as the visible destination.
        findNavController().popBackStack(R.id.medicalInterviewAddFaceFragment, false)
    }

    override fun onPause() {
        // Hides the camera container while paused; onResume shows it again.
        binding.cameraFragment.isVisible = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.cameraFragment.isVisible = true
    }

    /**
     * Y position of the square frame within its parent, in pixels.
     */
    fun getFrameLocationY() = binding.rltFrameCenter.y
}
