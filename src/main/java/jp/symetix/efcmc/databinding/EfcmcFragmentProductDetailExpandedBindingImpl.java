/*
 * Connects the expanded product detail layout's views to the binding fields and keeps a minimal
 * rebind cycle. The tree is mapped once into nine slots: the root ScrollView at 0 and the eight
 * views with ids at 1 to 8. There are no includes, variables or observed fields, so the single
 * dirty bit 0x1 only marks a requested rebind, which executeBindings clears.
 */
package jp.symetix.efcmc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EfcmcFragmentProductDetailExpandedBindingImpl extends EfcmcFragmentProductDetailExpandedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so there is no include table.
        sIncludes = null;
        // Slot numbers here decide which array entry each field receives in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.symetix.efcmc.R.id.v_empty_images, 1);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.bt_back, 2);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.bt_full_screen, 3);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.vp_show_image, 4);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.ln_indicators, 5);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.view2, 6);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.tv_product_name, 7);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.tv_product_property, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public EfcmcFragmentProductDetailExpandedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, the root plus the eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EfcmcFragmentProductDetailExpandedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Arguments follow parameter order, not slot order; for example,
        // btBack comes from slot 2 because bt_back maps to 2, and vEmptyImages comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // The root is cast to ScrollView, so the layout's root element must be one.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag in use; it marks a requested rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because there is nothing to bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
