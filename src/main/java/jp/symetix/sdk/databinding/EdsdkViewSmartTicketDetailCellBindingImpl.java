/*
 * Binds one ticket row of the smart ticket detail list. It holds the row's views and takes two
 * variables, a SmartTicketDetailItem.Ticket and a SmartTicketDetailAdapterListener, then copies
 * the ticket's fields into texts, icons, backgrounds and visibilities. Each setter records what
 * changed in mDirtyFlags and asks for a rebind. executeBindings later takes a snapshot of those
 * flags under the object lock, clears them and updates only the views that the set bits cover. The
 * back-info link has one click listener, which reads the current listener and item when clicked
 * and forwards the item's ticket. The constructor ends with invalidateAll so that the first pass
 * binds every view.
 */
package jp.symetix.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.symetix.sdk.BR;
import jp.symetix.sdk.R;

/**
 * Implements the callback listener interface so that mCallback3 can route the link's clicks back
 * into _internalCallbackOnClick on this binding.
 */
public class EdsdkViewSmartTicketDetailCellBindingImpl extends EdsdkViewSmartTicketDetailCellBinding implements jp.symetix.sdk.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to the bindings-array slot where mapBindings stores that view. Slots
     * 18 to 25 come from here. Slots 0 to 17 hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and shared by every instance; each slot index here must
        // match the index the private constructor reads for that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.distribution_button, 18);
        sViewsWithIds.put(R.id.description1, 19);
        sViewsWithIds.put(R.id.expandable_layout, 20);
        sViewsWithIds.put(R.id.ll_expandable_layout, 21);
        sViewsWithIds.put(R.id.description2, 22);
        sViewsWithIds.put(R.id.distribute_timestamp, 23);
        sViewsWithIds.put(R.id.distribute_mail_address, 24);
        sViewsWithIds.put(R.id.refund_timestamp, 25);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Asks mapBindings for an array of 26 slots, covering view indexes 0 to 25, and hands it to
     * the private constructor.
     */
    public EdsdkViewSmartTicketDetailCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the base class expects, in the base constructor's parameter
     * order rather than slot order. It passes 0 as the number of observed local fields, which
     * matches onFieldChange having no cases. If a layout view at a slot has another type, this
     * fails with ClassCastException.
     */
    private EdsdkViewSmartTicketDetailCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag on each of the 18 views in slots 0 to 17; the eight views found by id in
        // slots 18 to 25 keep their tags.
        this.backInfoLink.setTag(null);
        this.description3.setTag(null);
        this.distributionContainer.setTag(null);
        this.distributionMark.setTag(null);
        this.expandAndCollapse.setTag(null);
        this.gatepassTimestamp.setTag(null);
        this.guestName.setTag(null);
        this.llContent.setTag(null);
        this.location.setTag(null);
        this.price.setTag(null);
        this.sampleMark.setTag(null);
        this.statusIcon.setTag(null);
        this.ticketCount.setTag(null);
        this.ticketFooterContainer.setTag(null);
        this.ticketHeaderContainer.setTag(null);
        this.ticketInfoContainer.setTag(null);
        this.ticketName.setTag(null);
        this.ticketNumber.setTag(null);
        // Tags the root with this binding, so a later bind call on the same root view can return
        // this instance.
        setRootTag(root);
        // listeners
        mCallback3 = new jp.symetix.sdk.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x4. The item mask 0x5 includes that bit, so the first executeBindings
        // pass attaches the click listener and also fills every item-driven view, even before
        // setItem is called.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing it in, which drops any pending 0x1 or 0x2 bit. Nothing is
     * lost, because 0x4 alone re-runs every binding that 0x1 would.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains, that is, from a setter or invalidateAll until the
     * next executeBindings pass clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id and returns false for any id this layout doesn't declare.
     * For item or listener, a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailItem.Ticket) variable);
        }
        else if (BR.listener == variableId) {
            setListener((jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailAdapterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, sets bit 0x1 and schedules a rebind. The next pass redraws every
     * item-driven view but does not reattach the click listener, which needs bit 0x4. A null item
     * is accepted: the ticket's own strings bind as null, the three marks get false and the count
     * text is formatted with 1.
     */
    public void setItem(@Nullable jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailItem.Ticket Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Stores the listener and sets bit 0x2, but no mask in executeBindings tests that bit, so the
     * rebind changes no view. The listener only matters when _internalCallbackOnClick reads it at
     * click time.
     */
    public void setListener(@Nullable jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailAdapterListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, since the local field count is 0, so there is never a
     * change to handle and the answer is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock before reading any field. A setter that runs
     * during the pass then sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemTicketSampleDataFlag = null;
        java.lang.Integer itemTicketGatepassFlag = null;
        jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailItem.Ticket item = mItem;
        jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketStatus itemTicketTicketStatus = null;
        java.lang.String itemTicketDescription = null;
        jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailAdapterListener listener = mListener;
        boolean itemIsExpanded = false;
        java.lang.String ticketCountText = null;
        int drawableArrowUpDrawableArrowDown = 0;
        int drawableArrowDown = 0;
        int drawableArrowUp = 0;
        boolean itemTicketGatepassFlagInt0 = false;
        java.lang.String itemTicketTxTypeText = null;
        java.lang.String itemTicketOrderName = null;
        boolean itemTicketSampleDataFlagInt0 = false;
        java.lang.String itemTicketTxBarcodeNum = null;
        java.lang.String ticketNumberText = null;
        java.lang.String itemTicketTxPriceAndEventDayPrice = null;
        int itemIndex = 0;
        java.lang.String itemTicketLocationText = null;
        boolean itemTicketTicketStatusDistribute = false;
        jp.symetix.sdk.core.model.entity.smartTicket.SmartTicket itemTicket = null;

        // Either bit 0x1 (a new item) or bit 0x4 (full invalidation) enters this block. With a
        // null item, every read is skipped and the defaults above stand: index 0, not expanded, no
        // ticket.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.ticket
                    itemTicket = item.getTicket();
                    // read item.index
                    itemIndex = item.getIndex();
                    // read item.isExpanded
                    itemIsExpanded = item.isExpanded();
                }
            // Bits 0x10 and 0x8 are set only in this local copy and only to choose the arrow: an
            // expanded item sets 0x10 and a collapsed one sets 0x8.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsExpanded) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // A null ticket leaves every ticket field null, status included. Below, safeUnbox
                // turns a null flag into 0, so a sampleDataFlag of null or 0 gives false and 2
                // gives true, and the same holds for gatepassFlag. The status is compared by
                // identity with Distribute, so a null status gives false. The count text uses
                // index + 1, so index 0 shows as 1.
                if (itemTicket != null) {
                    // read item.ticket.description
                    itemTicketDescription = itemTicket.getDescription();
                    // read item.ticket.txBarcodeNum
                    itemTicketTxBarcodeNum = itemTicket.getTxBarcodeNum();
                    // read item.ticket.sampleDataFlag
                    itemTicketSampleDataFlag = itemTicket.getSampleDataFlag();
                    // read item.ticket.ticketStatus
                    itemTicketTicketStatus = itemTicket.getTicketStatus();
                    // read item.ticket.txPriceAndEventDayPrice
                    itemTicketTxPriceAndEventDayPrice = itemTicket.getTxPriceAndEventDayPrice();
                    // read item.ticket.gatepassFlag
                    itemTicketGatepassFlag = itemTicket.getGatepassFlag();
                    // read item.ticket.txTypeText
                    itemTicketTxTypeText = itemTicket.getTxTypeText();
                    // read item.ticket.orderName
                    itemTicketOrderName = itemTicket.getOrderName();
                    // read item.ticket.locationText
                    itemTicketLocationText = itemTicket.getLocationText();
                }

                // read getRoot().getContext().getString(R.string.edsdk_smart_ticket_detail_ticket_number, item.ticket.txBarcodeNum)
                ticketNumberText = getRoot().getContext().getString(R.string.edsdk_smart_ticket_detail_ticket_number, itemTicketTxBarcodeNum);
                // read ViewDataBinding.safeUnbox(item.ticket.sampleDataFlag) > 0
                itemTicketSampleDataFlagInt0 = androidx.databinding.ViewDataBinding.safeUnbox(itemTicketSampleDataFlag) > 0;
                // read item.ticket.ticketStatus == SmartTicketStatus.Distribute
                itemTicketTicketStatusDistribute = itemTicketTicketStatus == jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketStatus.Distribute;
                // read ViewDataBinding.safeUnbox(item.ticket.gatepassFlag) > 0
                itemTicketGatepassFlagInt0 = androidx.databinding.ViewDataBinding.safeUnbox(itemTicketGatepassFlag) > 0;
                // read getRoot().getContext().getString(R.string.edsdk_smart_ticket_detail_ticket_count, item.index + 1)
                ticketCountText = getRoot().getContext().getString(R.string.edsdk_smart_ticket_detail_ticket_count, itemIndex + 1);
        }
        // Only the bit that matches the current expansion state is set, so only one of the two
        // drawable ids is filled and the other stays 0.
        if ((dirtyFlags & 0x8L) != 0) {
                drawableArrowDown = R.drawable.edsdk_v3_icon_arrow_down;
        }
        if ((dirtyFlags & 0x10L) != 0) {
                drawableArrowUp = R.drawable.edsdk_v3_icon_arrow_up;
        }
        // Example: isExpanded true sets 0x10, drawableArrowUp gets the up icon and that icon is
        // chosen here. isExpanded false takes the down icon by way of 0x8.
        if ((dirtyFlags & 0x5L) != 0) {
                // read itemIsExpanded ? R.drawable.edsdk_v3_icon_arrow_up : R.drawable.edsdk_v3_icon_arrow_down
                drawableArrowUpDrawableArrowDown = itemIsExpanded ? drawableArrowUp : drawableArrowDown;
        }

        // Bit 0x4 comes only from invalidateAll. The listener is therefore attached on the first
        // pass and after each full invalidation, not on every item change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backInfoLink.setOnClickListener(mCallback3);
        }
        // Every view here follows the item. The same status value goes to the header, content,
        // footer and distribution backgrounds and to the status icon, so all five always reflect
        // one status.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description3, itemTicketDescription);
            jp.symetix.sdk.utils.DataBindingAdapterKt.setBackgroundContentRes(this.distributionContainer, itemTicketTicketStatus);
            jp.symetix.sdk.utils.DataBindingAdapterKt.setVisibilityVisibleIf(this.distributionMark, itemTicketTicketStatusDistribute);
            jp.symetix.sdk.utils.DataBindingAdapterKt.setImageSrcDrawable(this.expandAndCollapse, drawableArrowUpDrawableArrowDown);
            jp.symetix.sdk.utils.DataBindingAdapterKt.setVisibilityVisibleIf(this.gatepassTimestamp, itemTicketGatepassFlagInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guestName, itemTicketOrderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.location, itemTicketLocationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, itemTicketTxPriceAndEventDayPrice);
            jp.symetix.sdk.utils.DataBindingAdapterKt.setVisibilityVisibleIf(this.sampleMark, itemTicketSampleDataFlagInt0);
            jp.symetix.sdk.utils.DataBindingAdapterKt.setIconStatus(this.statusIcon, itemTicketTicketStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketCount, ticketCountText);
            jp.symetix.sdk.utils.DataBindingAdapterKt.setBackgroundFooterRes(this.ticketFooterContainer, itemTicketTicketStatus);
            jp.symetix.sdk.utils.DataBindingAdapterKt.setBackgroundHeaderRes(this.ticketHeaderContainer, itemTicketTicketStatus);
            jp.symetix.sdk.utils.DataBindingAdapterKt.setBackgroundContentRes(this.ticketInfoContainer, itemTicketTicketStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketName, itemTicketTxTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketNumber, ticketNumberText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailAdapterListener listener = mListener;
        // item
        jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailItem.Ticket item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // Reads mListener and mItem into locals at click time, so a listener or item set after the
        // last bind is still used. Nothing happens unless both are non-null. sourceId is not
        // checked, because mCallback3, with id 1, is the only callback.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                // The ticket is passed exactly as the item holds it, so the listener may receive
                // null.
                listener.onClickBackInfoLink(item.getTicket());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x8L): item.isExpanded ? R.drawable.edsdk_v3_icon_arrow_up : R.drawable.edsdk_v3_icon_arrow_down == false
        flag 4 (0x10L): item.isExpanded ? R.drawable.edsdk_v3_icon_arrow_up : R.drawable.edsdk_v3_icon_arrow_down == true
    flag mapping end*/
}
