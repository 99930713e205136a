/*
 * Connects the product category layout's views to the binding fields and runs this layout's rebind
 * cycle. The constructor maps the view tree once into an array whose slots follow the two static
 * tables, hands the slots to the parent constructor, then marks everything dirty. mDirtyFlags uses
 * two bits: 0x1 is set when the header binding reports a whole-object change, and 0x2 is set by
 * invalidateAll. executeBindings clears both bits and forwards the work to the header binding,
 * because this layout has no variables of its own.
 */
package jp.symetix.efcmc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.efcmc.BR;

public class EfcmcFragmentProductCategoryBindingImpl extends EfcmcFragmentProductCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total; slot 0 (the root) includes one layout, the header, which lands in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"efcmc_layout_header_category"},
            new int[] {1},
            new int[] {jp.symetix.efcmc.R.layout.efcmc_layout_header_category});
        // Maps each view id to its slot, 2 to 7; views whose ids are not listed here are not kept.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.symetix.efcmc.R.id.tv_error, 2);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.pb_loading, 3);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.srl_refresh, 4);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.rv_tab_layout, 5);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.vp_product, 6);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.v_banner_popup, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EfcmcFragmentProductCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills 8 slots: 0 is the root, 1 is the header
        // binding, and 2 to 7 are filled as sViewsWithIds says.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EfcmcFragmentProductCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, namely the header at local id 0, matching
        // onFieldChange. Arguments follow the parent's parameter order, not slot order; for
        // example, pbLoading comes from slot 3 because pb_loading maps to 3.
        super(bindingComponent, root, 1
            , (jp.symetix.efcmc.databinding.EfcmcLayoutHeaderCategoryBinding) bindings[1]
            , (jp.symetix.efcmc.ui.widget.LoadingView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (jp.symetix.efcmc.ui.widget.ErrorStateView) bindings[2]
            , (jp.symetix.efcmc.ui.widget.PopupView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind call on that view returns this
        // instance.
        setRootTag(root);
        // Must run last, after layoutHeader is assigned, since invalidateAll dereferences it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops a pending 0x1 bit; that is harmless
                // because the header is fully invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, so callers see the state of the whole
        // tree.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, as this binding has no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the header binding observes under the same lifecycle.
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the header; any other id returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((jp.symetix.efcmc.databinding.EfcmcLayoutHeaderCategoryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(jp.symetix.efcmc.databinding.EfcmcLayoutHeaderCategoryBinding LayoutHeader, int fieldId) {
        // Only a whole-object change sets the dirty bit; a change to a single field returns false.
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
        synchronized(this) {
            // Clearing before the work means a change raised during the header's pass sets a bit
            // again and triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
    flag mapping end*/
}
