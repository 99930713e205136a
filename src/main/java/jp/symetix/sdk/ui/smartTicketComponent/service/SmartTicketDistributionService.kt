/*
 * Posts a distribution request for a set of ticket ids on the IntentService worker thread.
 * createIntent packs the mail address, message, method code and ids into extras. onHandleIntent
 * unpacks them, turns the code back into a method with codeOf and calls postDistribute, blocking
 * until it returns. The repository field is filled in onCreate, which runs before any intent is
 * delivered.
 */
package jp.symetix.sdk.ui.smartTicketComponent.service

import android.app.IntentService
import android.content.Context
import android.content.Intent

import javax.inject.Inject

import jp.symetix.sdk.core.repository.SdkRepository
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.ui.smartTicketComponent.distribute.method.SmartTicketDistributionMethod

import kotlinx.coroutines.runBlocking

class SmartTicketDistributionService : IntentService("SmartTicketDistributionService") {

    companion object {
        private const val INTENT_MAIL_ADDRESS = "INTENT_MAIL_ADDRESS"
        private const val INTENT_MAIL_MESSAGE = "INTENT_MAIL_MESSAGE"
        private const val INTENT_DISTRIBUTION_METHOD_CODE = "INTENT_DISTRIBUTION_METHOD_CODE"
        private const val INTENT_SPTX_IDS = "INTENT_SPTX_IDS"

        fun createIntent(
            context: Context,
            mailAddress: String?,
            mailMessage: String?,
            distributionMethod: SmartTicketDistributionMethod,
            ids: List<String>
        ): Intent {
            val intent = Intent(context, SmartTicketDistributionService::class.java)
            intent.putExtra(INTENT_MAIL_ADDRESS, mailAddress)
            intent.putExtra(INTENT_MAIL_MESSAGE, mailMessage)
            // Only the method's code string goes into the intent; onHandleIntent maps it back
            // through SmartTicketDistributionMethod.codeOf.
            intent.putExtra(INTENT_DISTRIBUTION_METHOD_CODE, distributionMethod.distributionMethodCode)
            intent.putExtra(INTENT_SPTX_IDS, ids.toTypedArray())
            return intent
        }
    }

    @Inject
    lateinit var sdkRepository: SdkRepository

    override fun onCreate() {
        super.onCreate()
        AppInjector.appComponent.inject(this)
    }

    override fun onHandleIntent(intent: Intent?) {
        if (intent == null) return

        // Address and message may be null, whether passed as null or absent, and are forwarded to
        // postDistribute unchanged.
        val mailAddress = intent.getStringExtra(INTENT_MAIL_ADDRESS)
        val mailMessage = intent.getStringExtra(INTENT_MAIL_MESSAGE)
        // The request is dropped with nothing reported if the code extra is missing, if codeOf
        // returns null for it, or if the id array is missing.
        intent.getStringExtra(INTENT_DISTRIBUTION_METHOD_CODE)?.let { distributionMethodCode ->
            SmartTicketDistributionMethod.codeOf(distributionMethodCode)?.let { distributionMethod ->
                intent.getStringArrayExtra(INTENT_SPTX_IDS)?.let {
                    val sptxIds = it.toList()
                    // Blocks the worker thread until postDistribute returns, so each request
                    // finishes before the next intent is handled.
                    runBlocking {
                        sdkRepository.postDistribute(
                            mailAddress,
                            mailMessage,
                            distributionMethod,
                            sptxIds
                        )
                    }
                }
            }
        }
    }
}
