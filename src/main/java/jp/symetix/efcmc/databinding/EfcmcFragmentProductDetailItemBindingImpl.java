/*
 * Wires the product detail item layout, a RelativeLayout root with 19 id'd descendants, to typed
 * view fields and declares no data variables. The public constructor scans the inflated tree once
 * through mapBindings, which uses sViewsWithIds to put each view into a fixed slot of an Object
 * array. The private constructor then casts those slots into the superclass fields. A single long,
 * mDirtyFlags, guarded by synchronized(this), tracks pending work: invalidateAll sets it and
 * schedules a rebind, and executeBindings only clears it because there are no expressions to
 * apply.
 */
package jp.symetix.efcmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EfcmcFragmentProductDetailItemBindingImpl extends EfcmcFragmentProductDetailItemBinding  {

    /**
     * Null because the layout has no include tags for mapBindings to turn into nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array. Slots start at 1 because slot 0
        // holds the root, which is read back as mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.symetix.efcmc.R.id.sv_root, 1);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.ll_container, 2);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.cl_page, 3);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.v_empty_images, 4);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.fl_vp_touch_handling, 5);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.vp_images, 6);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.ln_indicators, 7);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.bt_full_screen, 8);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.ic_close, 9);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.tv_product_name, 10);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.btn_share, 11);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.v_select_color, 12);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.v_select_size, 13);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.bt_submit, 14);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.v_product_set_item, 15);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.tv_product_detail_title, 16);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.tv_product_detail_desc, 17);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.space_offset, 18);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.rc10_loading, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public EfcmcFragmentProductDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 20 is the root's slot 0 plus slots 1 to 19 from sViewsWithIds. It must
        // stay larger than the highest slot, or the mapping indexes past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private EfcmcFragmentProductDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields. The cast arguments are positional and must follow the
        // superclass constructor's parameter order: bt_full_screen at slot 8 goes first as an
        // ImageView, and vp_images at slot 6 goes last as a ViewPager2. If a layout change alters
        // a view's class, its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (jp.symetix.efcmc.ui.widget.TouchHandlingId10FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.Space) bindings[18]
            , (jp.symetix.efcmc.ui.widget.NestedScrollViewForId10) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[4]
            , (jp.symetix.efcmc.ui.productCategoryComponent.ProductSetItemView) bindings[15]
            , (jp.symetix.efcmc.ui.widget.SelectColorView) bindings[12]
            , (jp.symetix.efcmc.ui.widget.SelectOptionView) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then attaches this binding to
        // root so later lookups on that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes the flag write visible to whichever thread later runs executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it inline, so several
        // invalidations before the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. There are no child bindings to query as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as accepted and the value is
        // discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock ends the pending state that hasPendingBindings
            // reports. No view updates follow.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
