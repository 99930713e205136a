/*
 * Binds a style object and a next-event model onto a three-view row made of an arrow image, a
 * container layout and an info text. Each setter stores its variable, sets a dirty bit and asks
 * for a rebind, and executeBindings later takes and clears the bits under the lock. It then pushes
 * into the views only the values whose bits are set, through binding adapters. Bit 0x1 tracks the
 * style, 0x2 the model, and 0x4 forces a full pass after invalidateAll. Style-only values (icon
 * background, text font and size) are recomputed on 0x1 or 0x4, while the container background and
 * info text, which take both variables, rerun on any bit.
 */
package com.dalnevan.lineup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnevan.lineup.BR;

public class ItemNextTimetableBindingImpl extends ItemNextTimetableBinding  {

    /**
     * Both left null, so mapBindings collects only the views tagged for binding and expands no
     * included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemNextTimetableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 3 bound views into an array indexed by binding tag: 0 is the container, 1
        // the info text and 2 the arrow image, as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNextTimetableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are watched, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding markers that mapBindings used to locate these views.
        this.ivItemNextTimetableArrowImg.setTag(null);
        this.rlItemNextTimetableContainer.setTag(null);
        this.tvItemNextTimetableInfo.setTag(null);
        // Associates the root view with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Forces a first pass so every adapter runs even if no variable is ever set, receiving 0,
        // 0f and null defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x4 alone passes both the 0x5 and 0x7 masks, so the
                // next pass runs every adapter.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet been consumed by executeBindings.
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
            setStyle((com.dalnevan.lineup.artistDetail.styles.NextTimeTableStyle) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.lineup.artistDetail.models.ArtistDetailDetailNextEventModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable com.dalnevan.lineup.artistDetail.styles.NextTimeTableStyle Style) {
        // Only the dirty bit is written under the lock; the field itself is stored before it.
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.style);
        // Schedules a binding pass rather than applying the style at once, so several setter calls
        // in a row share one pass.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalnevan.lineup.artistDetail.models.ArtistDetailDetailNextEventModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock: a setter that runs during this pass sets a fresh bit
        // and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        float styleNextTimeTableTextStyleTextSize = 0f;
        // These defaults reach the adapters whenever the style or one of its sub-styles is null:
        // font 0, size 0f, background resource 0.
        int styleNextTimeTableTextStyleTextFont = 0;
        // style
        com.dalnevan.lineup.artistDetail.styles.NextTimeTableStyle Style = mStyle;
        // style.nextTimeTableIconStyle
        com.dalnevan.lineup.artistDetail.styles.BasicStyle.ImageViewStyle styleNextTimeTableIconStyle = null;
        // style.nextTimeTableIconStyle.bgRes
        int styleNextTimeTableIconStyleBgRes = 0;
        // viewModel
        com.dalnevan.lineup.artistDetail.models.ArtistDetailDetailNextEventModel viewModel = mViewModel;
        // style.nextTimeTableTextStyle
        com.dalnevan.lineup.artistDetail.styles.BasicStyle.TextViewStyle styleNextTimeTableTextStyle = null;

        // 0x5 is style (0x1) plus full pass (0x4), so a model-only change (0x2) skips reading the
        // style.
        if ((dirtyFlags & 0x5L) != 0) {

                if (Style != null) {
                    // read style.nextTimeTableTextStyle
                    styleNextTimeTableTextStyle = Style.getNextTimeTableTextStyle();
                    // read style.nextTimeTableIconStyle
                    styleNextTimeTableIconStyle = Style.getNextTimeTableIconStyle();
                }


                // Each level is null-checked, so a style without a text style keeps the defaults
                // instead of throwing.
                if (styleNextTimeTableTextStyle != null) {
                    // read style.nextTimeTableTextStyle.textSize
                    styleNextTimeTableTextStyleTextSize = styleNextTimeTableTextStyle.getTextSize();
                    // read style.nextTimeTableTextStyle.textFont
                    styleNextTimeTableTextStyleTextFont = styleNextTimeTableTextStyle.getTextFont();
                }
                if (styleNextTimeTableIconStyle != null) {
                    // read style.nextTimeTableIconStyle.bgRes
                    styleNextTimeTableIconStyleBgRes = styleNextTimeTableIconStyle.getBgRes();
                }
        }
        // Same mask as the read block, so these three adapters only ever see style-derived values.
        if ((dirtyFlags & 0x5L) != 0) {

                com.dalnevan.lineup.artistDetail.adapters.ArtistDetailBindingAdapterKt.bindBackgroundResource(this.ivItemNextTimetableArrowImg, styleNextTimeTableIconStyleBgRes);
                com.dalnevan.lineup.adapters.BindingAdaptersKt.bindTextFont(this.tvItemNextTimetableInfo, styleNextTimeTableTextStyleTextFont);
                com.dalnevan.lineup.adapters.BindingAdaptersKt.bindTextSize(this.tvItemNextTimetableInfo, styleNextTimeTableTextStyleTextSize);
        }
        // 0x7 covers style, model and full pass; both adapters get the whole style and model,
        // either of which may be null.
        if ((dirtyFlags & 0x7L) != 0) {

                com.dalnevan.lineup.artistDetail.adapters.ArtistDetailBindingAdapterKt.bindNextTimeTableBg(this.rlItemNextTimetableContainer, Style, viewModel);
                com.dalnevan.lineup.artistDetail.adapters.ArtistDetailBindingAdapterKt.bindNextTimeTableInfo(this.tvItemNextTimetableInfo, Style, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
