/*
 * Runs a download on the IntentService worker thread. It hands an optional Uri from the intent to
 * the DownloadFactory and blocks until download returns. createIntent builds the intent that
 * carries the Uri.
 */
package jp.symetix.sdk.ui.smartTicketComponent.service

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.net.Uri

import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.ui.smartTicketComponent.download.DownloadFactory

import kotlinx.coroutines.runBlocking

import org.slf4j.LoggerFactory

class SmartTicketDownloadService : IntentService("SmartTicketDownloadService") {

    companion object {
        private const val KEY_DOWN_LOAD_URI = "SmartTicketDownloadService.Uri"

        fun createIntent(
            context: Context,
            downloadUri: Uri? = null
        ): Intent {
            val intent = Intent(context, SmartTicketDownloadService::class.java)
            // With the default downloadUri of null, the extra holds null and onHandleIntent passes
            // null to download.
            intent.putExtra(KEY_DOWN_LOAD_URI, downloadUri)
            return intent
        }
    }

    /**
     * Read from the app component when the service object is constructed, so
     * AppInjector.appComponent must already be set up by then.
     */
    private val downloadFactory: DownloadFactory = AppInjector.appComponent.downloadFactory

    override fun onHandleIntent(intent: Intent?) {
        LoggerFactory.getLogger(SmartTicketDownloadService::class.java).debug("onHandleIntent")
        runBlocking {
            // A null intent is not rejected; it also leads to download(null).
            downloadFactory.download(intent?.getParcelableExtra<Uri>(KEY_DOWN_LOAD_URI))
        }
    }
}
