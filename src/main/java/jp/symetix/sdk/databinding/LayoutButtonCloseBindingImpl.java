/*
 * Connects the close-button layout, with a RelativeLayout root, to its two image views, and tracks
 * a pending-rebind flag. The public constructor has mapBindings fill three slots from the view
 * tree. The private constructor then casts slots 1 and 2 to ImageView for the superclass and keeps
 * slot 0 as the root. Without variables or observed fields, executeBindings has nothing to write
 * and just clears the flag.
 */
package jp.symetix.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

/**
 * Implementation of LayoutButtonCloseBinding: slot 0 is the root, 3 slots in all.
 */
public class LayoutButtonCloseBindingImpl extends LayoutButtonCloseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null value tells mapBindings that there are no included layouts to look for.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 1);
        sViewsWithIds.put(R.id.img_logo, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutButtonCloseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots are the root at 0, img_close at 1 and img_logo at 2; a smaller count would make
        // bindings[2] throw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutButtonCloseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // The root must be a RelativeLayout, or this cast throws.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the dirty flag and asks for a rebind, so hasPendingBindings is true until the
        // first executeBindings runs.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No variables exist, so clearing the flag under the lock is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    /**
     * Although it is declared last, this field is set before the constructor body runs, because
     * field initializers run right after super(); invalidateAll in the constructor then replaces
     * the all-ones value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
