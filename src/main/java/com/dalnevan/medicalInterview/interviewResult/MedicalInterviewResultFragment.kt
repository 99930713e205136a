/*
 * Shows the interview result screen: a user image card sized from the screen width, the user's
 * name, a looping diagonal shine over the card, and a live clock in Tokyo time. A Timer started in
 * onResume pushes the current Tokyo time in milliseconds into the view model. The view model's
 * LiveData, observed from onViewCreated, formats it into tvClock. The timer runs until
 * onDestroyView cancels it, and the next button finishes the hosting lottery authentication
 * activity.
 */
package com.dalnevan.medicalInterview.interviewResult

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import com.dalnevan.appPattern.R
import com.dalnevan.appPattern.databinding.FragmentMedicalInterviewResultBinding
import com.dalnevan.common.helper.ImageHelper
import com.dalnevan.common.utils.TimerUtils
import com.dalnevan.extensions.click
import com.dalnevan.medicalInterview.MedicalInterviewContainerFragment
import com.dalnevan.medicalInterview.base.BaseMedicalInterviewFragment
import com.dalnevan.priorityAreaLottery.base.BaseLotteryAuthenticationActivity
import com.dalnevan.priorityAreaLottery.base.ShareViewModel

import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import kotlin.math.roundToInt

class MedicalInterviewResultFragment : BaseMedicalInterviewFragment() {

    private lateinit var binding: FragmentMedicalInterviewResultBinding
    private var timer: Timer? = null
    private val japanZone = "Asia/Tokyo"
    private val japanTimeZone = TimerUtils.getTimeZone(japanZone)

    /**
     * Built directly by the factory rather than through a ViewModelStore, so each fragment
     * instance gets its own new view model.
     */
    private val viewModel: MedicalInterviewResultViewModel =
        ViewModelProvider.NewInstanceFactory().create(MedicalInterviewResultViewModel::class.java)

    /**
     * Shared with the hosting activity; initViews reads the user's image key and names from it.
     */
    private val shareViewModel: ShareViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMedicalInterviewResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observerLocalCurrentTimeInMillis()
        setEvents()
    }

    private fun observerLocalCurrentTimeInMillis() {
        viewModel.localTimeInMillis.observe(viewLifecycleOwner) { currentTime ->
            binding.tvClock.text = TimerUtils.getDateTimeByMillisWithTimeZoneAndLocale(
                currentTime,
                TimerUtils.FormatType.TYPE_24,
                japanTimeZone,
                Locale.JAPANESE
            )
        }
    }

    private fun getLocalCurrentTimeInMillis() {
        viewModel.updateLocalTimeInMillis(
            TimerUtils.getCurrentDateWithTimeZone(japanTimeZone).timeInMillis
        )
    }

    override fun onResume() {
        super.onResume()
        // The timer is not cancelled in onPause, so coming back to this screen keeps the running
        // timer instead of starting a second one.
        if (timer != null) {
            return
        }
        getLocalCurrentTimeInMillis()
        setupTimer()
    }
    private fun setupTimer() {
        // Cancels any earlier timer so at most one keeps posting values.
        timer?.let { it.cancel() }
        timer = Timer().apply {
            // Runs on the Timer's background thread, first with no delay and then every
            // millisecond, each time posting the current time.
            schedule(object : TimerTask() {
                override fun run() {
                    getLocalCurrentTimeInMillis()
                }
            }, 0, 1)
        }
    }

    private fun initViews() {
        // Card width in pixels is the full display width minus a 16dp inset on each side, e.g.
        // 1080 px minus 2 × 48 px (16dp at density 3) gives 984.
        val screenWidth =
            (Resources.getSystem().displayMetrics.widthPixels - 2 * resources.getDimension(R.dimen._16dp))

        binding.let {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
            // Image and card keep a 343:319 aspect ratio
            it.imageView.apply {
                layoutParams = layoutParams.apply {
                    // With the example width, 984 × 319 / 343 ≈ 915.15, which rounds to 915 px.
                    height = (screenWidth * 319 / 343).roundToInt()
                }
            }

            it.cardview.apply {
                layoutParams = layoutParams.apply {
                    width = screenWidth.roundToInt()
                    height = (screenWidth * 319 / 343).roundToInt()
                }
            }

            ImageHelper.loadPngImage(
                requireContext(),
                shareViewModel.userInfo.imageKey ?: "",
                it.imageView
            )
            it.tvName.text = getString(
                R.string.mi32_name, shareViewModel.userInfo.familyName, shareViewModel.userInfo.name
            )
            it.btNext.updateButtonStyle(
                resources.getString(R.string.mi50_btn_text),
                viewModel.colorPrimaryLinkHighLight.value,
                viewModel.colorPrimaryLink.value
            )
            // The header call after this casts the grandparent fragment, so this screen must sit
            // two levels under MedicalInterviewContainerFragment or the cast throws.
            shineAnimation(screenWidth)
            (this.parentFragment?.parentFragment as MedicalInterviewContainerFragment).configHeaderBar(
                false, resources.getString(R.string.mi50_text_title)
            )
        }
    }

    private fun setEvents() {
        // The cast throws unless the host activity is a BaseLotteryAuthenticationActivity.
        binding.btNext.click {
            (requireActivity() as BaseLotteryAuthenticationActivity).apply {
                finishLotteryAuthActivity()
            }
        }
    }

    private fun shineAnimation(width: Float) {
        val height = (width * 319 / 343)
        binding.vShine.apply {
            // The shine view is three times the card size, offset by one card width at the start
            // and one card height at the bottom.
            layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                this.width = width.roundToInt() * 3
                this.height = height.roundToInt() * 3
                marginStart = width.roundToInt()
                bottomMargin = height.roundToInt()
            }
        }

        // Slides from three card widths along x and three card heights up back to its laid-out
        // position over 2000 ms, giving a diagonal sweep.
        val translateAnimation = TranslateAnimation(
            width * 3f, 0f, -height * 3f, 0f
        ).apply {
            duration = 2000
            fillAfter = false
            interpolator = AccelerateDecelerateInterpolator()
        }
        binding.vShine.startAnimation(translateAnimation)
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(anim: Animation?) {
            }

            // Restarting on each end makes the sweep loop, and with fillAfter false the view snaps
            // back between runs.
            override fun onAnimationEnd(anim: Animation?) {
                binding.vShine.startAnimation(translateAnimation)
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
    }

    override fun onDestroyView() {
        // Cancelling here stops the background posts once the view, and with it the clock
        // observer, is gone.
        cancelTimer()
        super.onDestroyView()
    }

    private fun cancelTimer() {
        timer?.apply {
            cancel()
            timer = null
        }
    }
}
