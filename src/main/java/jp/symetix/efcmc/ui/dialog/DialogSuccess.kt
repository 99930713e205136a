/*
 * Shows a one-button dialog with a title and a message, and closes itself when the button is
 * pressed. The secondary constructor puts both strings into the fragment arguments, and the title
 * and content getters read them back. onAttach injects dependencies. onCreateView inflates the
 * binding and sets up the dialog window. onViewCreated then fills the text and wires the button,
 * so the binding must exist before initViews runs.
 */
package jp.symetix.efcmc.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import jp.symetix.efcmc.R
import jp.symetix.efcmc.databinding.EfcmcDialogSuccessBinding
import jp.symetix.efcmc.di.AppInjector
import jp.symetix.efcmc.di.Injectable
import jp.symetix.efcmc.utils.click

/**
 * Title and content are kept in the arguments, so an instance the framework recreates with the
 * no-arg constructor shows them again.
 */
class DialogSuccess() : DialogFragment(), Injectable {

    constructor(title: String, content: String) : this() {
        arguments = bundleOf("title" to title, "content" to content)
    }

    /**
     * requireArguments throws when no arguments were set; a missing key only gives blank text.
     */
    val title: String
        get() = requireArguments().getString("title").orEmpty()
    val content: String
        get() = requireArguments().getString("content").orEmpty()

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: EfcmcDialogSuccessBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppInjector.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.efcmc_dialog_success, container, false)

        // dialog is null when the fragment is embedded rather than shown as a dialog, so the
        // window setup is skipped then. requestFeature has to come before the window gets its
        // content, and DialogFragment adds the view only after onCreateView returns.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }
    private fun initViews() {
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.btOk.click {
            dismiss()
        }
    }


}
