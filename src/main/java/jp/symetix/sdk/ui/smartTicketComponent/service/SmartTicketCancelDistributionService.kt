/*
 * Cancels distribution for a list of ticket ids on the IntentService worker thread. Callers start
 * it with the intent from createIntent, and onHandleIntent reads the ids back and blocks until the
 * repository call finishes. The repository is injected in onCreate, before any intent is handled.
 */
package jp.symetix.sdk.ui.smartTicketComponent.service

import android.app.IntentService
import android.content.Context
import android.content.Intent

import javax.inject.Inject

import jp.symetix.sdk.core.repository.SdkRepository
import jp.symetix.sdk.di.AppInjector

import kotlinx.coroutines.runBlocking

class SmartTicketCancelDistributionService : IntentService("SmartTicketCancelDistributionService") {

    companion object {
        private const val INTENT_SPTX_IDS = "INTENT_SPTX_IDS"

        fun createIntent(context: Context, ids: List<String>): Intent {
            val intent = Intent(context, SmartTicketCancelDistributionService::class.java)
            // The list travels as a String array to match getStringArrayExtra in onHandleIntent;
            // an empty list still yields an array, so cancelDistribution is called with no ids.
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
        intent.getStringArrayExtra(INTENT_SPTX_IDS)?.let {
            val sptxIds = it.toList()
            // Blocks the worker thread until cancelDistribution returns, so queued intents are
            // processed one after another.
            runBlocking {
                sdkRepository.cancelDistribution(sptxIds)
            }
        }
    }
}
