/*
 * Shows one stage's detail inside a host container that finds it by its COMP id and supplies the
 * click listener. Everything it needs comes from the arguments Bundle that newInstance fills, so
 * it can be rebuilt after recreation. The view is built in three steps: the style and zoom go to
 * the view model, the artist page is attached once, and the timetable page is added on its first
 * visit. The stage itself comes from a DataMapper observer, and each value updates the title and
 * reloads the mini map. That map view is built once, kept in stageMapView, gets this fragment's
 * lifecycle calls and is released in onDestroyView.
 */
package com.dalnevan.map.view.stageDetail

import android.content.Context
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.models.Stage
import com.dalnevan.dataMapper.models.entity.FloorMapBox
import com.dalnevan.map.R
import com.dalnevan.map.databinding.FragmentStageMapDetailBinding
import com.dalnevan.map.model.MapStyleSharedModel
import com.dalnevan.map.model.StageMarker
import com.dalnevan.map.model.addSimpleTabSelected
import com.dalnevan.map.model.getStageMarker
import com.dalnevan.map.view.mapContent.highlightView.BaseHV
import com.dalnevan.map.view.mapContent.normalMode.mapCore.highlight.BaseHighLightView
import com.dalnevan.map.view.mapContent.normalMode.mapCore.manager.ILayerMarkerAction
import com.dalnevan.map.view.stageDetail.listener.StageMapDetailListener
import com.dalnevan.map.view.stageDetail.style.StageMapDetailViewStyle
import com.dalnevan.map.view.stageDetail.view.artist.StageArtistFragment
import com.dalnevan.map.view.stageDetail.view.map.IStageMapView
import com.dalnevan.map.view.stageDetail.view.map.mapboxMode.StageMapBoxView
import com.dalnevan.map.view.stageDetail.view.map.normalMode.StageMapNormalView
import com.dalnevan.map.view.stageDetail.view.timeTable.StageTimeTableFragment
import com.dalnevan.map.view.stageDetail.viewModel.StageMapDetailViewModel
import com.dalnevan.protocol.base.COMP
import com.dalnevan.protocol.base.IBaseComp
import com.dalnevan.protocol.container.IContainer
import com.dalnevan.protocol.container.IStageDetailContainer
import com.dalnevan.protocol.listener.IStageDetailClickListener

/**
 * A stage's detail (COMP.STAGE_DETAIL), opened from its balloon on the map: the stage's name, then
 * two tabs, its artists (the one asked for in front) and its timetable for the performance's day;
 * a long press opens the timetable first.
 */
class StageMapDetailFragment : Fragment(), IBaseComp, StageMapDetailListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; methods that may run without a view return
     * early when it is null.
     */
    private var binding: FragmentStageMapDetailBinding? = null
    private val viewModel: StageMapDetailViewModel by viewModels()
    /**
     * Found in onAttach; null when the host is not an IContainer or its component is not an
     * IStageDetailContainer, and then every click and tracking call is dropped.
     */
    private var listener: IStageDetailClickListener? = null
    /**
     * The stage observer can emit many times, so this keeps the screen tracking to one call per
     * fragment instance; it is not saved, so a recreated fragment tracks again.
     */
    private var isTracked = false
    /**
     * Built at the first stage value that has a floor and reused afterwards; while non-null it
     * receives the lifecycle calls forwarded below.
     */
    private var stageMapView: IStageMapView? = null

    companion object {
        private const val STAGE_ID = "stage_id"
        private const val EVENT_ID = "event_id"
        private const val ARTIST_ID = "artist_id"
        private const val PERFORMANCE_DATE = "performance_date"
        private const val IS_LONG_PRESSED = "is_long_pressed"
        private const val INITIAL_ZOOM_LEVEL = "initial_zoom_level"
        private const val STYLE = "stage_map_detail_view_style"
        /**
         * Tab positions match the order of the two addTab calls in onViewCreated: artist first
         * (0), timetable second (1).
         */
        private const val TAB_ARTIST = 0
        private const val TAB_TIMETABLE = 1

        fun newInstance(
            stageId: Int, eventId: Int, artistId: Int, performanceDate: String, isLongPressed: Boolean,
            initialZoomLevel: Double, style: StageMapDetailViewStyle
        ) = StageMapDetailFragment().apply {
            // The values live in arguments rather than fields so that requireArguments() still
            // returns them after the system recreates the fragment.
            arguments = Bundle().apply {
                putInt(STAGE_ID, stageId)
                putInt(EVENT_ID, eventId)
                putInt(ARTIST_ID, artistId)
                putString(PERFORMANCE_DATE, performanceDate)
                putBoolean(IS_LONG_PRESSED, isLongPressed)
                putDouble(INITIAL_ZOOM_LEVEL, initialZoomLevel)
                putParcelable(STYLE, style)
            }
        }
    }

    override fun getCompIdentify(): COMP = COMP.STAGE_DETAIL

    override fun getViewFragment(): Fragment = this

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = ((context as? IContainer)?.getCompListener(getCompIdentify()) as? IStageDetailContainer)
            ?.getStageDetailClickListener()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        // The style and zoom go to the view model before the binding gets it, so the layout and
        // the child pages read them from there.
        viewModel.stageMapDetailViewStyle.value = args.getParcelable(STYLE)
        viewModel.setInitialZoomLevel(args.getDouble(INITIAL_ZOOM_LEVEL))
        val binding = FragmentStageMapDetailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.listener = listener
        // The toolbar's back goes back as the error view's back does (bindOnStageDetailBackToMap).
        binding.stageMapDetailsImageBack.setOnClickListener { listener?.onClickedToBack() }
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val args = requireArguments()
        val stageId = args.getInt(STAGE_ID)
        // After recreation the FragmentManager restores the child pages itself, and replacing
        // would swap the restored artist page for a new one; commitNow attaches it before the tabs
        // are shown.
        if (childFragmentManager.fragments.isEmpty()) {
            childFragmentManager.beginTransaction()
                .replace(binding.fragmentLayoutStageArtists.id, StageArtistFragment.newInstance(
                    stageId, args.getInt(EVENT_ID), args.getInt(ARTIST_ID), viewModel.stageMapDetailViewStyle.value))
                .commitNow()
        }
        binding.tabContent.addTab(binding.tabContent.newTab().setText(R.string.stage_detail_tab_artist))
        binding.tabContent.addTab(binding.tabContent.newTab().setText(R.string.stage_detail_tab_timetable))
        binding.tabContent.addSimpleTabSelected { showTab(it) }
        // A long press opens the timetable, so showTab(1) also creates the timetable page at once.
        val first = if (args.getBoolean(IS_LONG_PRESSED)) TAB_TIMETABLE else TAB_ARTIST
        binding.tabContent.getTabAt(first)?.select()
        // Called directly because TabLayout already selects the first tab added, so select() on
        // the artist tab reports no new selection.
        showTab(first)

        // Null values are skipped, and each later value reloads the map with the newer stage.
        DataMapper.getInstance().listen().stageDetail(stageId).observe(viewLifecycleOwner) { stage ->
            stage ?: return@observe
            viewModel.stage.value = stage
            binding.tvToolbarTitle.text = stage.name
            showStageMap(stage, savedInstanceState)
            if (!isTracked) {
                isTracked = true
                listener?.addTrackingStageDetailScreen(stage.name.orEmpty())
            }
        }
    }

    /**
     * The mini map over the tabs: the stage's floor with the stage's pin and balloon, on the Mapbox
     * map where the festival's map is one, else on the floor image.
     */
    private fun showStageMap(stage: Stage, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        // Floors come from the value held now; if they are not loaded or the stage's floor is
        // absent, no map is shown until the next stage value.
        val floor = DataMapper.getInstance().listen().floors().value?.firstOrNull { it.id == stage.floorId } ?: return
        // The map kind is chosen from the floor only at the first call; later calls reuse that
        // view whatever type the floor has.
        val mapView = stageMapView ?: (
            if (floor is FloorMapBox) StageMapBoxView(requireContext(), viewLifecycleOwner, viewModel)
            else StageMapNormalView(requireContext(), viewLifecycleOwner, viewModel)
        ).also { mapView ->
            stageMapView = mapView
            binding.frMap.addView(mapView.getView())
            mapView.onViewCreated(savedInstanceState)
            mapView.initMarkerLayer(mapMarkerAction, MapStyleSharedModel(), true)
            // Registered only once, because it sits inside the block that runs when the view is
            // created.
            DataMapper.getInstance().listen().isShowEndTime().observe(viewLifecycleOwner) { mapView.showEndTime(it == true) }
            // The stage can arrive after onStart or onResume has passed, so the new map catches up
            // with the fragment's state here; later changes come through the overrides below.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) mapView.onStart()
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) mapView.onResume()
        }
        mapView.configAreaMap(floor)
        val args = requireArguments()
        // The stage's pin gets the event and artist from the arguments to highlight, for example
        // event 12 with artist 5.
        mapView.loadAreaMap(stage.getStageMarker().apply {
            eventHighLightId = args.getInt(EVENT_ID)
            artistHighLightId = args.getInt(ARTIST_ID)
        })
    }

    /** The mini map's balloon plays the stage's artists; its other taps stay on this screen. */
    private val mapMarkerAction = object : ILayerMarkerAction {
        override fun onFoodMarkerFavouriteClicked(markerId: Int, currentStatus: Boolean, requestStatus: Boolean) {}
        override fun onCustomMarkerFavouriteClicked(markerId: Int, currentStatus: Boolean, requestStatus: Boolean) {}
        override fun onShowHighLight(highLightView: BaseHighLightView, rect: RectF?, needShowHighLight: Boolean) {}
        override fun onMarkerHighLightDestroy() {}
        override fun onMarkerHighLightClicked(highLight: BaseHV) {}
        override fun onMarkerHighLightLongClicked(highLight: BaseHV) {}
        // Non-stage data or a stage with no playable artists opens nothing.
        override fun onMarkerHighLightPlayerClicked(highLight: BaseHV) {
            val artists = (highLight.data as? StageMarker)?.getPlayArtists().orEmpty()
            if (artists.isNotEmpty()) onClickedToOpenArtistPlayer(artists.map { it.id })
        }
    }

    override fun onStart() {
        super.onStart()
        stageMapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        stageMapView?.onResume()
    }

    override fun onPause() {
        // Pause and stop reach the map before the fragment's own, the reverse of start and resume.
        stageMapView?.onPause()
        super.onPause()
    }

    override fun onStop() {
        stageMapView?.onStop()
        super.onStop()
    }

    override fun onLowMemory() {
        stageMapView?.onLowMemory()
        super.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map writes its state into the same Bundle after the fragment's, and onViewCreated
        // passes it back to the map when the map is built.
        stageMapView?.onSaveInstanceState(outState)
    }

    private fun showTab(position: Int) {
        val binding = binding ?: return
        binding.fragmentLayoutStageArtists.visibility = if (position == TAB_ARTIST) View.VISIBLE else View.GONE
        binding.fragmentLayoutStageTimetable.visibility = if (position == TAB_TIMETABLE) View.VISIBLE else View.GONE
        // The timetable measures its page once, when it starts: it starts when its tab first shows.
        if (position == TAB_TIMETABLE && childFragmentManager.findFragmentById(binding.fragmentLayoutStageTimetable.id) == null) {
            val args = requireArguments()
            // commitNow makes the lookup above find the page on the next switch, so it is created
            // only once per view.
            childFragmentManager.beginTransaction()
                .replace(binding.fragmentLayoutStageTimetable.id, StageTimeTableFragment.newInstance(
                    args.getInt(STAGE_ID), args.getInt(EVENT_ID), args.getString(PERFORMANCE_DATE), viewModel.stageMapDetailViewStyle.value))
                .commitNow()
        }
        // Tracking runs on every switch, not just the first showing of a tab.
        if (position == TAB_ARTIST) listener?.addTrackingStageDetailArtistScreen()
        else listener?.addTrackingStageDetailTimeTableScreen()
    }

    override fun onClickedToOpenArtistDetail(artistId: Int) {
        listener?.onClickedToOpenArtistDetail(artistId)
    }

    override fun onClickedToOpenArtistPlayer(artistIds: List<Int>) {
        listener?.onClickedToOpenArtistPlayer(artistIds.toMutableList(), false)
    }

    override fun trackingRatingWatch(eventId: Int) {
        listener?.trackingRatingWatch(eventId)
    }

    override fun isMeAtTop(): Boolean = listener?.isMeAtTop() ?: false

    /**
     * Falls back to the artist tab once the view is gone.
     */
    override fun getTabPosition(): Int = binding?.tabContent?.selectedTabPosition ?: TAB_ARTIST

    override fun onDestroyView() {
        // Clearing the field makes the next view build a new map instead of adding the destroyed
        // one again.
        stageMapView?.onDestroy()
        stageMapView = null
        binding = null
        super.onDestroyView()
    }
}
