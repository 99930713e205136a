/*
 * Keeps the promoter web-view screen's header, status-bar strip, divider line and backgrounds in
 * step with three bound variables and five colour LiveData values read from the view model. Each
 * setter and each LiveData change sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits, then recomputes and applies only the values whose bits are
 * set. Bits 0x1 to 0x10 track the header, base, secondary-content, base-line and primary-content
 * colour LiveData. Bit 0x20 tracks the header style, 0x40 the web-view style, 0x80 the view model
 * and 0x100 a full refresh. Every read and write of mDirtyFlags after construction is made while
 * holding the instance lock.
 */
package com.dalnevan.appPattern.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnevan.appPattern.BR;
import com.dalnevan.appPattern.R;

public class FragmentPromoterWebviewBindingImpl extends FragmentPromoterWebviewBinding  {

    /**
     * There are no included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views with no binding expression to fixed slots 8 to 10 of the bindings
        // array. Slots 0 to 7 hold the eight bound views, so mapBindings is told the array has 11
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wv_main, 8);
        sViewsWithIds.put(R.id.fm_content, 9);
        sViewsWithIds.put(R.id.v_error, 10);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x100
     * alone, which still matches every mask in executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPromoterWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an 11-slot array with the views it finds by tag or
        // by the ids in sViewsWithIds. The private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPromoterWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots this binding observes, matching cases 0 to 4 of
        // onFieldChange. Each cast assumes that slot holds that view type; a mismatch fails with
        // ClassCastException.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (com.dalnevan.common.commonErrorView.CommonErrorView) bindings[10]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            , (android.webkit.WebView) bindings[8]
            );
        // Clears the tags that mapBindings used to find the eight bound views. The id-only views
        // in slots 8 to 10 are not touched.
        this.clContent.setTag(null);
        this.clError.setTag(null);
        this.imgBack.setTag(null);
        this.llBar.setTag(null);
        this.rootView.setTag(null);
        this.tvTitle.setTag(null);
        this.vStatusBar.setTag(null);
        this.wvLine.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, the views keep their layout values.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, so only the full-refresh bit 0x100 remains. Every mask in
     * executeBindings includes 0x100, so the next pass recomputes and reapplies every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to the matching typed setter. An unknown id returns false and changes
     * nothing. A known id with a value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.promoterHeaderStyle == variableId) {
            setPromoterHeaderStyle((com.dalnevan.promoter.styles.PromoterHeaderStyle) variable);
        }
        else if (BR.style == variableId) {
            setStyle((com.dalnevan.webView.style.WebViewStyle) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.webView.viewModels.WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value first, then sets its own bit, notifies property observers and
     * requests a rebind; no view changes until executeBindings runs. For example, setStyle sets
     * 0x40, which only the 0x140 masks match, so only the status-bar height is recomputed and
     * reapplied.
     */
    public void setPromoterHeaderStyle(@Nullable com.dalnevan.promoter.styles.PromoterHeaderStyle PromoterHeaderStyle) {
        this.mPromoterHeaderStyle = PromoterHeaderStyle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.promoterHeaderStyle);
        super.requestRebind();
    }
    public void setStyle(@Nullable com.dalnevan.webView.style.WebViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dalnevan.webView.viewModels.WebViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called with the slot index that was given to updateLiveDataRegistration; slots 0 to 4 are
     * the five colour LiveData. A true result makes the base class request a rebind, and an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelBaseColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSecondaryContentColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelBaseLine((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelPrimaryContentColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for a whole-object change (BR._all). Any other field id is ignored,
     * returns false and leads to no rebind. The four handlers below follow the same pattern with
     * bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelHeaderColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelHeaderColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBaseColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelBaseColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryContentColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelSecondaryContentColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBaseLine(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelBaseLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryContentColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelPrimaryContentColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A change that arrives while
        // the views are being updated then sets fresh bits and triggers a later pass instead of
        // being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelHeaderColorGetValue = null;
        int viewModelHeaderColorGetValueJavaLangIntegerGetValue = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelBaseColor = null;
        java.lang.Integer viewModelBaseColorGetValue = null;
        int viewModelBaseColorGetValueJavaLangIntegerGetValue = 0;
        // The three variables are read once into locals, so the whole pass works on one set of
        // values even if a setter runs meanwhile.
        com.dalnevan.webView.viewModels.WebViewViewModel viewModel = mViewModel;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelSecondaryContentColor = null;
        int statusBarStyleStatusBarHeight = 0;
        java.lang.String promoterHeaderStyleTitle = null;
        java.lang.Integer viewModelPrimaryContentColorGetValue = null;
        int viewModelPrimaryContentColorGetValueJavaLangIntegerGetValue = 0;
        int promoterHeaderStyleTextTitleFont = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelHeaderColor = null;
        com.dalnevan.protocol.style.AppStatusBarStyle statusBarStyle = null;
        float promoterHeaderStyleTextTitleSize = 0;
        java.lang.Integer viewModelSecondaryContentColorGetValue = null;
        int viewModelSecondaryContentColorGetValueJavaLangIntegerGetValue = 0;
        com.dalnevan.promoter.styles.PromoterHeaderStyle promoterHeaderStyle = mPromoterHeaderStyle;
        com.dalnevan.webView.style.WebViewStyle style = mStyle;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelPrimaryContentColor = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelBaseLine = null;
        java.lang.Integer viewModelBaseLineGetValue = null;
        int viewModelBaseLineGetValueJavaLangIntegerGetValue = 0;

        // 0x120 matches a header-style change or a full refresh. With a null header style the
        // title becomes null and the font and size become 0.
        if ((dirtyFlags & 0x120L) != 0) {
            // read promoterHeaderStyle.textTitleFont
            promoterHeaderStyleTextTitleFont = (promoterHeaderStyle != null) ? promoterHeaderStyle.getTextTitleFont() : 0;
            // read promoterHeaderStyle.title
            promoterHeaderStyleTitle = (promoterHeaderStyle != null) ? promoterHeaderStyle.getTitle() : null;
            // read promoterHeaderStyle.textTitleSize
            promoterHeaderStyleTextTitleSize = (promoterHeaderStyle != null) ? promoterHeaderStyle.getTextTitleSize() : 0;
        }
        // 0x140 matches a web-view style change or a full refresh. A null style, or a null
        // status-bar style, leaves the height at 0.
        if ((dirtyFlags & 0x140L) != 0) {

            if (style != null) {
                // read style.getStatusBarStyle()
                statusBarStyle = style.getStatusBarStyle();
            }


            if (statusBarStyle != null) {
                // read style.getStatusBarStyle().getStatusBarHeight()
                statusBarStyleStatusBarHeight = statusBarStyle.getStatusBarHeight();
            }
        }
        // 0x19f groups the view-model bit, the full-refresh bit and all five LiveData bits, so
        // this block is skipped when only a style changed.
        if ((dirtyFlags & 0x19fL) != 0) {


            // Each colour has its own mask: its LiveData bit plus 0x80 and 0x100. For example, a
            // change to the base colour alone gives 0x2, so of these blocks only 0x182 runs, and
            // below only the three backgrounds are reset.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerColor
                        viewModelHeaderColor = viewModel.getHeaderColor();
                    }
                    // Registers an observer on the current LiveData in slot 0, replacing the one
                    // from any earlier view model; null just drops the old one. This runs on each
                    // view-model change so that later updates from the new LiveData reach
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelHeaderColor);


                    // A null LiveData and a null value both end up as 0 after safeUnbox below.
                    if (viewModelHeaderColor != null) {
                        // read viewModel.headerColor.getValue()
                        viewModelHeaderColorGetValue = viewModelHeaderColor.getValue();
                    }


                    // read safeUnbox(viewModel.headerColor.getValue())
                    viewModelHeaderColorGetValueJavaLangIntegerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeaderColorGetValue);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.baseColor
                        viewModelBaseColor = viewModel.getBaseColor();
                    }
                    updateLiveDataRegistration(1, viewModelBaseColor);


                    if (viewModelBaseColor != null) {
                        // read viewModel.baseColor.getValue()
                        viewModelBaseColorGetValue = viewModelBaseColor.getValue();
                    }


                    // read safeUnbox(viewModel.baseColor.getValue())
                    viewModelBaseColorGetValueJavaLangIntegerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBaseColorGetValue);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondaryContentColor
                        viewModelSecondaryContentColor = viewModel.getSecondaryContentColor();
                    }
                    updateLiveDataRegistration(2, viewModelSecondaryContentColor);


                    if (viewModelSecondaryContentColor != null) {
                        // read viewModel.secondaryContentColor.getValue()
                        viewModelSecondaryContentColorGetValue = viewModelSecondaryContentColor.getValue();
                    }


                    // read safeUnbox(viewModel.secondaryContentColor.getValue())
                    viewModelSecondaryContentColorGetValueJavaLangIntegerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondaryContentColorGetValue);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.baseLine
                        viewModelBaseLine = viewModel.getBaseLine();
                    }
                    updateLiveDataRegistration(3, viewModelBaseLine);


                    if (viewModelBaseLine != null) {
                        // read viewModel.baseLine.getValue()
                        viewModelBaseLineGetValue = viewModelBaseLine.getValue();
                    }


                    // read safeUnbox(viewModel.baseLine.getValue())
                    viewModelBaseLineGetValueJavaLangIntegerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBaseLineGetValue);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.primaryContentColor
                        viewModelPrimaryContentColor = viewModel.getPrimaryContentColor();
                    }
                    updateLiveDataRegistration(4, viewModelPrimaryContentColor);


                    if (viewModelPrimaryContentColor != null) {
                        // read viewModel.primaryContentColor.getValue()
                        viewModelPrimaryContentColorGetValue = viewModelPrimaryContentColor.getValue();
                    }


                    // read safeUnbox(viewModel.primaryContentColor.getValue())
                    viewModelPrimaryContentColorGetValueJavaLangIntegerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrimaryContentColorGetValue);
            }
        }
        // The apply masks match the compute masks above, so each view is set only when its source
        // value was recomputed in this pass.
        if ((dirtyFlags & 0x182L) != 0) {

            this.clContent.setBackgroundColor(viewModelBaseColorGetValueJavaLangIntegerGetValue);
            // These two take the same unboxed value as clContent, so a null colour becomes 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clError, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBaseColorGetValueJavaLangIntegerGetValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootView, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBaseColorGetValueJavaLangIntegerGetValue));
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The back icon is tinted with the secondary content colour through the app's adapter.
            com.dalnevan.appPattern.adapters.BindingAdaptersKt.bindIconColorInt(this.imgBack, viewModelSecondaryContentColorGetValueJavaLangIntegerGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The header bar and the status-bar strip share the header colour, so they always
            // update together.
            this.llBar.setBackgroundColor(viewModelHeaderColorGetValueJavaLangIntegerGetValue);
            this.vStatusBar.setBackgroundColor(viewModelHeaderColorGetValueJavaLangIntegerGetValue);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // Title text, font and size come from the header style, while the title colour is set
            // separately from the view model under 0x190.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, promoterHeaderStyleTitle);
            com.dalnevan.flashReport.adapter.BindingAdaptersKt.bindTextFont(this.tvTitle, promoterHeaderStyleTextTitleFont);
            com.dalnevan.flashReport.adapter.BindingAdaptersKt.bindTextSize(this.tvTitle, promoterHeaderStyleTextTitleSize);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.tvTitle.setTextColor(viewModelPrimaryContentColorGetValueJavaLangIntegerGetValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // The strip's height comes from the web-view style and is 0 when that style or its
            // status-bar style is null.
            com.dalnevan.appPattern.adapters.BindingAdaptersKt.bindLayoutHeight(this.vStatusBar, statusBarStyleStatusBarHeight);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The divider line takes the base-line colour, which is 0 when the LiveData or its
            // value is null.
            this.wvLine.setBackgroundColor(viewModelBaseLineGetValueJavaLangIntegerGetValue);
        }
    }
}
