/*
 * Binds the ticket selection layout, whose note form is included inside a coordinator layout
 * rather than directly under the root. One mapBindings pass fills 17 slots, and the private
 * constructor hands them to the base class in parameter order. Dirty flags, guarded by this
 * instance's lock, track both a full rebind and changes reported by the nested note form binding.
 * No variables or expressions exist, so a pass only forwards work to that nested binding.
 */
package jp.symetix.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.symetix.sdk.BR;
import jp.symetix.sdk.R;

public class FragmentTicketSelectionBindingImpl extends FragmentTicketSelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 is the root, 1 the coordinator layout, 2 the included note form
        // binding and 3 to 16 the ids below; the count must match the value given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The include's parent is slot 1, so its binding lands in slot 2 and is cast to
        // ContentNoteFormBinding.
        sIncludes.setIncludes(1, 
            new String[] {"content_note_form"},
            new int[] {2},
            new int[] {R.layout.content_note_form});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to one slot; for example, btn_number_purchase goes to slot 14, the first
        // view argument below.
        sViewsWithIds.put(R.id.v_content, 3);
        sViewsWithIds.put(R.id.v_sale_event, 4);
        sViewsWithIds.put(R.id.v_number_hope, 5);
        sViewsWithIds.put(R.id.iv_number_of_hope, 6);
        sViewsWithIds.put(R.id.tv_number_of_hope, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.tv_error_oc70, 10);
        sViewsWithIds.put(R.id.tv_error_state, 11);
        sViewsWithIds.put(R.id.v_swipe, 12);
        sViewsWithIds.put(R.id.tv_error_verify, 13);
        sViewsWithIds.put(R.id.btn_number_purchase, 14);
        sViewsWithIds.put(R.id.v_swipe_bottom, 15);
        sViewsWithIds.put(R.id.frame_select_quantity, 16);
    }

    public FragmentTicketSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTicketSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field: local field 0, the nested note form binding.
        super(bindingComponent, root, 1
            , (jp.symetix.sdk.ui.widget.PurchaseButton) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (jp.symetix.sdk.databinding.ContentNoteFormBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (jp.symetix.sdk.ui.widget.ErrorTextView) bindings[10]
            , (jp.symetix.sdk.ui.widget.ErrorTextView) bindings[11]
            , (jp.symetix.sdk.ui.widget.ErrorTextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (jp.symetix.sdk.ui.oneClickComponent.SaleEventView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        // Slots 0 and 1 are not found by id; their lookup tags are cleared before setRootTag links
        // root to this binding.
        this.vOc29.setTag(null);
        this.vRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 marks a full rebind. The nested binding keeps its own flags, so it is
                // invalidated separately.
                mDirtyFlags = 0x2L;
        }
        llBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the nested binding counts as pending here too.
        if (llBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id is ignored and true is returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the nested binding observes the same one.
        llBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlBottomSheet((jp.symetix.sdk.databinding.ContentNoteFormBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlBottomSheet(jp.symetix.sdk.databinding.ContentNoteFormBinding LlBottomSheet, int fieldId) {
        // Only a change to the whole nested binding sets flag 0; other field ids return false.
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
            // Flags are cleared under the lock before the pass, so a change raised meanwhile sets
            // them again.
            mDirtyFlags = 0;
        }
        // The pass itself only runs the nested binding's pending work.
        executeBindingsOn(llBottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llBottomSheet
        flag 1 (0x2L): null
    flag mapping end*/
}
