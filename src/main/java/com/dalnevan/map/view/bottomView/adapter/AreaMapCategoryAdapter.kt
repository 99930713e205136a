/*
 * Adapter for a map bottom sheet that shows each model in itemsList as one typed row, plus one
 * extra footer row at the end. getItemViewType maps each model class to a numeric view type.
 * onCreateViewHolder turns that type into a holder, and onBindViewHolder casts the model back and
 * binds it. The flags and stageChildHashMap are derived from itemsList only in
 * customNotifyDataChanged and notifyRefreshEventTime, so the header and stage rows show stale data
 * until one of those runs. A separate payload bind only toggles the favorite icon, without a full
 * rebind.
 */
package com.dalnevan.map.view.bottomView.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.dalnevan.common.utils.DateTimeUtils
import com.dalnevan.dataMapper.models.BaseMapModel
import com.dalnevan.dataMapper.models.CatalogSection
import com.dalnevan.dataMapper.models.CongestionPoint
import com.dalnevan.dataMapper.models.CustomCategory
import com.dalnevan.dataMapper.models.CustomPoint
import com.dalnevan.dataMapper.models.FloorSection
import com.dalnevan.dataMapper.models.FoodCategory
import com.dalnevan.dataMapper.models.FoodPoint
import com.dalnevan.dataMapper.models.Stage
import com.dalnevan.dataMapper.models.response.DMCatalog
import com.dalnevan.map.databinding.ItemSheetContentCustomPointBinding
import com.dalnevan.map.databinding.ItemSheetContentDivisionBinding
import com.dalnevan.map.databinding.ItemSheetContentFloorSectionBinding
import com.dalnevan.map.databinding.ItemSheetContentFoodBinding
import com.dalnevan.map.databinding.ItemSheetContentFooterBinding
import com.dalnevan.map.databinding.ItemSheetContentHeaderBinding
import com.dalnevan.map.databinding.ItemSheetContentStageBinding
import com.dalnevan.map.databinding.ItemSheetContentSubHeaderBinding
import com.dalnevan.map.databinding.ItemSheetContentTrafficBinding
import com.dalnevan.map.model.ArtistSheetModel
import com.dalnevan.map.util.MapTimeUtils
import com.dalnevan.map.util.SortArtistUtils
import com.dalnevan.map.view.bottomView.adapter.viewHolder.FloorSectionViewHolder
import com.dalnevan.map.view.bottomView.adapter.viewHolder.HeaderViewHolder
import com.dalnevan.map.view.bottomView.adapter.viewHolder.SubHeaderViewHolder
import com.dalnevan.map.view.bottomView.listener.IArtistClickListener
import com.dalnevan.map.view.bottomView.listener.ICongestionClickListener
import com.dalnevan.map.view.bottomView.listener.ICustomCategoryListener
import com.dalnevan.map.view.bottomView.listener.IFoodClickListener
import com.dalnevan.map.view.bottomView.listener.IStageClickListener
import com.dalnevan.map.view.bottomView.style.BottomSheetViewStyle
import com.dalnevan.map.view.bottomView.style.CongestionViewStyle
import com.dalnevan.map.view.bottomView.style.CustomPointViewStyle
import com.dalnevan.map.view.bottomView.style.FoodViewStyle
import com.dalnevan.map.view.bottomView.style.StageViewStyle
import com.dalnevan.map.view.mapContent.normalMode.mapCore.HandlerStageEventCenter
import com.dalnevan.map.view.viewModel.CategorySheetViewModel
import com.dalnevan.map.view.viewModel.FoodSheetViewModel
import com.dalnevan.protocol.base.BaseRecyclerAdapter
import com.dalnevan.protocol.base.BaseViewHolder
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.dalnevan.style_center.StyleCenter

import java.util.HashMap

import kotlin.Pair
import kotlin.Triple

/**
 * Styles and listeners are nullable and are passed unchanged to the holders, so a null style or
 * listener reaches the bound layout as null.
 */
class AreaMapCategoryAdapter(
    private val context: Context,
    private var itemsList: List<BaseMapModel>,
    private val bottomSheetViewStyle: BottomSheetViewStyle?,
    private val foodClickListener: IFoodClickListener?,
    private val customCategoryListener : ICustomCategoryListener?,
    private val artistClickListener : IArtistClickListener?,
    private val stageListener: IStageClickListener?,
    private val congestionListener : ICongestionClickListener?,
    private val lifecycleOwner: CompLifeCycleOwner?
) : BaseRecyclerAdapter<BaseViewHolder<*>>() {
    /**
     * Set by customNotifyDataChanged and handed to the header as the Triple (hasStagePoint,
     * hasFoodPoint, hasCongestionPoint), in that order.
     */
    private var hasFoodPoint = false
    private var hasCongestionPoint = false
    private var hasStagePoint = false
    /**
     * Keyed by Stage.id; a stage with no entry binds with a null list, which checkActiveStatus
     * treats as inactive.
     */
    private var stageChildHashMap = HashMap<Int, List<ArtistSheetModel>>()
    /**
     * Read only when the footer row is bound; notifyShowHideFooter changes it.
     */
    private var isShowFooter : Boolean = true
    /**
     * Passed to every StageChildAdapter created in StageViewHolder.bind; setShowEndTime changes it
     * and rebinds all rows.
     */
    private var isShowEndTime : Boolean = true
    /**
     * Passed to the header holder on bind; notifyUpdateHeight sets it.
     */
    private var contentAvailableHeight : Int = 0

    /**
     * Full refresh: the three flags are true when at least one item of that class exists, then
     * stage children are recomputed before every row rebinds. For example, items [DMCatalog,
     * FoodCategory, FoodPoint] give food true, stage false and congestion false.
     */
    fun customNotifyDataChanged() {
        hasFoodPoint = itemsList.firstOrNull { it is FoodPoint } != null
        hasCongestionPoint = itemsList.firstOrNull { it is CongestionPoint } != null
        hasStagePoint = itemsList.firstOrNull { it is Stage } != null
        handleStageChildData(itemsList)
        notifyDataSetChanged()
    }

    /**
     * Recomputes stage children and then rebinds only the span from the first to the last Stage.
     * With stages at positions 3 and 6, it notifies start 3 with count 4, which also covers any
     * non-stage rows between them.
     */
    fun notifyRefreshEventTime(){
        handleStageChildData(itemsList)
        val firstIndex = itemsList.indexOfFirst { it is Stage }
        val lastIndex = itemsList.indexOfLast { it is Stage }
        notifyItemRangeChanged(firstIndex, lastIndex - firstIndex + 1)
    }

    /**
     * Only the header reads the height, but every row is rebound.
     */
    fun notifyUpdateHeight(height : Int){
        contentAvailableHeight = height
        notifyDataSetChanged()
    }

    /**
     * Does nothing when the value is unchanged. Otherwise it rebinds only the last position,
     * itemCount - 1, which equals itemsList.size and is always the footer.
     */
    fun notifyShowHideFooter(isShow : Boolean) {
        if(isShowFooter != isShow){
            isShowFooter = isShow
            notifyItemChanged(itemCount-1)
        }
    }

    /**
     * Passes only the Stage items to HandlerStageEventCenter.filterTodayEvents. For each pair it
     * returns, the events are sorted and stored under the stage's id. Existing keys are
     * overwritten, and a null result leaves the map as it was.
     */
    private fun handleStageChildData(itemsList : List<BaseMapModel>) {
        val listStage = itemsList.filterIsInstance<Stage>()
        val hashMap = HandlerStageEventCenter.filterTodayEvents(listStage)

        hashMap?.forEach { item ->
            val sortedArtistList = SortArtistUtils.sortArtistInListEvents(item.second)
            item.first.id.also { stageChildHashMap.put(it, sortedArtistList) }
        }
    }

    /**
     * The int types match those from getItemViewType. Types 3 and 5 share SubHeaderViewHolder, and
     * every unmatched type, including 11, gets a footer holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            1 -> HeaderViewHolder(
                this.context,
                ItemSheetContentHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                this.lifecycleOwner,
                bottomSheetViewStyle?.headerViewStyle
            )
            3, 5 -> SubHeaderViewHolder(
                ItemSheetContentSubHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                this.lifecycleOwner,
                bottomSheetViewStyle?.subHeaderViewStyle
            )
            12 -> DivViewHolder(
                ItemSheetContentDivisionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                this.lifecycleOwner
            )
            6 -> StageViewHolder(
                ItemSheetContentStageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                this.stageListener,
                this.lifecycleOwner,
                bottomSheetViewStyle?.stageViewStyle
            )
            7 -> FoodViewHolder(
                ItemSheetContentFoodBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                this.lifecycleOwner,
                this.foodClickListener,
                bottomSheetViewStyle?.foodViewStyle
            )
            9 -> CustomPointViewHolder(
                ItemSheetContentCustomPointBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                this.lifecycleOwner,
                bottomSheetViewStyle?.customPointViewStyle,
                this.customCategoryListener
            )
            8 -> CongestionViewHolder(
                ItemSheetContentTrafficBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                this.lifecycleOwner,
                this.congestionListener,
                bottomSheetViewStyle?.congestionViewStyle
            )
            14 -> FloorSectionViewHolder(
                ItemSheetContentFloorSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                this.lifecycleOwner,
                bottomSheetViewStyle?.floorSectionViewStyle
            )
            else -> FooterViewHolder(
                ItemSheetContentFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                this.lifecycleOwner
            )
        }
    }

    /**
     * The extra row is the footer, so the count is at least 1 even when itemsList is empty.
     */
    override fun getItemCount(): Int {
        return itemsList.size + 1
    }

    // View types: 1 header, 3 food category, 5 custom category, 6 stage, 7 food point,
    // 8 congestion point, 9 custom point, 11 footer, 12 division, 14 floor section
    override fun getItemViewType(position: Int): Int {
        // The position one past the last model is the footer.
        if(position == itemsList.size){
            return 11
        }
        val model = itemsList[position]
        return when (model) {
            is Stage -> 6
            is FoodPoint -> 7
            is CustomPoint -> 9
            is FoodCategory -> 3
            is CustomCategory -> 5
            is CongestionPoint -> 8
            is DMCatalog -> 1
            is CatalogSection -> 12
            is FloorSection -> 14
            else -> {
                // A model of any other class is also typed 11, so it is created and bound as a
                // footer row.
                11
            }
        }
    }

    /**
     * The hard casts rely on the holder having been created for the same view type that
     * getItemViewType returns here. Stage and floor-section rows use safe casts, so a mismatch
     * there is skipped silently.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (getItemViewType(position)) {
            3 -> (holder as SubHeaderViewHolder).bind(
                foodCategoryModel = (itemsList[position] as FoodCategory).name
            )
            5 -> (holder as SubHeaderViewHolder).bind(
                foodCategoryModel = (itemsList[position] as CustomCategory).name
            )
            7 -> (holder as FoodViewHolder).bind(
                item = (itemsList[position] as FoodPoint)
            )
            9 -> (holder as CustomPointViewHolder).bind(
                item = (itemsList[position] as CustomPoint)
            )
            6 -> {
                val stage = itemsList[position] as Stage
                // Null when handleStageChildData stored nothing for this id.
                val listChildStage = stageChildHashMap[stage.id]
                (holder as? StageViewHolder)?.bind((Pair(stage, listChildStage)))
            }
            // The header receives the available height and the presence flags computed in
            // customNotifyDataChanged.
            1 -> (holder as HeaderViewHolder).bind(
                this@AreaMapCategoryAdapter.contentAvailableHeight,
                Pair(
                    itemsList[position] as DMCatalog,
                    Triple(hasStagePoint, hasFoodPoint, hasCongestionPoint)
                )
            )
            12 -> (holder as DivViewHolder).bind(
                item = itemsList[position]
            )
            8 -> (holder as CongestionViewHolder).bind(
                item = (itemsList[position] as CongestionPoint)
            )
            // The position travels in the Pair, but FooterViewHolder.bind reads only the
            // visibility flag.
            11 -> (holder as FooterViewHolder).bind(
                item = Pair(position, isShowFooter)
            )
            14 -> (holder as? FloorSectionViewHolder)?.bind(
                foodCategoryModel = (itemsList[position] as FloorSection).name)
            else -> Unit
        }
    }

    /**
     * A non-empty payload list only toggles favorite state per element, and no full bind runs for
     * that call. Strings other than the two shown are ignored.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int, payloads: MutableList<Any>) {
         if (payloads.isNotEmpty()) {
            for (element in payloads) {
                when (element) {
                    "favorite_enable" -> {
                        // FoodViewHolder and CustomPointViewHolder override this to change the
                        // icon alpha; other holders keep the base behavior.
                        holder.statusIconFavorite(true)
                    }
                    "favorite_disable" -> {
                        holder.statusIconFavorite(false)
                    }
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Walks backward from position to the nearest food or custom category row. With types [1, 3,
     * 7, 7, 5, 9], position 3 gives 1 and position 5 gives 4. It returns 0 when no category
     * precedes, which is also the index of the first row. Position must not exceed itemsList.size,
     * or the list lookup inside getItemViewType fails.
     */
    fun lastIndexHeaderOfPosition(position: Int): Int {
        for (index in position downTo 0) {
            if (getItemViewType(index) == 3 || getItemViewType(index) == 5) {
                return index
            }
        }
        return 0
    }

    /**
     * Binds one stage with a horizontal nested list of its artist events.
     */
    inner class StageViewHolder(
        private val binding: ItemSheetContentStageBinding,
        private val stageClickListener: IStageClickListener?,
        private val parentLifecycleOwner: CompLifeCycleOwner?,
        stageViewStyle: StageViewStyle?,
    ) : BaseViewHolder<Pair<Stage, List<ArtistSheetModel>?>>(binding.root, parentLifecycleOwner) {
        /**
         * Values fixed per holder are set once here, while values per item are set in bind,
         * because the holder is reused across stages.
         */
        init {
            binding.viewModel = ViewModel()
            binding.style = stageViewStyle
            binding.stageListener = stageClickListener
            binding.executePendingBindings()
        }

        /**
         * Checks if the stage is active by examining the associated artist list.
         *
         * @param artistList The list of artists associated with the stage, or null if no artists.
         * @return Boolean indicating whether the stage is active.
         */
        private fun checkActiveStatus(artistList: List<ArtistSheetModel>?): Boolean {
            // Return false if the artist list is null or empty
            if (artistList.isNullOrEmpty()) {
                return false
            }

            // Iterate over the artist list to check the event status
            return artistList.any { artist ->
                // A stage is considered active if at least one event is not cancelled
                artist.artistEvent.isCancelled.not()
            }
        }

        /**
         * Each bind creates a new StageChildAdapter and layout manager for the nested list. The
         * nested list then picks up the current isShowEndTime and artist list.
         */
        override fun bind(item: Pair<Stage, List<ArtistSheetModel>?>) {
            // Determine if the stage is active by checking the event status
            val isActive = checkActiveStatus(item.second)
            // Create and attach the adapter for the child events of the stage
            val stageAdapter = StageChildAdapter(
                item.first,
                item.second,
                this@AreaMapCategoryAdapter.isShowEndTime,
                this@AreaMapCategoryAdapter.artistClickListener,
                parentLifecycleOwner
            ).apply {
                // Applies the adapter-level stage style to the nested adapter, the same one given
                // to this holder.
                this.style = bottomSheetViewStyle?.stageViewStyle
            }
            binding.rvItemArtist.adapter = stageAdapter
            // Set up the layout manager for the child event list
            val layoutManager =
                LinearLayoutManager(this@AreaMapCategoryAdapter.context, LinearLayoutManager.HORIZONTAL, false)
            binding.rvItemArtist.layoutManager = layoutManager
            binding.lifecycleOwner = myLifecycleOwner
            binding.model = item.first
            binding.isActive = isActive
            // isActive implies a non-empty list, so get(0) is reached only when an element exists.
            // This is the first artist of the list sorted in handleStageChildData, and inactive
            // stages get -1.
            binding.artistId = if(isActive) item.second?.get(0)?.artistId else -1
            binding.eventId = if(isActive) item.second?.get(0)?.artistEvent?.eventId else -1
            binding.executePendingBindings()
        }

        /**
         * Resources read from StyleCenter once, when the holder's view model is created; the
         * layout picks between them.
         */
        inner class ViewModel {
            val stagePinActive = StyleCenter.getInstance()
                .listen()
                .resource()
                .amSheetStagePinActive()

            val stagePinInActive = StyleCenter.getInstance()
                .listen()
                .resource()
                .amSheetStagePinInActive()
        }
    }

    /**
     * Division row. The bound item is not read; only the lifecycle owner is attached.
     */
    inner class DivViewHolder(
        private val binding: ItemSheetContentDivisionBinding,
        parentLifecycleOwner: CompLifeCycleOwner?,
    ) : BaseViewHolder<BaseMapModel>(binding.root, parentLifecycleOwner) {
        init {
            binding.viewModel = ViewModel()
            binding.executePendingBindings()
        }

        override fun bind(item: BaseMapModel) {
            binding.lifecycleOwner = this.myLifecycleOwner
            binding.executePendingBindings()
        }

        inner class ViewModel {

        }
    }

    /**
     * Food point row whose favorite icon alpha is driven by the payload bind.
     */
    inner class FoodViewHolder(
        private val binding: ItemSheetContentFoodBinding,
        parentLifecycleOwner: CompLifeCycleOwner?,
        foodClickListener: IFoodClickListener?,
        foodViewStyle: FoodViewStyle?
    ) : BaseViewHolder<FoodPoint>(binding.root, parentLifecycleOwner) {

        init {
            // The view model is created once per holder and marked with the "normal" sheet value
            // before the listener and style are attached.
            binding.viewModel = FoodSheetViewModel().apply {
                this.fromSheet.postValue("normal")
            }
            binding.style = foodViewStyle
            binding.foodListener = foodClickListener
            binding.lifecycleOwner = this.myLifecycleOwner
            binding.executePendingBindings()
        }

        override fun statusIconFavorite(enable: Boolean) {
            super.statusIconFavorite(enable)
            // Dims the icon to half opacity when the favorite is disabled.
            binding.ivFavorite.alpha = if(enable) 1F else 0.5F
        }

        override fun bind(item: FoodPoint) {
            binding.model = item
            // Restores full opacity on each bind so that a recycled holder does not keep a dimmed
            // icon from an earlier item.
            binding.ivFavorite.alpha = 1F
            binding.executePendingBindings()
        }

    }

    /**
     * Custom point row; favorite handling matches FoodViewHolder.
     */
    inner class CustomPointViewHolder(
        private val binding: ItemSheetContentCustomPointBinding,
        parentLifecycleOwner: CompLifeCycleOwner?,
        customPointViewStyle: CustomPointViewStyle?,
        customCategoryListener: ICustomCategoryListener?
    ) : BaseViewHolder<CustomPoint>(binding.root, parentLifecycleOwner) {

        init {
            binding.viewModel = CategorySheetViewModel().apply {
                this.fromSheet.postValue("normal")
            }
            binding.style = customPointViewStyle
            binding.listener = customCategoryListener
            binding.lifecycleOwner = this.myLifecycleOwner
            binding.executePendingBindings()
        }

        override fun statusIconFavorite(enable: Boolean) {
            super.statusIconFavorite(enable)
            // Same half-opacity dimming as in FoodViewHolder.
            binding.ivFavorite.alpha = if(enable) 1F else 0.5F
        }

        override fun bind(item: CustomPoint) {
            binding.model = item
            // Resets the alpha for recycled holders, as in FoodViewHolder.
            binding.ivFavorite.alpha = 1F
            binding.executePendingBindings()
        }
    }

    /**
     * Congestion row. Its view model exposes one style resource per congestion level, from one to
     * five, for the layout to choose from.
     */
    inner class CongestionViewHolder(
        private val binding: ItemSheetContentTrafficBinding,
        parentLifecycleOwner: CompLifeCycleOwner?,
        private val listener: ICongestionClickListener?,
        congestionViewStyle: CongestionViewStyle?
    ) : BaseViewHolder<CongestionPoint>(binding.root, parentLifecycleOwner) {

        init {
            binding.viewModel = ViewModel()
            binding.style = congestionViewStyle
            binding.congestionListener = this.listener
            binding.executePendingBindings()
        }

        inner class ViewModel {
            val congestionTextIconLevel1 =
                StyleCenter.getInstance().listen().resource().amSheetCongestionLevelOne()

            val congestionTextIconLevel2 =
                StyleCenter.getInstance().listen().resource().amSheetCongestionLevelTwo()

            val congestionTextIconLevel3 =
                StyleCenter.getInstance().listen().resource().amSheetCongestionLevelThree()

            val congestionTextIconLevel4 =
                StyleCenter.getInstance().listen().resource().amSheetCongestionLevelFour()

            val congestionTextIconLevel5 =
                StyleCenter.getInstance().listen().resource().amSheetCongestionLevelFive()
        }

        override fun bind(item: CongestionPoint) {
            binding.lifecycleOwner = this.myLifecycleOwner
            binding.model = item
            // An empty or null timestamp yields an empty string. Otherwise the timestamp is parsed
            // as yyyy-MM-dd HH:mm:ss and reformatted as HH:mm with the fixed suffix appended, so a
            // time of 14:05:30 shows as 14:05 followed by the suffix.
            binding.updatedTime = if(item.lastUpdatedAt.isNullOrEmpty()) "" else MapTimeUtils.getTime(DateTimeUtils.parseStringToDate(item.lastUpdatedAt, "yyyy-MM-dd HH:mm:ss"), "HH:mm") + " 時点"
            binding.executePendingBindings()
        }

    }

    /**
     * Last row; its visibility comes from isShowFooter.
     */
    inner class FooterViewHolder(
        private val binding: ItemSheetContentFooterBinding,
        parentLifecycleOwner: CompLifeCycleOwner?
    ) : BaseViewHolder<Pair<Int, Boolean>>(binding.root, parentLifecycleOwner) {

        init {
            // The lifecycle owner is set once here because bind only updates visibility.
            binding.lifecycleOwner = this.myLifecycleOwner
            binding.executePendingBindings()
        }

        override fun bind(item: Pair<Int, Boolean>) {
            // Only the Boolean half of the Pair is used.
            binding.isShowFooter = item.second
            binding.executePendingBindings()
        }

    }

    /**
     * Every row is rebound so that each stage builds a new child adapter with the new flag.
     */
    fun setShowEndTime(isShowEndTime : Boolean){
        this.isShowEndTime = isShowEndTime
        notifyDataSetChanged()
    }
}
