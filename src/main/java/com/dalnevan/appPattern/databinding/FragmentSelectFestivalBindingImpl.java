/*
 * Applies the select-festival style, the close button's visibility and the close-click listener to
 * the layout's views whenever they change. The listener, style and view-model setters set bits
 * 0x2, 0x4 and 0x8 in mDirtyFlags. A change to the view model's close-button LiveData sets 0x1,
 * and invalidateAll sets 0x10; each of these then leads to a rebind. executeBindings takes and
 * clears those bits under the instance lock and runs only the blocks whose masks match: style
 * values for 0x14, close-button visibility for 0x19 and the click listener for 0x12.
 */
package com.dalnevan.appPattern.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnevan.appPattern.BR;
import com.dalnevan.appPattern.R;

public class FragmentSelectFestivalBindingImpl extends FragmentSelectFestivalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the RecyclerView is found by id alone. It gets slot 5, after the five tagged views
        // in slots 0 to 4, which gives mapBindings a 6-slot array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_festival, 5);
    }
    /**
     * Root layout from slot 0, kept here because the base class has no field for it. Its
     * background colour and top padding are bound from the style.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, then is replaced by 0x10 in the constructor's invalidateAll call.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSelectFestivalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSelectFestivalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the close-button visibility LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Clears the tags on the five views located by tag. The RecyclerView is not touched.
        this.headerView.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.vLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x10, which every mask in executeBindings includes, so the next pass rebinds all
     * views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * An unknown id returns false. A known id with a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.dalnevan.protocol.listener.ISelectFestivalClickListener) variable);
        }
        else if (BR.style == variableId) {
            setStyle((com.dalnevan.selectFestival.styles.SelectFestivalStyle) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.selectFestival.viewModels.SelectFestivalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value before setting its bit, so executeBindings reads the new value
     * when it runs. For example, setListener sets 0x2, which only the 0x12 mask matches, so only
     * the close-click listener is rebound.
     */
    public void setListener(@Nullable com.dalnevan.protocol.listener.ISelectFestivalClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setStyle(@Nullable com.dalnevan.selectFestival.styles.SelectFestivalStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dalnevan.selectFestival.viewModels.SelectFestivalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed LiveData; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleCloseButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets 0x1 and returns true, which makes the base class
     * request a rebind.
     */
    private boolean onChangeViewModelVisibleCloseButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisibleCloseButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so changes that land during binding set
        // fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnevan.protocol.listener.ISelectFestivalClickListener listener = mListener;
        java.lang.String headerTitle = null;
        int headerHeight = 0;
        int viewModelVisibleCloseButtonGetValueJavaLangBooleanGetVisibility = 0;
        float headerTitleTextSize = 0;
        int iconCloseMarginStart = 0;
        int statusBarStyleStatusBarHeight = 0;
        int iconClosePadding = 0;
        int dividerLineColor = 0;
        java.lang.Boolean viewModelVisibleCloseButtonGetValue = null;
        int iconClose = 0;
        com.dalnevan.selectFestival.styles.SelectFestivalStyle style = mStyle;
        int headerColor = 0;
        com.dalnevan.selectFestival.viewModels.SelectFestivalViewModel viewModel = mViewModel;
        int headerTitleTextColor = 0;
        int bgColor = 0;
        int headerTitleFont = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVisibleCloseButton = null;
        int dividerHeight = 0;
        com.dalnevan.protocol.style.AppStatusBarStyle statusBarStyle = null;
        boolean viewModelVisibleCloseButtonGetValueJavaLangBoolean = false;

        // Matches a style change or a full refresh, and all style values are read together. With a
        // null style they stay 0 or null and are still applied below.
        if ((dirtyFlags & 0x14L) != 0) {

            if (style != null) {
                // read style.bgColor
                bgColor = style.getBgColor();
                // read style.headerTitleFont
                headerTitleFont = style.getHeaderTitleFont();
                // read style.headerTitleTextSize
                headerTitleTextSize = style.getHeaderTitleTextSize();
                // read style.iconClose
                iconClose = style.getIconClose();
                // read style.headerHeight
                headerHeight = style.getHeaderHeight();
                // read style.headerTitle
                headerTitle = style.getHeaderTitle();
                // read style.headerTitleTextColor
                headerTitleTextColor = style.getHeaderTitleTextColor();
                // read style.statusBarStyle
                statusBarStyle = style.getStatusBarStyle();
                // read style.iconCloseMarginStart
                iconCloseMarginStart = style.getIconCloseMarginStart();
                // read style.iconClosePadding
                iconClosePadding = style.getIconClosePadding();
                // read style.headerColor
                headerColor = style.getHeaderColor();
                // read style.dividerLineColor
                dividerLineColor = style.getDividerLineColor();
                // read style.dividerHeight
                dividerHeight = style.getDividerHeight();
            }


            // The status-bar height stays 0 when the style or its status-bar style is null. Below
            // it becomes the root's top padding.
            if (statusBarStyle != null) {
                // read style.statusBarStyle.statusBarHeight
                statusBarStyleStatusBarHeight = statusBarStyle.getStatusBarHeight();
            }
        }
        // The close button's visibility depends on the view model and its LiveData. 0x19 covers a
        // new view model, a LiveData change and a full refresh.
        if ((dirtyFlags & 0x19L) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.VisibleCloseButton
                        viewModelVisibleCloseButton = viewModel.getVisibleCloseButton();
                    }
                    // Moves the observer to the current view model's LiveData in slot 0. With a
                    // null view model, the old registration is dropped.
                    updateLiveDataRegistration(0, viewModelVisibleCloseButton);


                    // A null LiveData or a null value unboxes to false, which gives GONE; true
                    // gives VISIBLE.
                    if (viewModelVisibleCloseButton != null) {
                        // read viewModel.VisibleCloseButton.getValue()
                        viewModelVisibleCloseButtonGetValue = viewModelVisibleCloseButton.getValue();
                    }


                    // read safeUnbox(viewModel.VisibleCloseButton.getValue())
                    viewModelVisibleCloseButtonGetValueJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleCloseButtonGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelVisibleCloseButtonGetValueJavaLangBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read safeUnbox(viewModel.VisibleCloseButton.getValue()) ? View.VISIBLE : View.GONE
                    viewModelVisibleCloseButtonGetValueJavaLangBooleanGetVisibility = ((viewModelVisibleCloseButtonGetValueJavaLangBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The header height, close icon with its margin and padding, root colours, title text and
        // styling, and the divider all come from the same style object.
        if ((dirtyFlags & 0x14L) != 0) {

            com.dalnevan.appPattern.adapters.BindingAdaptersKt.bindLayoutHeight(this.headerView, headerHeight);
            com.dalnevan.common.commonErrorView.style.BindingAdapterKt.setImageViewResource(this.ivClose, iconClose);
            com.dalnevan.flashReport.adapter.BindingAdaptersKt.bindMarginStart(this.ivClose, iconCloseMarginStart);
            com.dalnevan.flashReport.adapter.BindingAdaptersKt.bindPadding(this.ivClose, iconClosePadding);
            com.dalnevan.flashReport.adapter.BindingAdaptersKt.bindBackgroundColor(this.mboundView0, bgColor);
            com.dalnevan.flashReport.adapter.BindingAdaptersKt.bindPaddingTop(this.mboundView0, statusBarStyleStatusBarHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, headerTitle);
            com.dalnevan.flashReport.adapter.BindingAdaptersKt.bindBackgroundColor(this.tvTitle, headerColor);
            com.dalnevan.flashReport.adapter.BindingAdaptersKt.bindTextColor(this.tvTitle, headerTitleTextColor);
            com.dalnevan.flashReport.adapter.BindingAdaptersKt.bindTextFont(this.tvTitle, headerTitleFont);
            com.dalnevan.flashReport.adapter.BindingAdaptersKt.bindTextSize(this.tvTitle, headerTitleTextSize);
            com.dalnevan.selectFestival.adapters.BindingAdaptersKt.bindLineHeight(this.vLine, dividerHeight);
            com.dalnevan.selectFestival.adapters.BindingAdaptersKt.bindLineBackgroundColor(this.vLine, dividerLineColor);
        }
        // Visibility is applied apart from the style block, so a style change alone never alters
        // it.
        if ((dirtyFlags & 0x19L) != 0) {

            this.ivClose.setVisibility(viewModelVisibleCloseButtonGetValueJavaLangBooleanGetVisibility);
        }
        // The listener goes to the app's adapter on a listener change or a full refresh, even when
        // it is null.
        if ((dirtyFlags & 0x12L) != 0) {

            com.dalnevan.appPattern.adapters.BindingAdaptersKt.bindFestivalClickCloseClickListener(this.ivClose, listener);
        }
    }
}
