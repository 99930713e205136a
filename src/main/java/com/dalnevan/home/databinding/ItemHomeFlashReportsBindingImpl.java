/*
 * Concrete binding for item_home_flash_reports that pushes two style inputs onto the RecyclerView.
 * Each setter stores its value, sets its bit in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later snapshots and clears the flags, reads margins and paddings from
 * the item-area style and the background colour from the StyleModel's live data, then calls the
 * BindingAdapterKt adapters only for the groups whose bits were set. The colour live data is
 * registered as local field 0, so a change to it arrives through onFieldChange and sets bit 0x1
 * for the next pass.
 */
package com.dalnevan.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevan.home.BR;
import com.dalnevan.home.style.HomeFlashReportItemAreaStyle;
import com.dalnevan.style_center.helpers.StyleMutableLiveData;

public class ItemHomeFlashReportsBindingImpl extends ItemHomeFlashReportsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemHomeFlashReportsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one bound view; with no includes and no id table, index 0 is the
        // root RecyclerView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHomeFlashReportsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the flBgColor live data observed in
        // executeBindings.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[0]
            );
        // Clears the marker tag that mapBindings used to find this view.
        this.rvFlashReport.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies every adapter, even while both styles
        // are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit, and both group masks 0xa and 0xd contain it, so every
                // adapter runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
     * Dispatches by BR id and returns false for ids this layout does not declare; a variable of
     * the wrong type for a known id throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemAreaStyle == variableId) {
            setItemAreaStyle((HomeFlashReportItemAreaStyle) variable);
        }
        else if (BR.style == variableId) {
            setStyle((com.dalnevan.home.viewHolder.HomeFlashReportHolder.StyleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemAreaStyle(@Nullable HomeFlashReportItemAreaStyle ItemAreaStyle) {
        this.mItemAreaStyle = ItemAreaStyle;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xa, so only the margin and padding group is reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemAreaStyle);
        super.requestRebind();
    }
    public void setStyle(@Nullable com.dalnevan.home.viewHolder.HomeFlashReportHolder.StyleModel Style) {
        this.mStyle = Style;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xd, so a new StyleModel re-reads flBgColor and re-registers
            // its live data.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; it holds the flBgColor live data registered
                // in executeBindings.
                return onChangeStyleFlBgColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyleFlBgColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> StyleFlBgColor, int fieldId) {
        // Only a whole-value change (BR._all) dirties the colour, and returning true tells the
        // base class a rebind is needed; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during binding
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnevan.home.style.HomeFlashReportItemAreaStyle itemAreaStyle = mItemAreaStyle;
        com.dalnevan.home.viewHolder.HomeFlashReportHolder.StyleModel style = mStyle;
        // These zero defaults are what the adapters receive when a style object or its live data
        // is null.
        int flMarginEnd = 0;
        int flMarginBottom = 0;
        int flMarginStart = 0;
        int flPadTop = 0;
        int flPadBottom = 0;
        int flMarginTop = 0;
        int androidxDatabindingViewDataBindingSafeUnboxStyleFlBgColor = 0;

        // 0xa is the itemAreaStyle bit 0x2 plus the invalidate bit 0x8. For example, after
        // setItemAreaStyle alone dirtyFlags is 0x2: 0x2 & 0xa is nonzero so this block runs, while
        // 0x2 & 0xd is 0 and the colour block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                if (itemAreaStyle != null) {
                    // read itemAreaStyle.marginEnd
                    flMarginEnd = itemAreaStyle.getMarginEnd();
                    // read itemAreaStyle.marginBottom
                    flMarginBottom = itemAreaStyle.getMarginBottom();
                    // read itemAreaStyle.paddingTop
                    flPadTop = itemAreaStyle.getPaddingTop();
                    // read itemAreaStyle.marginStart
                    flMarginStart = itemAreaStyle.getMarginStart();
                    // read itemAreaStyle.paddingBottom
                    flPadBottom = itemAreaStyle.getPaddingBottom();
                    // read itemAreaStyle.marginTop
                    flMarginTop = itemAreaStyle.getMarginTop();
                }
        }
        // 0xd combines the colour bit 0x1, the style bit 0x4 and the invalidate bit 0x8.
        if ((dirtyFlags & 0xdL) != 0) {
                StyleMutableLiveData<Integer> styleFlBgColor = null;

                if (style != null) {
                    // read style.flBgColor
                    styleFlBgColor = style.getFlBgColor();
                }
                // Runs even when styleFlBgColor is null, so slot 0 always tracks the current
                // StyleModel's live data, or nothing at all, rather than a replaced one.
                updateLiveDataRegistration(0, styleFlBgColor);

                if (styleFlBgColor != null) {
                    // safeUnbox turns a null Integer from getValue() into 0 instead of throwing.
                    androidxDatabindingViewDataBindingSafeUnboxStyleFlBgColor = androidx.databinding.ViewDataBinding.safeUnbox(styleFlBgColor.getValue());
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The six spacing adapters always run together, so a null itemAreaStyle resets every
            // margin and padding to 0.
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginBottom(this.rvFlashReport, flMarginBottom);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginEnd(this.rvFlashReport, flMarginEnd);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginStart(this.rvFlashReport, flMarginStart);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginTop(this.rvFlashReport, flMarginTop);
            com.dalnevan.home.adapter.BindingAdapterKt.bindPaddingBottom(this.rvFlashReport, flPadBottom);
            com.dalnevan.home.adapter.BindingAdapterKt.bindPaddingTop(this.rvFlashReport, flPadTop);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives 0 when the style, its live data or the data's value is null.
            com.dalnevan.home.adapter.BindingAdapterKt.bindPLBgColor(this.rvFlashReport, androidxDatabindingViewDataBindingSafeUnboxStyleFlBgColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style.flBgColor
        flag 1 (0x2L): itemAreaStyle
        flag 2 (0x4L): style
        flag 3 (0x8L): null
    flag mapping end*/
}
