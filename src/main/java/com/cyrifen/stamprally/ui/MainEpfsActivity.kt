package com.cyrifen.stamprally.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.cyrifen.stamprally.R
import com.cyrifen.stamprally.beacon.notification.NotificationConfig
import com.cyrifen.stamprally.databinding.EpfsMainActivityBinding
import com.cyrifen.stamprally.ui.stamprally.StampRallyFragment

/**
 * The stamp rally's screen, opened by EpfsManager.onAction(StartEpfs): hosts the rally list and
 * the point pages (epfs_nav_graph). When the extras name a point (a "near a point" push), the list
 * opens that point once its data is there.
 */
class MainEpfsActivity : AppCompatActivity() {

    private lateinit var binding: EpfsMainActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.epfs_main_activity)
        if (savedInstanceState == null) {
            val idPoint = intent.extras?.getString(NotificationConfig.ID_POINT)
            val args = StampRallyFragment.createBundle(idPoint != null, idPoint ?: "")
            val navHost = NavHostFragment.create(R.navigation.epfs_nav_graph, args)
            supportFragmentManager.beginTransaction()
                .replace(R.id.epfs_nav_host, navHost)
                .setPrimaryNavigationFragment(navHost)
                .commitNow()
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.epfs_no_anim, R.anim.epfs_slide_down)
    }
}
