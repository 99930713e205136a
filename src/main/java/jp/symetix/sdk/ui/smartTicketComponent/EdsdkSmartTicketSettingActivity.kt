/*
 * Shows the smart ticket settings screen, which has a toolbar title, a back button and two rows
 * that open web pages. The About row opens a FAQ URL and the Inquiry row opens an inquiry URL,
 * both in WebViewActivity with a slide-up animation. Each action reports a tracking event through
 * the view model. Event 97 is sent when the screen is created and event 98 whenever it finishes,
 * including through the back button.
 */
package jp.symetix.sdk.ui.smartTicketComponent

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import jp.symetix.sdk.R
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.di.Injectable
import jp.symetix.sdk.ui.base.BaseActivity
import jp.symetix.sdk.ui.smartTicketComponent.tracking.SmartTicketTrackingViewModel
import jp.symetix.sdk.ui.webViewComponent.WebViewActivity
import jp.symetix.sdk.utils.StyleUtils
import jp.symetix.sdk.utils.click

class EdsdkSmartTicketSettingActivity : BaseActivity(), Injectable {

    companion object {
        fun createIntent(activity: Activity): Intent {
            return Intent(activity, EdsdkSmartTicketSettingActivity::class.java)
        }
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * The view model is created lazily with the injected factory, so it must not be touched before
     * the inject call in onCreate.
     */
    private val trackingViewModel: SmartTicketTrackingViewModel by viewModels {
        factory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // AppInjector Injection
        AppInjector.appComponent.inject(this)

        StyleUtils.updateStatusBarStyleNoFullScreen(
            this,
            ContextCompat.getColor(this, android.R.color.white),
            true
        )

        setContentView(R.layout.activity_edsdk_smartticket_setting)
        setupToolbar(getString(R.string.edsdk_setting_menu_smartticket))

        // Event 99 is tracked before the FAQ page opens, while event 101 is tracked after the
        // inquiry page opens.
        this.findViewById<RelativeLayout>(R.id.rl_about).click {
            trackingViewModel.trackingEvent99()
            openSmartTicketsFAQ(this)
        }
        this.findViewById<RelativeLayout>(R.id.rl_inquiry).click {
            openSmartTicketsInquiry(this)
            trackingViewModel.trackingEvent101()
        }
        this.findViewById<ImageButton>(R.id.toolbar_back_button).click {
            onBackPressed()
        }
        trackingViewModel.trackingEvent97()
    }

    override fun finish() {
        super.finish()
        // Calling this after super.finish makes the screen slide down as it closes.
        overridePendingTransition(
            R.anim.edsdk_no_anim,
            R.anim.edsdk_slide_down
        )
        trackingViewModel.trackingEvent98()
    }

    /**
     * The intent starts from the activity argument, but the slide-up transition below is always
     * applied to this activity.
     */
    fun openSmartTicketsFAQ(activity: Activity) {
        activity.startActivity(
            WebViewActivity.createIntent(
                activity,
                activity.getString(R.string.edsdk_eplus_smart_ticket_faq),
                activity.getString(R.string.edsdk_setting_smartticket_about),
                hasAnimation = true
            )
        )
        overridePendingTransition(R.anim.edsdk_slide_up, R.anim.edsdk_no_anim)
    }

    fun openSmartTicketsInquiry(activity: Activity) {
        activity.startActivity(
            WebViewActivity.createIntent(
                activity,
                activity.getString(R.string.edsdk_eplus_inquiry_smartticket_url),
                activity.getString(R.string.edsdk_setting_smartticket_inquiry),
                hasAnimation = true
            )
        )
        overridePendingTransition(R.anim.edsdk_slide_up, R.anim.edsdk_no_anim)
    }

    private fun setupToolbar(title: String) {
        findViewById<TextView>(R.id.toolbar_title).text = title
    }
}
