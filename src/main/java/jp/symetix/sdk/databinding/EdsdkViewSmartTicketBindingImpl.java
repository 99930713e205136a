/*
 * Implements the smart ticket card binding. The constructor maps the layout's 15 views into an
 * array, hands the named ones to the base class and keeps four unnamed ones privately: the card
 * root, an image and two text views. Then it calls invalidateAll. Each setter sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock, reads the displayed values from the ticket and pushes text, visibility conditions
 * and the image into the views. One OnClickListener on the card, with source id 1, routes taps to
 * _internalCallbackOnClick, which calls tapTicket on the current listener.
 */
package jp.symetix.sdk.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.symetix.sdk.BR;
import jp.symetix.sdk.R;
import jp.symetix.sdk.generated.callback.OnClickListener;
import jp.symetix.sdk.utils.DataBindingAdapterKt;

public class EdsdkViewSmartTicketBindingImpl extends EdsdkViewSmartTicketBinding implements OnClickListener.Listener {

    /**
     * Null because no included layouts are passed to mapBindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of three views that take no expressions to array slots 12, 13 and 14. These
        // are the two guidelines and the date container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 12);
        sViewsWithIds.put(R.id.end_guideline, 13);
        sViewsWithIds.put(R.id.date_container, 14);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final View.OnClickListener mCallback6;
    // dirty flags, see the flag mapping below
    private long mDirtyFlags = -1L;

    public EdsdkViewSmartTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array. The private constructor reads indices 0 through
        // 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EdsdkViewSmartTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. The array index order differs from the parameter order; for
        // example, bindings[14] becomes dateContainer and bindings[1] becomes ticketImage.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[1]
            );
        // Each bound view's tag is reset to null. setRootTag then stores this binding on the root
        // so a later bind call can find it.
        this.eventDate.setTag(null);
        this.eventName.setTag(null);
        this.eventOpen.setTag(null);
        this.eventPlace.setTag(null);
        this.eventWeek.setTag(null);
        this.eventYear.setTag(null);
        this.iconNew.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.ticketImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // Sets bit 0x4. The 0x5 masks in executeBindings include that bit, so the first pass reads
        // the item even when it is null and sets every view's state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any pending 0x1 or 0x2 bits are replaced.
                // That loses nothing, because 0x4 alone still runs the item block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a setter or invalidateAll and the next executeBindings, which zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id and returns false for any id this layout does not declare. A
        // value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((jp.symetix.sdk.ui.smartTicketComponent.SmartTicketItem.Ticket) variable);
        }
        else if (BR.listener == variableId) {
            setListener((jp.symetix.sdk.ui.smartTicketComponent.SmartTicketViewListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable jp.symetix.sdk.ui.smartTicketComponent.SmartTicketItem.Ticket Item) {
        // The field is written before the flag is set under the lock. notifyPropertyChanged then
        // informs observers of BR.item, and requestRebind schedules executeBindings.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable jp.symetix.sdk.ui.smartTicketComponent.SmartTicketViewListener Listener) {
        // Sets bit 0x2, but no block in executeBindings tests it, so a new listener changes no
        // view. Clicks read mListener at the moment they happen.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of having them erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemEventName = null;
        jp.symetix.sdk.ui.smartTicketComponent.SmartTicketItem.Ticket item = mItem;
        boolean ItemSample = false;
        Spannable ItemEventWeek = null;
        java.lang.String ItemEventDate = null;
        jp.symetix.sdk.ui.smartTicketComponent.SmartTicketViewListener listener = mListener;
        java.lang.String ItemEventOpen = null;
        boolean ItemTermEvent = false;
        int edsdkNoimageSmtk = 0;
        java.lang.String ItemImageUrl = null;
        java.lang.String ItemEventText = null;
        boolean ItemIsRead = false;
        java.lang.String ItemEventYear = null;
        boolean ItemShowEventStatus = false;
        java.lang.String ItemPictureUpdateAt = null;
        java.lang.String ItemEventPlace = null;
        java.lang.String ItemEventStatus = null;

        // Mask 0x5 matches an item change or the initial pass. With a null item, every Item local
        // keeps its default, null or false, so the views below receive null text and false
        // conditions.
        if ((dirtyFlags & 0x5L) != 0) {



            // The placeholder drawable id is given to loadImage together with the URL.
            edsdkNoimageSmtk = R.drawable.edsdk_noimage_smtk;
            if (item != null) {
                // read item.imageUrl
                ItemImageUrl = item.getImageUrl();
                // read item.pictureUpdateAt
                ItemPictureUpdateAt = item.getPictureUpdateAt();
                // read item.isTermEvent
                ItemTermEvent = item.isTermEvent();
                // read item.isShowEventStatus
                ItemShowEventStatus = item.isShowEventStatus();
                // read item.eventYear(getRoot().getContext())
                ItemEventYear = item.eventYear(getRoot().getContext());
                // read item.eventDate(getRoot().getContext())
                ItemEventDate = item.eventDate(getRoot().getContext());
                // read item.eventText
                ItemEventText = item.getEventText();
                // read item.isRead
                ItemIsRead = item.isRead();
                // read item.eventName(getRoot().getContext())
                ItemEventName = item.eventName(getRoot().getContext());
                // read item.eventPlace
                ItemEventPlace = item.getEventPlace();
                // read item.isSample
                ItemSample = item.isSample();
                // read item.eventStatus(getRoot().getContext())
                ItemEventStatus = item.eventStatus(getRoot().getContext());
                // read item.eventOpen
                ItemEventOpen = item.getEventOpen();
                // read item.eventWeek(getRoot().getContext())
                ItemEventWeek = item.eventWeek(getRoot().getContext());
            }
        }
        // Uses the same mask as the read block, so views are written only in passes that have just
        // read the item.
        if ((dirtyFlags & 0x5L) != 0) {

            // eventDate, eventOpen, eventWeek and eventYear all take isTermEvent as their
            // condition. mboundView7 takes its negation, so the two groups depend on the same flag
            // in opposite ways.
            DataBindingAdapterKt.setVisibilityGoneIf(this.eventDate, ItemTermEvent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventDate, ItemEventDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventName, ItemEventName);
            DataBindingAdapterKt.setVisibilityGoneIf(this.eventOpen, ItemTermEvent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventOpen, ItemEventOpen);
            DataBindingAdapterKt.setVisibilityGoneIfNullOrEmpty(this.eventPlace, ItemEventPlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventPlace, ItemEventPlace);
            DataBindingAdapterKt.setVisibilityGoneIf(this.eventWeek, ItemTermEvent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventWeek, ItemEventWeek);
            DataBindingAdapterKt.setVisibilityGoneIf(this.eventYear, ItemTermEvent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventYear, ItemEventYear);
            // iconNew is conditioned on isRead and the card root on item == null. mboundView11 and
            // mboundView2 take the negations of isShowEventStatus and isSample.
            DataBindingAdapterKt.setVisibilityGoneIf(this.iconNew, ItemIsRead);
            DataBindingAdapterKt.setVisibilityInvisibleIf(this.mboundView0, item == null);
            DataBindingAdapterKt.setVisibilityGoneIf(this.mboundView11, !ItemShowEventStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, ItemEventStatus);
            DataBindingAdapterKt.setVisibilityGoneIf(this.mboundView2, !ItemSample);
            DataBindingAdapterKt.setVisibilityGoneIf(this.mboundView7, !ItemTermEvent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ItemEventText);
            // loadImage receives the URL, the placeholder id and pictureUpdateAt together. A null
            // item passes a null URL and a null timestamp.
            DataBindingAdapterKt.loadImage(this.ticketImage, ItemImageUrl, edsdkNoimageSmtk, ItemPictureUpdateAt);
        }
        // Bit 0x4 is set only by invalidateAll, so the click listener is attached on the first
        // pass and stays in place through later item changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        jp.symetix.sdk.ui.smartTicketComponent.SmartTicketViewListener listener = mListener;
        // item
        jp.symetix.sdk.ui.smartTicketComponent.SmartTicketItem.Ticket item = mItem;



        // sourceId is not checked because only one callback exists. The listener and item are read
        // at click time, so values set since the last rebind are used. A null listener makes the
        // tap do nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            // The item may be null here. A null item is still passed to tapTicket.
            listener.tapTicket(item);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
