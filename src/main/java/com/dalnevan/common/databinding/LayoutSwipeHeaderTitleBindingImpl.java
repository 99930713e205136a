/*
 * The concrete binding for layout_swipe_header_title. mapBindings collects the root and five views
 * with ids into six slots, and the constructor hands them to the base fields. The dirty-flag
 * methods then run a rebind that sets nothing, because the layout has no variables or expressions.
 */
package com.dalnevan.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnevan.common.R;

/** Binding of layout_swipe_header_title: views by id only, nothing to bind. */
public class LayoutSwipeHeaderTitleBindingImpl extends LayoutSwipeHeaderTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's value is its slot. For example, header_title_view_pager lands in bindings[1],
        // which the private constructor passes as headerTitleViewPager, and
        // header_title_image_left lands in slot 4.
        sViewsWithIds.put(R.id.header_title_view_pager, 1);
        sViewsWithIds.put(R.id.header_view_hide_left, 2);
        sViewsWithIds.put(R.id.header_view_hide_right, 3);
        sViewsWithIds.put(R.id.header_title_image_left, 4);
        sViewsWithIds.put(R.id.header_title_image_right, 5);
    }

    public LayoutSwipeHeaderTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: the root at 0 and the five views with ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSwipeHeaderTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, since there are no observable fields to watch.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clears the tag the inflated root carried before setRootTag tags it for this binding.
        this.headerClContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer runs after super() and sets every bit. This call narrows
                // the flags to one bit, so hasPendingBindings stays true until executeBindings
                // clears them.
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
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to set, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
