/*
 * Concrete binding for the tutorial banner that binds no variables and only keeps a dirty flag for
 * the library's rebind cycle. The constructor maps the single view slot, tags the root and marks
 * everything dirty. The cycle can then ask hasPendingBindings whether work is pending, and
 * executeBindings clears the flag without touching any view.
 */
package jp.symetix.efcmc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EfcmcTutorialBannerLayoutBindingImpl extends EfcmcTutorialBannerLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1, with all bits set, so the binding counts as dirty even before invalidateAll
     * runs, and only zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public EfcmcTutorialBannerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for one slot, and with both lookup tables null, slot 0 holds the root
        // CardView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EfcmcTutorialBannerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            );
        // Clears the tag that mapBindings used to find the view, then setRootTag records this
        // binding on the root view.
        this.cvBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The monitor keeps this write consistent with hasPendingBindings and executeBindings,
        // which read or clear the flag under the same lock.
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
            // Accepts any id and value without storing either, so calling this never changes the
            // views.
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
}
