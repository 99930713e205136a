package com.dalnevan.appPattern

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.dalnevan.appPattern.builder.TabBuilder
import com.dalnevan.appPattern.databinding.ActivityAppPatternBinding
import com.dalnevan.appPattern.databinding.ActivityAppPatternBindingImpl
import com.dalnevan.appPattern.patternManager.appLayoutManager.IFesAppLayout
import com.dalnevan.appPattern.strategyManager.StrategyManager
import com.dalnevan.appPattern.viewmodels.AppPatternViewModel
import com.dalnevan.appPattern.views.tablayout.BottomTabLayout
import com.dalnevan.common.utils.LogUtils
import com.dalnevan.protocol.IWebViewComp
import com.dalnevan.protocol.base.COMP
import com.dalnevan.protocol.base.IBaseComp
import com.dalnevan.protocol.base.IBaseListener
import com.dalnevan.protocol.container.IContainer
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import java.util.Hashtable

/**
 * The host of the app pattern. It lays out the festival's bottom tabs (IFesAppLayout), shows one
 * comp per tab, pushes detail comps over the tabs, and hands every comp its container through
 * IContainer: the StrategyManager turns the comps' callbacks into IAppPatternAction calls.
 * The festival's layout, the comps themselves, the SDKs and the tracking backend come from the
 * subclass.
 */
abstract class AppPatternActivityAbs : AppCompatActivity(), IAppPatternAction, IContainer, IAppPatternContainer {

    protected lateinit var binding: ActivityAppPatternBinding
    protected lateinit var appPatternViewModel: AppPatternViewModel
    private lateinit var strategyManager: StrategyManager
    private lateinit var fesAppLayout: IFesAppLayout

    private var tabBuilders: List<TabBuilder> = emptyList()
    private val tabComps = LinkedHashMap<COMP, IBaseComp>()
    private val pushedComps = ArrayList<IBaseComp>()
    private val compLifeCycleOwners = HashMap<IBaseComp, CompLifeCycleOwner>()

    /** The tab shown now, or null before the first tab is shown. */
    protected var currentTab: COMP? = null
        private set

    /** The festival layout: the tabs and the comps' layout config. */
    abstract fun createFesAppLayout(): IFesAppLayout

    /** Whether the ticket sale SDK is in use; the home, player and setting strategies follow it. */
    abstract fun isUseSDK(): Boolean

    /** Makes the comp shown in a tab, or null when this app has no comp for it. */
    abstract fun createTabComp(comp: COMP): IBaseComp?

    abstract fun appTrackingEvent(event: String, bundle: Bundle)

    abstract fun appTrackingScreen(screen: String)

    abstract fun onGuestUserLoginWithId(userId: String?)

    abstract fun onTrackingFesChanged(fesId: String?)

    abstract fun initializeFirebaseConfigs()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tab and pushed fragments are not restored from a saved state: they would have no comp
        // here (and reach for the comps' listeners before there are any); the tabs make them again.
        super.onCreate(null)
        // The binding is made from the layout directly: this module's mapper joins the app's
        // mapper only once every layout of appPattern has its binding.
        val root = layoutInflater.inflate(R.layout.activity_app_pattern, null)
        setContentView(root)
        binding = ActivityAppPatternBindingImpl(DataBindingUtil.getDefaultComponent(), root)
        appPatternViewModel = ViewModelProvider(this).get(AppPatternViewModel::class.java)
        appPatternViewModel.init(this)
        binding.lifecycleOwner = this
        binding.viewModel = appPatternViewModel

        fesAppLayout = createFesAppLayout()
        strategyManager = StrategyManager(this, fesAppLayout.getAppLayoutConfig(), this, isUseSDK())
        setupTabs()
    }

    /** Lays out the festival's tabs in their order and shows the first one. */
    private fun setupTabs() {
        tabBuilders = fesAppLayout.getTabBuilders().sortedBy { it.index }
        binding.bottomTabLayout.setupTabs(tabBuilders, object : BottomTabLayout.OnTabSelectedListener {
            override fun onTabSelected(comp: COMP) {
                showTab(comp)
            }

            override fun onTabReselected(comp: COMP) {
                popCurrentTabToRoot()
                tabComps[comp]?.onTabReselectedBehavior()
            }
        })
        tabBuilders.firstOrNull()?.let { showTab(it.comp) }
    }

    /**
     * Shows comp's tab: its comp is made on first use and kept (hidden) while another tab shows,
     * so each tab keeps its state. Pushed screens are closed first.
     */
    fun showTab(comp: COMP) {
        if (tabBuilders.none { it.comp == comp }) return
        popCurrentTabToRoot()
        binding.bottomTabLayout.selectTab(comp)
        val previous = currentTab?.let { tabComps[it] }
        if (currentTab == comp && previous != null) return
        currentTab = comp
        val transaction = supportFragmentManager.beginTransaction()
        previous?.let { transaction.hide(it.getViewFragment()) }
        var next = tabComps[comp]
        if (next == null) {
            next = createTabComp(comp)
            if (next != null) {
                tabComps[comp] = next
                transaction.add(binding.flAppPatternTabContent.id, next.getViewFragment(), comp.name)
            }
        } else {
            transaction.show(next.getViewFragment())
        }
        transaction.commitNow()
        previous?.onTabUnselectedBehavior()
        next?.onTabSelectedBehavior()
    }

    /** The comp of a tab, once that tab has been shown. */
    fun getTabComp(comp: COMP): IBaseComp? = tabComps[comp]

    /** The comp on top: the last pushed screen, else the current tab's comp. */
    fun getTopComp(): IBaseComp? = pushedComps.lastOrNull() ?: currentTab?.let { tabComps[it] }

    /** Shows comp over the tabs; back (or compBackPress) closes it again. */
    protected fun pushComp(comp: IBaseComp) {
        pushedComps.add(comp)
        supportFragmentManager.beginTransaction()
            .add(binding.flAppPatternPushContent.id, comp.getViewFragment(), comp.getCompIdentify().name)
            .commitNow()
    }

    /** Closes the top pushed screen; false when none is open. */
    protected fun popComp(): Boolean {
        val top = pushedComps.removeLastOrNull() ?: return false
        removeCompFragment(top)
        return true
    }

    private fun removeCompFragment(comp: IBaseComp) {
        compLifeCycleOwners.remove(comp)?.onDestroy()
        val fragment: Fragment = comp.getViewFragment()
        if (fragment.isAdded) {
            supportFragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        if (!popComp()) {
            super.onBackPressed()
        }
    }

    override fun getCompListener(comp: COMP): IBaseListener? = strategyManager.getCompListener(comp)

    override fun getLifeCycleOwner(comp: IBaseComp): CompLifeCycleOwner =
        compLifeCycleOwners.getOrPut(comp) { CompLifeCycleOwner(this) }

    override fun isMeAtTop(comp: COMP): Boolean = getTopComp()?.getCompIdentify() == comp

    override fun popCurrentTabToRoot() {
        while (popComp()) {
            // closes every pushed screen, the last one first
        }
    }

    override fun compBackPress() {
        @Suppress("DEPRECATION")
        onBackPressed()
    }

    override fun removeCurrentWebViewFragment(): Boolean {
        val top = pushedComps.lastOrNull()
        return if (top is IWebViewComp) popComp() else false
    }

    override fun getDefaultFrameHeight(): Int = binding.flAppPatternContent.height

    override fun getMainContentHeight(): Int = binding.flAppPatternTabContent.height

    override fun mainViewTranslationY(value: Float, ended: Boolean) {
        binding.flAppPatternContent.translationY = value
    }

    override fun bottomTabTranslationY(value: Float) {
        binding.bottomTabLayout.translationY = value
        binding.viewAppPatternTabLine.translationY = value
    }

    override fun showTransparentLoadingAndBlockAction() {
        binding.flAppPatternLoading.visibility = View.VISIBLE
    }

    override fun hideTransparentLoadingAndBlockAction() {
        binding.flAppPatternLoading.visibility = View.GONE
    }

    override fun showLoadingSharingTimeTable() {
        showTransparentLoadingAndBlockAction()
    }

    override fun hideLoadingSharingTimeTableFinish() {
        hideTransparentLoadingAndBlockAction()
    }

    override fun notifyCompLoadDone(comp: COMP) {
        LogUtils.d("AppPattern", "load done: $comp")
    }

    override fun addCompTrackingScreen(content: String) {
        appTrackingScreen(content)
    }

    override fun addCompTrackingEvent(event: String, label: String, action: String, hashTable: Hashtable<String, String>?) {
        val bundle = Bundle()
        bundle.putString(TRACKING_LABEL, label)
        bundle.putString(TRACKING_ACTION, action)
        hashTable?.forEach { (key, value) -> bundle.putString(key, value) }
        appTrackingEvent(event, bundle)
    }

    override fun addCompTrackingEvent(event: String, extraTableInfo: Hashtable<String, String>) {
        val bundle = Bundle()
        extraTableInfo.forEach { (key, value) -> bundle.putString(key, value) }
        appTrackingEvent(event, bundle)
    }

    override fun openShareUrl(url: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
        }
        startActivity(Intent.createChooser(intent, null))
    }

    override fun openWebBrowser(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun isAppBackgrounded(): Boolean = !lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    companion object {
        const val TRACKING_LABEL = "label"
        const val TRACKING_ACTION = "action"
    }
}
