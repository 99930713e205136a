/*
 * Ties the app pattern layout to AppPatternViewModel: three colour LiveData of the model paint the
 * backgrounds of the root frame, the tab line and the bottom tab layout. Each source of change
 * sets its own bit in mDirtyFlags: 0x1, 0x2 and 0x4 from onFieldChange, 0x8 for a new model, 0x10
 * for a full refresh. requestRebind later leads to executeBindings, which takes and clears the
 * bits under the lock and redoes only the colours those bits touch; the lock guards mDirtyFlags
 * alone.
 */
package com.dalnevan.appPattern.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnevan.appPattern.BR;
import com.dalnevan.appPattern.R;

public class ActivityAppPatternBindingImpl extends ActivityAppPatternBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
            new android.util.SparseIntArray();

    static {
        // Views with an id but no bound value, mapped to their slot in the bindings array; slots 0
        // to 2 are found through their layout tags instead.
        sViewsWithIds.put(R.id.ll_app_pattern_main, 3);
        sViewsWithIds.put(R.id.fl_app_pattern_content, 4);
        sViewsWithIds.put(R.id.fl_app_pattern_tab_content, 5);
        sViewsWithIds.put(R.id.fl_app_pattern_push_content, 6);
        sViewsWithIds.put(R.id.fl_app_pattern_loading, 7);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityAppPatternBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 8 slots, one per view used here,
        // before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityAppPatternBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots onFieldChange knows; each cast must match the slot its
        // view got, e.g. slot 2 is the BottomTabLayout.
        super(bindingComponent, root, 3
                , (com.dalnevan.appPattern.views.tablayout.BottomTabLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (android.view.View) bindings[1]
        );
        // Clears the tags that marked these views for mapping.
        this.bottomTabLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewAppPatternTabLine.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in all three masks of executeBindings (0x19, 0x1a, 0x1c), so every colour
            // is read again.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until executeBindings clears the bits.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false, telling the caller
        // nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.appPattern.viewmodels.AppPatternViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.dalnevan.appPattern.viewmodels.AppPatternViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 also lies in all three masks, so a new model makes executeBindings re-read its
            // three LiveData and observe them instead of the old ones.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 base colour, 1 base
        // line, 2 header colour; other slots are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBaseColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModelBaseLine((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeViewModelHeaderColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBaseColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelBaseColor, int fieldId) {
        // A LiveData change arrives as BR._all; only then is bit 0x1 set and true returned, so a
        // rebind follows. The base line (0x2) and header colour (0x4) work the same way.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBaseLine(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelBaseLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeaderColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelHeaderColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change arriving while the
            // views are being set marks the flags again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelBaseColor = null;
        java.lang.Integer viewModelBaseColorGetValue = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelBaseLine = null;
        java.lang.Integer viewModelBaseLineGetValue = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelHeaderColor = null;
        java.lang.Integer viewModelHeaderColorGetValue = null;
        com.dalnevan.appPattern.viewmodels.AppPatternViewModel viewModel = mViewModel;

        // 0x1f is all five bits together; nothing is read when none is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a change of only the base line gives dirty 0x2; 0x19 and 0x1c miss and 0x1a
            // matches, so only the tab line's background is set again.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.baseColor
                        viewModelBaseColor = viewModel.getBaseColor();
                    }
                    // Observes the LiveData now held by the model in slot 0, through the lifecycle
                    // owner the activity sets before the model.
                    updateLiveDataRegistration(0, viewModelBaseColor);


                    if (viewModelBaseColor != null) {
                        // read viewModel.baseColor.getValue()
                        viewModelBaseColorGetValue = viewModelBaseColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.baseLine
                        viewModelBaseLine = viewModel.getBaseLine();
                    }
                    updateLiveDataRegistration(1, viewModelBaseLine);


                    if (viewModelBaseLine != null) {
                        // read viewModel.baseLine.getValue()
                        viewModelBaseLineGetValue = viewModelBaseLine.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerColor
                        viewModelHeaderColor = viewModel.getHeaderColor();
                    }
                    updateLiveDataRegistration(2, viewModelHeaderColor);


                    if (viewModelHeaderColor != null) {
                        // read viewModel.headerColor.getValue()
                        viewModelHeaderColorGetValue = viewModelHeaderColor.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModelBaseColorGetValue)));
        }
        // safeUnbox turns a null colour into 0, which as a colour is fully transparent; the same
        // holds for the root frame and the tab layout.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewAppPatternTabLine, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModelBaseLineGetValue)));
        }
        // The bottom tab layout takes the header colour, not the base colour.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bottomTabLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeaderColorGetValue)));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.baseColor
        flag 1 (0x2L): viewModel.baseLine
        flag 2 (0x3L): viewModel.headerColor
        flag 3 (0x4L): viewModel
        flag 4 (0x5L): null
    flag mapping end*/
    //end
}
