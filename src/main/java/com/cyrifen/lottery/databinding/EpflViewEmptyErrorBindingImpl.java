/*
 * Applies a CommonErrorStyle to the empty/error layout. mapBindings collects seven views, six by
 * their binding tags and btn_back by id. setStyle and invalidateAll set dirty bits (0x1 for a new
 * style, 0x2 for a full refresh) and request a rebind. executeBindings takes and clears the bits,
 * reads every style value into locals, and derives the retry button's visibility. It then pushes
 * the values into the views through plain setters and the ErrorViewBindingAdapterKt and
 * ViewBindingAdapterKt adapters. The back button is only exposed as a field; nothing here binds
 * it.
 */
package com.cyrifen.lottery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrifen.lottery.BR;
import com.cyrifen.lottery.R;
import com.cyrifen.lottery.util.ViewBindingAdapterKt;
import com.cyrifen.lottery.widget.ButtonRetryView;
import com.cyrifen.lottery.widget.CommonErrorStyle;
import com.cyrifen.lottery.widget.ErrorViewBindingAdapterKt;

public class EpflViewEmptyErrorBindingImpl extends EpflViewEmptyErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // btn_back has no binding tag, so it is found by id and placed in slot 6, after the six
        // tagged views in slots 0 to 5.
        sViewsWithIds.put(R.id.btn_back, 6);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    public EpflViewEmptyErrorBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // Seven slots: root ConstraintLayout 0, container 1, icon 2, title 3, description 4, retry
        // button 5, back button 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EpflViewEmptyErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each index must
        // match the list above.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ButtonRetryView) bindings[5]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Tags are cleared only on the tagged views; btnBack is missing from this list because it
        // was located by id.
        this.btnRetry.setTag(null);
        this.ctEmptyError.setTag(null);
        this.ivError.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDescriptionError.setTag(null);
        this.tvTitleError.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 is the full-refresh bit; setStyle ORs in 0x1, and either bit makes
                // executeBindings apply the style.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.style is accepted; other ids return false, and a value that is not a
        // CommonErrorStyle fails at the cast.
        boolean variableSet = true;
        if (BR.style == variableId) {
            setStyle((CommonErrorStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable CommonErrorStyle Style) {
        // The dirty bit is set under the lock shared with executeBindings, so a style set during a
        // pass triggers another pass.
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setStyle during this pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local defaults to 0 or false; with a null style every id and colour handed to the
        // views is 0.
        int androidxDatabindingViewDataBindingSafeUnboxStyleGetBtnRetryBackgroundDrawable = 0;
        int androidxDatabindingViewDataBindingSafeUnboxStyleGetBtnRetryTextColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxStyleGetBtnRetryTitle = 0;
        int androidxDatabindingViewDataBindingSafeUnboxStyleGetIconErrorTintColor = 0;
        CommonErrorStyle style = mStyle;
        int androidxDatabindingViewDataBindingSafeUnboxStyleGetIconError = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxStyleGetVisibleButtonRetry = false;
        int btnRetryVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxStyleGetBgColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxStyleGetDescriptionColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxStyleGetTitleColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxStyleGetDescriptionError = 0;
        int androidxDatabindingViewDataBindingSafeUnboxStyleGetTitleError = 0;

        // Mask 0x3 covers both the style bit and the full-refresh bit, so flags of 0x1 after
        // setStyle or 0x2 after invalidateAll both enter.
        if ((dirtyFlags & 0x3L) != 0) {



                if (style != null) {
                    androidxDatabindingViewDataBindingSafeUnboxStyleGetBtnRetryBackgroundDrawable = style.getBtnRetryBackgroundDrawable();
                    androidxDatabindingViewDataBindingSafeUnboxStyleGetBtnRetryTextColor = style.getBtnRetryTextColor();
                    androidxDatabindingViewDataBindingSafeUnboxStyleGetBtnRetryTitle = style.getBtnRetryTitle();
                    androidxDatabindingViewDataBindingSafeUnboxStyleGetIconErrorTintColor = style.getIconErrorTintColor();
                    androidxDatabindingViewDataBindingSafeUnboxStyleGetIconError = style.getIconError();
                    androidxDatabindingViewDataBindingSafeUnboxStyleGetVisibleButtonRetry = style.getVisibleButtonRetry();
                    androidxDatabindingViewDataBindingSafeUnboxStyleGetBgColor = style.getBgColor();
                    androidxDatabindingViewDataBindingSafeUnboxStyleGetDescriptionColor = style.getDescriptionColor();
                    androidxDatabindingViewDataBindingSafeUnboxStyleGetTitleColor = style.getTitleColor();
                    androidxDatabindingViewDataBindingSafeUnboxStyleGetDescriptionError = style.getDescriptionError();
                    androidxDatabindingViewDataBindingSafeUnboxStyleGetTitleError = style.getTitleError();

                    androidxDatabindingViewDataBindingSafeUnboxStyleGetVisibleButtonRetry = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxStyleGetVisibleButtonRetry);
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxStyleGetVisibleButtonRetry) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // A hidden retry button keeps its space in the layout
                btnRetryVisibility = ((androidxDatabindingViewDataBindingSafeUnboxStyleGetVisibleButtonRetry) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null style or visibleButtonRetry false, the button gets View.INVISIBLE.
            this.btnRetry.setVisibility(btnRetryVisibility);
            // The retry button's background, text colour and title are passed as raw ints to
            // adapters in ErrorViewBindingAdapterKt, which decide how to apply them.
            ErrorViewBindingAdapterKt.bindButtonBackgroundRes(this.btnRetry, androidxDatabindingViewDataBindingSafeUnboxStyleGetBtnRetryBackgroundDrawable);
            ErrorViewBindingAdapterKt.bindButtonRetryTextColor(this.btnRetry, androidxDatabindingViewDataBindingSafeUnboxStyleGetBtnRetryTextColor);
            ErrorViewBindingAdapterKt.bindButtonRetryTextTitle(this.btnRetry, androidxDatabindingViewDataBindingSafeUnboxStyleGetBtnRetryTitle);
            ViewBindingAdapterKt.bindBackgroundColorInt(this.ctEmptyError, androidxDatabindingViewDataBindingSafeUnboxStyleGetBgColor);
            ViewBindingAdapterKt.setImageViewResource(this.ivError, androidxDatabindingViewDataBindingSafeUnboxStyleGetIconError);
            ViewBindingAdapterKt.bindIconTintColor(this.ivError, androidxDatabindingViewDataBindingSafeUnboxStyleGetIconErrorTintColor);
            // setText(int) resolves the value as a string resource id, while setTextColor(int)
            // takes a colour value. The title and description getters must therefore return
            // resource ids, and the colour getters colour ints.
            this.tvDescriptionError.setText(androidxDatabindingViewDataBindingSafeUnboxStyleGetDescriptionError);
            this.tvDescriptionError.setTextColor(androidxDatabindingViewDataBindingSafeUnboxStyleGetDescriptionColor);
            this.tvTitleError.setText(androidxDatabindingViewDataBindingSafeUnboxStyleGetTitleError);
            this.tvTitleError.setTextColor(androidxDatabindingViewDataBindingSafeUnboxStyleGetTitleColor);
        }
    }
}
