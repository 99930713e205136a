/*
 * Reads a ticket's QR code from the camera preview and returns its text to the caller. The
 * activity places a CameraFragment in its container. While resumed, it runs a loop on the main
 * thread: take a frame, convert it to luminance, and try ZXing's QR reader. The first text read is
 * returned with RESULT_OK under QR_CODE, and otherwise the loop schedules itself again. onPause
 * removes the pending run, onResume starts it again after one interval, and the close button
 * finishes with RESULT_CANCELED.
 */
package com.dalnevan.priorityAreaLottery.camera

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dalnevan.appPattern.R
import com.dalnevan.appPattern.databinding.ActivityLotteryCameraBinding
import com.dalnevan.widget.camera.CameraFragment
import com.google.zxing.BinaryBitmap
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

/**
 * Scans a ticket's QR code for the add-tickets step: the camera preview looks for a QR code a few
 * times a second; the first one read is handed back as QR_CODE (RESULT_OK). Closing returns with
 * nothing.
 */
class LotteryCameraActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLotteryCameraBinding
    private lateinit var cameraFragment: CameraFragment
    /**
     * Bound to the main looper, so each scan, including its decoding, runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reschedules itself until a code is found; removeCallbacks in onPause is what stops it.
     */
    private val scan = object : Runnable {
        override fun run() {
            // A frame is requested only while the fragment is attached. A missing frame, a
            // detached fragment or a frame with no code all yield null.
            val code = cameraFragment.takeIf { it.isAdded }?.captureFrame()?.let { decode(it) }
            if (code != null) {
                setResult(RESULT_OK, Intent().putExtra(QR_CODE, code))
                finish()
            } else {
                // Tries again after another interval; with 300 ms this is about three attempts per
                // second.
                handler.postDelayed(this, SCAN_INTERVAL)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lottery_camera)
        // Reuses the fragment the FragmentManager restored after recreation, so a second camera
        // fragment is not stacked. commitNow adds a new fragment synchronously, so it is in place
        // before onResume posts the first scan.
        cameraFragment = supportFragmentManager.findFragmentById(R.id.fl_lottery_camera) as? CameraFragment
            ?: CameraFragment.newInstance(0, "camera_type_qr").also {
                supportFragmentManager.beginTransaction().replace(R.id.fl_lottery_camera, it).commitNow()
            }
        binding.ivCameraClose.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // The first scan waits one interval, giving the preview time to start.
        handler.postDelayed(scan, SCAN_INTERVAL)
    }

    override fun onPause() {
        // Removed before the activity pauses, so a queued scan cannot read frames or finish the
        // activity while paused.
        handler.removeCallbacks(scan)
        super.onPause()
    }

    /** The text of the QR code in the frame, or null when it shows none. */
    private fun decode(frame: Bitmap): String? {
        // One ARGB int per pixel; a 640×480 frame gives 307200 entries.
        val pixels = IntArray(frame.width * frame.height)
        // The stride equals the width, so rows are packed one after another with no gaps.
        frame.getPixels(pixels, 0, frame.width, 0, 0, frame.width, frame.height)
        val source = RGBLuminanceSource(frame.width, frame.height, pixels)
        return try {
            // NotFoundException means no code was found, and other ReaderExceptions mean a code
            // could not be read. Both give null, so the loop keeps scanning.
            QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
        } catch (notFound: NotFoundException) {
            null
        } catch (unreadable: ReaderException) {
            null
        }
    }

    companion object {
        const val QR_CODE = "QR_CODE"
        private const val SCAN_INTERVAL = 300L
    }
}
