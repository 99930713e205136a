/*
 * Concrete binding for the full-cart item layout. One walk of the view tree fills an 11-slot
 * array: slot 0 is the root and slots 1 to 10 are the id-tagged children. The private constructor
 * casts each slot into the superclass's public fields and queues a first rebind. The dirty flag is
 * shared under synchronized(this): invalidateAll sets it to 0x1, hasPendingBindings reads it and
 * executeBindings clears it. executeBindings writes nothing, since the layout has no variables.
 */
package jp.symetix.efcmc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jp.symetix.efcmc.R;
import jp.symetix.efcmc.ui.widget.RoundedView;

public class EfcmcItemFullCartBindingImpl extends EfcmcItemFullCartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These numbers must match the slot indices used in the constructor below. For example,
        // R.id.iconSelect maps to 10 and is read back as bindings[10].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vBorderProduct, 1);
        sViewsWithIds.put(R.id.imgProduct, 2);
        sViewsWithIds.put(R.id.txtProductName, 3);
        sViewsWithIds.put(R.id.txtDescription, 4);
        sViewsWithIds.put(R.id.txtPrice, 5);
        sViewsWithIds.put(R.id.tvOutOfStock, 6);
        sViewsWithIds.put(R.id.llExtraInfor, 7);
        sViewsWithIds.put(R.id.lnStocks, 8);
        sViewsWithIds.put(R.id.txtQuantity, 9);
        sViewsWithIds.put(R.id.iconSelect, 10);
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EfcmcItemFullCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EfcmcItemFullCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order. Root slot 0 becomes vCartItem, so
        // this layout needs no separate root field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (RoundedView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Clears the plain tag that marked the root during mapping. setRootTag then records this
        // binding on the root.
        this.vCartItem.setTag(null);
        setRootTag(root);
        // listeners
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
        // Accepts any variable id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0x1L;
}
