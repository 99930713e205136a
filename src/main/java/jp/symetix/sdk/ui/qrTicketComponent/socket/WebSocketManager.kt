/*
 * Keeps one OkHttp WebSocket subscribed to a list of sptx ids and hands each parsed
 * GatePassSocketResponse to a callback on the main thread. Callers must call initData before
 * connect, because connect reads the stored URL. The inner listener then drives the session: on
 * open it sends one "sub" message per id, text frames are parsed with Moshi, and after a failure
 * it cancels the client's calls and retries every 3 s. The retries continue while isNeedReconnect
 * is true. disconnect clears that flag and the callback, which stops pending retries and silences
 * messages already queued.
 */
package jp.symetix.sdk.ui.qrTicketComponent.socket

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONObject

class WebSocketManager @Inject constructor(
    private val moshi: Moshi
) {

    companion object {
        /**
         * Delay in milliseconds between onFailure and the next connect attempt.
         */
        private const val TIMEOUT_RECONNECT = 3000L // 3s
    }

    /**
     * Set true by connect and false by disconnect, and checked both when a retry is scheduled and
     * again when it fires, so a disconnect during the 3 s wait cancels that retry.
     */
    private var isNeedReconnect = false
    /**
     * Set true in onOpen and false in onFailure and onClosed; these writes come from OkHttp
     * listener callbacks, not from the caller's thread.
     */
    private var isConnected = false

    /**
     * Calling connect before initData throws UninitializedPropertyAccessException here.
     */
    private lateinit var currentSocketUrl: String
    /**
     * Holds a copy of the caller's ids, which are re-sent on every open, including after an
     * automatic reconnect.
     */
    private val currentSptxIds = mutableListOf<String>()

    /**
     * Read when each posted message runs, so setting it to null in disconnect drops messages
     * already waiting on the main looper.
     */
    private var onMessage: ((message: GatePassSocketResponse) -> Unit)? = null
    /**
     * Created on first connect and reused by every later connect and reconnect.
     */
    private val client by lazy {
        OkHttpClient().newBuilder().build()
    }

    /**
     * Replaces, rather than appends to, the previous URL, ids and callback.
     */
    fun initData(
        socketUrl: String,
        sptxIds: List<String>,
        onMessage: (message: GatePassSocketResponse) -> Unit
    ) {
        currentSocketUrl = socketUrl
        currentSptxIds.clear()
        currentSptxIds.addAll(sptxIds)
        this.onMessage = onMessage
    }

    fun isConnected(): Boolean {
        return isConnected
    }

    /**
     * Each call builds a fresh request and listener and does not store the returned WebSocket, so
     * the socket is reached only through listener callbacks.
     */
    fun connect() {
        isNeedReconnect = true
        val request = Request.Builder().url(currentSocketUrl).build()
        val listener = QRTWebSocketListener()
        client.newWebSocket(request, listener)
    }

    fun disconnect() {
        isNeedReconnect = false
        onMessage = null
        // Cancels the shared client's dispatcher calls, the same step the listener takes on
        // failure and close.
        client.dispatcher.cancelAll()
    }

    inner class QRTWebSocketListener : WebSocketListener() {

        override fun onOpen(webSocket: WebSocket, response: Response) {
            super.onOpen(webSocket, response)
            isConnected = true
            Log.d(
                "WebSocketManager",
                "onOpen() message = ${response.message} currentSptxIds = $currentSptxIds"
            )
            // JSONObject.quote adds quotes and escaping, so id abc is sent as {"action":
            // "sub","sptx_id": "abc"}.
            currentSptxIds.forEach { sptxId ->
                webSocket.send("{\"action\": \"sub\",\"sptx_id\": ${JSONObject.quote(sptxId)}}")
            }
        }

        @Throws(IOException::class)
        override fun onMessage(webSocket: WebSocket, text: String) {
            super.onMessage(webSocket, text)
            Log.d(
                "WebSocketManager",
                "onMessage() text = $text"
            )
            try {
                // A null result, as for the text null, is skipped by the let below; a payload of
                // the wrong shape raises JsonDataException, which is only logged.
                val responseModel =
                    moshi.adapter(GatePassSocketResponse::class.java).fromJson(text)
                // The callback runs on the main thread, so it may touch views.
                Handler(Looper.getMainLooper()).post {
                    responseModel?.let {
                        onMessage?.invoke(responseModel)
                    }
                }
            } catch (e: JsonDataException) {
                Log.d(
                    "WebSocketManager",
                    "Wrong response format from endpoint. Value: $text"
                )
            }
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            super.onMessage(webSocket, bytes)
            Log.d(
                "WebSocketManager",
                "onMessage() byte = $bytes"
            )
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            super.onFailure(webSocket, t, response)
            Log.d(
                "WebSocketManager",
                "onFailure fail = ${t.message}"
            )
            isConnected = false
            // If isNeedReconnect is false, the manager stays down until connect is called again.
            client.dispatcher.cancelAll()
            if (isNeedReconnect) {
                // Example: a failure at t=0 reconnects at about t=3 s, and each further failure
                // adds another 3 s wait.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isNeedReconnect) connect()
                }, TIMEOUT_RECONNECT)
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosing(webSocket, code, reason)
            Log.d(
                "WebSocketManager",
                "onClosing code = $code reason = $reason"
            )
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosed(webSocket, code, reason)
            // A clean close resets the flag; onFailure resets it as well.
            isConnected = false
            Log.d(
                "WebSocketManager",
                "onClosed code = $code reason = $reason"
            )
            client.dispatcher.cancelAll()
        }
    }
}
