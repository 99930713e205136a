/*
 * Builds a ticket-entry panel that collects lottery ticket numbers from two sources, QR-code scans
 * passed in through addNewTicketFromCamera and rows typed by hand, each shown in its own
 * RecyclerView. The host registers an ILotteryAddTicketsViewListener and then calls applyStyle,
 * which binds the view model and creates both adapters; every helper that casts an adapter assumes
 * this has already happened. Clicks and adapter callbacks all work from counts read from the two
 * adapters, capped by the view model's maximumNumberOfTicketAllow, and the outcome goes back to
 * the host through onHaveTicketsValidated. The tag string on btnLotteryManually, either open or
 * closed, is the shared record of whether the manual list is expanded.
 */
package com.dalnevan.priorityAreaLottery.commonViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalnevan.appPattern.R
import com.dalnevan.appPattern.databinding.LayoutAddTicketsViewBinding
import com.dalnevan.priorityAreaLottery.addMoreTickets.AddMoreTicketsFragment
import com.dalnevan.setting.utils.ViewUtils

open class LotteryAddTicketsView : LinearLayout, View.OnClickListener {
    /**
     * Assigned in initView, so it is ready once any constructor returns.
     */
    lateinit var binding: LayoutAddTicketsViewBinding
    /**
     * The view model comes from NewInstanceFactory, not from a ViewModelStore, so each view
     * instance gets its own copy until applyStyle replaces it with the one passed in, which the
     * adapters are then built with.
     */
    var mViewModel: LotteryAddTicketsViewModel = ViewModelProvider.NewInstanceFactory().create(LotteryAddTicketsViewModel::class.java)
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }
    /**
     * These lists are handed to the adapters when applyStyle builds them; nothing in this class
     * adds to them directly.
     */
    private val ticketsFromManual = ArrayList<String>()
    private val ticketsFromCamera = ArrayList<String>()
    /**
     * Callbacks the hosting screen implements; onHaveTicketsValidated receives true when there is
     * something to submit and false when there is not.
     */
    interface ILotteryAddTicketsViewListener {
        fun finishedInputTicket(position : Int)
        fun onCameraRequestScanQRCode()
        fun showHelpGuileLineManual()
        fun getViewLifeCycleOwner(): LifecycleOwner
        fun onHaveTicketsValidated(valid: Boolean)
        fun onClickedCheckApplicationStatus()
    }

    private var iLotteryAddTicketsViewListener : ILotteryAddTicketsViewListener? = null
    /**
     * Call this before applyStyle, because the adapters receive getViewLifeCycleOwner() from this
     * listener only at the moment they are built, while the callbacks read the field each time
     * they fire.
     */
    open fun setILotteryAddTicketsViewListener(iLotteryAddTicketsViewListener: ILotteryAddTicketsViewListener){
        this.iLotteryAddTicketsViewListener = iLotteryAddTicketsViewListener
    }
    private fun initView() {
        context?.let {
            binding = LayoutAddTicketsViewBinding.inflate(LayoutInflater.from(it), this, true)
            setEvents()
        }
    }

    /**
     * Calling this again builds fresh adapters over the same two lists and replaces the old ones.
     */
    open fun applyStyle(viewLifecycleOwner: LifecycleOwner, lotteryAddTicketsViewModel: LotteryAddTicketsViewModel) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = lotteryAddTicketsViewModel
        mViewModel = lotteryAddTicketsViewModel
        initContentViews()
    }

    private fun initContentViews() {
        initForCameraRecyclerView()
        initForManualRecyclerView()
    }

    private fun initForCameraRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recylerViewTicketsCamera.layoutManager = linearLayoutManager
        binding.recylerViewTicketsCamera.adapter = LotteryAddTicketViewModeCameraAdapter(context, ticketsFromCamera, mViewModel, iLotteryAddTicketsViewListener?.getViewLifeCycleOwner(), object :LotteryAddTicketViewModeCameraAdapter.IOnClickTicketCameraListener {
            override fun onClickRemoveTicketNumber(position: Int) {

            }
            override fun onClickRemoveLastTicketNumber(position: Int) {
                // After a camera ticket is removed, validity is just whether any ticket, camera or
                // manual, is still counted.
                if (getAllAmountTicketsCameraAndManual() > 0) iLotteryAddTicketsViewListener?.onHaveTicketsValidated(true) else iLotteryAddTicketsViewListener?.onHaveTicketsValidated(false)
            }
        })
    }

    open fun addNewTicketFromCamera(ticketNumber : String) {
        (binding.recylerViewTicketsCamera.adapter as LotteryAddTicketViewModeCameraAdapter).addANewTicket(ticketNumber)
        // Reopens the manual list only when this scan filled the last slot and manual rows exist,
        // e.g. max 5 with 4 camera tickets and 1 manual row.
        showAddManualViewIfHaveItemAndReachedLastItemAllow()
        iLotteryAddTicketsViewListener?.onHaveTicketsValidated(true)
        // Runs last, so the manual entries are cleared and the list collapsed after every scan,
        // whatever the previous step showed.
        hideAddManualViews()
    }

    private fun showAddManualViewIfHaveItemAndReachedLastItemAllow() {
        // Compares against the total of rows, not valid tickets, so an empty manual row still uses
        // up a slot.
        if (getAllAmountTicketsCameraAndManual() == mViewModel.maximumNumberOfTicketAllow && getCurrentTicketManual() != 0) {
            showAddManualViews()
        }
    }

    private fun initForManualRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recylerViewTicketsManually.layoutManager = linearLayoutManager
        // The tag of btnLotteryManually records whether the manual list is expanded
        if (ticketsFromManual.size > 0) binding.btnLotteryManually.tag = "open" else binding.btnLotteryManually.tag = "closed"
        binding.recylerViewTicketsManually.adapter = LotteryAddTicketViewModeManuallyAdapter(context, ticketsFromManual, mViewModel, iLotteryAddTicketsViewListener?.getViewLifeCycleOwner(), object : LotteryAddTicketViewModeManuallyAdapter.IOnClickTicketManualListener{
            override fun finishedInputTicket(position: Int) {
                iLotteryAddTicketsViewListener?.finishedInputTicket(position)
            }
            override fun onLostFocus(position: Int) {
                // Only ever reports true, when every manual row is valid and at least one exists;
                // losing focus never reports false.
                if (getCurrentTicketManual() >= 1 && getCurrentTicketManualValid() == getCurrentTicketManual()) iLotteryAddTicketsViewListener?.onHaveTicketsValidated(true)
            }
            override fun requestFocusOnNextItem(position: Int) {

            }
            override fun onClickRemoveTicketNumber(position: Int) {

            }
            override fun onClickRemoveLastTicketNumber(position: Int) {
                // Clears and collapses the manual list before counting, so the reported validity
                // reflects only what is left afterwards.
                hideAddManualViews()
                if (getAllAmountTicketsCameraAndManual() > 0) iLotteryAddTicketsViewListener?.onHaveTicketsValidated(true) else iLotteryAddTicketsViewListener?.onHaveTicketsValidated(false)
            }
            override fun onTextHadChanged(toString: String?, position: Int) {
                // Blank text reports false only in one case: a single manual row, none valid, and
                // no camera tickets. With 1 empty manual row and 1 camera ticket the total is 2,
                // not 1, so nothing is reported.
                if (toString != null && toString.trim().isNotEmpty()) iLotteryAddTicketsViewListener?.onHaveTicketsValidated(true)
                else if (getCurrentTicketManualValid() == 0 && getCurrentTicketManual() == 1 && getAllAmountTicketsCameraAndManual() == getCurrentTicketManual()) iLotteryAddTicketsViewListener?.onHaveTicketsValidated(false)
            }

            override fun onClickedCheckApplicationStatus() {
                iLotteryAddTicketsViewListener?.onClickedCheckApplicationStatus()
            }
        })
    }

    private fun setEvents() {
        binding.btnLotteryCamera.setOnClickListener(this)
        binding.btnAddTicketKeyboardImg.setOnClickListener(this)
        binding.btnAddTicketByKeyboardTitle.setOnClickListener(this)
        binding.helpAddManuallyTicket.setOnClickListener(this)
        binding.dropdownManualList.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Help and the dropdown arrow work even at the ticket limit; the camera and keyboard
        // buttons are checked against the limit first.
        if (v?.id == R.id.helpAddManuallyTicket) {
            showHelpGuideLineAddManual()
        } else if (v?.id == R.id.dropdownManualList) {
            addNewOnceOrRemoveAllCurrent()
        } else if (isNotReachMaximumTicketAllowedToAdd()) {
            if (v?.id == R.id.btnLotteryCamera) {
                hideAddManualViews()
                // Validation is re-evaluated before scanning because hiding the manual list removed
                // the entered manual tickets.
                iLotteryAddTicketsViewListener?.onHaveTicketsValidated(getAllAmountTicketsCameraAndManual() > 0)
                launchCameraScanQRCode()
            } else if (v?.id == R.id.btnAddTicketByKeyboardTitle || v?.id == R.id.btnAddTicketKeyboardImg) {
                showAddOnceNewOrHideAddManual()
            }
        } else {
            if (v?.id == R.id.btnLotteryCamera) {
                // At the limit, a camera press can reopen the manual list, e.g. max 3 with 2
                // camera tickets and 1 manual row, since the total equals 3 and a manual row
                // exists.
                showAddManualViewIfHaveItemAndReachedLastItemAllow()
            }
            showMessageAlreadyReachMaximumTicketAllowed()
        }
    }

    /**
     * With no manual rows, opening the list goes through addNewOnceOrRemoveAllCurrent so a first
     * row is added; otherwise the button toggles visibility and reports false when collapsing.
     */
    private fun showAddOnceNewOrHideAddManual() {
        if (getCurrentTicketManual() == 0) {
            addNewOnceOrRemoveAllCurrent()
        } else {
            if (binding.btnLotteryManually.tag == "closed") {
                showAddManualViews()
            } else {
                hideAddManualViews()
                iLotteryAddTicketsViewListener?.onHaveTicketsValidated(false)
            }
        }
    }

    /**
     * Toggles the manual list by its tag: when closed it expands and adds a row only if below the
     * limit, when open it collapses and clears.
     */
    private fun addNewOnceOrRemoveAllCurrent() {
        if (binding.btnLotteryManually.tag == "closed") {
            showAddManualViews()
            if (isNotReachMaximumTicketAllowedToAdd()) {
                addNewTicketManually()
            }
            // Posted so the anchor's bottom is read after the newly shown list has been laid out;
            // findFragment needs this view to sit inside a fragment's view hierarchy.
            binding.btnLotteryManually.post {
                var view = binding.btnLotteryManually.findFragment<Fragment>()
                (view as? AddMoreTicketsFragment)?.let {
                    it.scrollToKeyboardView(binding.anchorPointWhenKeyBoardIsShown.bottom)
                }
            }
        } else {
            hideAddManualViews()
        }
    }

    /**
     * Collapsing also clears the manual entries through the adapter and hides the keyboard, so a
     * collapsed list never holds pending manual input.
     */
    private fun hideAddManualViews() {
        removeManualTicketEntered()
        ViewUtils.hideKeyboardFrom(context, binding.root)
        binding.dropdownManualList.rotation = 0.0f
        binding.btnLotteryManually.tag = "closed"
        binding.recylerViewTicketsManually.visibility = View.GONE
    }

    /**
     * Only changes visibility and the arrow; no row is added here.
     */
    private fun showAddManualViews() {
        binding.btnLotteryManually.tag = "open"
        binding.dropdownManualList.rotation = 180.0f
        binding.recylerViewTicketsManually.visibility = View.VISIBLE
    }

    private fun getCurrentTicketManual(): Int {
        return (binding.recylerViewTicketsManually.adapter as LotteryAddTicketViewModeManuallyAdapter).itemCount
    }

    private fun getCurrentTicketManualValid(): Int {
        return (binding.recylerViewTicketsManually.adapter as LotteryAddTicketViewModeManuallyAdapter).getAmountCurrentTicketsValid()
    }

    /**
     * Returns the adapter's isAllTicketValid, which addNewTicketManually uses to decide whether
     * another row may be appended.
     */
    private fun isManualTicketsEntered(): Boolean {
        val valid = (binding.recylerViewTicketsManually.adapter as LotteryAddTicketViewModeManuallyAdapter).isAllTicketValid()
        return valid
    }

    private fun showHelpGuideLineAddManual() {
        iLotteryAddTicketsViewListener?.showHelpGuileLineManual()
    }

    private fun addNewTicketManually() {
        // Camera entries are cleared through their adapter before a manual row is considered, and
        // a new row is requested only when all existing manual rows are valid.
        removeTicketsEntered()
        if (isManualTicketsEntered()) {
            (binding.recylerViewTicketsManually.adapter as LotteryAddTicketViewModeManuallyAdapter).notifyAddNewItemAndDataSetChanged()
        }
    }

    private fun launchCameraScanQRCode() {
        iLotteryAddTicketsViewListener?.onCameraRequestScanQRCode()
    }

    private fun isNotReachMaximumTicketAllowedToAdd(): Boolean {
        // Strictly below the maximum; with max 3 and a total of 3 no further ticket may be added.
        return getAllAmountTicketsCameraAndManual() < mViewModel.maximumNumberOfTicketAllow
    }

    private fun getAllAmountTicketsCameraAndManual() : Int {
        // Adds camera tickets to manual rows, counting rows whether filled or not, e.g. 2 scanned
        // plus 1 empty row gives 3.
        return (binding.recylerViewTicketsCamera.adapter as LotteryAddTicketViewModeCameraAdapter).getCurrentTicketAmount() + (binding.recylerViewTicketsManually.adapter as LotteryAddTicketViewModeManuallyAdapter).itemCount
    }

    fun getAllTicketsAndSerialValid(): ArrayList<String> {
        val allTicketsAndSerialValid = ArrayList<String>()
        // Camera tickets come first in the result, followed by the manual ones, each as reported
        // valid by its adapter.
        allTicketsAndSerialValid.addAll((binding.recylerViewTicketsCamera.adapter as LotteryAddTicketViewModeCameraAdapter).getCurrentTicketsValid())
        allTicketsAndSerialValid.addAll((binding.recylerViewTicketsManually.adapter as LotteryAddTicketViewModeManuallyAdapter).getCurrentTicketsValid())
        return allTicketsAndSerialValid
    }

    fun removeTicketsEntered() {
        (binding.recylerViewTicketsCamera.adapter as LotteryAddTicketViewModeCameraAdapter).removeCameraTicketEntered()
    }

    fun removeManualTicketEntered() {
        (binding.recylerViewTicketsManually.adapter as LotteryAddTicketViewModeManuallyAdapter).removeManualTicketEntered()
    }

    fun showErrorMessageOnView(message : String?=null) {
        // The error goes to the camera list whenever it holds any ticket, and to the manual list
        // only when the camera list is empty.
        if ((binding.recylerViewTicketsCamera.adapter as LotteryAddTicketViewModeCameraAdapter).getCurrentTicketAmount() > 0 ) {
            (binding.recylerViewTicketsCamera.adapter as LotteryAddTicketViewModeCameraAdapter).showErrorMessageOnView(message)
        } else {
            (binding.recylerViewTicketsManually.adapter as LotteryAddTicketViewModeManuallyAdapter).showErrorMessageOnView(message)
        }
    }

    private fun showMessageAlreadyReachMaximumTicketAllowed() {
    }
}
