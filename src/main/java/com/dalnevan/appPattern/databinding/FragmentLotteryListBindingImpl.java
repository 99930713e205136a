/*
 * Connects the lottery-list fragment layout to a LotteryListViewModel. It maps the inflated view
 * tree into ten slots and keeps a bit set of what has changed. On each rebind it re-reads only the
 * affected LiveData, then sets the visibility of the loading, error, content and empty areas and
 * applies theme colors. Changes come in through setViewModel (bit 0x100), invalidateAll (bit
 * 0x200) or LiveData observers routed through onFieldChange (bits 0x1 to 0x80); each of these only
 * marks bits and asks for a rebind. executeBindings then takes and clears the bits under the
 * object lock and applies the results, and it also runs the included empty-data binding, which
 * shares this binding's lifecycle owner and invalidation.
 */
package com.dalnevan.appPattern.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnevan.appPattern.BR;
import com.dalnevan.appPattern.R;

public class FragmentLotteryListBindingImpl extends FragmentLotteryListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots cover every tracked view. Slot 0 is the root FrameLayout, and the empty-data
        // include inside it takes slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_lottery_data"},
            new int[] {6},
            new int[] {R.layout.layout_empty_lottery_data});
        // Views that have an id but no binding expression get slots 7 to 9, so they can still be
        // reached as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.rv_lottery_sales, 8);
        sViewsWithIds.put(R.id.view_error, 9);
    }
    /**
     * Slot 0 is not passed to the parent constructor, so the root is kept here for its background
     * color binding.
     */
    @NonNull
    private final android.widget.FrameLayout flRootContainer;

    public FragmentLotteryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the ten-slot array, indexed as set up
        // in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLotteryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observed local fields, which matches ids 0 to 7 handled in
        // onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.dalnevan.appPattern.databinding.LayoutEmptyLotteryDataBinding) bindings[6]
            , (com.dalnevan.common.commonErrorView.CommonErrorView) bindings[9]
            );
        // Each mapped view's tag is cleared once its slot is filled. The root gets a binding tag
        // through setRootTag so the binding can be found from the view.
        this.flErrorContainer.setTag(null);
        this.flLoading.setTag(null);
        this.flRootContainer = (android.widget.FrameLayout) bindings[0];
        this.flRootContainer.setTag(null);
        this.pbLoading.setTag(null);
        this.rlMainContainer.setTag(null);
        this.tvLotteryNotice.setTag(null);
        setRootTag(root);
        // Starting with everything marked dirty makes the first executeBindings apply every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every section mask in executeBindings (0x301 through 0x380), so
                // this one bit forces every value to be re-read and reapplied. It replaces the
                // flags rather than ORing into them, because a full pass covers any earlier bits.
                mDirtyFlags = 0x200L;
        }
        // The included layout is invalidated too, so its values are refreshed when
        // executeBindingsOn runs it in the same pass.
        viewEmptyContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a LiveData change that has not been applied
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding also counts, because that change is only
        // flushed from this binding's executeBindings.
        if (viewEmptyContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id leaves the binding untouched and
        // returns false, so callers can tell the variable does not belong here.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.lotteryDetail.lotteryStatus.lotteryList.LotteryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalnevan.lotteryDetail.lotteryStatus.lotteryList.LotteryListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every section mask, so a new view model makes each LiveData be
            // looked up again and re-registered in its slot.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included binding observe its own LiveData with the same
        // lifecycle.
        viewEmptyContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one dirty bit, 1 shifted left by the id. Id 0 is primary
        // link color (0x1), 1 is active sub color (0x2), 2 is the empty-data include (0x4), 3 to 6
        // are the four show flags (0x8 to 0x40) and 7 is background color (0x80). An unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrimaryLinkColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelActiveBlackSubColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewEmptyContainer((com.dalnevan.appPattern.databinding.LayoutEmptyLotteryDataBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowEmptyView((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowContentView((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowLoading((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsShowCommonErrorView((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelBackgroundColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryLinkColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<Integer> ViewModelPrimaryLinkColor, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit, and returning true tells the caller
        // a rebind is needed. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveBlackSubColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<Integer> ViewModelActiveBlackSubColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewEmptyContainer(com.dalnevan.appPattern.databinding.LayoutEmptyLotteryDataBinding ViewEmptyContainer, int fieldId) {
        // Bit 0x4 is not in the 0x3fb gate or in any section mask. A change in the include
        // therefore re-reads nothing from the view model; its update happens through
        // executeBindingsOn at the end of executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowEmptyView(androidx.lifecycle.LiveData<Boolean> ViewModelIsShowEmptyView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowContentView(androidx.lifecycle.LiveData<Boolean> ViewModelIsShowContentView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowLoading(androidx.lifecycle.LiveData<Boolean> ViewModelIsShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowCommonErrorView(androidx.lifecycle.LiveData<Boolean> ViewModelIsShowCommonErrorView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<Integer> ViewModelBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelPrimaryLinkColorGetValue = 0;
        int viewModelActiveBlackSubColorGetValue = 0;
        int viewModelIsShowEmptyViewViewVISIBLEGONE = 0;
        int viewModelIsShowContentViewViewVISIBLEGONE = 0;
        boolean viewModelIsShowContentViewGetValue = false;
        boolean viewModelIsShowLoadingGetValue = false;
        boolean viewModelIsShowEmptyViewGetValue = false;
        int viewModelIsShowLoadingViewVISIBLEGONE = 0;
        boolean viewModelIsShowCommonErrorViewGetValue = false;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelBackgroundColor = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowEmptyView = null;
        int viewModelIsShowCommonErrorViewViewVISIBLEGONE = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelActiveBlackSubColor = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowContentView = null;
        java.lang.Integer viewModelBackgroundColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowCommonErrorView = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelPrimaryLinkColor = null;

        // Taking and zeroing the flags under the lock means a change that arrives while bindings
        // run sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every section in this pass uses the same instance even
        // if setViewModel runs at the same time.
        com.dalnevan.lotteryDetail.lotteryStatus.lotteryList.LotteryListViewModel viewModel = mViewModel;

        // 0x3fb holds every bit used below except 0x4. For example, a lone 0x4 change skips all
        // reads here and only runs the include's bindings.
        if ((dirtyFlags & 0x3fbL) != 0) {


            // Each section mask is its own bit plus 0x100 and 0x200. For example, a showLoading
            // change sets 0x20, which matches only 0x320; here 0x20 & 0x301 is 0, so this section
            // is skipped.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.primaryLinkColor
                        viewModelPrimaryLinkColor = viewModel.getPrimaryLinkColor();
                    }
                    // Registering in slot 0 routes later changes of this LiveData to onFieldChange
                    // with id 0. With no view model, null is passed for the slot.
                    updateLiveDataRegistration(0, viewModelPrimaryLinkColor);


                    if (viewModelPrimaryLinkColor != null) {
                        // read viewModel.primaryLinkColor.getValue()
                        viewModelPrimaryLinkColorGetValue = safeUnbox(viewModelPrimaryLinkColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activeBlackSubColor
                        viewModelActiveBlackSubColor = viewModel.getActiveBlackSubColor();
                    }
                    updateLiveDataRegistration(1, viewModelActiveBlackSubColor);


                    if (viewModelActiveBlackSubColor != null) {
                        // read viewModel.activeBlackSubColor.getValue()
                        viewModelActiveBlackSubColorGetValue = safeUnbox(viewModelActiveBlackSubColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEmptyView()
                        viewModelIsShowEmptyView = viewModel.isShowEmptyView();
                    }
                    updateLiveDataRegistration(3, viewModelIsShowEmptyView);


                    if (viewModelIsShowEmptyView != null) {
                        // read viewModel.showEmptyView().getValue()
                        viewModelIsShowEmptyViewGetValue = safeUnbox(viewModelIsShowEmptyView.getValue());
                    }
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelIsShowEmptyViewGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.showEmptyView().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShowEmptyViewViewVISIBLEGONE = ((viewModelIsShowEmptyViewGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showContentView()
                        viewModelIsShowContentView = viewModel.isShowContentView();
                    }
                    updateLiveDataRegistration(4, viewModelIsShowContentView);


                    if (viewModelIsShowContentView != null) {
                        // read viewModel.showContentView().getValue()
                        viewModelIsShowContentViewGetValue = safeUnbox(viewModelIsShowContentView.getValue());
                    }
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelIsShowContentViewGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.showContentView().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShowContentViewViewVISIBLEGONE = ((viewModelIsShowContentViewGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLoading()
                        viewModelIsShowLoading = viewModel.isShowLoading();
                    }
                    updateLiveDataRegistration(5, viewModelIsShowLoading);


                    if (viewModelIsShowLoading != null) {
                        // read viewModel.showLoading().getValue()
                        viewModelIsShowLoadingGetValue = safeUnbox(viewModelIsShowLoading.getValue());
                    }
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelIsShowLoadingGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.showLoading().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShowLoadingViewVISIBLEGONE = ((viewModelIsShowLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCommonErrorView()
                        viewModelIsShowCommonErrorView = viewModel.isShowCommonErrorView();
                    }
                    updateLiveDataRegistration(6, viewModelIsShowCommonErrorView);


                    if (viewModelIsShowCommonErrorView != null) {
                        // read viewModel.showCommonErrorView().getValue()
                        viewModelIsShowCommonErrorViewGetValue = safeUnbox(viewModelIsShowCommonErrorView.getValue());
                    }
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelIsShowCommonErrorViewGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.showCommonErrorView().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShowCommonErrorViewViewVISIBLEGONE = ((viewModelIsShowCommonErrorViewGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundColor
                        viewModelBackgroundColor = viewModel.getBackgroundColor();
                    }
                    updateLiveDataRegistration(7, viewModelBackgroundColor);


                    if (viewModelBackgroundColor != null) {
                        // read viewModel.backgroundColor.getValue()
                        viewModelBackgroundColorGetValue = viewModelBackgroundColor.getValue();
                    }
            }
        }
        // The apply phase reuses the read phase's masks, so each view is touched only when its
        // source or the whole binding changed.
        if ((dirtyFlags & 0x340L) != 0) {

            this.flErrorContainer.setVisibility(viewModelIsShowCommonErrorViewViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The same background color goes to both the error container and the root.
            com.dalnevan.appPattern.adapters.BindingAdaptersKt.bindBackgroundColorInt(this.flErrorContainer, viewModelBackgroundColorGetValue);
            com.dalnevan.appPattern.adapters.BindingAdaptersKt.bindBackgroundColorInt(this.flRootContainer, viewModelBackgroundColorGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.flLoading.setVisibility(viewModelIsShowLoadingViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The progress bar color comes from primaryLinkColor, and is 0 when that value or the
            // view model is null.
            com.dalnevan.setting.adapter.BindingAdapterKt.bindProgressBarColorInt(this.pbLoading, viewModelPrimaryLinkColorGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.rlMainContainer.setVisibility(viewModelIsShowContentViewViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.tvLotteryNotice, viewModelActiveBlackSubColorGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Visibility is set on the include's root view, because viewEmptyContainer is a
            // binding rather than a view.
            this.viewEmptyContainer.getRoot().setVisibility(viewModelIsShowEmptyViewViewVISIBLEGONE);
        }
        // The included binding's pending work runs last, after this binding's own values. It runs
        // even when only bit 0x4 was set.
        executeBindingsOn(viewEmptyContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
