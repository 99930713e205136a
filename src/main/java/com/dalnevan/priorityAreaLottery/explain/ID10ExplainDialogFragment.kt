package com.dalnevan.priorityAreaLottery.explain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dalnevan.appPattern.databinding.DialogFragmentId10ExplainBinding

/**
 * ID10: how to enter a ticket's serial number by hand, opened from the help button of the
 * add-tickets view; closing it returns to the entry.
 */
class ID10ExplainDialogFragment : DialogFragment() {

    private lateinit var binding: DialogFragmentId10ExplainBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentId10ExplainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btId10Close.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        // The window spans the screen's width, so that the help text wraps inside it
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        fun newInstance(): ID10ExplainDialogFragment = ID10ExplainDialogFragment()
    }
}
