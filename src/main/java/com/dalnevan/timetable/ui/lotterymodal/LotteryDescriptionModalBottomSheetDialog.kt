/*
 * Shows a lottery description in a bottom sheet that stays fully expanded and cannot be dragged
 * down. The secondary constructor puts the style and sale id into the arguments, and the getters
 * read them back on every access. onCreate applies the sheet theme and onCreateDialog fixes the
 * expanded state. onCreateView inflates the binding, then onViewCreated passes the style to the
 * view model, binds it and wires the three dismiss handlers.
 */
package com.dalnevan.timetable.ui.lotterymodal

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider

import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.timetable.R
import com.dalnevan.timetable.databinding.DialogBottomSheetLotteryDescriptionModalBinding
import com.dalnevan.timetable.extensions.click
import com.dalnevan.timetable.extensions.touch
import com.dalnevan.timetable.styles.LotteryDescriptionModalStyle
import com.dalnevan.timetable.viewmodels.LotteryDescriptionModalViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Shows the lottery description for one lottery sale; lotterySaleId is the sale that "not show
 * again" suppresses. Both are kept in the arguments, so a dialog the system recreates keeps them.
 */
class LotteryDescriptionModalBottomSheetDialog() : BottomSheetDialogFragment() {

    /**
     * Use this constructor when showing the dialog. The no-argument constructor alone leaves the
     * arguments unset, so the style getter would throw through requireArguments.
     */
    constructor(style: LotteryDescriptionModalStyle, lotterySaleId: Int) : this() {
        arguments = bundleOf(ARG_STYLE to style, ARG_LOTTERY_SALE_ID to lotterySaleId)
    }

    /**
     * Throws if there are no arguments, and the !! throws if the style entry is absent.
     */
    private val style get() = requireArguments().getParcelable<LotteryDescriptionModalStyle>(ARG_STYLE)!!
    /**
     * getInt yields 0 when the key is absent.
     */
    private val lotterySaleId get() = requireArguments().getInt(ARG_LOTTERY_SALE_ID)

    private lateinit var binding: DialogBottomSheetLotteryDescriptionModalBinding

    /**
     * Created directly from NewInstanceFactory rather than through a ViewModelStore. Each fragment
     * instance therefore gets a fresh view model, which initView fills again from the style
     * argument.
     */
    private var viewModel: LotteryDescriptionModalViewModel = ViewModelProvider.NewInstanceFactory()
        .create(LotteryDescriptionModalViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBottomSheetLotteryDescriptionModalBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.behavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {

                // Any drag snaps straight back to expanded, so the user cannot pull the sheet down
                // or collapse it.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

        })
        return bottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        setEvent()
    }


    /**
     * The style reaches the view model first. The binding then gets the view lifecycle owner, so
     * LiveData expressions in the layout refresh while the view is alive.
     */
    private fun initView() {
        viewModel.setLotteryModalStyle(style)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@LotteryDescriptionModalBottomSheetDialog.viewModel
        }
    }

    private fun setEvent() {
        binding.ivClose.click {
            dismiss()
        }

        binding.btnGotLotteryDesInfo.click {
            dismiss()
        }

        // Records that this sale's description should be skipped, then closes the dialog. The id
        // comes from the arguments and is 0 if it is absent there.
        binding.tvNotShowAgain.touch {
            DataMapper.getInstance().lotteryAction().ignoreShowLotteryDescriptionModal(lotterySaleId)
            dismiss()
        }
    }

    companion object {
        private const val ARG_STYLE = "style"
        private const val ARG_LOTTERY_SALE_ID = "lotterySaleId"
    }
}
