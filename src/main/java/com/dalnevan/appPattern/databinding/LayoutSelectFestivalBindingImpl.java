/*
 * Implements the select-festival binding: each setter stores its value, sets its dirty bit,
 * notifies listeners and requests a rebind. executeBindings takes a locked snapshot of the bits
 * and updates only the views tied to them. showCloseButton drives the close icon's visibility, the
 * listener is attached to the close icon, and the style supplies the root's background color and
 * top padding plus the title's text, color, font and size. No fields are observed, so the style's
 * values are read again only after setStyle or invalidateAll.
 */
package com.dalnevan.appPattern.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.BR;
import com.dalnevan.appPattern.R;
import com.dalnevan.appPattern.listener.ISelectFestivalViewListener;
import com.dalnevan.appPattern.styles.SelectFestivalViewStyle;

public class LayoutSelectFestivalBindingImpl extends LayoutSelectFestivalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The divider and the list carry no expressions and sit in slots 3 and 4; slots 0 to 2 are
        // the root ConstraintLayout, the title and the close icon.
        sViewsWithIds.put(R.id.v_line, 3);
        sViewsWithIds.put(R.id.rv_festival, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutSelectFestivalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutSelectFestivalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in each mask 0x9, 0xa and 0xc, so a full invalidate refreshes
                // visibility, listener and style views.
                mDirtyFlags = 0x8L;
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
        // Dispatches by BR id to the matching setter; an unknown id returns false and changes
        // nothing.
        if (BR.showCloseButton == variableId) {
            setShowCloseButton((java.lang.Boolean) variable);
        }
        else if (BR.style == variableId) {
            setStyle((com.dalnevan.appPattern.styles.SelectFestivalViewStyle) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.dalnevan.appPattern.listener.ISelectFestivalViewListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowCloseButton(@Nullable Boolean ShowCloseButton) {
        this.mShowCloseButton = ShowCloseButton;
        synchronized(this) {
            // Bit 0x1 feeds only mask 0x9, so this setter touches only the close icon's
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showCloseButton);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable SelectFestivalViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            // Example: setStyle gives 0x2, and 0x2 & 0xa = 0x2 while 0x2 & 0x9 and 0x2 & 0xc are
            // 0, so only the root and title are rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable ISelectFestivalViewListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock; the bound fields are then read once into
        // locals.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showCloseButton = mShowCloseButton;
        int styleGetBgColor = 0;
        com.dalnevan.appPattern.styles.SelectFestivalViewStyle style = mStyle;
        java.lang.String styleGetTextTitle = null;
        int styleGetPaddingTop = 0;
        float styleGetTextTitleSize = 0;
        int styleGetTextTitleFont = 0;
        com.dalnevan.appPattern.listener.ISelectFestivalViewListener listener = mListener;
        int styleGetTextTitleColor = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowCloseButton = false;
        int androidxGONEAndroidxVISIBLEShowCloseButton = 0;

        // A null showCloseButton unboxes to false and yields View.GONE, so the close icon stays
        // hidden until true is set.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read safeUnbox(showCloseButton)
                    androidxDatabindingViewDataBindingSafeUnboxShowCloseButton = androidx.databinding.ViewDataBinding.safeUnbox(showCloseButton);
                if((dirtyFlags & 0x9L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxShowCloseButton) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(showCloseButton) ? View.VISIBLE : View.GONE
                    androidxGONEAndroidxVISIBLEShowCloseButton = androidxDatabindingViewDataBindingSafeUnboxShowCloseButton ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // A null style leaves the defaults 0, null and 0f, and those are still passed to
                // the root and title below.
                if (style != null) {
                    // read style.bgColor
                    styleGetBgColor = style.getBgColor();
                    // read style.textTitle
                    styleGetTextTitle = style.getTextTitle();
                    // read style.paddingTop
                    styleGetPaddingTop = style.getPaddingTop();
                    // read style.textTitleSize
                    styleGetTextTitleSize = style.getTextTitleSize();
                    // read style.textTitleFont
                    styleGetTextTitleFont = style.getTextTitleFont();
                    // read style.textTitleColor
                    styleGetTextTitleColor = style.getTextTitleColor();
                }
        }

        if ((dirtyFlags & 0x9L) != 0) {

            this.ivClose.setVisibility(androidxGONEAndroidxVISIBLEShowCloseButton);
        }
        // 0xc is the listener bit or a full invalidate; a null listener is passed on as is.
        if ((dirtyFlags & 0xcL) != 0) {

            com.dalnevan.appPattern.adapters.BindingAdaptersKt.bindFestivalViewCloseClickListener(this.ivClose, listener);
        }
        // All six style-driven updates share one mask, so a style change rewrites every one of
        // them even if only one value differs.
        if ((dirtyFlags & 0xaL) != 0) {

            com.dalnevan.flashReport.adapter.BindingAdaptersKt.bindBackgroundColor(this.mboundView0, styleGetBgColor);
            com.dalnevan.flashReport.adapter.BindingAdaptersKt.bindPaddingTop(this.mboundView0, styleGetPaddingTop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, styleGetTextTitle);
            com.dalnevan.flashReport.adapter.BindingAdaptersKt.bindTextColor(this.tvTitle, styleGetTextTitleColor);
            com.dalnevan.flashReport.adapter.BindingAdaptersKt.bindTextFont(this.tvTitle, styleGetTextTitleFont);
            com.dalnevan.flashReport.adapter.BindingAdaptersKt.bindTextSize(this.tvTitle, styleGetTextTitleSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showCloseButton
        flag 1 (0x2L): style
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(showCloseButton) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(showCloseButton) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
