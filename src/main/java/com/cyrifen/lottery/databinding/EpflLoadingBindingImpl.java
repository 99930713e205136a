/*
 * Applies a LoadingViewStyle to a loading overlay. The style's background colour goes on the
 * FrameLayout frLoading, its canTouchOutside flag decides whether that layer is clickable, and its
 * tint colour goes on the ProgressBar. setStyle and invalidateAll only set bits in mDirtyFlags
 * (0x1 for a new style, 0x2 for a full refresh) and request a rebind. executeBindings later takes
 * and clears those bits under the same lock and, if either is set, pushes the values into both
 * views.
 */
package com.cyrifen.lottery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.cyrifen.lottery.BR;
import com.cyrifen.lottery.widget.LoadingViewStyle;

public class EpflLoadingBindingImpl extends EpflLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll; every read and write holds the lock on this.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public EpflLoadingBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // mapBindings fills a two-slot array from the views' binding tags: slot 0 is the root
        // FrameLayout and slot 1 the ProgressBar, which the private constructor casts in that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EpflLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (ProgressBar) bindings[1]
            );
        this.frLoading.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 2 is the full-refresh bit, distinct from the 0x1
                // style bit, and either one makes executeBindings apply the style.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.style is accepted; any other id returns false, and a value that is not a
        // LoadingViewStyle fails at the cast.
        boolean variableSet = true;
        if (BR.style == variableId) {
            setStyle((LoadingViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable LoadingViewStyle Style) {
        // The field is stored before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new style.
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a setStyle arriving mid-pass
            // sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null style these defaults stand: background 0, tint 0 and canTouchOutside false.
        // After the negation below, false becomes setClickable(true), while canTouchOutside true
        // gives setClickable(false).
        int androidxDatabindingViewDataBindingSafeUnboxStyleIndeterminateTintColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxStyleBgColor = 0;
        LoadingViewStyle style = mStyle;
        boolean androidxDatabindingViewDataBindingSafeUnboxStyleCanTouchOutside = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxStyleCanTouchOutside1 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (style != null) {
                    androidxDatabindingViewDataBindingSafeUnboxStyleIndeterminateTintColor = style.getIndeterminateTintColor();
                    androidxDatabindingViewDataBindingSafeUnboxStyleBgColor = style.getBgColor();
                    androidxDatabindingViewDataBindingSafeUnboxStyleCanTouchOutside1 = style.getCanTouchOutside();

                    androidxDatabindingViewDataBindingSafeUnboxStyleCanTouchOutside = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxStyleCanTouchOutside1);
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxStyleCanTouchOutside) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // The loading layer consumes touches unless touches may pass through it
                androidxDatabindingViewDataBindingSafeUnboxStyleCanTouchOutside = !androidxDatabindingViewDataBindingSafeUnboxStyleCanTouchOutside;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.frLoading.setBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxStyleBgColor);
            this.frLoading.setClickable(androidxDatabindingViewDataBindingSafeUnboxStyleCanTouchOutside);
                // setIndeterminateTintList exists only from API 21, so on older builds the
                // ProgressBar keeps its own tint.
                if (getBuildSdkInt() >= 21) {

                    this.progressLoading.setIndeterminateTintList(Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxStyleIndeterminateTintColor));
                }
        }
    }
}
