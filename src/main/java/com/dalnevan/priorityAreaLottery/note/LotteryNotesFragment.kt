/*
 * Shows the lottery notes (terms) screen and makes the user accept them before moving on.
 * onViewCreated runs three steps in a fixed order: build the styled header and notes text, wire
 * the checkbox and agree button, then observe the button state. The checkbox state is kept in
 * hasReadAgreement and sent to the screen's view model, whose LiveData sets the button colours.
 * When the user agrees, the fragment records that the terms were read for the activity's lottery
 * sale id. It then goes to one of two screens, chosen by the login flag in the activity-scoped
 * shared view model.
 */
package com.dalnevan.priorityAreaLottery.note

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dalnevan.appPattern.R
import com.dalnevan.appPattern.databinding.FragmentLotteryNotesBinding
import com.dalnevan.extensions.click
import com.dalnevan.priorityAreaLottery.LotteryAuthenticationActivity
import com.dalnevan.priorityAreaLottery.base.BaseLotteryAuthenticationFragment
import com.dalnevan.priorityAreaLottery.base.ShareViewModel
import com.dalnevan.widget.CustomTypefaceSpan

class LotteryNotesFragment : BaseLotteryAuthenticationFragment() {
    /**
     * The notes view model is created for this fragment instance, while the shared view model
     * below belongs to the host activity, so step and login values set on earlier screens can be
     * read here.
     */
    private var viewModel = ViewModelProvider.NewInstanceFactory().create(LotteryNotesViewModel::class.java)
    private val shareViewModel: ShareViewModel by activityViewModels()
    private lateinit var binding: FragmentLotteryNotesBinding

    /**
     * Mirrors the checkbox and starts false, so until the box is ticked the button looks inactive
     * and a click shows the error dialog.
     */
    private var hasReadAgreement: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLotteryNotesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are bound first, then listeners, which also push the starting inactive state, and
        // last the observer that styles the button.
        initViews()
        setEvents()
        subscribeUI()

    }

    private fun initViews() {
        // Lets data-binding expressions follow the view model's LiveData only while this view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.breadCrumbSteps.text = getSpannableTextHeader()
        setLotteryNotesContent()
    }

    private fun getSpannableTextHeader(): SpannableStringBuilder {
        // If the view model's LiveData holds no value, the colour comes from the resource instead.
        val colorActiveBlackSub = viewModel.colorActiveBlackSub.value ?: ContextCompat.getColor(
            requireContext(), R.color.color_active_black_sub
        )
        val fontSemiBold =
            ResourcesCompat.getFont(requireContext(), R.font.sf_pro_display_semibold)
        val spannableText: SpannableStringBuilder = SpannableStringBuilder()

        // Step 1 gives three crumbs and step 4 gives crumbs 1 and 3; in both the first crumb is
        // coloured and semibold. Any other step value, or a font that fails to load, returns an
        // empty header.
        if (shareViewModel.stepBeakCum == 1) {
            fontSemiBold?.let {
                spannableText
                    .color(colorActiveBlackSub) {
                        inSpans(CustomTypefaceSpan("", fontSemiBold)) {
                            append(resources.getString(R.string.ltr_bread_crumb_steps_1))
                        }
                    }.append(" / ").append(resources.getString(R.string.ltr_bread_crumb_steps_2))
                    .append(" / ").append(resources.getString(R.string.ltr_bread_crumb_steps_3))
            }
        } else if (shareViewModel.stepBeakCum == 4) {
            fontSemiBold?.let {
                spannableText
                    .color(colorActiveBlackSub) {
                        inSpans(CustomTypefaceSpan("", fontSemiBold)) {
                            append(resources.getString(R.string.ltr_bread_crumb_steps_1))
                        }
                    }.append(" / ").append(resources.getString(R.string.ltr_bread_crumb_steps_3))
            }
        }
        return spannableText
    }

    private fun setLotteryNotesContent() {
        val textColor = viewModel.colorActiveBlack.value
            ?: ContextCompat.getColor(requireContext(), R.color.color_active_black)
        val fontBold = ResourcesCompat.getFont(requireContext(), R.font.sf_pro_display_bold)
        val spannableText: SpannableStringBuilder = SpannableStringBuilder()
        // Article 1 is followed by two sub-items, each with a bold coloured title and a plain
        // body, then articles 2 to 9 as plain paragraphs separated by blank lines.
        spannableText.append(getString(R.string.title_lottery_notes_article_1)).append("\n\n")
            .color(textColor) {
                inSpans(CustomTypefaceSpan("", fontBold!!)) {
                    append(resources.getString(R.string.title_lottery_notes_article_1_1_title))
                }
            }.append(resources.getString(R.string.title_lottery_notes_article_1_1)).append("\n")
            .color(textColor) {
                inSpans(CustomTypefaceSpan("", fontBold!!)) {
                    append(resources.getString(R.string.title_lottery_notes_article_1_2_title))
                }
            }.append(getString(R.string.title_lottery_notes_article_1_2)).append("\n\n")
            .append(getString(R.string.title_lottery_notes_article_2)).append("\n\n")
            .append(getString(R.string.title_lottery_notes_article_3)).append("\n\n")
            .append(getString(R.string.title_lottery_notes_article_4)).append("\n\n")
            .append(getString(R.string.title_lottery_notes_article_5)).append("\n\n")
            .append(getString(R.string.title_lottery_notes_article_6)).append("\n\n")
            .append(getString(R.string.title_lottery_notes_article_7)).append("\n\n")
            .append(getString(R.string.title_lottery_notes_article_8)).append("\n\n")
            .append(getString(R.string.title_lottery_notes_article_9)).append("\n")

        binding.tvLotteryNotes.text = spannableText
    }

    private fun setEvents() {
        // Sends the starting false so the button is styled before the checkbox is ever touched.
        viewModel.activeButtonNext(hasReadAgreement)
        binding.apply {

            ckbAcceptNotes.setOnCheckedChangeListener { _, isChecked ->
                hasReadAgreement = isChecked
                this@LotteryNotesFragment.viewModel.activeButtonNext(hasReadAgreement)
            }

            btAgree.click {
                // The button can always be clicked; the real gate is this flag, so an unticked box
                // only shows the error dialog.
                if (!hasReadAgreement) {
                    showErrorDialog(
                        title = getString(R.string.error_dialog_not_read_notes_title),
                        message = getString(R.string.error_dialog_not_read_notes)
                    )
                } else {
                    // The cast needs the host to be LotteryAuthenticationActivity; the sale id
                    // comes from that activity's view model.
                    val lotterySaleId = (activity as LotteryAuthenticationActivity).viewModelActivity.lotterySaleId.value!!
                    // The read flag is written in the background, and navigation below goes ahead
                    // without waiting for it.
                    this@LotteryNotesFragment.viewModel.readTermWithLotteryId(lotterySaleId)
                    // A fast second click can arrive after navigation has left this screen, where
                    // this action id would not resolve; the check skips navigating in that case.
                    if (findNavController().currentDestination?.id == R.id.lotteryNotesFragment) {
                        // True goes to ticket confirmation; false or no value yet goes to the
                        // backup application screen.
                        if (shareViewModel.isLoginEPlus.value == true) {
                            findNavController().navigate(R.id.action_lotteryNotesFragment_to_ticketConfirmApplyFragment)
                        } else {
                            findNavController().navigate(R.id.action_lotteryNotesFragment_to_backupApplicationFragment)
                        }
                    }
                }
            }
        }
    }

    private fun subscribeUI() {
        viewModel.isActiveButtonNext.observe(viewLifecycleOwner) { isActive ->
            if (isActive) {
                // The label is the same in both states; only the background changes, primary link
                // when active and grey otherwise.
                binding.btAgree.updateButtonStyle(
                    textButton = resources.getString(R.string.lottery_notes_agreement_active),
                    color = viewModel.colorPrimaryLinkHighLight.value,
                    backgroundColor = viewModel.colorPrimaryLink.value,
                )
            } else {
                binding.btAgree.updateButtonStyle(
                    textButton = resources.getString(R.string.lottery_notes_agreement_active),
                    color = viewModel.colorPrimaryLinkHighLight.value,
                    backgroundColor = viewModel.colorActiveGrey.value,
                )
            }
        }
    }

    /**
     * This screen answers false to the base class's dialog check.
     */
    override fun shouldShowDialogConfirm(): Boolean = false
}
