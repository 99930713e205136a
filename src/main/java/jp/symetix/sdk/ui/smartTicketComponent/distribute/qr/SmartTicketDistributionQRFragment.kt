/*
 * Shows a message and a QR code made from the URL in the arguments, for a receiver to scan. The
 * arguments come from createBundle. With no URL or an empty one the code image stays empty, and a
 * missing message shows as empty text. The back button returns straight to the smart-ticket detail
 * screen rather than to the step before.
 */
package jp.symetix.sdk.ui.smartTicketComponent.distribute.qr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder

import jp.symetix.sdk.R
import jp.symetix.sdk.databinding.EdsdkFragmentSmartTicketDistributionQrBinding
import jp.symetix.sdk.ui.base.BaseFragment
import jp.symetix.sdk.utils.getApplicationIcon

/**
 * Giving tickets face to face: the receiver scans the QR code of the gift's download URL.
 */
class SmartTicketDistributionQRFragment : BaseFragment() {

    private lateinit var binding: EdsdkFragmentSmartTicketDistributionQrBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EdsdkFragmentSmartTicketDistributionQrBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButtonIcon.setImageDrawable(context?.getApplicationIcon())
        binding.backButtonContainer.setOnClickListener {
            // Pops every screen above the detail screen while keeping the detail screen itself.
            findNavController().popBackStack(R.id.smartTicketDetailFragment, false)
        }
        val args = requireArguments()
        binding.messageTextView.text = args.getString(KEY_MESSAGE).orEmpty()
        args.getString(KEY_URL)?.takeIf { it.isNotEmpty() }?.let { url ->
            val size = resources.getDimensionPixelSize(R.dimen.edsdk_qr_code_size)
            // Encodes the code as a square, using the dimension's pixel size for both width and
            // height.
            val matrix = MultiFormatWriter().encode(url, BarcodeFormat.QR_CODE, size, size)
            binding.qrCodeImageView.setImageBitmap(BarcodeEncoder().createBitmap(matrix))
        }
    }

    companion object {
        private const val KEY_URL = "SmartTicketDistributionQRFragment.Url"
        private const val KEY_MESSAGE = "SmartTicketDistributionQRFragment.Message"

        /**
         * Either value may be null, and onViewCreated handles both cases.
         */
        fun createBundle(url: String?, message: String?): Bundle = bundleOf(KEY_URL to url, KEY_MESSAGE to message)
    }
}
