/*
 * Concrete binding for fragment_webview that copies the view model's LiveData values and the
 * style's header and status bar settings onto the toolbar, progress bar, root and divider. Each
 * input owns one bit in mDirtyFlags. The setters and the LiveData change callbacks OR in their bit
 * and ask for a rebind, and executeBindings then takes the mask and updates only the views whose
 * inputs changed. The five LiveData values are observed through local field slots 0 to 4, and they
 * are re-registered on every pass so that the observers always follow the current view model. All
 * reads and writes of the mask happen under synchronized(this).
 */
package com.dalnevan.appPattern.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dalnevan.appPattern.BR;
import com.dalnevan.appPattern.R;
import com.dalnevan.protocol.style.AppStatusBarStyle;
import com.dalnevan.setting.adapter.BindingAdapterKt;
import com.dalnevan.style_center.helpers.StyleMutableLiveData;
import com.dalnevan.webView.adapter.BindingAdaptersKt;
import com.dalnevan.webView.style.WebViewHeaderStyle;
import com.dalnevan.webView.style.WebViewStyle;
import com.dalnevan.webView.viewModels.WebViewViewModel;

@SuppressWarnings("unchecked")
public class FragmentWebviewBindingImpl extends FragmentWebviewBinding {

    /**
     * No layout is included in fragment_webview, so there are no nested bindings to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps the wv_main id to slot 4 of the bindings array; the other views are found through the
     * binding tags on the layout, which the constructor then clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wv_main, 4);
    }

    /**
     * Starts with every bit set; the constructor then replaces it with the full-invalidate bit
     * through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root and fills a five-slot array: 0 is the root layout, 1 the toolbar,
     * 2 the line, 3 the progress bar and 4 the WebView.
     */
    public FragmentWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 5 is the number of observed local fields, which matches cases 0 to 4 of
        // onFieldChange, not the size of the views array.
        super(bindingComponent, root, 5
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[2]
            , (android.webkit.WebView) bindings[4]
            );
        // Only the tag-located views have their tags cleared; wvMain was found by id.
        this.pgLoading.setTag(null);
        this.rootView.setTag(null);
        this.wvHeader.setTag(null);
        this.wvLine.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // The first executeBindings therefore runs every block and registers every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 7 (0x80); every mask tested in executeBindings (0xf0, 0xa0, 0xff,
                // 0xc1, 0xc2, 0xc4, 0xc8, 0xd0) contains 0x80, so each view is refreshed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been applied to the views.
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
            setStyle((WebViewStyle) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStyle(@Nullable WebViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            // Flag 5 (0x20) appears only in masks 0xa0, 0xf0 and 0xff, so a style change alone
            // refreshes the padding, the menu and the two toolbar icons, but not the title or the
            // colours.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }
    public void setViewModel(@Nullable WebViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 6 (0x40) is in every view-model mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xf0), so
            // swapping the view model re-reads and re-registers all five LiveData values.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration; a true result tells the base
     * class that a bit was set and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHeaderColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSecondaryContentColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelBaseLine((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelPrimaryContentColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeaderTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelHeaderTitle, int fieldId) {
        // LiveData changes arrive as BR._all, so only that id marks the title dirty; other ids are
        // ignored and return false.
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
                    // Bit 0x2 feeds mask 0xc2, which repaints both the root background and the
                    // toolbar.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryContentColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelSecondaryContentColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 feeds mask 0xc4, which only recolours the progress bar.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBaseLine(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelBaseLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 feeds mask 0xc8, which only repaints the divider line.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryContentColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelPrimaryContentColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 feeds masks 0xf0 and 0xd0, which cover the title colour and both
                    // toolbar icons.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared together under the lock, so a change that arrives
            // during binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0, so a missing view model, style or LiveData value
        // reaches the adapters as null or 0.
        java.lang.String viewModelHeaderTitleGetValue = null;
        StyleMutableLiveData<java.lang.Integer> viewModelSecondaryContentColor = null;
        WebViewHeaderStyle styleHeaderStyle = null;
        AppStatusBarStyle styleStatusBarStyle = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSecondaryContentColorGetValue = 0;
        StyleMutableLiveData<java.lang.Integer> viewModelHeaderColor = null;
        java.lang.Integer viewModelHeaderColorGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPrimaryContentColorGetValue = 0;
        int styleHeaderStyleOverflowIcon = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHeaderColorGetValue = 0;
        WebViewViewModel viewModel = mViewModel;
        StyleMutableLiveData<java.lang.Integer> viewModelPrimaryContentColor = null;
        java.lang.Integer viewModelBaseLineGetValue = null;
        int styleHeaderStyleMenuResId = 0;
        int styleStatusBarStyleStatusBarHeight = 0;
        LiveData<java.lang.String> viewModelHeaderTitle = null;
        StyleMutableLiveData<java.lang.Integer> viewModelBaseLine = null;
        WebViewStyle style = mStyle;
        int styleHeaderStyleNavigationIcon = 0;

        // 0xf0 covers primary colour, style, view model and full invalidate; the header style is
        // read here because the icon adapters need it together with the primary colour.
        if ((dirtyFlags & 0xf0L) != 0) {
                if (style != null) {
                    // read style.headerStyle
                    styleHeaderStyle = style.getHeaderStyle();
                }
                if (styleHeaderStyle != null) {
                    // read style.headerStyle.navigationIcon
                    styleHeaderStyleNavigationIcon = styleHeaderStyle.getNavigationIcon();
                    // read style.headerStyle.overflowIcon
                    styleHeaderStyleOverflowIcon = styleHeaderStyle.getOverflowIcon();
                }

                // 0xa0 is the style or full invalidate only; for example, a style-only change of
                // 0x20 passes both this test and the 0xf0 test.
                if ((dirtyFlags & 0xa0L) != 0) {
                        if (styleHeaderStyle != null) {
                            // read style.headerStyle.menuResId
                            styleHeaderStyleMenuResId = styleHeaderStyle.getMenuResId();
                        }
                        if (style != null) {
                            // read style.statusBarStyle
                            styleStatusBarStyle = style.getStatusBarStyle();
                        }
                        if (styleStatusBarStyle != null) {
                            // read style.statusBarStyle.statusBarHeight
                            styleStatusBarStyleStatusBarHeight = styleStatusBarStyle.getStatusBarHeight();
                        }
                }
        }
        // 0xff is true whenever any of the eight flags is set.
        if ((dirtyFlags & 0xffL) != 0) {
                // 0xc1 is the title's own bit plus the view model and full invalidate bits.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.headerTitle
                            viewModelHeaderTitle = viewModel.getHeaderTitle();
                        }
                        // This runs even when viewModel is null, so a null value unregisters the
                        // old LiveData in slot 0 and an old view model no longer triggers rebinds.
                        updateLiveDataRegistration(0, viewModelHeaderTitle);
                        if (viewModelHeaderTitle != null) {
                            // read viewModel.headerTitle.getValue()
                            viewModelHeaderTitleGetValue = viewModelHeaderTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.headerColor
                            viewModelHeaderColor = viewModel.getHeaderColor();
                        }
                        updateLiveDataRegistration(1, viewModelHeaderColor);
                        if (viewModelHeaderColor != null) {
                            // read viewModel.headerColor.getValue()
                            viewModelHeaderColorGetValue = viewModelHeaderColor.getValue();
                        }
                        // safeUnbox turns a null Integer into 0, so an unset header colour is
                        // passed on as 0.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHeaderColorGetValue = ViewDataBinding.safeUnbox(viewModelHeaderColorGetValue);
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.secondaryContentColor
                            viewModelSecondaryContentColor = viewModel.getSecondaryContentColor();
                        }
                        updateLiveDataRegistration(2, viewModelSecondaryContentColor);
                        // The value is read inline and unboxed the same way; a missing LiveData or
                        // value gives 0.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSecondaryContentColorGetValue = ViewDataBinding.safeUnbox(viewModelSecondaryContentColor != null ? viewModelSecondaryContentColor.getValue() : null);
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.baseLine
                            viewModelBaseLine = viewModel.getBaseLine();
                        }
                        updateLiveDataRegistration(3, viewModelBaseLine);
                        if (viewModelBaseLine != null) {
                            // read viewModel.baseLine.getValue()
                            viewModelBaseLineGetValue = viewModelBaseLine.getValue();
                        }
                }
                // Because 0xf0 includes the style bit, a style change alone re-reads the primary
                // colour, which the icon adapters below need.
                if ((dirtyFlags & 0xf0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.primaryContentColor
                            viewModelPrimaryContentColor = viewModel.getPrimaryContentColor();
                        }
                        updateLiveDataRegistration(4, viewModelPrimaryContentColor);
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPrimaryContentColorGetValue = ViewDataBinding.safeUnbox(viewModelPrimaryContentColor != null ? viewModelPrimaryContentColor.getValue() : null);
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                // Uses the colour adapter from the setting module on the progress bar.
                BindingAdapterKt.bindProgressBarColorInt(this.pgLoading, androidxDatabindingViewDataBindingSafeUnboxViewModelSecondaryContentColorGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                // The root background takes the same unboxed value as the toolbar, so null
                // reaches convertColorToDrawable as 0.
                ViewBindingAdapter.setBackground(this.rootView, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelHeaderColorGetValue));
                BindingAdaptersKt.bindToolbarBackgroundColorInt(this.wvHeader, androidxDatabindingViewDataBindingSafeUnboxViewModelHeaderColorGetValue);
        }
        // With a null style or status bar style, the root gets a top padding of 0 and the toolbar
        // receives menu resource 0.
        if ((dirtyFlags & 0xa0L) != 0) {
                // The package is fully qualified because this adapter class has the same simple
                // name as the imported webView BindingAdaptersKt.
                com.dalnevan.flashReport.adapter.BindingAdaptersKt.bindPaddingTop(this.rootView, styleStatusBarStyleStatusBarHeight);
                BindingAdaptersKt.bindToolbarInflateMenu(this.wvHeader, styleHeaderStyleMenuResId);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                // The title is null when the view model, its LiveData or the value is missing.
                BindingAdaptersKt.bindToolbarTitle(this.wvHeader, viewModelHeaderTitleGetValue);
        }
        // 0xd0 leaves out the style bit, because the title colour depends only on the primary
        // colour.
        if ((dirtyFlags & 0xd0L) != 0) {
                BindingAdaptersKt.bindToolbarTitleColorInt(this.wvHeader, androidxDatabindingViewDataBindingSafeUnboxViewModelPrimaryContentColorGetValue);
        }
        if ((dirtyFlags & 0xf0L) != 0) {
                // The icons use both the style's resource ids and the primary colour, which is why
                // this block uses the wider 0xf0 mask.
                BindingAdaptersKt.bindToolbarNavigationIcon(this.wvHeader, styleHeaderStyleNavigationIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelPrimaryContentColorGetValue);
                BindingAdaptersKt.bindToolbarOverflowIcon(this.wvHeader, styleHeaderStyleOverflowIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelPrimaryContentColorGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                // A null base line value is passed to the drawable converter as 0, as with the
                // root background.
                ViewBindingAdapter.setBackground(this.wvLine, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(viewModelBaseLineGetValue)));
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.headerTitle
        flag 1 (0x2L): viewModel.headerColor
        flag 2 (0x4L): viewModel.secondaryContentColor
        flag 3 (0x8L): viewModel.baseLine
        flag 4 (0x10L): viewModel.primaryContentColor
        flag 5 (0x20L): style
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
