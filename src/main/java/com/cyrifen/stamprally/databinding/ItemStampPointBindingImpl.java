/*
 * Binds a StampPoint to a list row: a check-in icon shown only when the point is done, an image
 * loaded from the point's image path, and the point's name. The constructor maps the inflated view
 * tree into twelve slots, hands them to the superclass fields and schedules a first bind. setItem,
 * called directly or through setVariable, stores the item and raises dirty bit 0x1.
 * executeBindings later takes and clears mDirtyFlags under the lock and writes to the views
 * whenever bit 0x1 or 0x2 was set. All access to mDirtyFlags synchronizes on this binding.
 */
package com.cyrifen.stamprally.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrifen.stamprally.BR;
import com.cyrifen.stamprally.R;
import com.cyrifen.stamprally.utils.ViewBindingKt;

public class ItemStampPointBindingImpl extends ItemStampPointBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views with no bound expression to slots 4 through 11 of the bindings
        // array; slots 0 to 3 hold the root and the three views that executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.road_left, 4);
        sViewsWithIds.put(R.id.road_right, 5);
        sViewsWithIds.put(R.id.road_top, 6);
        sViewsWithIds.put(R.id.top_road_line, 7);
        sViewsWithIds.put(R.id.road_bottom, 8);
        sViewsWithIds.put(R.id.bottom_road_line, 9);
        sViewsWithIds.put(R.id.progress_bar, 10);
        sViewsWithIds.put(R.id.anchor_center, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStampPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, indices 0 through 11, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemStampPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[11]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (com.cyrifen.stamprally.ui.widget.ProgressArcView) bindings[10]
                , (com.cyrifen.stamprally.ui.widget.LineRoad) bindings[8]
                , (com.cyrifen.stamprally.ui.widget.LineRoad) bindings[4]
                , (com.cyrifen.stamprally.ui.widget.LineRoad) bindings[5]
                , (com.cyrifen.stamprally.ui.widget.LineRoad) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[3]
                );
        this.ivCheckedIn.setTag(null);
        this.ivStampPoint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Forces a first bind with flag 0x2, so the views are filled (icon hidden, no name) even
        // before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x2 alone already passes the 0x3 test in
                // executeBindings.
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
        // Only BR.item is accepted and any other id returns false; a value that is not a
        // StampPoint makes the cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((com.cyrifen.stamprally.core.model.entity.StampPoint) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cyrifen.stamprally.core.model.entity.StampPoint Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a setItem arriving during this pass
            // sets its bit again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ivCheckedInVIS = 0;
        java.lang.String itemImageOriginPath = null;
        java.lang.String itemName = null;
        boolean itemIsDone = false;
        com.cyrifen.stamprally.core.model.entity.StampPoint item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stand: done is false, so the icon is GONE, and the
                // path and name stay null.
                if (item != null) {
                    // read item.done
                    itemIsDone = item.isDone();
                    // read item.imageOriginPath
                    itemImageOriginPath = item.getImageOriginPath();
                    // read item.name
                    itemName = item.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsDone) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.done ? View.VISIBLE : View.GONE
                ivCheckedInVIS = ((itemIsDone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: an item with done true shows the icon as VISIBLE; done false or a null item
            // gives GONE.
            this.ivCheckedIn.setVisibility(ivCheckedInVIS);
            ViewBindingKt.loadCircleImageUrl(this.ivStampPoint, itemImageOriginPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll replaces this with 0x2 before any bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.done ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.done ? View.VISIBLE : View.GONE
    flag mapping end*/
}
