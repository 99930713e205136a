/*
 * Hosts lottery_application_detail_graph and picks where it starts from the intent extras that
 * statusIntent and detailIntent write. A lottery sale id starts at the application detail with
 * that id as its argument. Without one, the status screen opens at a tab, and an optional event id
 * is handed to the activity-scoped LotteryApplicationShareViewModel. The graph is built only on
 * first creation.
 */
package com.dalnevan.lotteryDetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.dalnevan.appPattern.R
import com.dalnevan.appPattern.databinding.ActivityLotteryApplicationDetailBinding
import com.dalnevan.lotteryDetail.applicationDetail.ApplicationDetailFragment
import com.dalnevan.lotteryDetail.lotteryStatus.LotteryStatusFragment
import com.dalnevan.lotteryDetail.lotteryStatus.LotteryStatusViewModel

/**
 * The lottery status screens (lottery_application_detail_graph): the lottery list (AS10), the
 * numbered tickets (AS12, optionally at one event) or one sale's application detail, as the
 * intent asks.
 */
class LotteryApplicationDetailActivity : AppCompatActivity() {

    lateinit var binding: ActivityLotteryApplicationDetailBinding
    private val shareViewModel: LotteryApplicationShareViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lottery_application_detail)
        // After recreation the fragment manager restores the NavHostFragment and its back stack,
        // so building the graph again would reset navigation.
        if (savedInstanceState != null) return
        val navHostFragment = NavHostFragment()
        // commitNow attaches the host synchronously, so its navController exists for the lines
        // below.
        supportFragmentManager.beginTransaction()
            .replace(R.id.nav_host_fragment_lottery_detail, navHostFragment)
            .setPrimaryNavigationFragment(navHostFragment)
            .commitNow()
        val navController = navHostFragment.navController
        val graph = navController.navInflater.inflate(R.navigation.lottery_application_detail_graph)
        // -1 marks "no sale": detailIntent always puts an id and statusIntent never does.
        val lotterySaleId = intent.getIntExtra(EXTRA_LOTTERY_SALE_ID, -1)
        if (lotterySaleId != -1) {
            // The start destination is replaced before setGraph, so the graph opens directly on
            // the detail and the detail is the root of the back stack.
            graph.setStartDestination(R.id.applicationDetailFragment)
            navController.setGraph(graph, bundleOf(ApplicationDetailFragment.LOTTERY_SALE_ID to lotterySaleId))
        } else {
            // 0 means no event; statusIntent puts 0 by default.
            val eventId = intent.getIntExtra(EXTRA_EVENT_ID, 0)
            // The event id goes through the shared view model instead of the start arguments.
            // ApplicationDetailFragment hands over its timetable id the same way.
            if (eventId != 0) shareViewModel.triggerScrollToEventId(eventId)
            navController.setGraph(
                graph,
                bundleOf(LotteryStatusFragment.START_TAB to intent.getIntExtra(EXTRA_START_TAB, LotteryStatusViewModel.TAB_LOTTERY_LIST))
            )
        }
    }

    companion object {
        const val EXTRA_START_TAB = "START_TAB"
        const val EXTRA_EVENT_ID = "EVENT_ID"
        const val EXTRA_LOTTERY_SALE_ID = "LOTTERY_SALE_ID"

        /** AS10 (the lottery list) or AS12 (the numbered tickets, at eventId when it is not 0). */
        fun statusIntent(context: Context, startTab: Int, eventId: Int = 0): Intent =
            Intent(context, LotteryApplicationDetailActivity::class.java)
                .putExtra(EXTRA_START_TAB, startTab)
                .putExtra(EXTRA_EVENT_ID, eventId)

        /** The application detail of one lottery sale. */
        fun detailIntent(context: Context, lotterySaleId: Int): Intent =
            Intent(context, LotteryApplicationDetailActivity::class.java)
                .putExtra(EXTRA_LOTTERY_SALE_ID, lotterySaleId)
    }
}
