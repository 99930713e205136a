/*
 * Sends a ticket refund in the background. createIntent packs a SmartTicketRefund and the
 * purchased item IDs into an intent. onHandleIntent unpacks them on the service's worker thread
 * and blocks until sdkRepository.refund completes. sdkRepository is injected in onCreate, which
 * runs before any intent is handled.
 */
package jp.symetix.sdk.ui.smartTicketComponent.service

import android.app.IntentService
import android.content.Context
import android.content.Intent
import javax.inject.Inject
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketRefund
import jp.symetix.sdk.core.repository.SdkRepository
import jp.symetix.sdk.di.AppInjector
import kotlinx.coroutines.runBlocking

class SmartTicketRefundService : IntentService("SmartTicketRefundService") {
    @Inject
    lateinit var sdkRepository: SdkRepository

    override fun onCreate() {
        super.onCreate()
        // ---------------------- !!!注意!!!! ----------------------
        // YOU SHOULD NOT REMOVE FOLLOWING LINE
        // 禁止删除以下代码
        // ---------------------------------------------------------
        AppInjector.appComponent.inject(this)
    }

    companion object {
        private const val INTENT_REFUND = "INTENT_REFUND"
        private const val INTENT_SPTX_IDS = "INTENT_SPTX_IDS"

        /**
         * 构造向后台服务传递数据的intent
         * @param context 上下文
         * @param refund 退票/返品情报
         * @param ids 购入过的商品的id
         * @return Intent
         */
        fun createIntent(context: Context, refund: SmartTicketRefund, ids: List<String>) =
            Intent(context, SmartTicketRefundService::class.java).apply {
                // A List has no putExtra overload, so the IDs travel as a String array and are
                // turned back into a list on receipt.
                val refundId = ids.toTypedArray()
                putExtra(INTENT_REFUND, refund)
                putExtra(INTENT_SPTX_IDS, refundId)
            }
    }

    /**
     * Intents arrive one at a time on the worker thread, so refunds are sent in the order they
     * were started; a null intent is ignored.
     */
    override fun onHandleIntent(intent: Intent?) {
        if (intent == null) {
            return
        }

        val refund = intent.getSerializableExtra(INTENT_REFUND) as SmartTicketRefund
        val refundId = intent.getStringArrayExtra(INTENT_SPTX_IDS)
        // If the IDs extra is absent, no refund request is made; an empty array still sends one
        // with an empty list.
        refundId?.toList()?.let {
            runBlocking {
                sdkRepository.refund(refund, it)
            }
        }
    }
}
