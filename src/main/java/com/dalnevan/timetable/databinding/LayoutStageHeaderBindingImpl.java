/*
 * Fills the stage header title from a StageHeaderItem, which supplies the text and its color. No
 * observable fields are tracked, so only setItem, which sets bit 0x1, and invalidateAll, which
 * sets bit 0x2, mark the binding dirty and request a rebind. executeBindings copies and clears the
 * mask under a lock, reads name and color from the item, and when the color is absent falls back
 * to the default_color_timetable resource resolved through the title view.
 */
package com.dalnevan.timetable.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.timetable.BR;
import com.dalnevan.timetable.R;

public class LayoutStageHeaderBindingImpl extends LayoutStageHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image view has an id but no binding expression, so it is found by id and placed in
        // slot 2.
        sViewsWithIds.put(R.id.stage_header_image_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutStageHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout and title from binding tags, and the image view from
        // its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutStageHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, which is why onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stageHeaderTextTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within mask 0x3, so the first pass after construction writes the title
                // even when no item has been set.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false, and a value of the wrong type
        // fails at the cast.
        if (BR.item == variableId) {
            setItem((com.dalnevan.timetable.ui.core.model.StageHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dalnevan.timetable.ui.core.model.StageHeaderItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is the only bit setItem raises, and because it is inside 0x3 the next pass
            // rewrites both the text and the color.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock lets a setItem made during the pass set a
            // new bit and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemColorNull = false;
        com.dalnevan.timetable.ui.core.model.StageHeaderItem item = mItem;
        java.lang.Integer itemColor = null;
        int colorCastItemColorNullColorDefaultColorTimetable = 0;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both name and color null, so the title receives null text and
                // the fallback color.
                if (item != null) {
                    // read item.color
                    itemColor = item.getColor();
                    // read item.name
                    itemName = item.getName();
                }


                // read item.color != null
                itemColorNull = (itemColor) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemColorNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Example: an item with color null takes the else branch, and the title is drawn in
            // the default_color_timetable resource color resolved from the title view's context.
            if (itemColorNull) {
                // read ((item.color != null)) ? (item.color) : (getColorFromResource(stageHeaderTextTitle, R.color.default_color_timetable))
                colorCastItemColorNullColorDefaultColorTimetable = androidx.databinding.ViewDataBinding.safeUnbox(itemColor);
            }
            else {
                // read ((item.color != null)) ? (item.color) : (getColorFromResource(stageHeaderTextTitle, R.color.default_color_timetable))
                colorCastItemColorNullColorDefaultColorTimetable = androidx.databinding.ViewDataBinding.safeUnbox(getColorFromResource(stageHeaderTextTitle, R.color.default_color_timetable));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Text and color are always written together, because both depend on the same item
            // bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stageHeaderTextTitle, itemName);
            this.stageHeaderTextTitle.setTextColor(colorCastItemColorNullColorDefaultColorTimetable);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.color != null ? item.color : getColorFromResource(stageHeaderTextTitle, R.color.default_color_timetable)
        flag 3 (0x8L): item.color != null ? item.color : getColorFromResource(stageHeaderTextTitle, R.color.default_color_timetable)
    flag mapping end*/
}
