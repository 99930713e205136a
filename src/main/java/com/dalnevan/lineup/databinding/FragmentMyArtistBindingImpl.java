/*
 * Keeps the page container's background in step with the view model's backgroundColor LiveData.
 * Setting the view model, a LiveData change, or invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and re-reads
 * the view model. It moves the LiveData observation onto the current backgroundColor and passes
 * the unboxed colour to bindStyleBackgroundColor. The LiveData is observed only once a lifecycle
 * owner has been set on the binding.
 */
package com.dalnevan.lineup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnevan.lineup.BR;
import com.dalnevan.lineup.R;

/**
 * Binding of fragment_my_artist: the page takes the style's highlighted base colour behind the
 * list, following the view model's colour as it changes.
 */
public class FragmentMyArtistBindingImpl extends FragmentMyArtistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the swipe refresh and the list are looked up by id, at slots 1 and 2. The container
        // at slot 0 is found through its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_my_artist_swipe_refresh, 1);
        sViewsWithIds.put(R.id.fragment_my_artist_rv_my_artists, 2);
    }

    public FragmentMyArtistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three view slots, filled by mapBindings from sViewsWithIds and from the
        // views' tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMyArtistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches the backgroundColor LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Clears the tag that mapBindings read, leaving the container's tag unset.
        this.fragmentMyArtistClContainer.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 is the full-rebind bit, and executeBindings treats
                // any bit in 0x7 as a reason to re-read everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so the binding reports pending work until its
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.lineup.viewmodels.MyArtistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalnevan.lineup.viewmodels.MyArtistViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model itself. The old view model's LiveData stays observed until
            // executeBindings re-registers slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackgroundColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelBackgroundColor, int fieldId) {
        // Only BR._all, the id a LiveData change arrives with, marks the colour dirty. Returning
        // true tells the base class to schedule a rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the bits are cleared inside the lock, a change that arrives during this pass
            // sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.dalnevan.lineup.viewmodels.MyArtistViewModel viewModel = mViewModel;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelBackgroundColor = null;
        java.lang.Integer viewModelBackgroundColorGetValue = null;
        int viewModelBackgroundColorSafeUnbox = 0;

        // Any of the three bits (colour, view model or full invalidate) leads to the whole chain
        // being re-read.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backgroundColor
                    viewModelBackgroundColor = viewModel.getBackgroundColor();
                }
                // Called even with null, so a replaced or cleared view model stops feeding its old
                // LiveData into this binding.
                updateLiveDataRegistration(0, viewModelBackgroundColor);
                if (viewModelBackgroundColor != null) {
                    // read viewModel.backgroundColor.getValue()
                    viewModelBackgroundColorGetValue = viewModelBackgroundColor.getValue();
                }
                // safeUnbox turns a missing value into 0. With no view model, or a LiveData that
                // holds no value yet, the container is given colour 0.
                viewModelBackgroundColorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackgroundColorGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Api target 1

            com.dalnevan.lineup.adapters.BindingAdaptersKt.bindStyleBackgroundColor(this.fragmentMyArtistClContainer, viewModelBackgroundColorSafeUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.backgroundColor
        flag 1 (0x2L): viewModel
        flag 2 (0x3L): null
    flag mapping end*/
    //end
}
