package com.dalnevan.widget.camera

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dalnevan.appPattern.databinding.FragmentCameraBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import stubs.device.CameraDevice
import java.io.File
import java.io.FileOutputStream

/**
 * The camera preview of a screen that takes a photo or reads a code: captureFrame gives what the
 * camera (the CameraDevice stand-in of stubs/) sees; takePicture captures one frame, saves it as
 * a JPEG in the app's cache and hands back its file URI.
 */
class CameraFragment : Fragment() {

    private lateinit var binding: FragmentCameraBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCameraBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivPreview.setImageBitmap(CameraDevice.capture(PREVIEW_SIZE, PREVIEW_SIZE))
    }

    /** What the camera sees now, as the preview shows it. */
    fun captureFrame(): Bitmap = CameraDevice.capture(PREVIEW_SIZE, PREVIEW_SIZE)

    fun takePicture(
        onPreTakePicture: () -> Unit,
        onTakePictureSuccess: (String) -> Unit,
        onTakePictureFailure: () -> Unit
    ) {
        onPreTakePicture()
        val context = context ?: return onTakePictureFailure()
        viewLifecycleOwner.lifecycleScope.launch {
            val uri = withContext(Dispatchers.IO) {
                runCatching {
                    val file = File(context.cacheDir, "photo_${System.currentTimeMillis()}.jpg")
                    FileOutputStream(file).use { out ->
                        CameraDevice.capture(PHOTO_SIZE, PHOTO_SIZE).compress(Bitmap.CompressFormat.JPEG, 90, out)
                    }
                    Uri.fromFile(file).toString()
                }.getOrNull()
            }
            if (uri != null) onTakePictureSuccess(uri) else onTakePictureFailure()
        }
    }

    companion object {
        private const val PREVIEW_SIZE = 320
        private const val PHOTO_SIZE = 640
        private const val LENS_FACING = "LENS_FACING"
        private const val CAMERA_TYPE = "CAMERA_TYPE"

        fun newInstance(lensFacing: Int, cameraType: String): CameraFragment =
            CameraFragment().apply { arguments = bundleOf(LENS_FACING to lensFacing, CAMERA_TYPE to cameraType) }
    }
}
