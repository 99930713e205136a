/*
 * Binds one traffic congestion row to its views. The five setters store a point model, an
 * updated-time string, a click listener, a text style and a view model; each raises one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and runs only the view updates whose mask shares a bit with them. The view model's
 * five live data level values are watched through local field slots 0 to 4, and a change in any of
 * them raises bits 0x1 to 0x10 through onFieldChange. Bit 0x400, set by invalidateAll, is part of
 * every mask and so forces a full pass.
 */
package com.dalnevan.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.map.BR;
import com.dalnevan.map.R;
import com.dalnevan.style_center.helpers.ResourceStyleLiveData;

public class ItemSheetContentTrafficBindingImpl extends ItemSheetContentTrafficBinding {

    /**
     * No included layouts exist, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The line view and the content container carry no binding expression and get slots 6 and
        // 7, after the six bound views, which is why mapBindings is asked for 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 6);
        sViewsWithIds.put(R.id.cl_content_traffic, 7);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces that with
     * 0x400. The bits are 0x1 to 0x10 for level live data 5 down to 1, 0x20 model, 0x40 updated
     * time, 0x80 listener, 0x100 style, 0x200 view model and 0x400 full refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemSheetContentTrafficBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into an 8-slot array that the private constructor casts
        // into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemSheetContentTrafficBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, matching the five live data slots used in onFieldChange
        // and updateLiveDataRegistration; the array indexes here must match the slot numbers given
        // by mapBindings and sViewsWithIds.
        super(bindingComponent, root, 5,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
                (android.widget.ImageView) bindings[3],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[2],
                (android.view.View) bindings[6]);
        // Clears the tags that let mapBindings find these views, before the root gets its own
        // binding tag.
        this.areaMapTrafficRelative.setTag(null);
        this.ivStatus.setTag(null);
        this.tvDescription.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUpdatedTime.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so the views are filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x400 is in every mask executeBindings tests, so
            // any other bits would add nothing.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any raised bit, including the initial 0x400, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare, so a caller can tell that the
        // variable was ignored.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.dalnevan.dataMapper.models.CongestionPoint) variable);
        } else if (BR.updatedTime == variableId) {
            setUpdatedTime((java.lang.String) variable);
        } else if (BR.congestionListener == variableId) {
            setCongestionListener((com.dalnevan.map.view.bottomView.listener.ICongestionClickListener) variable);
        } else if (BR.style == variableId) {
            setStyle((com.dalnevan.map.view.bottomView.style.CongestionViewStyle) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.map.view.bottomView.adapter.AreaMapCategoryAdapter.CongestionViewHolder.ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dalnevan.dataMapper.models.CongestionPoint Model) {
        // Each setter follows the same order: store the value, raise its bit under the lock,
        // notify property observers, then request a rebind. Because the field is written before
        // the locked bit update, a pass that sees the bit also reads the new value.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setUpdatedTime(@Nullable java.lang.String UpdatedTime) {
        this.mUpdatedTime = UpdatedTime;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.updatedTime);
        super.requestRebind();
    }

    @Override
    public void setCongestionListener(@Nullable com.dalnevan.map.view.bottomView.listener.ICongestionClickListener CongestionListener) {
        this.mCongestionListener = CongestionListener;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.congestionListener);
        super.requestRebind();
    }

    @Override
    public void setStyle(@Nullable com.dalnevan.map.view.bottomView.style.CongestionViewStyle Style) {
        this.mStyle = Style;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.dalnevan.map.view.bottomView.adapter.AreaMapCategoryAdapter.CongestionViewHolder.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true makes the
        // base class schedule a rebind, while false leaves the change unbound; unknown slots
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCongestionTextIconLevel5((com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModelCongestionTextIconLevel4((com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeViewModelCongestionTextIconLevel3((com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeViewModelCongestionTextIconLevel2((com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeViewModelCongestionTextIconLevel1((com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCongestionTextIconLevel5(ResourceStyleLiveData<java.lang.Integer> ViewModelCongestionTextIconLevel5, int fieldId) {
        // Live data reports changes with BR._all, so only that id raises the bit; bit 0x1 then
        // makes the next pass re-read all level values.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCongestionTextIconLevel4(ResourceStyleLiveData<java.lang.Integer> ViewModelCongestionTextIconLevel4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCongestionTextIconLevel3(ResourceStyleLiveData<java.lang.Integer> ViewModelCongestionTextIconLevel3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCongestionTextIconLevel2(ResourceStyleLiveData<java.lang.Integer> ViewModelCongestionTextIconLevel2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCongestionTextIconLevel1(ResourceStyleLiveData<java.lang.Integer> ViewModelCongestionTextIconLevel1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Level 1 uses 0x10, the highest of the five live data bits, because slot order
                // runs from level 5 at slot 0 down to level 1 at slot 4.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step, so a setter running during this pass
        // raises bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals once, so every view update in this pass uses the same
        // values.
        com.dalnevan.dataMapper.models.CongestionPoint Model = mModel;
        java.lang.String ModelGetDescription = null;
        java.lang.String UpdatedTime = mUpdatedTime;
        com.dalnevan.map.view.bottomView.listener.ICongestionClickListener CongestionListener = mCongestionListener;
        com.dalnevan.map.view.bottomView.style.CongestionViewStyle Style = mStyle;
        int StyleCongestionDescriptionTextFont = 0;
        int StyleCongestionTitleTextFont = 0;
        com.dalnevan.map.view.bottomView.adapter.AreaMapCategoryAdapter.CongestionViewHolder.ViewModel viewModel = mViewModel;
        java.lang.String ModelGetName = null;
        java.lang.Integer ViewModelCongestionTextIconLevel5Value = null;
        java.lang.Integer ViewModelCongestionTextIconLevel4Value = null;
        float StyleCongestionTitleTextSize = 0f;
        java.lang.Integer ViewModelCongestionTextIconLevel1Value = null;
        java.lang.Integer ViewModelCongestionTextIconLevel3Value = null;
        float StyleCongestionDescriptionTextSize = 0f;
        java.lang.Integer ViewModelCongestionTextIconLevel2Value = null;
        com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> ViewModelCongestionTextIconLevel5 = null;
        com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> ViewModelCongestionTextIconLevel4 = null;
        com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> ViewModelCongestionTextIconLevel1 = null;
        com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> ViewModelCongestionTextIconLevel3 = null;
        com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> ViewModelCongestionTextIconLevel2 = null;

        // The outer guard 0x6bf covers the all, view model, listener, model and level bits; the
        // model itself is read only under the narrower 0x420 (all or model).
        if ((dirtyFlags & 0x6bfL) != 0) {
            if ((dirtyFlags & 0x420L) != 0) {
                // With a null model, name and description stay null and the two text views are set
                // to null.
                if (Model != null) {
                    // read Model.description
                    ModelGetDescription = Model.getDescription();
                    // read Model.name
                    ModelGetName = Model.getName();
                }
            }
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // A null style leaves fonts at 0 and sizes at 0f, and those zeros are still passed to
            // the text adapters below.
            if (Style != null) {
                // read Style.congestionDescriptionTextFont
                StyleCongestionDescriptionTextFont = Style.getCongestionDescriptionTextFont();
                // read Style.congestionTitleTextFont
                StyleCongestionTitleTextFont = Style.getCongestionTitleTextFont();
                // read Style.congestionTitleTextSize
                StyleCongestionTitleTextSize = Style.getCongestionTitleTextSize();
                // read Style.congestionDescriptionTextSize
                StyleCongestionDescriptionTextSize = Style.getCongestionDescriptionTextSize();
            }
        }
        // Runs for the all, view model, model or any level bit; for example, a level 3 change sets
        // 0x4, and 0x4 & 0x63f is nonzero, so all five values are re-read and the icon rebinds.
        if ((dirtyFlags & 0x63fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.congestionTextIconLevel5
                    ViewModelCongestionTextIconLevel5 = viewModel.getCongestionTextIconLevel5();
                    // read viewModel.congestionTextIconLevel4
                    ViewModelCongestionTextIconLevel4 = viewModel.getCongestionTextIconLevel4();
                    // read viewModel.congestionTextIconLevel3
                    ViewModelCongestionTextIconLevel3 = viewModel.getCongestionTextIconLevel3();
                    // read viewModel.congestionTextIconLevel2
                    ViewModelCongestionTextIconLevel2 = viewModel.getCongestionTextIconLevel2();
                    // read viewModel.congestionTextIconLevel1
                    ViewModelCongestionTextIconLevel1 = viewModel.getCongestionTextIconLevel1();
                }
            // These must run on every pass of this block: they move each observer to the live data
            // the current view model holds, and a null argument drops the old observation so a
            // replaced view model stops triggering rebinds.
            updateLiveDataRegistration(0, ViewModelCongestionTextIconLevel5);
            updateLiveDataRegistration(1, ViewModelCongestionTextIconLevel4);
            updateLiveDataRegistration(2, ViewModelCongestionTextIconLevel3);
            updateLiveDataRegistration(3, ViewModelCongestionTextIconLevel2);
            updateLiveDataRegistration(4, ViewModelCongestionTextIconLevel1);


            // A missing live data or an unset value stays null here; the safeUnbox steps that
            // follow turn each null into 0, so bindCongestionLevelIcon never receives a null
            // level.
            if (ViewModelCongestionTextIconLevel5 != null) {
                // read viewModel.congestionTextIconLevel5.getValue()
                ViewModelCongestionTextIconLevel5Value = ViewModelCongestionTextIconLevel5.getValue();
            }
            if (ViewModelCongestionTextIconLevel4 != null) {
                // read viewModel.congestionTextIconLevel4.getValue()
                ViewModelCongestionTextIconLevel4Value = ViewModelCongestionTextIconLevel4.getValue();
            }
            if (ViewModelCongestionTextIconLevel3 != null) {
                // read viewModel.congestionTextIconLevel3.getValue()
                ViewModelCongestionTextIconLevel3Value = ViewModelCongestionTextIconLevel3.getValue();
            }
            if (ViewModelCongestionTextIconLevel2 != null) {
                // read viewModel.congestionTextIconLevel2.getValue()
                ViewModelCongestionTextIconLevel2Value = ViewModelCongestionTextIconLevel2.getValue();
            }
            if (ViewModelCongestionTextIconLevel1 != null) {
                // read viewModel.congestionTextIconLevel1.getValue()
                ViewModelCongestionTextIconLevel1Value = ViewModelCongestionTextIconLevel1.getValue();
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.congestionTextIconLevel5.getValue())
                ViewModelCongestionTextIconLevel5Value = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelCongestionTextIconLevel5Value);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.congestionTextIconLevel4.getValue())
                ViewModelCongestionTextIconLevel4Value = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelCongestionTextIconLevel4Value);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.congestionTextIconLevel3.getValue())
                ViewModelCongestionTextIconLevel3Value = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelCongestionTextIconLevel3Value);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.congestionTextIconLevel2.getValue())
                ViewModelCongestionTextIconLevel2Value = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelCongestionTextIconLevel2Value);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.congestionTextIconLevel1.getValue())
                ViewModelCongestionTextIconLevel1Value = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelCongestionTextIconLevel1Value);
        }
        // Mask 0x4a0 (all, listener or model) rebinds the click handler whenever either of its two
        // inputs changes.
        if ((dirtyFlags & 0x4a0L) != 0) {
            com.dalnevan.map.adapter.BindingAdapterKt.bindOnClickFocusCongestion(this.areaMapTrafficRelative, CongestionListener, Model);
        }
        // Uses the same mask as the read block, since the icon depends on the model as well as on
        // the five level values.
        if ((dirtyFlags & 0x63fL) != 0) {
            com.dalnevan.map.adapter.BindingAdapterKt.bindCongestionLevelIcon(this.ivStatus, Model, ViewModelCongestionTextIconLevel1Value, ViewModelCongestionTextIconLevel2Value, ViewModelCongestionTextIconLevel3Value, ViewModelCongestionTextIconLevel4Value, ViewModelCongestionTextIconLevel5Value);
        }
        // Mask 0x420 (all or model) is used because description, status name and title all derive
        // from the model.
        if ((dirtyFlags & 0x420L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, ModelGetDescription);
            com.dalnevan.map.adapter.BindingAdapterKt.bindCongestionLevelName(this.tvStatus, Model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ModelGetName);
        }
        // Mask 0x500 (all or style); for example, setStyle alone gives flags 0x100, so only this
        // block and the style reads run and the texts are left untouched.
        if ((dirtyFlags & 0x500L) != 0) {
            com.dalnevan.map.adapter.BindingAdapterKt.bindingTextFont(this.tvDescription, StyleCongestionDescriptionTextFont);
            com.dalnevan.map.adapter.BindingAdapterKt.bindingTextSize(this.tvDescription, StyleCongestionDescriptionTextSize);
            com.dalnevan.map.adapter.BindingAdapterKt.bindingTextFont(this.tvTitle, StyleCongestionTitleTextFont);
            com.dalnevan.map.adapter.BindingAdapterKt.bindingTextSize(this.tvTitle, StyleCongestionTitleTextSize);
        }
        // Mask 0x440 (all or updated time); a null string is passed to setText as it is.
        if ((dirtyFlags & 0x440L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdatedTime, UpdatedTime);
        }
    }
}
