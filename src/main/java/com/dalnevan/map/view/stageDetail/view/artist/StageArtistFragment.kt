/*
 * Shows, for one stage, a row of every (artist, performance) pair, sliding sideways, and the time
 * text of the pair in front. The stage id, event id, artist id and style come from the arguments.
 * The stage comes from the view model, and each time it arrives it is flattened into artistEvents
 * and handed to the adapter. Only the first non-empty result scrolls to the pair that was asked
 * for. When a scroll comes to rest, the time text follows the item in front. Artist clicks go up
 * to the parent fragment through StageMapDetailListener.
 */
package com.dalnevan.map.view.stageDetail.view.artist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.dataMapper.models.Artist
import com.dalnevan.dataMapper.models.Event
import com.dalnevan.dataMapper.models.Stage
import com.dalnevan.map.databinding.FragmentStageArtistBinding
import com.dalnevan.map.view.bottomView.listener.IArtistClickListener
import com.dalnevan.map.view.stageDetail.listener.StageMapDetailListener
import com.dalnevan.map.view.stageDetail.style.StageMapDetailViewStyle

/**
 * The stage detail's artist tab: every artist of the stage's performances in a sliding row, the
 * one asked for first, with the time of the one in front.
 */
class StageArtistFragment : Fragment(), IArtistClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every later use goes through a null
     * check.
     */
    private var binding: FragmentStageArtistBinding? = null
    private val viewModel: StageArtistViewModel by viewModels()
    private var listener: StageMapDetailListener? = null
    /**
     * One entry per artist per performance, in the same order as the adapter's items, so an
     * adapter position indexes it directly; an artist in two performances appears twice.
     */
    private val artistEvents = mutableListOf<Pair<Artist, Event>>()
    private var adapter: StageArtistAdapter? = null
    /**
     * A null emission counts as true, so the end time shows unless the view model says false.
     */
    private var isShowEndTime = true
    /**
     * Keeps later stage emissions, such as a data refresh, from jumping the row back to the artist
     * that was asked for.
     */
    private var isPositioned = false

    companion object {
        private const val STAGE_ID = "stage_id"
        private const val EVENT_ID = "event_id"
        private const val ARTIST_ID = "artist_id"
        private const val STYLE = "stage_map_detail_view_style"

        fun newInstance(stageId: Int, eventId: Int, artistId: Int, style: StageMapDetailViewStyle?) = StageArtistFragment().apply {
            arguments = Bundle().apply {
                putInt(STAGE_ID, stageId)
                putInt(EVENT_ID, eventId)
                putInt(ARTIST_ID, artistId)
                // The style may be null; the view model and the adapter then both receive null.
                putParcelable(STYLE, style)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the parent is not a StageMapDetailListener; clicks are then dropped silently.
        listener = parentFragment as? StageMapDetailListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentStageArtistBinding.inflate(inflater, container, false)
        // Data binding needs a lifecycle owner to observe the view model's LiveData in the layout.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val args = requireArguments()
        viewModel.stageMapDetailViewStyle.value = args.getParcelable(STYLE)
        // Each row item is ITEM_WIDTH_DP wide, converted to pixels here.
        adapter = StageArtistAdapter(
            mutableListOf(), this, null, args.getParcelable(STYLE), DimenUtils.dpToPx(ITEM_WIDTH_DP)
        )
        binding.svArtist.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.svArtist.adapter = adapter
        binding.svArtist.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
                // The time text updates only once scrolling has stopped, not on every frame.
                if (newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE) showTime(binding.svArtist.currentItem)
            }
        })
        // Only affects showTime calls made after it; time text already shown is not reformatted.
        viewModel.getEndtimeStatus().observe(viewLifecycleOwner) { isShowEndTime = it != false }
        viewModel.getStageDetail(args.getInt(STAGE_ID)).observe(viewLifecycleOwner) { stage ->
            stage?.let { showArtists(it, args.getInt(ARTIST_ID), args.getInt(EVENT_ID)) }
        }
    }

    private fun showArtists(stage: Stage, artistId: Int, eventId: Int) {
        artistEvents.clear()
        // Performances are ordered by start, and artists keep their list order within a
        // performance: a performance starting earlier with Z, then one with X and Y, gives [Z, X,
        // Y].
        stage.events.orEmpty().sortedBy { it.startAt }.forEach { event ->
            event.artists.orEmpty().forEach { artistEvents.add(it to event) }
        }
        // A copy is passed, so clearing artistEvents on the next emission does not change the
        // adapter's list.
        adapter?.notifyArtistsListChanged(artistEvents.toMutableList())
        if (!isPositioned && artistEvents.isNotEmpty()) {
            isPositioned = true
            // A negative result falls back to the first item.
            val position = viewModel.getPositionFromArtistEvent(artistId, eventId, artistEvents).coerceAtLeast(0)
            binding?.svArtist?.scrollToPosition(position)
            showTime(position)
        }
    }

    private fun showTime(position: Int) {
        // Positions outside the list, such as one reported before any stage has arrived, show
        // nothing.
        val item = artistEvents.getOrNull(position) ?: return
        binding?.tvStartTime?.text = viewModel.getTimeEventFormat(item.first, item.second, isShowEndTime)
    }

    override fun artistClickedToOpenArtistPlayer(artistIds: List<Int>) {
        listener?.onClickedToOpenArtistPlayer(artistIds)
    }

    override fun onOpenArtistDetail(artistId: Int) {
        listener?.onClickedToOpenArtistDetail(artistId)
    }

    /**
     * The stage balloon and the ticket list have no place in this tab, so both callbacks do
     * nothing.
     */
    override fun showBalloonStageWhenClickArtist(stage: Stage, eventId: Int, artistId: Int) {}

    override fun openNumberedTicketListScreen() {}

    override fun onDestroyView() {
        binding = null
        adapter = null
        // artistEvents is kept, but the recreated view must scroll to the requested pair again.
        isPositioned = false
        super.onDestroyView()
    }
}

private const val ITEM_WIDTH_DP = 160
