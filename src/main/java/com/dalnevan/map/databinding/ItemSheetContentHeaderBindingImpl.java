/*
 * Binds a header row's title text, the style's font and size, an empty-state height and a no-data
 * text color. The color lives in a LiveData held by the view model, so changes to that LiveData
 * set a dirty bit through onFieldChange, as do the four setters. executeBindings reads the flags
 * once and recomputes only the values whose masks are hit. It pushes the height and color to all
 * three no-data text views, and the title, font and size to the main title.
 */
package com.dalnevan.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.map.BR;
import com.dalnevan.map.R;
import com.dalnevan.map.view.bottomView.adapter.viewHolder.HeaderViewHolder;
import com.dalnevan.map.view.bottomView.style.HeaderViewStyle;

public class ItemSheetContentHeaderBindingImpl extends ItemSheetContentHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the divider is found by id, into slot 5. The bindings array holds 6 slots, 0 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_division_header, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemSheetContentHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSheetContentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: slot 0 tracks viewModel.noDataTextColor.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCongestionNoData.setTag(null);
        this.tvFoodNoData.setTag(null);
        this.tvMainTitle.setTag(null);
        this.tvStageNoData.setTag(null);
        setRootTag(root);
        // invalidateAll sets only bit 0x20, and every mask in executeBindings includes it, so the
        // first pass applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Unknown ids return false. A value of the wrong type for a known id fails in its cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((String) variable);
        }
        else if (BR.emptyHeight == variableId) {
            setEmptyHeight((Integer) variable);
        }
        else if (BR.style == variableId) {
            setStyle((HeaderViewStyle) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((HeaderViewHolder.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable String Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setEmptyHeight(@Nullable Integer EmptyHeight) {
        this.mEmptyHeight = EmptyHeight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.emptyHeight);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable HeaderViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HeaderViewHolder.ViewModel ViewModel) {
        // Setting the view model marks 0x10, which falls in mask 0x31. executeBindings then
        // re-reads noDataTextColor and moves the LiveData registration to the new model's object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the noDataTextColor registration made in executeBindings, and no other
        // slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoDataTextColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoDataTextColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelNoDataTextColor, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1. Returning true asks the base class to
        // schedule a rebind.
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
        // Flags are copied and cleared under the lock, so a setter or LiveData change that arrives
        // mid-pass marks a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String model = mModel;
        java.lang.Integer emptyHeight = mEmptyHeight;
        com.dalnevan.map.view.bottomView.style.HeaderViewStyle style = mStyle;
        int viewModelNoDataTextColorGetValueInt = 0;
        int styleHeaderTextFont = 0;
        com.dalnevan.map.view.bottomView.adapter.viewHolder.HeaderViewHolder.ViewModel viewModel = mViewModel;
        int emptyHeightInt = 0;
        float styleHeaderTextSize = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelNoDataTextColor = null;
        java.lang.Integer viewModelNoDataTextColorGetValue = null;

        // Mask 0x31 covers a LiveData change, a new view model or a full rebind.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.noDataTextColor
                    viewModelNoDataTextColor = viewModel.getNoDataTextColor();
                }
                // Registration runs even when the LiveData is null, which drops the observer left
                // from the previous view model. LiveData is only observed once a lifecycle owner
                // is set on the binding.
                updateLiveDataRegistration(0, viewModelNoDataTextColor);

                if (viewModelNoDataTextColor != null) {
                    // read viewModel.noDataTextColor.getValue()
                    viewModelNoDataTextColorGetValue = viewModelNoDataTextColor.getValue();
                }

                    // read safeUnbox(viewModel.noDataTextColor.getValue())
                    viewModelNoDataTextColorGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoDataTextColorGetValue);
        }
        // Mask 0x24 means emptyHeight changed or a full rebind is pending. A null height unboxes
        // to 0.
        if ((dirtyFlags & 0x24L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(EmptyHeight)
                    emptyHeightInt = androidx.databinding.ViewDataBinding.safeUnbox(emptyHeight);
        }
        // With a null style, the font and size keep their start values, 0 and 0f, and are still
        // applied below.
        if ((dirtyFlags & 0x28L) != 0) {

            if (style != null) {
                    // read Style.getHeaderTextFont()
                    styleHeaderTextFont = style.getHeaderTextFont();

                    // read Style.getHeaderTextSize()
                    styleHeaderTextSize = style.getHeaderTextSize();
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The three no-data texts share one height and one color, while only the title gets
            // the model text and the style.
            com.dalnevan.map.adapter.BindingAdapterKt.bindLayoutHeight(this.tvCongestionNoData, emptyHeightInt);
            com.dalnevan.map.adapter.BindingAdapterKt.bindLayoutHeight(this.tvFoodNoData, emptyHeightInt);
            com.dalnevan.map.adapter.BindingAdapterKt.bindLayoutHeight(this.tvStageNoData, emptyHeightInt);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.dalnevan.map.adapter.BindingAdapterKt.bindTextColorInt(this.tvCongestionNoData, viewModelNoDataTextColorGetValueInt);
            com.dalnevan.map.adapter.BindingAdapterKt.bindTextColorInt(this.tvFoodNoData, viewModelNoDataTextColorGetValueInt);
            com.dalnevan.map.adapter.BindingAdapterKt.bindTextColorInt(this.tvStageNoData, viewModelNoDataTextColorGetValueInt);
        }
        // Mask 0x22 means the model changed or a full rebind is pending. A null model is passed to
        // setText as is.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainTitle, model);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            com.dalnevan.map.adapter.BindingAdapterKt.bindingTextFont(this.tvMainTitle, styleHeaderTextFont);
            com.dalnevan.map.adapter.BindingAdapterKt.bindingTextSize(this.tvMainTitle, styleHeaderTextSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noDataTextColor
        flag 1 (0x2L): model
        flag 2 (0x4L): emptyHeight
        flag 3 (0x8L): style
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
