/*
 * Binds the flash-report web view screen: eleven views located in the inflated layout become
 * fields, and three variables (a header style, a web view style and a view model) plus six
 * LiveData values taken from the view model set their colours, title text, title font and size,
 * and status bar height. Each setter and each observed LiveData change ORs one bit into
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock, reads only the sources whose masks match, and writes only the matching views. Bit 0x200 is
 * set by invalidateAll and is part of every mask, so a full invalidation refreshes every view.
 */
package com.dalnevan.appPattern.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnevan.appPattern.BR;
import com.dalnevan.appPattern.R;

/**
 * Concrete binding whose state is the single mDirtyFlags bit set; all access to it is synchronized
 * on this instance.
 */
public class FragmentFlashreportWebviewBindingImpl extends FragmentFlashreportWebviewBinding {

    /**
     * No included layouts, so mapBindings gets no include information for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, for views that mapBindings finds by id rather
     * than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
            new android.util.SparseIntArray();

    static {
        // Slot 8 is the WebView, passed last to the superclass constructor; slots 9 and 10 are the
        // content FrameLayout and the error view.
        sViewsWithIds.put(R.id.wv_main, 8);
        sViewsWithIds.put(R.id.fm_content, 9);
        sViewsWithIds.put(R.id.v_error, 10);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x200 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentFlashreportWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-entry array (slots 0 to 10) that the private constructor unpacks
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentFlashreportWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observed local fields, matching slots 0 to 5 in onFieldChange and
        // updateLiveDataRegistration. Each cast must line up with the superclass parameter order,
        // so changing a slot number means changing both the id table and this list.
        super(bindingComponent, root, 6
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
        // Clears the binding tags that mapBindings used to locate these views, so the tags are
        // free for other use.
        this.clContent.setTag(null);
        this.clError.setTag(null);
        this.imgBack.setTag(null);
        this.llBar.setTag(null);
        this.rootView.setTag(null);
        this.tvTitle.setTag(null);
        this.vStatusBar.setTag(null);
        this.wvLine.setTag(null);
        setRootTag(root);
        // Runs last so the first pass applies every binding once the fields are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: 0x200 alone is enough because every mask in
            // executeBindings contains it.
            mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings for later rather than running it now, so several changes in a
        // row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the BR id; an unknown id returns false and stores nothing, while a known
        // id with an object of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.flashReportHeaderStyle == variableId) {
            setFlashReportHeaderStyle((com.dalnevan.flashReport.styles.FlashReportHeaderStyle) variable);
        } else if (BR.style == variableId) {
            setStyle((com.dalnevan.webView.style.WebViewStyle) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.webView.viewModels.WebViewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFlashReportHeaderStyle(@Nullable com.dalnevan.flashReport.styles.FlashReportHeaderStyle FlashReportHeaderStyle) {
        // Bit 0x40 matches only the 0x240 masks, so a new header style reapplies just the title
        // font and size.
        this.mFlashReportHeaderStyle = FlashReportHeaderStyle;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.flashReportHeaderStyle);
        super.requestRebind();
    }

    @Override
    public void setStyle(@Nullable com.dalnevan.webView.style.WebViewStyle Style) {
        this.mStyle = Style;
        synchronized (this) {
            // Bit 0x80 matches only the 0x280 masks, so a new style recomputes just the status bar
            // height.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.dalnevan.webView.viewModels.WebViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x100 is in masks 0x301 to 0x320, so a new view model re-reads all six LiveData
            // values and re-registers their observers, but not the two style blocks.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; each slot sets its own bit
        // from 0x1 to 0x20, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPlashReportTitle((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelHeaderColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeViewModelBaseColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeViewModelSecondaryContentColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeViewModelBaseLine((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 5:
                return onChangeViewModelPrimaryContentColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPlashReportTitle(androidx.lifecycle.LiveData<String> ViewModelPlashReportTitle, int fieldId) {
        // Only BR._all counts as a change; any other fieldId returns false, and the base class
        // then schedules no rebind for it.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeaderColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelHeaderColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBaseColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelBaseColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSecondaryContentColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelSecondaryContentColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBaseLine(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelBaseLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPrimaryContentColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelPrimaryContentColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // These defaults, 0 or null, are what the views receive when a source is missing, because
        // the reads below are skipped on null.
        long dirtyFlags = 0;
        int viewModelBaseLineInt = 0;
        java.lang.String viewModelPlashReportTitle = null;
        int styleStatusBarStyleStatusBarHeight = 0;
        int viewModelBaseColorInt = 0;
        int viewModelHeaderColorInt = 0;
        int viewModelSecondaryContentColorInt = 0;
        com.dalnevan.flashReport.styles.FlashReportHeaderStyle flashReportHeaderStyle = mFlashReportHeaderStyle;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPlashReportTitleViewModelPlashReportTitle = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelBaseLine = null;
        int viewModelPrimaryContentColorInt = 0;
        int flashReportHeaderStyleTextTitleFont = 0;
        java.lang.Integer viewModelBaseColorViewModelBaseColorValue = null;
        com.dalnevan.webView.style.WebViewStyle style = mStyle;
        com.dalnevan.protocol.style.AppStatusBarStyle styleStatusBarStyle = null;
        java.lang.Integer viewModelHeaderColorViewModelHeaderColorValue = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelBaseColor = null;
        java.lang.Integer viewModelPrimaryContentColorViewModelPrimaryContentColorValue = null;
        java.lang.Integer viewModelSecondaryContentColorViewModelSecondaryContentColorValue = null;
        java.lang.Integer viewModelBaseLineViewModelBaseLineValue = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelHeaderColor = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelPrimaryContentColor = null;
        com.dalnevan.webView.viewModels.WebViewViewModel viewModel = mViewModel;
        float textTitleSize1 = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelSecondaryContentColor = null;

        synchronized (this) {
            // Takes a snapshot and clears it under the lock; bits that a setter sets during this
            // pass stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setFlashReportHeaderStyle alone the flags are 0x40, and 0x40 & 0x240 is
        // nonzero, so this block runs; with a null style, font and size stay 0.
        if ((dirtyFlags & 0x240L) != 0) {

                // Read field value of mFlashReportHeaderStyle
                if (flashReportHeaderStyle != null) {
                    flashReportHeaderStyleTextTitleFont = flashReportHeaderStyle.getTextTitleFont();
                    textTitleSize1 = flashReportHeaderStyle.getTextTitleSize();
                }
        }
        if ((dirtyFlags & 0x280L) != 0) {

                // Read field value of mStyle.StatusBarStyle
                if (style != null) {
                    styleStatusBarStyle = style.getStatusBarStyle();
                }
                // A null style or null status bar style leaves the height at 0, which is still
                // passed to bindLayoutHeight below.
                if (styleStatusBarStyle != null) {
                    // Read field value of mStyle.StatusBarStyle.statusBarHeight
                    styleStatusBarStyleStatusBarHeight = styleStatusBarStyle.getStatusBarHeight();
                }
        }
        if ((dirtyFlags & 0x301L) != 0) {

                // Read field value of mViewModel.PlashReportTitle
                if (viewModel != null) {
                    viewModelPlashReportTitleViewModelPlashReportTitle = viewModel.getPlashReportTitle();
                }
                // Runs even when the LiveData is null, so switching to a null view model drops the
                // observer held in slot 0.
                updateLiveDataRegistration(0, viewModelPlashReportTitleViewModelPlashReportTitle);

                if (viewModelPlashReportTitleViewModelPlashReportTitle != null) {
                    viewModelPlashReportTitle = viewModelPlashReportTitleViewModelPlashReportTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x302L) != 0) {

                // Read field value of mViewModel.HeaderColor
                if (viewModel != null) {
                    viewModelHeaderColor = viewModel.getHeaderColor();
                }
                updateLiveDataRegistration(1, viewModelHeaderColor);

                if (viewModelHeaderColor != null) {
                    viewModelHeaderColorViewModelHeaderColorValue = viewModelHeaderColor.getValue();
                }


                // safeUnbox turns a null Integer into 0, which as a colour is fully transparent.
                viewModelHeaderColorInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeaderColorViewModelHeaderColorValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

                // Read field value of mViewModel.BaseColor
                if (viewModel != null) {
                    viewModelBaseColor = viewModel.getBaseColor();
                }
                updateLiveDataRegistration(2, viewModelBaseColor);

                if (viewModelBaseColor != null) {
                    viewModelBaseColorViewModelBaseColorValue = viewModelBaseColor.getValue();
                }


                viewModelBaseColorInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBaseColorViewModelBaseColorValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

                // Read field value of mViewModel.SecondaryContentColor
                if (viewModel != null) {
                    viewModelSecondaryContentColor = viewModel.getSecondaryContentColor();
                }
                updateLiveDataRegistration(3, viewModelSecondaryContentColor);

                if (viewModelSecondaryContentColor != null) {
                    viewModelSecondaryContentColorViewModelSecondaryContentColorValue = viewModelSecondaryContentColor.getValue();
                }


                viewModelSecondaryContentColorInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondaryContentColorViewModelSecondaryContentColorValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

                // Read field value of mViewModel.BaseLine
                if (viewModel != null) {
                    viewModelBaseLine = viewModel.getBaseLine();
                }
                updateLiveDataRegistration(4, viewModelBaseLine);

                if (viewModelBaseLine != null) {
                    viewModelBaseLineViewModelBaseLineValue = viewModelBaseLine.getValue();
                }


                viewModelBaseLineInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBaseLineViewModelBaseLineValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

                // Read field value of mViewModel.PrimaryContentColor
                if (viewModel != null) {
                    viewModelPrimaryContentColor = viewModel.getPrimaryContentColor();
                }
                updateLiveDataRegistration(5, viewModelPrimaryContentColor);

                if (viewModelPrimaryContentColor != null) {
                    viewModelPrimaryContentColorViewModelPrimaryContentColorValue = viewModelPrimaryContentColor.getValue();
                }


                viewModelPrimaryContentColorInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrimaryContentColorViewModelPrimaryContentColorValue);
        }
        // All sources are read before any view is written, and each write block reuses the mask of
        // the read block that fills its value.
        if ((dirtyFlags & 0x304L) != 0) {

            // Example: a change to the base colour LiveData sets 0x4, and 0x4 & 0x304 is nonzero,
            // so both containers repaint.
            this.clContent.setBackgroundColor(viewModelBaseColorInt);
            // clError takes the same unboxed int as clContent, so a null colour becomes 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clError, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBaseColorInt));
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // A change to slot 3 (bit 0x8) repaints only the back icon.
            com.dalnevan.appPattern.adapters.BindingAdaptersKt.bindIconColorInt(this.imgBack, viewModelSecondaryContentColorInt);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // One header colour paints both the bar and the status bar strip above it.
            this.llBar.setBackgroundColor(viewModelHeaderColorInt);
            this.vStatusBar.setBackgroundColor(viewModelHeaderColorInt);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // A null title is passed through unchanged to TextViewBindingAdapter.setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelPlashReportTitle);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The title takes its text and colour from separate LiveData values, so each can
            // update without the other.
            this.tvTitle.setTextColor(viewModelPrimaryContentColorInt);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            // Font and size share the 0x240 mask, so both are reapplied together, with 0 and 0
            // when the header style is null.
            com.dalnevan.flashReport.adapter.BindingAdaptersKt.bindTextFont(this.tvTitle, flashReportHeaderStyleTextTitleFont);
            com.dalnevan.flashReport.adapter.BindingAdaptersKt.bindTextSize(this.tvTitle, textTitleSize1);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // The strip's height comes only from the web view style, while its colour comes from
            // the view model's header colour.
            com.dalnevan.appPattern.adapters.BindingAdaptersKt.bindLayoutHeight(this.vStatusBar, styleStatusBarStyleStatusBarHeight);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The separator line's colour comes from slot 4 (bit 0x10); null becomes 0.
            this.wvLine.setBackgroundColor(viewModelBaseLineInt);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.plashReportTitle
        flag 1 (0x2L): viewModel.headerColor
        flag 2 (0x4L): viewModel.baseColor
        flag 3 (0x8L): viewModel.secondaryContentColor
        flag 4 (0x10L): viewModel.baseLine
        flag 5 (0x20L): viewModel.primaryContentColor
        flag 6 (0x40L): flashReportHeaderStyle
        flag 7 (0x80L): style
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
