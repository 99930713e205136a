package com.dalnevan.priorityAreaLottery.base

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dalnevan.appPattern.IAppPatternLotteryAction
import com.dalnevan.appPattern.R
import com.dalnevan.appPattern.databinding.ActivityLotteryAuthenticationBinding
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.datasource.ConnectEPlusStatus
import com.dalnevan.lotteryDetail.LotteryApplicationDetailActivity
import com.dalnevan.lotteryDetail.lotteryStatus.LotteryStatusViewModel
import com.dalnevan.priorityAreaLottery.loginEplus.ILoginEPlusAuthListener
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The bottom-sheet host of the lottery, recover-application and medical-interview flows: the
 * sheet (binding.flLotteryAuthentication), the flow's shared state (viewModelActivity: the lottery
 * sale and time slot from the intent, the e+ login state) and the e+ login the screens ask for.
 * Dragging the sheet down closes the flow.
 */
open class BaseLotteryAuthenticationActivity : AppCompatActivity(), ILoginEPlusAuthListener {

    lateinit var binding: ActivityLotteryAuthenticationBinding

    var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    val viewModelActivity: ShareViewModel by viewModels()

    /** Whether the notes of this lottery sale were already agreed to (from the intent). */
    var readTermLottery: Boolean? = null

    val bottomSheetCallbackNormal = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                finishLotteryAuthActivity()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lottery_authentication)
        binding.lifecycleOwner = this
        intent?.extras?.let { extras ->
            if (extras.containsKey(READ_TERM_LOTTERY)) readTermLottery = extras.getBoolean(READ_TERM_LOTTERY)
            val lotterySaleId = extras.getInt(LOTTERY_SALE_ID, -1)
            val lotterySaleTimetableId = extras.getInt(LOTTERY_SALE_TIMETABLE_ID, -1)
            viewModelActivity.updateLotterySaleId(lotterySaleId)
            viewModelActivity.updateLotterySaleTimetableId(lotterySaleTimetableId)
            viewModelActivity.updateLotteryInfoRequest(LotteryInfoRequest(lotterySaleId, lotterySaleTimetableId))
        }
        DataMapper.getInstance().listen().connectEPlusStatus().observe(this) { status ->
            viewModelActivity.updateLoginStatus(status == ConnectEPlusStatus.CONNECTED)
            if (status == ConnectEPlusStatus.CONNECTED) viewModelActivity.updateLoadingStatus(false)
        }
    }

    /** Logs in to e+: through the ticket-sale SDK when the host has it, else on the web page. */
    override fun onClickLoginEPlus() {
        viewModelActivity.updateLoadingStatus(true)
        val host = iAppPatternLotteryAction
        if (host == null) {
            viewModelActivity.updateLoadingStatus(false)
            return
        }
        if (host.isSaleSdkEnabled()) {
            host.openLoginEPlusSDK()
        } else {
            viewModelActivity.startLoginEPlusByWebViewStatus(true)
            host.openLoginEPlusWebView()
        }
    }

    /** Opens the state of this user's applications (the lottery status list, AS10). */
    fun openApplicationStatusInquiryUrl() {
        startActivity(LotteryApplicationDetailActivity.statusIntent(this, LotteryStatusViewModel.TAB_LOTTERY_LIST))
    }

    /** Ends the flow. */
    fun finishLotteryAuthActivity() {
        finish()
    }

    companion object {
        const val LOTTERY_SALE_ID = "LOTTERY_SALE_ID"
        const val LOTTERY_SALE_TIMETABLE_ID = "LOTTERY_SALE_TIMETABLE_ID"
        const val READ_TERM_LOTTERY = "READ_TERM_LOTTERY"

        /** The host's lottery actions (login, numbered tickets), set by the host app. */
        var iAppPatternLotteryAction: IAppPatternLotteryAction? = null
    }
}
