/*
 * Shows the address held in the registration data and offers three actions: close the whole
 * authentication flow, open a mail app, or open the resend dialog. The view model comes from
 * activityViewModels, so it is the RegisterViewModel held by the activity and shared with its
 * other fragments. Its factory is set in onAttach, which must run before viewModel is first read.
 */
package jp.symetix.sdk.ui.authenticationComponent.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import jp.symetix.sdk.R
import jp.symetix.sdk.databinding.FragmentRegisterEmailConfirmationBinding
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.di.Injectable
import jp.symetix.sdk.ui.authenticationComponent.AuthenticationActivity
import jp.symetix.sdk.ui.authenticationComponent.BaseAuthenticationFragment

/**
 * Tells the user that a confirmation mail was sent to the address entered; the registration goes
 * on when the link of that mail opens the app (AuthenticationActivity handles the deep link).
 * The address can be changed and the mail sent again.
 */
class RegisterEmailConfirmationFragment : BaseAuthenticationFragment(), Injectable {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val viewModel: RegisterViewModel by activityViewModels { factory }

    private lateinit var binding: FragmentRegisterEmailConfirmationBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach and before onViewCreated reads viewModel. Without it, the lazy
        // viewModel would read the unset lateinit factory and throw.
        AppInjector.appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRegisterEmailConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvSteps.text = getString(R.string.register_email)
        binding.layoutClose.root.setOnClickListener {
            (requireActivity() as AuthenticationActivity).finishAuthenticationActivity()
        }
        // Observes with viewLifecycleOwner, so the observer is removed with the view. A null data
        // object or null email shows an empty string.
        viewModel.registerData.observe(viewLifecycleOwner) { data ->
            binding.tvEmailNotify.text = data?.email.orEmpty()
        }
        binding.btCheckEmail.setOnClickListener {
            val mail = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_EMAIL)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Starts the intent only when some app can handle it. With no mail app installed, the
            // button does nothing instead of throwing.
            if (mail.resolveActivity(requireContext().packageManager) != null) startActivity(mail)
        }
        binding.tvResend.setOnClickListener {
            // Uses parentFragmentManager, the manager that holds this fragment, with the dialog's
            // simple class name as the tag.
            ResendEmailDialogFragment().show(parentFragmentManager, ResendEmailDialogFragment::class.java.simpleName)
        }
    }
}
