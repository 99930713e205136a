/*
 * Concrete binding for the buy-ticket bottom sheet. It pulls ten views out of a ten-slot binding
 * array, clears their tags and links the root to this binding. It then applies the view model's
 * title or content font to nine text views. A dirty-flag word, guarded by `synchronized(this)`,
 * records what changed: bit `0x1` is set by `setViewModel` and bit `0x2` by `invalidateAll`.
 * `executeBindings` copies and clears that word, then calls `bindTextFont` whenever either bit was
 * set. The constructor ends with `invalidateAll`, so the first binding pass always runs, even
 * before any view model is set.
 */
package com.dalnevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.BR;

public class FragmentBuyTicketBottomSheetViva2020BindingImpl extends FragmentBuyTicketBottomSheetViva2020Binding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is located by id alone; all ten views come from the slots filled by
     * `mapBindings`.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentBuyTicketBottomSheetViva2020BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The ten-slot array from `mapBindings` is indexed 0 to 9; the private constructor below
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBuyTicketBottomSheetViva2020BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 8 and 9 become `vGuide`, `vInfo` and `vQa`. The local field count is 0 because
        // no observable fields are watched, which matches `onFieldChange` always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears each view's tag once it has been mapped, so the tags no longer identify it as a
        // bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.vGuide.setTag(null);
        this.vInfo.setTag(null);
        this.vQa.setTag(null);
        // Links the root view to this binding, so a later `bind` on the same view can find it.
        setRootTag(root);
        // Sets bit `0x2` so that the first `executeBindings` pass applies fonts. With a null view
        // model, every font value passed is 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value or any pending
                // `0x1` bit. Both bits fall under the `0x3` mask, so the binding pass behaves the
                // same either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending; the flags are read under the same lock
            // that `executeBindings` uses to clear them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only `BR.viewModel` (120) is accepted. Any other id, including `BR.viewmodel` (124),
        // returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.app.buyTicketComp.BuyTicketBottomSheet2020ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalnevan.app.buyTicketComp.BuyTicketBottomSheet2020ViewModel ViewModel) {
        // The field is written before the flag, so the binding pass that the flag triggers reads
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that the `viewModel` property changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules `executeBindings`, which then sees bit `0x1` set.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the view model never cause a rebind.
        // Fonts refresh only through `setViewModel` or `invalidateAll`.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a `setViewModel` arriving mid-pass
        // sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of 0 are what every view receives when the view model is null.
        int viewModelContentFontInt0 = 0;
        int viewModelTitleFont = 0;
        com.dalnevan.app.buyTicketComp.BuyTicketBottomSheet2020ViewModel viewModel = mViewModel;

        // Mask `0x3` covers both the `viewModel` bit and the invalidate-all bit. For example,
        // flags of `0x2` after construction still read the getters if a view model exists.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the getters are skipped; the views below still receive
                // font 0 rather than keeping their current font.
                if (viewModel != null) {
                    // read viewModel.getTitleFont()
                    viewModelTitleFont = viewModel.getTitleFont();
                    // read viewModel.getContentFont()
                    viewModelContentFontInt0 = viewModel.getContentFont();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Views 1, 4 and 6 take the title font. Views 2, 5 and 7 and `vGuide`, `vInfo` and
            // `vQa` take the content font.
            com.dalnevan.sns.adapter.BindingAdapterKt.bindTextFont(this.mboundView1, viewModelTitleFont);
            com.dalnevan.sns.adapter.BindingAdapterKt.bindTextFont(this.mboundView2, viewModelContentFontInt0);
            com.dalnevan.sns.adapter.BindingAdapterKt.bindTextFont(this.mboundView4, viewModelTitleFont);
            com.dalnevan.sns.adapter.BindingAdapterKt.bindTextFont(this.mboundView5, viewModelContentFontInt0);
            com.dalnevan.sns.adapter.BindingAdapterKt.bindTextFont(this.mboundView6, viewModelTitleFont);
            com.dalnevan.sns.adapter.BindingAdapterKt.bindTextFont(this.mboundView7, viewModelContentFontInt0);
            com.dalnevan.sns.adapter.BindingAdapterKt.bindTextFont(this.vGuide, viewModelContentFontInt0);
            com.dalnevan.sns.adapter.BindingAdapterKt.bindTextFont(this.vInfo, viewModelContentFontInt0);
            com.dalnevan.sns.adapter.BindingAdapterKt.bindTextFont(this.vQa, viewModelContentFontInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
