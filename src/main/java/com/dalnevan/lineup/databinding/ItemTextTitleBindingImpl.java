/*
 * Implements the item_text_title binding, which puts a title string and a LiveData-driven colour
 * onto one TextView. It uses four dirty bits: title, view model, the primaryContent LiveData and a
 * full invalidation. The setters and the LiveData callback set bits and request a rebind.
 * executeBindings takes and clears the bits, then re-registers the colour source and applies text
 * and colour separately, each by its own mask.
 */
package com.dalnevan.lineup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.lineup.BR;
import com.dalnevan.lineup.artistDetail.adapters.ArtistDetailAdapter;

public class ItemTextTitleBindingImpl extends ItemTextTitleBinding  {

    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both bound views are found through lookup tags, so no id map is needed. Slot 0 is the
        // root and slot 1 is the text view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemTextTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTextTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observation slot, which is used for the view model's primaryContent
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.itemArtistTextSocial.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks (0xa for the text and 0xd for the colour), so a full
                // pass sets both.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ArtistDetailAdapter.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ArtistDetailAdapter.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered. Any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrimaryContent((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryContent(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelPrimaryContent, int fieldId) {
        // Only a whole-value change counts. Bit 0x1 triggers just the colour branch through mask
        // 0xd.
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
        // Copying then clearing under the lock keeps changes made during the pass as new pending
        // bits.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.dalnevan.lineup.artistDetail.adapters.ArtistDetailAdapter.ViewModel viewModel = mViewModel;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelPrimaryContent = null;
        int viewModelPrimaryContentGetValue = 0;

        // 0xd is 0x8, 0x4 and 0x1 combined. Example: with only the title bit 0x2 pending, 0x2 &
        // 0xd is 0, so the LiveData is neither read nor re-registered.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.primaryContent
                    viewModelPrimaryContent = viewModel.getPrimaryContent();
                }
                // Passing null when the view model or its LiveData is null drops the earlier
                // observer in slot 0.
                updateLiveDataRegistration(0, viewModelPrimaryContent);


                if (viewModelPrimaryContent != null) {
                    // read viewModel.primaryContent.value
                    viewModelPrimaryContentGetValue = ViewDataBinding.safeUnbox(viewModelPrimaryContent.getValue());
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemArtistTextSocial, title);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When the view model or the LiveData value is null the colour is 0, which makes the
            // text fully transparent.
            this.itemArtistTextSocial.setTextColor(viewModelPrimaryContentGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.primaryContent
        flag 1 (0x2L): title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
