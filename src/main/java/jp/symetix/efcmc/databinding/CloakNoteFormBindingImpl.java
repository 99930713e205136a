/*
 * Concrete binding for cloak_note_form that locates views and evaluates nothing. sViewsWithIds
 * gives the eight id-bearing views slots 1 to 8, and mapBindings fills a 9-slot array with the
 * root at slot 0. The private constructor then casts those slots to the field types the parent
 * expects. The dirty flag only marks a pending rebind; invalidateAll sets it and executeBindings
 * clears it.
 */
package jp.symetix.efcmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.efcmc.R;

public class CloakNoteFormBindingImpl extends CloakNoteFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes here must match the reads in the private constructor. v_shadow goes to slot 1
        // and ends up in vShadow, while v_background and v_drag, also plain Views, sit in slots 2
        // and 3, so swapping entries would silently exchange those fields.
        sViewsWithIds.put(R.id.v_shadow, 1);
        sViewsWithIds.put(R.id.v_background, 2);
        sViewsWithIds.put(R.id.v_drag, 3);
        sViewsWithIds.put(R.id.scroll_note, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.tv_order_note, 6);
        sViewsWithIds.put(R.id.tv_description, 7);
        sViewsWithIds.put(R.id.img_map, 8);
    }

    public CloakNoteFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CloakNoteFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (jp.symetix.efcmc.ui.widget.CustomNestedSmoothScrollView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Only the root is found by tag rather than by id, so only bottomSheet has its tag
        // cleared.
        this.bottomSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
