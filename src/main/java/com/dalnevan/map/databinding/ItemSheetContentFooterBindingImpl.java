/*
 * Binds two nullable values to a footer row: a Boolean that switches the root RelativeLayout
 * between visible and invisible, and an Integer height that bindHeight applies to the footerEmpty
 * view. Each setter stores its value, sets a dirty bit under the object lock and requests a
 * rebind. executeBindings later reads and clears the bits in one locked step and updates only the
 * views whose inputs are marked. The constructor finishes looking up views before invalidateAll
 * queues the first full pass.
 */
package com.dalnevan.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.map.BR;
import com.dalnevan.map.R;

public class ItemSheetContentFooterBindingImpl extends ItemSheetContentFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array: footer_no_data fills slot 2 and
     * footer_congestion fills slot 3. The array is sized 4 in the constructor, so the slots run
     * from 0 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.footer_no_data, 2);
        sViewsWithIds.put(R.id.footer_congestion, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemSheetContentFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views by slot. The private
        // constructor then casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSheetContentFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.footerEmpty.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared and the root tag is set before invalidateAll, so the first pass runs on
        // a fully wired binding. invalidateAll then replaces the all-ones start value with only
        // the full-rebind bit 0x4.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a setter whose pass has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false instead of throwing. A value of the wrong type for a
        // known id fails in the cast.
        boolean variableSet = true;
        if (BR.isShowFooter == variableId) {
            setIsShowFooter((Boolean) variable);
        }
        else if (BR.viewHeight == variableId) {
            setViewHeight((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowFooter(@Nullable Boolean IsShowFooter) {
        // The field is written before its bit is set, so a pass that sees the bit also reads the
        // new value.
        this.mIsShowFooter = IsShowFooter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShowFooter);
        super.requestRebind();
    }
    @Override
    public void setViewHeight(@Nullable Integer ViewHeight) {
        this.mViewHeight = ViewHeight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewHeight);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step. A setter that runs during this pass
        // therefore marks a fresh bit for the next pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowFooter = mIsShowFooter;
        java.lang.Integer viewHeight = mViewHeight;
        boolean viewModelIsShowFooterBoolean = false;
        int viewModelIsShowFooterViewVISIBLEViewINVISIBLE = 0;
        int viewHeightInt = 0;

        // Mask 0x5 means isShowFooter changed or a full rebind is pending. safeUnbox turns null
        // into false, so setIsShowFooter(null) yields View.INVISIBLE, which hides the row but
        // keeps its layout space.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read isShowFooter
                    viewModelIsShowFooterBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isShowFooter);
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelIsShowFooterBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                    // read isShowFooter ? View.VISIBLE : View.INVISIBLE
                    viewModelIsShowFooterViewVISIBLEViewINVISIBLE = ((viewModelIsShowFooterBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Mask 0x6 means viewHeight changed or a full rebind is pending. A null height unboxes to
        // 0, so bindHeight then receives 0.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read viewHeight
                    viewHeightInt = androidx.databinding.ViewDataBinding.safeUnbox(viewHeight);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.dalnevan.map.adapter.BindingAdapterKt.bindHeight(this.footerEmpty, viewHeightInt);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setVisibility(viewModelIsShowFooterViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowFooter
        flag 1 (0x2L): viewHeight
        flag 2 (0x4L): null
        flag 3 (0x8L): isShowFooter ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): isShowFooter ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
