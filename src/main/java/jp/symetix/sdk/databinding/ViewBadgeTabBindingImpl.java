/*
 * Concrete binding for the badge tab layout; it binds no variables. mapBindings walks the inflated
 * tree and fills a three-slot array: the root ConstraintLayout goes in slot 0, and each view whose
 * id appears in sViewsWithIds goes in its listed slot. The constructors then hand the two
 * TextViews to the parent, keep the root in mboundView0 and mark the binding dirty.
 * executeBindings only clears the dirty flags.
 */
package jp.symetix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

public class ViewBadgeTabBindingImpl extends ViewBadgeTabBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the array that mapBindings fills; slots 1 and 2
     * follow slot 0, which holds the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tab_title, 1);
        sViewsWithIds.put(R.id.tv_badge_number, 2);
    }
    // views
    private final ConstraintLayout mboundView0;

    public ViewBadgeTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count is 3: the root plus the two TextViews that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewBadgeTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Super takes the badge view first and the title view second, so slot 2 (tv_badge_number)
        // comes before slot 1 (tv_tab_title). Swapping them would cross the two fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing a value.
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
