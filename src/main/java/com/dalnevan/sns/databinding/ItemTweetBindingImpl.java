/*
 * Applies the SNS view style to a tweet row: start, top, end and bottom padding and the background
 * colour on the row root, and the link colour on the tweet text. Setting the style or invalidating
 * sets a dirty bit and requests a rebind, and executeBindings then applies the style if one is
 * set. The binding observes no fields, so only those two paths lead to a rebind.
 */
package com.dalnevan.sns.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.sns.BR;
import com.dalnevan.sns.R;

/**
 * Binds a tweet row's paddings and background colour and the hashtag colour of its text from
 * the SNS view style (colours are resource ids).
 */
public class ItemTweetBindingImpl extends ItemTweetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four text views are found by id and placed in slots 1 to 4, after the root in slot
        // 0.
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvScreenName, 2);
        sViewsWithIds.put(R.id.tvText, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTweetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTweetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] is the row's top view, and no local fields are observed.
        super(bindingComponent, root[0], 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 1, the invalidate-all bit, which the 0x3 mask in executeBindings also accepts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.style == variableId) {
            setStyle((com.dalnevan.sns.style.SnsViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStyle(@Nullable com.dalnevan.sns.style.SnsViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            // Bit 0 marks the style as changed; the rebind itself runs later in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a style set during binding leaves a
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnevan.sns.style.SnsViewStyle style = mStyle;

        // A null style writes nothing, so a row keeps the paddings and colours of any earlier
        // style.
        if ((dirtyFlags & 0x3L) != 0 && style != null) {
            android.content.Context context = getRoot().getContext();
            // read style.itemPadding*, style.backgroundPrimaryColor, style.textHashTagColor
            this.mboundView0.setPaddingRelative(style.getItemPaddingStart(), style.getItemPaddingTop(),
                    style.getItemPaddingEnd(), style.getItemPaddingBottom());
            // Style colours are resource ids, resolved here through the row's context before use.
            this.mboundView0.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, style.getBackgroundPrimaryColor()));
            this.tvText.setLinkTextColor(androidx.core.content.ContextCompat.getColor(context, style.getTextHashTagColor()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
