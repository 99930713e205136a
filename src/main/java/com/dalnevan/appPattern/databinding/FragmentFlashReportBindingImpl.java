/*
 * Pushes the view model's LiveData values and the style's header and status bar settings into the
 * flash report views, batching updates through a 10-bit dirty mask. The setters, and the LiveData
 * callbacks routed through onFieldChange, only set bits and request a rebind. executeBindings
 * later takes and clears the mask under the lock, reads only the sources whose bits are set and
 * updates only the views that depend on them. The constructor calls invalidateAll, so the first
 * pass applies everything.
 */
package com.dalnevan.appPattern.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalnevan.appPattern.BR;
import com.dalnevan.appPattern.R;

public class FragmentFlashReportBindingImpl extends FragmentFlashReportBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to a slot in the bindings array. Only fm_content is found by id here, and it
     * goes into slot 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fm_content, 8);
    }
    /**
     * This layout sits in slot 6 and only receives the base colour, so it has no public field in
     * the parent class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout baseColorLayout;

    public FragmentFlashReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-element array, slots 0 to 8, that the private constructor then
        // casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFlashReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed to super is the number of LiveData observer slots, ids 0 to 6, that
        // onFieldChange and updateLiveDataRegistration use.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Clears the tags on the bound views after mapping. fmContent is skipped because it was
        // located by id rather than by a tag.
        this.clRootView.setTag(null);
        this.imgBack.setTag(null);
        this.line.setTag(null);
        this.llBar.setTag(null);
        this.baseColorLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.baseColorLayout.setTag(null);
        this.rvMain.setTag(null);
        this.tvTitle.setTag(null);
        this.vStatusBar.setTag(null);
        // Tags the root with this binding, so a later lookup on the same view can find it.
        setRootTag(root);
        // Sets the flag 9 bit (0x200) and requests a rebind. Every mask tested in executeBindings
        // includes 0x200, so the first pass binds all views even with both variables still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: the extra bits become irrelevant once 0x200 is set,
                // because every check tests it.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, meaning some change has not yet been applied to the views.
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
            setStyle((com.dalnevan.flashReport.styles.FlashReportStyle) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.flashReport.viewModels.FlashReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStyle(@Nullable com.dalnevan.flashReport.styles.FlashReportStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            // Bit 7 (0x80) only triggers the style block. For example, a mask of 0x80 passes the
            // 0x280 and 0x3ff checks but none of the 0x301 to 0x340 checks, so only the title
            // font, title size and status bar height are re-applied.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }
    /**
     * Bit 8 (0x100) appears in every view model mask (0x301 to 0x340), so a new view model
     * re-reads and re-registers all seven LiveData sources.
     */
    public void setViewModel(@Nullable com.dalnevan.flashReport.viewModels.FlashReportViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlashReportTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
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
            case 6 :
                return onChangeViewModelFlashReports((androidx.lifecycle.LiveData<java.util.List<com.dalnevan.dataMapper.network.response.FlashReport>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlashReportTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelPlashReportTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 (0x1). Returning true makes the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelHeaderColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBaseColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelBaseColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryContentColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelSecondaryContentColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBaseLine(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelBaseLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryContentColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelPrimaryContentColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlashReports(androidx.lifecycle.LiveData<java.util.List<com.dalnevan.dataMapper.network.response.FlashReport>> ViewModelFlashReports, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.dalnevan.dataMapper.network.response.FlashReport> viewModelFlashReportsGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPlashReportTitle = null;
        // Colour defaults of 0 are what the views get when the view model or its LiveData is null,
        // because safeUnbox further down also turns a null value into 0. A colour int of 0 is
        // fully transparent.
        java.lang.Integer viewModelBaseLineGet = 0;
        com.dalnevan.flashReport.styles.FlashReportStyle style = mStyle;
        java.lang.String viewModelPlashReportTitleGet = null;
        int styleStatusBarHeight = 0;
        float styleHeaderStyleTextTitleSize = 0f;
        int styleHeaderStyleTextTitleFont = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelBaseLine = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelBaseColor = null;
        androidx.lifecycle.LiveData<java.util.List<com.dalnevan.dataMapper.network.response.FlashReport>> viewModelFlashReports = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelPrimaryContentColor = null;
        com.dalnevan.flashReport.styles.FlashReportHeaderStyle styleHeaderStyle = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelSecondaryContentColor = null;
        java.lang.Integer viewModelBaseColorGet = 0;
        com.dalnevan.protocol.style.AppStatusBarStyle styleStatusBarStyle = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelHeaderColor = null;
        java.lang.Integer viewModelPrimaryContentColorGet = 0;
        com.dalnevan.flashReport.viewModels.FlashReportViewModel viewModel = mViewModel;
        java.lang.Integer viewModelSecondaryContentColorGet = 0;
        java.lang.Integer viewModelHeaderColorGet = 0;

        // 0x280 is the style bit plus the invalidate bit. A null style or a null header or status
        // bar style leaves size 0f, font 0 and height 0 for the bindings at the end.
        if ((dirtyFlags & 0x280L) != 0) {



                if (style != null) {
                    // read style.headerStyle
                    styleHeaderStyle = style.getHeaderStyle();
                    // read style.statusBarStyle
                    styleStatusBarStyle = style.getStatusBarStyle();
                }


                if (styleHeaderStyle != null) {
                    // read style.headerStyle.textTitleSize
                    styleHeaderStyleTextTitleSize = styleHeaderStyle.getTextTitleSize();
                    // read style.headerStyle.textTitleFont
                    styleHeaderStyleTextTitleFont = styleHeaderStyle.getTextTitleFont();
                }
                if (styleStatusBarStyle != null) {
                    // read style.statusBarStyle.statusBarHeight
                    styleStatusBarHeight = styleStatusBarStyle.getStatusBarHeight();
                }
        }
        // 0x3ff is every bit, so this outer check only skips the block when the mask is empty.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // Each inner check pairs one LiveData bit with the view model and invalidate bits.
                // For example, 0x301 means the title LiveData changed, the view model was
                // replaced, or everything was invalidated.
                if ((dirtyFlags & 0x301L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.plashReportTitle
                            viewModelPlashReportTitle = viewModel.getPlashReportTitle();
                        }
                        // Called even when the LiveData is null, so the observer in slot 0 is
                        // moved to the current source and the one from a previous view model is
                        // dropped.
                        updateLiveDataRegistration(0, viewModelPlashReportTitle);


                        // A LiveData that has not yet received a value gives null here, and
                        // setText then receives null.
                        if (viewModelPlashReportTitle != null) {
                            // read viewModel.plashReportTitle.getValue()
                            viewModelPlashReportTitleGet = viewModelPlashReportTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x302L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.headerColor
                            viewModelHeaderColor = viewModel.getHeaderColor();
                        }
                        // Slot 1 must match case 1 in onFieldChange, otherwise header colour
                        // changes would set the wrong dirty bit.
                        updateLiveDataRegistration(1, viewModelHeaderColor);


                        if (viewModelHeaderColor != null) {
                            // read viewModel.headerColor.getValue()
                            viewModelHeaderColorGet = viewModelHeaderColor.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.headerColor.getValue())
                        viewModelHeaderColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeaderColorGet);
                }
                if ((dirtyFlags & 0x304L) != 0) {

                        // The same read, register and unbox steps repeat for base colour (slot 2),
                        // secondary colour (slot 3), base line (slot 4) and primary colour (slot
                        // 5). Each uses its own bit from 0x4 to 0x20.
                        if (viewModel != null) {
                            // read viewModel.baseColor
                            viewModelBaseColor = viewModel.getBaseColor();
                        }
                        updateLiveDataRegistration(2, viewModelBaseColor);


                        if (viewModelBaseColor != null) {
                            // read viewModel.baseColor.getValue()
                            viewModelBaseColorGet = viewModelBaseColor.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.baseColor.getValue())
                        viewModelBaseColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBaseColorGet);
                }
                if ((dirtyFlags & 0x308L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.secondaryContentColor
                            viewModelSecondaryContentColor = viewModel.getSecondaryContentColor();
                        }
                        updateLiveDataRegistration(3, viewModelSecondaryContentColor);


                        if (viewModelSecondaryContentColor != null) {
                            // read viewModel.secondaryContentColor.getValue()
                            viewModelSecondaryContentColorGet = viewModelSecondaryContentColor.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.secondaryContentColor.getValue())
                        viewModelSecondaryContentColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondaryContentColorGet);
                }
                if ((dirtyFlags & 0x310L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.baseLine
                            viewModelBaseLine = viewModel.getBaseLine();
                        }
                        updateLiveDataRegistration(4, viewModelBaseLine);


                        if (viewModelBaseLine != null) {
                            // read viewModel.baseLine.getValue()
                            viewModelBaseLineGet = viewModelBaseLine.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.baseLine.getValue())
                        viewModelBaseLineGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBaseLineGet);
                }
                if ((dirtyFlags & 0x320L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.primaryContentColor
                            viewModelPrimaryContentColor = viewModel.getPrimaryContentColor();
                        }
                        updateLiveDataRegistration(5, viewModelPrimaryContentColor);


                        if (viewModelPrimaryContentColor != null) {
                            // read viewModel.primaryContentColor.getValue()
                            viewModelPrimaryContentColorGet = viewModelPrimaryContentColor.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.primaryContentColor.getValue())
                        viewModelPrimaryContentColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrimaryContentColorGet);
                }
                if ((dirtyFlags & 0x340L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.flashReports
                            viewModelFlashReports = viewModel.getFlashReports();
                        }
                        // The report list is not unboxed, so bindFlashReportData can receive a
                        // null list when the view model or its value is null.
                        updateLiveDataRegistration(6, viewModelFlashReports);


                        if (viewModelFlashReports != null) {
                            // read viewModel.flashReports.getValue()
                            viewModelFlashReportsGet = viewModelFlashReports.getValue();
                        }
                }
        }
        // The view updates below test the same masks as the reads above, so each view only uses a
        // value that was computed in this pass.
        if ((dirtyFlags & 0x308L) != 0) {

            com.dalnevan.appPattern.adapters.BindingAdaptersKt.bindIconColorInt(this.imgBack, viewModelSecondaryContentColorGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.line.setBackgroundColor(viewModelBaseLineGet);
        }
        // The header colour goes to both the bar and the status bar strip, so the two always show
        // the same colour.
        if ((dirtyFlags & 0x302L) != 0) {

            this.llBar.setBackgroundColor(viewModelHeaderColorGet);
            this.vStatusBar.setBackgroundColor(viewModelHeaderColorGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.baseColorLayout.setBackgroundColor(viewModelBaseColorGet);
        }
        // The report list is handed to the RecyclerView through a binding adapter rather than
        // being set on the view directly.
        if ((dirtyFlags & 0x340L) != 0) {

            com.dalnevan.flashReport.adapter.BindingAdaptersKt.bindFlashReportData(this.rvMain, viewModelFlashReportsGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Text and text colour use separate masks, so a colour change (0x20) does not reset
            // the title text, and a new title (0x1) keeps its colour.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelPlashReportTitleGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.tvTitle.setTextColor(viewModelPrimaryContentColorGet);
        }
        // Font, size and status bar height depend only on the style, so a view model change alone
        // never re-applies them.
        if ((dirtyFlags & 0x280L) != 0) {

            com.dalnevan.flashReport.adapter.BindingAdaptersKt.bindTextFont(this.tvTitle, styleHeaderStyleTextTitleFont);
            com.dalnevan.flashReport.adapter.BindingAdaptersKt.bindTextSize(this.tvTitle, styleHeaderStyleTextTitleSize);
            com.dalnevan.appPattern.adapters.BindingAdaptersKt.bindLayoutHeight(this.vStatusBar, styleStatusBarHeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.plashReportTitle
        flag 1 (0x2L): viewModel.headerColor
        flag 2 (0x4L): viewModel.baseColor
        flag 3 (0x8L): viewModel.secondaryContentColor
        flag 4 (0x10L): viewModel.baseLine
        flag 5 (0x20L): viewModel.primaryContentColor
        flag 6 (0x40L): viewModel.flashReports
        flag 7 (0x80L): style
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
