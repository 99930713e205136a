/*
 * Binds a PromoterStyle and a PromoterViewModel to the promoter screen's views: the header bar and
 * status-bar strip, back icon, divider line, content container, title text and the recycler view
 * of promoter news. Setters and LiveData callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the groups of views whose inputs changed. Bits 0 to 5 track the six observed LiveData fields,
 * bit 6 the style, bit 7 the view model and bit 8 a full refresh, so replacing the view model
 * rereads all six LiveData values, while the style is read only after it is set.
 */
package com.dalnevan.appPattern.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnevan.appPattern.BR;
import com.dalnevan.appPattern.R;

/**
 * Fills the views declared by FragmentPromoterBinding from the nine-slot array that mapBindings
 * builds, and owns the dirty-flag state shared by the setters, the change callbacks and
 * executeBindings.
 */
public class FragmentPromoterBindingImpl extends FragmentPromoterBinding {

    /**
     * No included layouts are bound, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id of fm_content to slot 8 of the bindings array; the constructor reads slots 0 to
     * 7 as the other bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fm_content, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;

    public FragmentPromoterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the bound views of the inflated tree into an array of nine slots before the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPromoterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of local observable fields, matching the six LiveData slots
        // registered in executeBindings and dispatched in onFieldChange; observing another
        // LiveData needs this count raised and a new case there.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views, so no layout marker stays
        // on them after binding.
        this.clRootView.setTag(null);
        this.imgBack.setTag(null);
        this.line.setTag(null);
        this.llBar.setTag(null);
        // The container in slot 6 has no public field in the parent class, so this class keeps its
        // own reference to give it the base color.
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.rvMain.setTag(null);
        this.tvTitle.setTag(null);
        this.vStatusBar.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view later.
        setRootTag(root);
        // Replaces the all-ones starting value of the flags with the single full-refresh bit and
        // schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only bit 8 is enough, because every mask tested in executeBindings includes
        // 0x100, so all view groups are rebound.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-refresh bit, means an executeBindings pass is still
        // owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the style and viewModel ids, so a caller that sets variables by id
        // can tell whether this layout declares the variable.
        boolean variableSet = true;
        if (BR.style == variableId) {
            setStyle((com.dalnevan.promoter.styles.PromoterStyle) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.promoter.viewModels.PromoterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 6, which executeBindings tests with mask 0x140 to reread the header title, font,
     * size and status bar height; this binding registers no listener on the style, so changes
     * inside the same style object appear only after setStyle or invalidateAll runs again.
     */
    public void setStyle(@Nullable com.dalnevan.promoter.styles.PromoterStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }
    /**
     * Marks bit 7, which is part of every view-model mask, so the next pass rereads all six
     * LiveData fields and moves each registration to the new view model; with null, every bound
     * color becomes 0 and bindPromoterData receives a null list.
     */
    public void setViewModel(@Nullable com.dalnevan.promoter.viewModels.PromoterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, 0 for promoters
        // through 5 for primaryContentColor, so these cases must stay in step with those
        // registrations; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPromoters((androidx.lifecycle.LiveData<java.util.List<com.dalnevan.dataMapper.network.response.PromoterNews>>) object, fieldId);
            case 1 :
                return onChangeViewModelHeaderColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelBaseColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSecondaryContentColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelBaseLine((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelPrimaryContentColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-value change (BR._all) marks bit 0; returning true tells the base class that
     * the binding is now dirty.
     */
    private boolean onChangeViewModelPromoters(androidx.lifecycle.LiveData<java.util.List<com.dalnevan.dataMapper.network.response.PromoterNews>> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same pattern for headerColor on bit 1; a change here sets only 0x2, which passes
     * just the 0x182 tests in executeBindings, so only llBar and vStatusBar are recolored.
     */
    private boolean onChangeViewModelHeaderColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 for baseColor, which drives only the background of the slot-6 container.
     */
    private boolean onChangeViewModelBaseColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 for secondaryContentColor, which only tints the back icon through bindIconColorInt.
     */
    private boolean onChangeViewModelSecondaryContentColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 for baseLine, which only colors the divider line view.
     */
    private boolean onChangeViewModelBaseLine(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 for primaryContentColor, which only sets the title text color.
     */
    private boolean onChangeViewModelPrimaryContentColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that arrives while views
        // are being updated sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or 0.0f, and each is written to a view only inside a block
        // guarded by the same mask that computed it, so a null source produces these defaults on
        // screen.
        java.lang.String styleHeaderStyleTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPrimaryContentColor = 0;
        androidx.lifecycle.LiveData<java.util.List<com.dalnevan.dataMapper.network.response.PromoterNews>> viewModelPromoters = null;
        com.dalnevan.promoter.styles.PromoterHeaderStyle styleHeaderStyle = null;
        float styleHeaderStyleTextTitleSize = 0.0f;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelHeaderColor = null;
        java.util.List<com.dalnevan.dataMapper.network.response.PromoterNews> viewModelPromotersGetValue = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelSecondaryContentColor = null;
        com.dalnevan.promoter.styles.PromoterStyle style = mStyle;
        int styleHeaderStyleTextTitleFont = 0;
        java.lang.Integer viewModelSecondaryContentColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelSecondaryContentColor = null;
        com.dalnevan.protocol.style.AppStatusBarStyle styleStatusBarStyle = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelBaseLine = null;
        int viewModelBaseLineAndroidxDatabindingViewDataBindingSafeUnboxViewModelBaseLine = 0;
        java.lang.Integer viewModelHeaderColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelHeaderColor = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelBaseColor = null;
        java.lang.Integer viewModelBaseColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelBaseColor = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelPrimaryContentColor = null;
        java.lang.Integer viewModelBaseLineAndroidxDatabindingViewDataBindingSafeUnboxViewModelBaseLine1 = null;
        com.dalnevan.promoter.viewModels.PromoterViewModel viewModel = mViewModel;
        int styleStatusBarStyleStatusBarHeight = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBaseColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHeaderColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSecondaryContentColor = 0;
        java.lang.Integer viewModelPrimaryContentColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelPrimaryContentColor = null;

        // 0x140 is the style bit 0x40 plus the full-refresh bit 0x100; a null style or header
        // style leaves the title null, the font 0, the size 0.0f and the status bar height 0, and
        // those defaults are still applied below.
        if ((dirtyFlags & 0x140L) != 0) {



                if (style != null) {
                    // read style.headerStyle
                    styleHeaderStyle = style.getHeaderStyle();
                    // read style.statusBarStyle
                    styleStatusBarStyle = style.getStatusBarStyle();
                }


                if (styleHeaderStyle != null) {
                    // read style.headerStyle.title
                    styleHeaderStyleTitle = styleHeaderStyle.getTitle();
                    // read style.headerStyle.textTitleSize
                    styleHeaderStyleTextTitleSize = styleHeaderStyle.getTextTitleSize();
                    // read style.headerStyle.textTitleFont
                    styleHeaderStyleTextTitleFont = styleHeaderStyle.getTextTitleFont();
                }


                if (styleStatusBarStyle != null) {
                    // read style.statusBarStyle.statusBarHeight
                    styleStatusBarStyleStatusBarHeight = styleStatusBarStyle.getStatusBarHeight();
                }
        }
        // 0x1bf covers every bit except the style bit, so a pass triggered only by setStyle (flags
        // 0x40) skips all view-model reads.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x181 is the promoters bit plus the view-model and full-refresh bits.
            if ((dirtyFlags & 0x181L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.promoters
                            viewModelPromoters = viewModel.getPromoters();
                        }
                        // The registration is updated before getValue is read, so slot 0 always
                        // follows the LiveData that the current view model exposes.
                        updateLiveDataRegistration(0, viewModelPromoters);

                        if (viewModelPromoters != null) {
                            // read viewModel.promoters.getValue()
                            viewModelPromotersGetValue = viewModelPromoters.getValue();
                        }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.headerColor
                            viewModelHeaderColor = viewModel.getHeaderColor();
                        }
                        updateLiveDataRegistration(1, viewModelHeaderColor);

                        // A null LiveData or a null value leaves the Integer null, which safeUnbox
                        // turns into 0, so in that case the bar and the status bar get color 0.
                        if (viewModelHeaderColor != null) {
                            // read viewModel.headerColor.getValue()
                            viewModelHeaderColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelHeaderColor = viewModelHeaderColor.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.headerColor.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHeaderColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeaderColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelHeaderColor);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.baseColor
                            viewModelBaseColor = viewModel.getBaseColor();
                        }
                        updateLiveDataRegistration(2, viewModelBaseColor);

                        // As with headerColor, a missing base color reaches setBackgroundColor as
                        // 0.
                        if (viewModelBaseColor != null) {
                            // read viewModel.baseColor.getValue()
                            viewModelBaseColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelBaseColor = viewModelBaseColor.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.baseColor.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelBaseColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBaseColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelBaseColor);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.secondaryContentColor
                            viewModelSecondaryContentColor = viewModel.getSecondaryContentColor();
                        }
                        updateLiveDataRegistration(3, viewModelSecondaryContentColor);

                        if (viewModelSecondaryContentColor != null) {
                            // read viewModel.secondaryContentColor.getValue()
                            viewModelSecondaryContentColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelSecondaryContentColor = viewModelSecondaryContentColor.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.secondaryContentColor.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSecondaryContentColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondaryContentColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelSecondaryContentColor);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.baseLine
                            viewModelBaseLine = viewModel.getBaseLine();
                        }
                        updateLiveDataRegistration(4, viewModelBaseLine);

                        // baseLine is read into its own nullable Integer first, so a null value
                        // also unboxes to 0 for the line color.
                        if (viewModelBaseLine != null) {
                            // read viewModel.baseLine.getValue()
                            viewModelBaseLineAndroidxDatabindingViewDataBindingSafeUnboxViewModelBaseLine1 = viewModelBaseLine.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.baseLine.getValue())
                        viewModelBaseLineAndroidxDatabindingViewDataBindingSafeUnboxViewModelBaseLine = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBaseLineAndroidxDatabindingViewDataBindingSafeUnboxViewModelBaseLine1);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.primaryContentColor
                            viewModelPrimaryContentColor = viewModel.getPrimaryContentColor();
                        }
                        updateLiveDataRegistration(5, viewModelPrimaryContentColor);

                        if (viewModelPrimaryContentColor != null) {
                            // read viewModel.primaryContentColor.getValue()
                            viewModelPrimaryContentColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelPrimaryContentColor = viewModelPrimaryContentColor.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.primaryContentColor.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPrimaryContentColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrimaryContentColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelPrimaryContentColor);
            }
        }
        // Each write below repeats the mask of the block that computed its value; for example,
        // flags 0x8 from a secondaryContentColor change pass only this test and the 0x1bf and
        // 0x188 reads, leaving the other views untouched.
        if ((dirtyFlags & 0x188L) != 0) {

            com.dalnevan.appPattern.adapters.BindingAdaptersKt.bindIconColorInt(this.imgBack, androidxDatabindingViewDataBindingSafeUnboxViewModelSecondaryContentColor);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.line.setBackgroundColor(viewModelBaseLineAndroidxDatabindingViewDataBindingSafeUnboxViewModelBaseLine);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.llBar.setBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxViewModelHeaderColor);
            this.vStatusBar.setBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxViewModelHeaderColor);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView6.setBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxViewModelBaseColor);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Receives null when the view model, its promoters LiveData or that LiveData's current
            // value is null.
            com.dalnevan.promoter.adapter.BindingAdaptersKt.bindPromoterData(this.rvMain, viewModelPromotersGetValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // The title text, font and size come from the header style and the status-bar strip's
            // height from the status bar style; all four are refreshed together when the style or
            // a full refresh is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, styleHeaderStyleTitle);
            com.dalnevan.flashReport.adapter.BindingAdaptersKt.bindTextFont(this.tvTitle, styleHeaderStyleTextTitleFont);
            com.dalnevan.flashReport.adapter.BindingAdaptersKt.bindTextSize(this.tvTitle, styleHeaderStyleTextTitleSize);
            com.dalnevan.appPattern.adapters.BindingAdaptersKt.bindLayoutHeight(this.vStatusBar, styleStatusBarStyleStatusBarHeight);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The title color comes from the view model while its text comes from the style, so
            // different masks update them and either can change without the other.
            this.tvTitle.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelPrimaryContentColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.promoters
        flag 1 (0x2L): viewModel.headerColor
        flag 2 (0x4L): viewModel.baseColor
        flag 3 (0x8L): viewModel.secondaryContentColor
        flag 4 (0x10L): viewModel.baseLine
        flag 5 (0x20L): viewModel.primaryContentColor
        flag 6 (0x40L): style
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
