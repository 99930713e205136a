/*
 * Hosts the purchase history screens in one navigation host and picks the start screen from launch
 * extras: an order detail, a QR order view, or the ticket list. onCreate injects dependencies,
 * applies dark mode and the status bar style, clears the shared download result, and builds the
 * navigation graph in initViews. A smart ticket deep link, received at creation or through a new
 * intent, then rebuilds the graph at the ticket screen and may start the download service. Each
 * resume asks the sync view model to start a ticket sync if needed.
 */
package jp.symetix.sdk.ui.purchaseHistoryComponent

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import javax.inject.Inject

import jp.symetix.sdk.R
import jp.symetix.sdk.databinding.ActivityPurchaseBinding
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.di.Injectable
import jp.symetix.sdk.livedata.DownloadResultLiveData
import jp.symetix.sdk.manager.AppConfig
import jp.symetix.sdk.ui.authenticationComponent.AuthenticationActivity
import jp.symetix.sdk.ui.base.BaseActivity
import jp.symetix.sdk.ui.purchaseHistoryComponent.details.PurchaseHistoryDetailFragment
import jp.symetix.sdk.ui.qrTicketComponent.qrorder.QROrderFragment
import jp.symetix.sdk.ui.smartTicketComponent.download.SyncTicketViewModel
import jp.symetix.sdk.ui.smartTicketComponent.service.SmartTicketDownloadService
import jp.symetix.sdk.ui.smartTicketComponent.tracking.SmartTicketTrackingViewModel
import jp.symetix.sdk.utils.AppUtils
import jp.symetix.sdk.utils.SPUtils
import jp.symetix.sdk.utils.StyleUtils

import org.slf4j.LoggerFactory

class PurchaseHistoryActivity : BaseActivity(), Injectable {
    companion object {
        const val PURCHASE_DETAIL_OPEN = "PurchaseHistoryActivity.purchase_open_detail"
        const val PURCHASE_DETAIL_ORDER_ID = "PurchaseHistoryActivity.purchase_open_orderId"
        const val PURCHASE_QR_CODE = "PurchaseHistoryActivity.purchase_open_qrcode"
        const val QR_TICKET_IMAGE_DEFAULT = "PurchaseHistoryActivity.qr_ticket_image_default"
        const val PURCHASE_NAVIGATE_MODE = "PurchaseHistoryActivity.purchase_navigate_mode"
        const val SHOW_SMART_TICKET = "PurchaseHistoryActivity.show_smart_ticket"
        const val SELECT_SMART_TICKET_TAB = "PurchaseHistoryActivity.select_smart_ticket_tab"
        const val OPEN_FROM_PURCHASE_FLOW = "PurchaseHistoryActivity.OpenFromPurchaseFlow"
    }


    private lateinit var binding: ActivityPurchaseBinding
    /**
     * initViews overwrites this with the QR_TICKET_IMAGE_DEFAULT extra, which reads as 0 when the
     * extra is absent.
     */
    var imageQRDefault = R.drawable.edsdk_qr_default_image
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Both view models are created lazily from the injected factory, so they must not be touched
     * before inject runs in onCreate.
     */
    private val syncTicketViewModel: SyncTicketViewModel by viewModels { factory }
    private val trackingViewModel: SmartTicketTrackingViewModel by viewModels { factory }

    @Inject
    lateinit var sp: SPUtils

    @Inject
    lateinit var downloadResultLiveData: DownloadResultLiveData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before sp and downloadResultLiveData are read on the next lines.
        AppInjector.getAppComponent().inject(this)
        AppUtils.setDarkMode(sp.darkMode,this)
        StyleUtils.updateStatusBarStyleNoFullScreen(this, ContextCompat.getColor(this ,android.R.color.white), true)
        // Resets the shared download result to null before any screen is set up.
        downloadResultLiveData.value = null
        // The layout must be set before initViews, because nav_host_fragment is looked up with !!
        // and would throw if missing.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase)
        initViews()
        // Runs after initViews, so a deep link replaces whatever graph the extras chose.
        onReceiveDeepLinkSmartTicket(intent)
        overridePendingTransition(R.anim.edsdk_slide_up, R.anim.edsdk_no_anim)
    }

    /**
     * The slide-down exit matches the slide-up entry set at the end of onCreate.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.edsdk_no_anim, R.anim.edsdk_slide_down)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        onReceiveDeepLinkSmartTicket(intent)
    }

    /**
     * Does nothing unless the intent carries a DEEPLINK_SMARTTICKET_URI Uri. When it does, it
     * inflates a fresh purchase graph that starts at the ticket screen, discarding the current
     * back stack.
     */
    private fun onReceiveDeepLinkSmartTicket(intent: Intent?) {
        LoggerFactory.getLogger(AuthenticationActivity::class.java).debug("Deeplink: AuthenticationActivity - onNewIntent")
        val hasSmartTicket: Boolean = AppConfig.getInstance(this).hasSmartTicket
        LoggerFactory.getLogger(AuthenticationActivity::class.java).debug("hasSmartTicket $hasSmartTicket")

        intent?.let {
            if (it.getParcelableExtra<Uri>("DEEPLINK_SMARTTICKET_URI") != null) {
                // hasSmartTicket is passed for both arguments, so the smart ticket tab is selected
                // exactly when smart tickets are enabled.
                val destination = TicketFragment.newInstance(hasSmartTicket,hasSmartTicket)
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.findNavController().run {
                    val graph = navInflater.inflate(R.navigation.purchase_graph).apply {
                        setStartDestination(R.id.ticketFragment)
                    }
                    setGraph(graph,destination)
                    // The download service is started only when smart tickets are enabled.
                    // Otherwise the deep link just opens the ticket screen.
                    if (hasSmartTicket) startService(SmartTicketDownloadService.createIntent(this@PurchaseHistoryActivity,it.getParcelableExtra<Uri>("DEEPLINK_SMARTTICKET_URI")!!))
                }
            }
        }

    }

    /**
     * Start screens are checked in a fixed order: the detail flag wins over the QR flag, and the
     * ticket list is the fallback when neither is set.
     */
    fun initViews() {
        imageQRDefault = intent.getIntExtra(QR_TICKET_IMAGE_DEFAULT, 0)
        val isDetail = intent.getBooleanExtra(PURCHASE_DETAIL_OPEN, false)

        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.findNavController().run {
            val graph = navInflater.inflate(R.navigation.purchase_graph)
            val hasSmartTicket: Boolean = AppConfig.getInstance(this@PurchaseHistoryActivity).hasSmartTicket
            // The tab request counts only if smart tickets are enabled. For example, an extra of
            // true with hasSmartTicket false gives false.
            val isSelectedSmartTicketTab: Boolean =  intent.getBooleanExtra(SELECT_SMART_TICKET_TAB, false) && hasSmartTicket
            val isOpenFromPurchaseFlow = intent.getBooleanExtra(OPEN_FROM_PURCHASE_FLOW, false)

            when {
                isDetail -> {
                    // An order id is required whenever the detail flag is set, and a missing id
                    // throws here.
                    val orderId = intent.getStringExtra(PURCHASE_DETAIL_ORDER_ID)!!
                    graph.setStartDestination(R.id.purchaseHistoryDetailFragment)
                    setGraph(graph, PurchaseHistoryDetailFragment.newBundle(orderId))
                }
                intent.getBooleanExtra(PURCHASE_QR_CODE, false) -> {
                    graph.setStartDestination(R.id.QRTicketFragment)
                    setGraph(graph, QROrderFragment.newBundle(imageQRDefault))
                }
                else -> {
                    graph.setStartDestination(R.id.ticketFragment)
                    setGraph(
                        graph,
                        TicketFragment.newInstance(hasSmartTicket, isSelectedSmartTicketTab,  isOpenFromPurchaseFlow)
                    )

                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first one right after onCreate.
        syncTicketViewModel.startSyncTicketIfNeed(false)
    }
}
