/*
 * Shows the host's explanation, launches the system camera-permission request from its allow
 * button, and pops itself off the navigation back stack once the permission is granted. The host
 * is looked up again on each use. The lookup climbs the parent fragments and then falls back to
 * the activity, so the nearest IActionOnRequestPermission answers. With no host, the text and
 * callbacks are skipped. hasPermissions reports whether the camera permission is already granted.
 */
package com.dalnevan.widget.camera

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dalnevan.appPattern.databinding.FragmentCameraPermissionBinding

/**
 * Asks for the camera: it says why (the host's text), requests the permission, and once it is
 * granted goes back to the camera screen that sent it here.
 */
class CameraPermissionFragment : Fragment() {

    private lateinit var binding: FragmentCameraPermissionBinding

    /**
     * Registered in a property initializer, so the launcher exists before the fragment starts, as
     * registerForActivityResult requires. A denial leaves the user on this screen.
     */
    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) findNavController().popBackStack()
        }

    private val host: IActionOnRequestPermission?
        get() {
            var parent = parentFragment
            while (parent != null) {
                if (parent is IActionOnRequestPermission) return parent
                parent = parent.parentFragment
            }
            return activity as? IActionOnRequestPermission
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCameraPermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        host?.let { binding.tvPermissionContent.setText(it.getPermissionContent()) }
        host?.onInitActionRequestPermission()
        binding.btAllow.setOnClickListener { requestPermission.launch(Manifest.permission.CAMERA) }
        // Tied to the view lifecycle, this enabled callback takes every back press while the view
        // exists. Back therefore reaches only the host's handler, and nothing happens when there
        // is no host.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                host?.onBackButtonHardwareClickFromActionRequestPermission()
            }
        })
    }

    companion object {
        fun hasPermissions(context: Context): Boolean =
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }
}
