/*
 * Binds one artist time box to eight bindable variables, pushing its text, colour, size and
 * visibility into its text views. Each setter stores its value, sets one bit in mDirtyFlags under
 * the object lock and asks for a rebind. executeBindings later takes a snapshot of those bits,
 * clears them and updates only the views whose bits were set. invalidateAll sets one bit that
 * every mask in executeBindings includes, so the first pass after construction refreshes every
 * view. No observable fields are registered, so a change inside the item reaches the views only
 * through a setter call or invalidateAll.
 */
package com.dalnevan.timetable.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.timetable.BR;
import com.dalnevan.timetable.R;

public class LayoutTimeBoxArtistBindingImpl extends LayoutTimeBoxArtistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, at slots 8 to 10 of the bindings
        // array; the views whose tags are cleared in the constructor, at slots 0 to 7, are the
        // bound ones.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_lottery_application_status_place, 8);
        sViewsWithIds.put(R.id.rl_artists_info, 9);
        sViewsWithIds.put(R.id.fl_lottery_application_status, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutTimeBoxArtistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: the root at slot 0 and ten child views at slots 1
        // to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutTimeBoxArtistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this layout observes nothing. Each slot is cast to
        // the type the parent constructor expects, so if a slot and its view type disagree,
        // inflation fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find these bound views, leaving each tag free
        // for other use.
        this.mboundView0.setTag(null);
        this.timeBoxTextArtist.setTag(null);
        this.timeBoxTextEndAt.setTag(null);
        this.timeBoxTextStartAt.setTag(null);
        this.timeBoxTextTempForCalculate.setTag(null);
        this.timeBoxTextTempMeasureSize.setTag(null);
        this.tvTimeBoxLotteryStatus.setTag(null);
        this.tvTimeBoxLotteryStatusPlace.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies every binding even if no
        // setter has been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings (0x101, 0x102, 0x104,
                // 0x108, 0x110, 0x120, 0x180). Assigning it alone therefore dirties all bindings,
                // and replacing the pending bits loses nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones value the field starts with, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.dalnevan.timetable.ui.core.model.TimeBoxCacheItem) variable);
        }
        else if (BR.lotteryTimeTextSize == variableId) {
            setLotteryTimeTextSize((Float) variable);
        }
        else if (BR.textColor == variableId) {
            setTextColor((Integer) variable);
        }
        else if (BR.artistText == variableId) {
            setArtistText((String) variable);
        }
        else if (BR.isShowEndTime == variableId) {
            setIsShowEndTime((Boolean) variable);
        }
        else if (BR.lotteryStatusTextSize == variableId) {
            setLotteryStatusTextSize((Float) variable);
        }
        else if (BR.scale == variableId) {
            setScale((Float) variable);
        }
        else if (BR.lotteryStatusTextColor == variableId) {
            setLotteryStatusTextColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dalnevan.timetable.ui.core.model.TimeBoxCacheItem Item) {
        // The field is written before the dirty bit is set, so the executeBindings pass that
        // consumes the bit reads the new value. requestRebind schedules that pass rather than
        // running it, so several setter calls in a row are applied together.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setLotteryTimeTextSize(@Nullable Float LotteryTimeTextSize) {
        this.mLotteryTimeTextSize = LotteryTimeTextSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lotteryTimeTextSize);
        super.requestRebind();
    }
    @Override
    public void setTextColor(@Nullable Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }
    @Override
    public void setArtistText(@Nullable String ArtistText) {
        this.mArtistText = ArtistText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.artistText);
        super.requestRebind();
    }
    @Override
    public void setIsShowEndTime(@Nullable Boolean IsShowEndTime) {
        this.mIsShowEndTime = IsShowEndTime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isShowEndTime);
        super.requestRebind();
    }
    @Override
    public void setLotteryStatusTextSize(@Nullable Float LotteryStatusTextSize) {
        this.mLotteryStatusTextSize = LotteryStatusTextSize;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.lotteryStatusTextSize);
        super.requestRebind();
    }
    @Override
    public void setScale(@Nullable Float Scale) {
        // Unlike the other setters, this one only stores the value: it sets no dirty bit, requests
        // no rebind, and executeBindings never reads mScale.
        this.mScale = Scale;
    }
    @Override
    public void setLotteryStatusTextColor(@Nullable Integer LotteryStatusTextColor) {
        this.mLotteryStatusTextColor = LotteryStatusTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.lotteryStatusTextColor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is ever registered, so there is no field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock the setters use means a setter running
            // during this pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnevan.timetable.ui.core.model.TimeBoxCacheItem item = mItem;
        java.lang.String itemArtistNameForCalculate = null;
        com.dalnevan.dataMapper.models.Event item01Event = null;
        java.lang.String itemEventEndAtTimeOver24 = null;
        java.lang.String itemEventStartAtTimeOver24 = null;
        java.lang.Boolean isShowEndTime = mIsShowEndTime;
        float lotteryTimeTextSizeValue = 0;
        int textColorValue = 0;
        java.lang.Float lotteryTimeTextSize = mLotteryTimeTextSize;
        int lotteryStatusTextColorValue = 0;
        float lotteryStatusTextSizeValue = 0;
        java.lang.Float lotteryStatusTextSize = mLotteryStatusTextSize;
        java.lang.Integer lotteryStatusTextColor = mLotteryStatusTextColor;
        java.lang.Integer textColor = mTextColor;
        java.lang.String artistText = mArtistText;
        int isShowEndTimeViewVISIBLEViewGONE = 0;
        boolean isShowEndTimeValue = false;

        // Runs when the item bit (0x1) or the all bit (0x100) is set. A null item leaves all three
        // strings null, which clears the start, end and measuring texts below.
        if ((dirtyFlags & 0x101L) != 0) {



                if (item != null) {
                    // read item.artistNameForCalculate
                    itemArtistNameForCalculate = item.getArtistNameForCalculate();
                    // read item.getEvent()
                    item01Event = item.getEvent();
                }


                // An item without an event still sets the measuring name, but both time strings
                // stay null.
                if (item01Event != null) {
                    // read item.getEvent().getStartAtTimeOver24()
                    itemEventStartAtTimeOver24 = item01Event.getStartAtTimeOver24();
                    // read item.getEvent().getEndAtTimeOver24()
                    itemEventEndAtTimeOver24 = item01Event.getEndAtTimeOver24();
                }
        }
        if ((dirtyFlags & 0x102L) != 0) {



                // read safeUnbox(lotteryTimeTextSize)
                lotteryTimeTextSizeValue = ViewDataBinding.safeUnbox(lotteryTimeTextSize);
        }
        if ((dirtyFlags & 0x104L) != 0) {



                // read safeUnbox(textColor)
                textColorValue = ViewDataBinding.safeUnbox(textColor);
        }
        // A null isShowEndTime unboxes to false, so the end time is hidden with GONE, and the view
        // gives up its space, rather than made INVISIBLE.
        if ((dirtyFlags & 0x110L) != 0) {



                // read safeUnbox(isShowEndTime)
                isShowEndTimeValue = ViewDataBinding.safeUnbox(isShowEndTime);
            // Bits 0x400 and 0x200 only record which branch was taken; nothing later in this
            // method tests them.
            if((dirtyFlags & 0x110L) != 0) {
                if(isShowEndTimeValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read safeUnbox(isShowEndTime) ? View.VISIBLE : View.GONE
                isShowEndTimeViewVISIBLEViewGONE = (isShowEndTimeValue) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x120L) != 0) {



                // read safeUnbox(lotteryStatusTextSize)
                lotteryStatusTextSizeValue = ViewDataBinding.safeUnbox(lotteryStatusTextSize);
        }
        if ((dirtyFlags & 0x180L) != 0) {



                // read safeUnbox(lotteryStatusTextColor)
                lotteryStatusTextColorValue = ViewDataBinding.safeUnbox(lotteryStatusTextColor);
        }

        // The artist text goes both to the visible artist view and to the hidden measuring view,
        // so both always hold the same string.
        if ((dirtyFlags & 0x108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeBoxTextArtist, artistText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeBoxTextTempMeasureSize, artistText);
        }
        // Example: after only setTextColor(0xFF000000), the snapshot is 0x4, so of all the view
        // blocks only this one runs and recolours four views. A null colour unboxes to 0, which is
        // fully transparent as an ARGB int.
        if ((dirtyFlags & 0x104L) != 0) {

            this.timeBoxTextArtist.setTextColor(textColorValue);
            this.timeBoxTextEndAt.setTextColor(textColorValue);
            this.timeBoxTextStartAt.setTextColor(textColorValue);
            this.timeBoxTextTempForCalculate.setTextColor(textColorValue);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // Only the start and end time views take the lottery time size; the artist view's size
            // is not bound here.
            com.dalnevan.timetable.TimeTableBindingAdapterKt.bindTextSize(this.timeBoxTextEndAt, lotteryTimeTextSizeValue);
            com.dalnevan.timetable.TimeTableBindingAdapterKt.bindTextSize(this.timeBoxTextStartAt, lotteryTimeTextSizeValue);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // These texts come from the item read above; a null item or event makes each of them
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeBoxTextEndAt, itemEventEndAtTimeOver24);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeBoxTextStartAt, itemEventStartAtTimeOver24);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeBoxTextTempForCalculate, itemArtistNameForCalculate);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // Only the end time view depends on isShowEndTime; the start time view stays visible.
            this.timeBoxTextEndAt.setVisibility(isShowEndTimeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The lottery status colour and size are applied identically to the status view and
            // its place view, through the app's own binding adapters.
            com.dalnevan.timetable.TimeTableBindingAdapterKt.bindTextColorInt(this.tvTimeBoxLotteryStatus, lotteryStatusTextColorValue);
            com.dalnevan.timetable.TimeTableBindingAdapterKt.bindTextColorInt(this.tvTimeBoxLotteryStatusPlace, lotteryStatusTextColorValue);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            com.dalnevan.timetable.TimeTableBindingAdapterKt.bindTextSize(this.tvTimeBoxLotteryStatus, lotteryStatusTextSizeValue);
            com.dalnevan.timetable.TimeTableBindingAdapterKt.bindTextSize(this.tvTimeBoxLotteryStatusPlace, lotteryStatusTextSizeValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): lotteryTimeTextSize
        flag 2 (0x4L): textColor
        flag 3 (0x8L): artistText
        flag 4 (0x10L): isShowEndTime
        flag 5 (0x20L): lotteryStatusTextSize
        flag 7 (0x80L): lotteryStatusTextColor
        flag 8 (0x100L): null
        flag 9 (0x200L): isShowEndTime ? View.VISIBLE : View.GONE
        flag 10 (0x400L): isShowEndTime ? View.VISIBLE : View.GONE
    flag mapping end*/
}
