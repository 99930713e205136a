/*
 * Drives the festival link row from three variables and three observable colour values taken from
 * the style model. The setters set bits 0x8, 0x10 and 0x20, and changes in the three
 * StyleMutableLiveData colours arrive through onFieldChange as bits 0x1, 0x2 and 0x4; 0x40 forces
 * a full pass. executeBindings reads each needed colour and re-registers that slot's observer. It
 * then sets the row background, the title text and background, the click handler, the text colour
 * and the line colour, each only when its mask matches.
 */
package com.dalnevan.appPattern.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.BR;

/**
 * Binds a festival link row: the title text and its tap (opening items.url), the row and line
 * colours from the setting config.
 */
public class ItemSettingFestivalUrlBindingImpl extends ItemSettingFestivalUrlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public ItemSettingFestivalUrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the view count (root layout, title text view, line view), all found by binding tag
        // because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSettingFestivalUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 LiveData slots: row colour, text colour, line colour.
        super(bindingComponent, root, 3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings (0x61, 0x62, 0x64, 0x50, 0x58), so
                // one full pass refreshes every view.
                mDirtyFlags = 0x40L;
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
        if (BR.listener == variableId) {
            setListener((com.dalnevan.setting.listener.ISettingFestivalUrlListener) variable);
        }
        else if (BR.items == variableId) {
            setItems((com.dalnevan.style_center.configs.models.SettingUrl) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.setting.adapter.SettingFestivalUrlAdapter.ViewHolder.StyleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.dalnevan.setting.listener.ISettingFestivalUrlListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x8 only matches mask 0x58, so a new listener rebuilds the click binding and
            // nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setItems(@Nullable com.dalnevan.style_center.configs.models.SettingUrl Items) {
        this.mItems = Items;
        synchronized(this) {
            // Bit 0x10 matches 0x50 (title) and 0x58 (click), because the url read from items is
            // used by the click binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dalnevan.setting.adapter.SettingFestivalUrlAdapter.ViewHolder.StyleModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all three colour masks, so a new style model rereads every colour and
            // moves each observer slot to that model's LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) counts, which is the id LiveData observers report.
        if (fieldId != BR._all) {
            return false;
        }
        switch (localFieldId) {
            case 0 :
            case 1 :
            case 2 :
                synchronized(this) {
                    // Slot n maps to bit 1 << n. For example, slot 1 (text colour) changing sets
                    // 0x2, which only matches mask 0x62, so only the title's text colour is
                    // redone; returning true schedules that rebind.
                    mDirtyFlags |= (1L << localFieldId);
                }
                return true;
        }
        // Slot ids outside 0 to 2 are not tracked and return false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnevan.setting.listener.ISettingFestivalUrlListener listener = mListener;
        com.dalnevan.style_center.configs.models.SettingUrl items = mItems;
        com.dalnevan.setting.adapter.SettingFestivalUrlAdapter.ViewHolder.StyleModel viewModel = mViewModel;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelItemColor = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelTextPrimaryColor = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelLineColor = null;
        int itemColor = 0;
        int textPrimaryColor = 0;
        int lineColor = 0;
        java.lang.String itemsTitle = null;
        java.lang.String itemsUrl = null;

        // 0x61 is the item colour LiveData (0x1), the style model (0x20) or a full refresh (0x40).
        if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemColor
                    viewModelItemColor = viewModel.getItemColor();
                }
                // Registering slot 0 on each matching pass drops the observer on any earlier
                // LiveData and watches the current one; a null LiveData just leaves the slot
                // unregistered.
                updateLiveDataRegistration(0, viewModelItemColor);
                // safeUnbox turns a null model, LiveData or value into 0, so the row then gets
                // colour 0 instead of throwing.
                itemColor = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelItemColor != null) ? (viewModelItemColor.getValue()) : (null)));
        }
        if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.textPrimaryColor
                    viewModelTextPrimaryColor = viewModel.getTextPrimaryColor();
                }
                updateLiveDataRegistration(1, viewModelTextPrimaryColor);
                textPrimaryColor = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelTextPrimaryColor != null) ? (viewModelTextPrimaryColor.getValue()) : (null)));
        }
        if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.lineColor
                    viewModelLineColor = viewModel.getLineColor();
                }
                updateLiveDataRegistration(2, viewModelLineColor);
                lineColor = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelLineColor != null) ? (viewModelLineColor.getValue()) : (null)));
        }
        // 0x50 is items or a full refresh; a null items leaves both the title and the url null.
        if ((dirtyFlags & 0x50L) != 0) {
                if (items != null) {
                    // read items.title, items.url
                    itemsTitle = items.getTitle();
                    itemsUrl = items.getUrl();
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The same item colour paints both the root background and the title's background.
            com.dalnevan.setting.adapter.BindingAdapterKt.bindBgColorInt(this.mboundView0, itemColor);
            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextBGColorInt(this.mboundView1, itemColor);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemsTitle);
        }
        // 0x58 is listener, items or a full refresh; the adapter gets both because a tap needs the
        // listener and the url, and either may be null here.
        if ((dirtyFlags & 0x58L) != 0) {
            com.dalnevan.setting.adapter.BindingAdapterKt.bindOnSettingFestivalUrlClick(this.mboundView1, listener, itemsUrl);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.mboundView1, textPrimaryColor);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The line view only takes a background colour, from slot 2.
            com.dalnevan.setting.adapter.BindingAdapterKt.bindBgColorInt(this.mboundView2, lineColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemColor
        flag 1 (0x2L): viewModel.textPrimaryColor
        flag 2 (0x4L): viewModel.lineColor
        flag 3 (0x8L): listener
        flag 4 (0x10L): items
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
