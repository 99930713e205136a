/*
 * Adapter for the home screen's vertical RecyclerView, which mixes many section layouts in a
 * single list. setDataSource diffs the incoming models against the current list and replaces it.
 * getItemViewType exposes each model's type. onCreateViewHolder turns that type into an inflated
 * binding plus the matching holder, handing it the listeners and styles given to the constructor.
 * onBindViewHolder picks the model cast from the holder's class. The adapter also keeps the last
 * swipe holder bound and the last ticket holder created, so the host can read their on-screen
 * position and size and push swipe positions into the swipe section.
 */
package com.dalnevan.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.dalnevan.common.utils.LogUtils
import com.dalnevan.home.databinding.ItemHomeArtistBinding
import com.dalnevan.home.databinding.ItemHomeBannersEventBinding
import com.dalnevan.home.databinding.ItemHomeButtonsBinding
import com.dalnevan.home.databinding.ItemHomeButtonsV2Binding
import com.dalnevan.home.databinding.ItemHomeButtonsV3Binding
import com.dalnevan.home.databinding.ItemHomeFlashReportHeaderBinding
import com.dalnevan.home.databinding.ItemHomeFlashReportsBinding
import com.dalnevan.home.databinding.ItemHomeFooterBinding
import com.dalnevan.home.databinding.ItemHomeGoodsV2Binding
import com.dalnevan.home.databinding.ItemHomeGoodsV3Binding
import com.dalnevan.home.databinding.ItemHomeHeaderBinding
import com.dalnevan.home.databinding.ItemHomeLineupHeaderBinding
import com.dalnevan.home.databinding.ItemHomeLineupSwipeBinding
import com.dalnevan.home.databinding.ItemHomePriorityLotteryAreaBinding
import com.dalnevan.home.databinding.ItemHomeTicketBinding
import com.dalnevan.home.databinding.ItemHomeTicketV2Binding
import com.dalnevan.home.define.Home
import com.dalnevan.home.interfaces.IBannerEventListener
import com.dalnevan.home.interfaces.IButtonListener
import com.dalnevan.home.interfaces.IFlashReportListener
import com.dalnevan.home.interfaces.IGoodsListener
import com.dalnevan.home.interfaces.IPriorityAreaLotteryListener
import com.dalnevan.home.interfaces.ITicketListener
import com.dalnevan.home.models.HomeArtistModel
import com.dalnevan.home.models.HomeBannerEventModel
import com.dalnevan.home.models.HomeButtonModel
import com.dalnevan.home.models.HomeButtonV2Model
import com.dalnevan.home.models.HomeButtonV3Model
import com.dalnevan.home.models.HomeFlashReportHeaderModel
import com.dalnevan.home.models.HomeFlashReportModel
import com.dalnevan.home.models.HomeFooterModel
import com.dalnevan.home.models.HomeGoodsV2Model
import com.dalnevan.home.models.HomeGoodsV3Model
import com.dalnevan.home.models.HomeHeaderModel
import com.dalnevan.home.models.HomeItemModel
import com.dalnevan.home.models.HomeLineUpHeaderModel
import com.dalnevan.home.models.HomeLineUpSwipeModel
import com.dalnevan.home.models.HomePriorityAreaLotteryModel
import com.dalnevan.home.models.HomeTicketModel
import com.dalnevan.home.models.HomeTicketV2Model
import com.dalnevan.home.style.HomeDynamicButtonAreaStyle
import com.dalnevan.home.style.HomeFlashReportItemAreaStyle
import com.dalnevan.home.style.HomeTicketAreaStyle
import com.dalnevan.home.viewHolder.HomeArtistHolder
import com.dalnevan.home.viewHolder.HomeButtonHolder
import com.dalnevan.home.viewHolder.HomeButtonV2Holder
import com.dalnevan.home.viewHolder.HomeButtonV3Holder
import com.dalnevan.home.viewHolder.HomeEventsBannerHolder
import com.dalnevan.home.viewHolder.HomeFlashReportHeaderHolder
import com.dalnevan.home.viewHolder.HomeFlashReportHolder
import com.dalnevan.home.viewHolder.HomeFooterHolder
import com.dalnevan.home.viewHolder.HomeGoodsV2Holder
import com.dalnevan.home.viewHolder.HomeGoodsV3Holder
import com.dalnevan.home.viewHolder.HomeHeaderHolder
import com.dalnevan.home.viewHolder.HomeLineUpHeaderHolder
import com.dalnevan.home.viewHolder.HomeLineUpSwipeHolder
import com.dalnevan.home.viewHolder.HomePriorityAreaLotteryHolder
import com.dalnevan.home.viewHolder.HomeTicketHolder
import com.dalnevan.home.viewHolder.HomeTicketV2Holder
import com.dalnevan.home.views.HomeSwipeHeaderView
import com.dalnevan.protocol.base.BaseRecyclerAdapter
import com.dalnevan.protocol.base.BaseViewHolder
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.dalnevan.protocol.listener.IHomeClickListener

import kotlin.Unit

/**
 * The nullable listeners are passed straight into the holders that use them. The two area styles
 * and the swipe listener are single instances shared by every holder of their type that this
 * adapter creates.
 */
class HomeVerticalAdapter(
    private val ticketListener: ITicketListener?,
    private val goodstListener: IGoodsListener?,
    private val buttonClickListener: IButtonListener?,
    private val flashReportListener: IFlashReportListener?,
    private val swipeListener: HomeSwipeHeaderView.ISwipeHeaderTitleView,
    private val homeDynamicButtonAreaStyle: HomeDynamicButtonAreaStyle,
    private val homeFlashReportItemAreaStyle: HomeFlashReportItemAreaStyle,
    private val homeClickListener: IHomeClickListener?,
    private val bannerEventListener: IBannerEventListener?,
    private val priorityAreaLotteryListener: IPriorityAreaLotteryListener?,
    private val lifecycleOwner: CompLifeCycleOwner?
) : BaseRecyclerAdapter<BaseViewHolder<*>>() {

    /**
     * Set in onBindViewHolder each time a swipe holder is bound, so it points at the most recently
     * bound one. It stays null until then, and the sticky getters fall back to -1f and 0 while it
     * is null.
     */
    private var swipeViewHolder: HomeLineUpSwipeHolder? = null
    /**
     * Records the last value passed to updateSwipePostion.
     */
    private var pos = 0

    /**
     * Backing list for every position lookup. setDataSource refills it in place instead of
     * replacing the reference.
     */
    private var data = ArrayList<HomeItemModel>()

    /**
     * Assigned when a ticket holder is created, not when one is bound. If several are created, the
     * last one wins.
     */
    private var homeTicketHolder: HomeTicketHolder? = null

    override fun getItemCount(): Int {
        return data.count()
    }

    /**
     * The returned value must equal one of the Home type values handled in onCreateViewHolder. The
     * -1 fallback for an empty list would reach the throwing else branch there.
     */
    override fun getItemViewType(position: Int): Int {

        if (data.isNotEmpty()) {
            return data[position].type
        }

        return -1
    }

    /**
     * Each branch inflates its own binding with attachToParent set to false, because RecyclerView
     * attaches the view itself. A viewType matching no branch, including -1, throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val holder: BaseViewHolder<*>

        if (viewType == Home.HEADER.type) {
            val binding =
                ItemHomeHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = HomeHeaderHolder(binding)

        } else if (viewType == Home.TICKET.type) {
            val binding =
                ItemHomeTicketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Unlike the button and flash report styles, each ticket holder gets a fresh
            // HomeTicketAreaStyle rather than a shared one.
            val homeTicketAreaStyle = HomeTicketAreaStyle()
            holder = HomeTicketHolder(binding, homeTicketAreaStyle, ticketListener)
            // Kept so getTicketPosY can ask this holder for its Y position.
            homeTicketHolder = holder

        } else if (viewType == Home.TICKET_V2.type) {
            val binding =
                ItemHomeTicketV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = HomeTicketV2Holder(binding, ticketListener)

        } else if(viewType == Home.PRIORITY_AREA_LOTTERY.type){
            val binding = ItemHomePriorityLotteryAreaBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            holder = HomePriorityAreaLotteryHolder(binding, priorityAreaLotteryListener)

        } else if (viewType == Home.GOODS_V2.type) {
            val binding =
                ItemHomeGoodsV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = HomeGoodsV2Holder(binding, goodstListener)

        } else if (viewType == Home.GOODS_V3.type) {
            val binding =
                ItemHomeGoodsV3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = HomeGoodsV3Holder(binding, goodstListener)

        } else if (viewType == Home.BUTTONS.type) {

            val binding =
                ItemHomeButtonsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            holder = HomeButtonHolder(binding, homeDynamicButtonAreaStyle, buttonClickListener)

        } else if (viewType == Home.BUTTONS_V2.type) {
            val binding =
                ItemHomeButtonsV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = HomeButtonV2Holder(binding, buttonClickListener)

        } else if (viewType == Home.BUTTONS_V3.type) {
            val binding =
                ItemHomeButtonsV3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = HomeButtonV3Holder(binding, buttonClickListener, lifecycleOwner)

        } else if(viewType == Home.BANNER_EVENT.type) {
            val binding = ItemHomeBannersEventBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            holder = HomeEventsBannerHolder(binding, bannerEventListener, lifecycleOwner)
        } else if (viewType == Home.FLASH_REPORT_HEADER.type) {

            val binding = ItemHomeFlashReportHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            holder = HomeFlashReportHeaderHolder(binding, flashReportListener, lifecycleOwner)

        } else if (viewType == Home.FLASH_REPORT.type) {

            val binding = ItemHomeFlashReportsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            holder = HomeFlashReportHolder(
                binding,
                homeFlashReportItemAreaStyle,
                flashReportListener,
                lifecycleOwner
            )

        } else if (viewType == Home.SWIPE_HEADER.type) {

            val binding = ItemHomeLineupHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            holder = HomeLineUpHeaderHolder(binding, lifecycleOwner)

        }else if(viewType == Home.SWIPE.type){
            // This branch returns immediately instead of assigning holder. The swipe holder is
            // remembered only later, when it is bound.
            LogUtils.d("HOMEINFO  HomeLineUpSwipeHolder created ")

            val binding = ItemHomeLineupSwipeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HomeLineUpSwipeHolder(binding, swipeListener, lifecycleOwner)
        }
        else if (viewType == Home.ARTIST.type) {

            val binding =
                ItemHomeArtistBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            holder = HomeArtistHolder(binding, homeClickListener, lifecycleOwner)

        } else if (viewType == Home.FOOTER.type) {
            val binding =
                ItemHomeFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = HomeFooterHolder(binding)
        } else {
            // Any type not listed above ends up here, so a new section type needs a branch in this
            // chain as well as in onBindViewHolder.
            throw IllegalArgumentException("Invalid view type")
        }

        return holder
    }

    /**
     * The cast for each branch relies on the model at this position being the class paired with
     * the holder that onCreateViewHolder built for its type. A mismatch fails with
     * ClassCastException, and a holder class not listed here throws IllegalArgumentException.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val model = data[position]
        LogUtils.e("BigFish onBindViewHolder : $holder}")
        if (holder is HomeHeaderHolder) {
            holder.bind(model as HomeHeaderModel)

        } else if (holder is HomeTicketHolder) {
            holder.bind(model as HomeTicketModel)

        }else if (holder is HomeTicketV2Holder) {
            holder.bind(model as HomeTicketV2Model)

        } else if (holder is HomeGoodsV2Holder) {
            holder.bind(model as HomeGoodsV2Model)

        } else if (holder is HomeGoodsV3Holder) {
            holder.bind(model as HomeGoodsV3Model)

        } else if (holder is HomeButtonHolder) {
            holder.bind(model as HomeButtonModel)

        } else if (holder is HomeButtonV2Holder) {
            holder.bind(model as HomeButtonV2Model)

        } else if (holder is HomeButtonV3Holder) {
            holder.bind(model as HomeButtonV3Model)

        } else if(holder is HomeEventsBannerHolder){

            holder.bind(model as HomeBannerEventModel)

        }  else if(holder is HomeFlashReportHeaderHolder){

            holder.bind(model as HomeFlashReportHeaderModel)

        } else if( holder is HomeFlashReportHolder){

            holder.bind(model as HomeFlashReportModel)

        } else if( holder is HomeLineUpHeaderHolder){
            holder.bind(model as HomeLineUpHeaderModel)
        } else if(holder is HomePriorityAreaLotteryHolder){
            holder.bind(model as HomePriorityAreaLotteryModel)
        }else if( holder is HomeLineUpSwipeHolder){
            holder.bind(model as HomeLineUpSwipeModel)
            // Refreshed on every bind so that sticky-header queries and swipe updates reach the
            // holder showing this data now.
            swipeViewHolder = holder

        }
        else if (holder is HomeArtistHolder) {
            holder.bind(model as HomeArtistModel)

        } else if (holder is HomeFooterHolder) {

            holder.bind(model as HomeFooterModel)

        } else {
            throw IllegalArgumentException()
        }
    }


    /**
     * The order matters. The diff is computed while data still holds the old items, because the
     * callback is given that same list. The contents are then swapped, and updates are dispatched
     * last so the notifications match the new item count. For example, going from three items to
     * four with one inserted in the middle dispatches a single insert. Any exception is printed
     * and rethrown as IllegalArgumentException whose message is the string form of Unit.
     */
    fun setDataSource(items: List<HomeItemModel>) {
        try {
            // calculateDiff runs synchronously on the calling thread. It finishes reading the old
            // list before the clear on the next line.
            val diffResult = DiffUtil.calculateDiff(DiffCallback(data, items))
            data.clear()
            data.addAll(items)
            diffResult.dispatchUpdatesTo(this)

        } catch (e: Exception) {

            e.printStackTrace()
            throw IllegalArgumentException(Unit.toString())
        }
    }

    /**
     * Returns -1f until a swipe holder has been bound. Otherwise it returns whatever that holder
     * reports as its Y.
     */
    fun getStickyPosY(): Float {

        return swipeViewHolder?.getItemY() ?: -1f

    }

    /**
     * Returns 0 when no swipe holder has been bound yet.
     */
    fun getStickyHeight(): Int {

        return swipeViewHolder?.getItemHeight() ?: 0

    }

    /**
     * The position is always stored. It is forwarded only if a swipe holder has already been
     * bound; otherwise the call changes just pos.
     */
    fun updateSwipePostion(position: Int){

        this.pos = position
        LogUtils.e("HOMEINFO HomeLineUpSwipeHolder 2 hash : ${swipeViewHolder?.hashCode() ?: 0} position : $position")
        swipeViewHolder?.updateSwipePosition(position)

    }

    /**
     * Returns -1f until a ticket holder has been created. After that it returns the Y reported by
     * the most recently created one.
     */
    fun getTicketPosY():Float{

        return homeTicketHolder?.getItemY()?:-1f

    }
}
