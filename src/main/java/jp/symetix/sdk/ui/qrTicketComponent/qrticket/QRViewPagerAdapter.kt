/*
 * Binds a list of QR tickets into one page per ticket, showing the seat, the customer, the sharing
 * state, the gate-pass label, the bundle list and a QR image drawn once the card has been
 * measured. setData only replaces the list reference, so the caller must notify the adapter to
 * redraw. A full bind goes through bind(), while payload binds refresh only the collapse,
 * gate-pass or bundle parts. Every holder method reads mList at adapterPosition, so the list must
 * still hold this ticket at that index when they run.
 */
package jp.symetix.sdk.ui.qrTicketComponent.qrticket

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.journeyapps.barcodescanner.BarcodeEncoder
import jp.symetix.sdk.R
import jp.symetix.sdk.core.model.api.QRTicketApi
import jp.symetix.sdk.databinding.EdsdkItemQrCodeGenerationBinding
import jp.symetix.sdk.ui.base.DataBindingViewHolder
import jp.symetix.sdk.ui.widget.QRTicketBundleView
import jp.symetix.sdk.utils.ShareDeliveryMethod
import jp.symetix.sdk.utils.ShareDeliveryMethod.Companion.of
import jp.symetix.sdk.utils.click
import jp.symetix.sdk.utils.getTextColorBasedOnMode

class QRViewPagerAdapter :
    RecyclerView.Adapter<QRViewPagerAdapter.QRTicketDetailHolder>() {

    /**
     * Payload tags are matched by equality in the payload bind, and several may arrive in one
     * call.
     */
    companion object {
        const val PAY_LOAD_TYPE_COLLAPSE_ITEM = "COLLAPSE_ITEM"
        const val PAY_LOAD_TYPE_BUNDLE = "BUNDLE"
        const val PAY_LOAD_TYPE_GATE_PASS = "GATE_PASS"
    }

    /**
     * Shared by every holder and indexed by adapterPosition in each holder method.
     */
    var mList = listOf<QRTicketApi>()

    fun setData(mList: List<QRTicketApi>) {
        this.mList = mList
    }

    override fun getItemCount(): Int {
        return mList.count()
    }

    /**
     * An empty payload falls through to super, which RecyclerView routes to the two-argument bind
     * for a full rebind. Otherwise the tags are handled in a fixed order: collapse, then gate
     * pass, then bundle. If COLLAPSE and BUNDLE arrive together, the bundle pass runs last and its
     * view state is the one that stays.
     */
    override fun onBindViewHolder(
        holder: QRTicketDetailHolder,
        position: Int,
        payload: MutableList<Any>
    ) {
        Log.d("WebSocketManager", "payload = $payload")
        if (payload.isEmpty()) {
            super.onBindViewHolder(holder, position, payload)
        } else {
            if (payload.any { it == PAY_LOAD_TYPE_COLLAPSE_ITEM }) {
                holder.configViewBundle(false)
                holder.showDefaultSharingStatusView()
            }
            if (payload.any { it == PAY_LOAD_TYPE_GATE_PASS }) {
                holder.configGatePassStatus()
            }
            if (payload.any { it == PAY_LOAD_TYPE_BUNDLE }) {
                holder.configViewBundle(true)
            }
        }
    }

    override fun onBindViewHolder(holder: QRTicketDetailHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QRTicketDetailHolder {
        val inflater = LayoutInflater.from(parent.context)
        return QRTicketDetailHolder(inflater, parent)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Turns off the overscroll glow for the whole list this adapter is attached to.
        recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER

    }

    inner class QRTicketDetailHolder(inflater: LayoutInflater, parent: ViewGroup) :
        DataBindingViewHolder<EdsdkItemQrCodeGenerationBinding>(
            inflater,
            parent,
            R.layout.edsdk_item_qr_code_generation
        ) {

        /**
         * Set once per holder, so each click reads the ticket at the current adapterPosition.
         * Clicks toggle between the QR panel and the shared panel only for shared tickets; on
         * unshared tickets they do nothing.
         */
        init {
            binding.tvQrDisplay.setOnClickListener {
                if (getDeliveryStatus()) {
                    binding.flQrTicket.isVisible = true
                    binding.lnShared.isVisible = false
                }
            }
            binding.flQrTicket.setOnClickListener {
                if (getDeliveryStatus()) {
                    binding.flQrTicket.isVisible = false
                    binding.lnShared.isVisible = true
                }
            }
        }

        fun bind() {
            val ticket = mList[adapterPosition].ticket
            val customer = mList[adapterPosition].customer
            val delivery = mList[adapterPosition].delivery
            binding.tvEmailAddress.text = delivery.email
            // The address is only shown for deliveries made by email
            delivery.email.isNullOrBlank().let {
                // The address is also hidden when it is null or blank, whatever the method.
                binding.tvEmailAddress.isVisible = !(it || of(delivery.deliveryMethod) != ShareDeliveryMethod.EMAIL)
            }
            // Only the string "1" marks a ticket invalid. INVISIBLE keeps the QR area's space, so
            // the card keeps its size. The else branch must restore every view and colour, because
            // a recycled holder could still carry the grey state of an invalid ticket.
            if (ticket.invalidFlag == "1") {
                binding.flQrTicketContainer.visibility = View.INVISIBLE
                binding.tvInvalidQrticket.visibility = View.VISIBLE
                binding.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.edsdk_qr_ticket_invalid_color
                    )
                )
                binding.tvDateTimeEvent.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.edsdk_qr_ticket_invalid_color
                    )
                )
                binding.tvTitleFooter.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.edsdk_qr_ticket_invalid_color
                    )
                )
                binding.tvNumberEmei.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.edsdk_qr_ticket_invalid_color
                    )
                )
            } else {
                binding.flQrTicketContainer.visibility = View.VISIBLE
                binding.ivQrCode.visibility = View.VISIBLE
                binding.tvInvalidQrticket.visibility = View.GONE
                binding.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        context.getTextColorBasedOnMode(R.attr.EDSDKActiveBlackColor)
                    )
                )
                binding.tvDateTimeEvent.setTextColor(
                    ContextCompat.getColor(
                        context,
                        context.getTextColorBasedOnMode(R.attr.EDSDKActiveBlackSubColor)
                    )
                )
                binding.tvTitleFooter.setTextColor(
                    ContextCompat.getColor(
                        context,
                        context.getTextColorBasedOnMode(R.attr.EDSDKActiveBlackSubColor)
                    )
                )
                binding.tvNumberEmei.setTextColor(
                    ContextCompat.getColor(
                        context,
                        context.getTextColorBasedOnMode(R.attr.EDSDKActiveBlackSubColor)
                    )
                )
            }
            // The card background follows the theme mode on every bind, whether the ticket is
            // valid or not.
            binding.cvQrcode.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    context.getTextColorBasedOnMode(R.attr.EDSDKPanelColor)
                )
            )
            binding.tvDateTimeEvent.text = ticket.seat.type
            binding.tvTitle.text = ticket.seat.info + " " + ticket.seat.row + " " + ticket.seat.num
            binding.tvNumberEmei.text = ticket.barcodeNum
            // The last name and first name are joined with no separator, followed by a space and a
            // fixed suffix character.
            binding.tvTitleFooter.text =
                customer.orderLastName + customer.orderFirstName + " \u69d8"
            // Gate pass is set first, then bundles are forced back to collapsed height, then the
            // sharing panels are set, so a recycled holder starts from the default view.
            configGatePassStatus()
            configViewBundle(false)
            configShareStatus()
            // The listener is replaced on each bind. Expanding switches the bundle list to wrap
            // content, and INVISIBLE keeps the button's space so the layout does not shift.
            binding.tvShowAll.click {
                val layoutParams = binding.lnBundles.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.lnBundles.layoutParams = layoutParams
                binding.tvShowAll.isInvisible = true
            }
            val multiFormatWriter = MultiFormatWriter()
            val barcodeEncoder = BarcodeEncoder()
            try {
                // Encoding waits until the card is measured so its width is known. The square side
                // is two thirds of that width: for example, a 300 px card gives a 200 px code. The
                // ticket captured at bind time is the one encoded.
                binding.cvQrcode.doOnPreDraw {
                    val drawSize = (it.width * 2) / 3
                    val hints = HashMap<EncodeHintType, Any>()
                    // A one-module margin keeps the quiet zone thin, and level H gives the highest
                    // error correction ZXing offers.
                    hints[EncodeHintType.MARGIN] = 1
                    hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
                    val bitMatrix = multiFormatWriter.encode(
                        ticket.barcodeEncrypt,
                        BarcodeFormat.QR_CODE,
                        drawSize,
                        drawSize,
                        hints
                    )
                    val bitMap = barcodeEncoder.createBitmap(bitMatrix)
                    binding.ivQrCode.setImageBitmap(bitMap)
                }
            } catch (e: WriterException) {
                e.printStackTrace()
            }
        }

        /**
         * A shared ticket shows the status label and the shared panel in place of the QR, then
         * fills in the delivery start and the method name. An unshared ticket leaves those texts
         * as they are.
         */
        private fun configShareStatus() {
            val delivery = mList[adapterPosition].delivery
            val isShared = getDeliveryStatus()
            binding.tvSharingStatus.isVisible = isShared
            binding.flQrTicket.isVisible = !isShared
            binding.lnShared.isVisible = isShared
            if (isShared) {
                binding.tvDeliveryStart.text = delivery.deliveredStart
                binding.tvDeliveryMethod.text = context.getString(
                    R.string.edsdk_qr_shared_with,
                    of(delivery.deliveryMethod).method
                )
            }
        }

        /**
         * Resets only the QR and shared panel toggle, which the clicks in init may have flipped,
         * and leaves the labels alone.
         */
        fun showDefaultSharingStatusView() {
            val isShared = getDeliveryStatus()
            binding.flQrTicket.isVisible = !isShared
            binding.lnShared.isVisible = isShared
        }

        /**
         * Only a delivery status of "1" or "2" counts as shared; any other value, including null,
         * does not.
         */
        fun getDeliveryStatus(): Boolean {
            val delivery = mList[adapterPosition].delivery
            return delivery.deliveryStatus == "1" || delivery.deliveryStatus == "2"
        }

        fun configGatePassStatus() {
            val isShowLabelGatePass = mList[adapterPosition].gatePassed
            binding.tvGatePassStatus.isVisible = isShowLabelGatePass
        }

        /**
         * Only bundles with PASS status are shown, and their views are rebuilt on each call. With
         * isBundleChange true, the current height is kept and isOneLine is true only while the
         * list is still at collapsed height. An expanded list therefore stays expanded and skips
         * the Show All check. With false, the list is forced back to collapsed height.
         */
        fun configViewBundle(isBundleChange: Boolean) {
            val lstShownBundles = mList[adapterPosition].bundles.filter {
                it.status == BundleStatusType.PASS.status
            }
            if (lstShownBundles.isNotEmpty()) {
                binding.divider.visibility = View.VISIBLE
                var isOneLine = true
                if (isBundleChange) {
                    val layoutHeight = context.resources.getDimensionPixelSize(R.dimen.edsdk_qr_ticket_bundle_collapse_height)
                    isOneLine = binding.lnBundles.height == layoutHeight
                } else {
                    setDefaultHeightForLayoutBundle()
                }
                binding.lnBundles.removeAllViews()
                for (element in lstShownBundles) {
                    val index = lstShownBundles.indexOf(element)
                    val view = QRTicketBundleView(context)
                    view.setData(element.description, element.updateTime)
                    binding.lnBundles.addView(view)
                    // Only the first bundle's line count sets the Show All button. With one
                    // bundle, the button appears only if its text wraps past one line. With
                    // several bundles, the button is always visible, but it uses the expand
                    // background only when the first bundle wraps. For example, three bundles
                    // whose first fits on one line give a visible button with a transparent
                    // background.
                    if (index == 0 && isOneLine) {
                        view.setOnLineCountCompletedListener { lineCount ->
                            val isShowButton = lineCount > 1
                            binding.tvShowAll.setBackgroundResource(if (isShowButton) R.drawable.edsdk_bg_button_expand else R.drawable.edsdk_color_transparent)
                            if (lstShownBundles.size == 1) {
                                binding.tvShowAll.isInvisible = !isShowButton
                            } else {
                                binding.tvShowAll.isVisible = true
                            }
                        }
                    }
                }
            } else {
                // With no PASS bundles, the divider keeps its space but is hidden, and any earlier
                // expansion is undone.
                binding.divider.visibility = View.INVISIBLE
                setDefaultHeightForLayoutBundle()
            }
            // The check covers every ticket in the list, so a ticket with no bundles still shows
            // the container whenever another ticket has a PASS bundle.
            val isShowAllBundle = mList.any { ticketApi ->
                ticketApi.bundles.any {
                    it.status == BundleStatusType.PASS.status
                }
            }
            binding.flBundleContainer.isVisible = isShowAllBundle
        }

        /**
         * This collapsed height is also the reference that configViewBundle compares against to
         * decide whether the list is still on one line.
         */
        private fun setDefaultHeightForLayoutBundle() {
            binding.lnBundles.updateLayoutParams {
                height = context.resources.getDimensionPixelSize(R.dimen.edsdk_qr_ticket_bundle_collapse_height)
            }
        }
    }
}
