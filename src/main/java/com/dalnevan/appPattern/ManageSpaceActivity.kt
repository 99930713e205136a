/*
 * Shows the manage-space layout with a dark status bar and a close image that finishes the
 * activity.
 */
package com.dalnevan.appPattern

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.dalnevan.common.utils.StyleUtils

class ManageSpaceActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_manage_space)

        StyleUtils.updateStatusBarStyle(
                this,
                isDarkStatusBar = true
        )
        // Finishing closes only this screen; nothing is saved or cleared here.
        this.findViewById<ImageView>(R.id.activity_manage_image_close).setOnClickListener {
            finish()
        }
    }
}
