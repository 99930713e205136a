/*
 * Binds the application detail screen's views to an ApplicationDetailViewModel and a status bar
 * height. The setters and the LiveData change callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits under the lock, re-reads only the
 * view-model values whose bits are set, moves its observers onto the LiveData it just read, and
 * finally writes colors, visibilities and the status bar height to the views. The included
 * empty-data layout in slot 11 is kept in step: invalidation, pending checks, the lifecycle owner
 * and binding execution are all forwarded to it. Every view-model mask contains both 0x1000 (view
 * model replaced) and 0x2000 (full invalidation), so either one refreshes every view-model-derived
 * value.
 */
package com.dalnevan.appPattern.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnevan.appPattern.BR;
import com.dalnevan.appPattern.R;

/**
 * The views come from the superclass constructor. rootLayout is the only view this class stores
 * itself, because the background color is applied to it.
 */
@SuppressWarnings("unchecked")
public class FragmentApplicationDetailBindingImpl extends FragmentApplicationDetailBinding  {

    /**
     * Declares one include: under root index 0, the empty-data layout is bound into slot 11, which
     * the constructor casts to LayoutEmptyLotteryDataBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have IDs but no binding expressions. They are mapped to slots 12 to 14 so that
     * mapBindings can still place them in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 is the total slot count and must equal the count passed to mapBindings. Slots 0 to 10
        // are the layout's own views, 11 is the include, and 12 to 14 are the ID-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_lottery_data"},
            new int[] {11},
            new int[] {R.layout.layout_empty_lottery_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 12);
        sViewsWithIds.put(R.id.rv_lottery_sales, 13);
        sViewsWithIds.put(R.id.view_error, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Walks root once through mapBindings into a 15-element array, then hands that array to the
     * private constructor.
     */
    public FragmentApplicationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentApplicationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed local fields, which matches onFieldChange cases 0 to 10 and
        // the indices given to updateLiveDataRegistration. The array slots are cast in the
        // superclass field order, so a layout change that shifts a slot would break these casts or
        // bind the wrong view.
        super(bindingComponent, root, 11
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.dalnevan.appPattern.databinding.LayoutEmptyLotteryDataBinding) bindings[11]
            , (com.dalnevan.common.commonErrorView.CommonErrorView) bindings[14]
            , (android.view.View) bindings[1]
            );
        // Clears the lookup tags that mapBindings relied on to find these views.
        this.flApplicationDetailHeader.setTag(null);
        this.flErrorView.setTag(null);
        this.flLoading.setTag(null);
        // bindings[0] is the root RelativeLayout; it is kept here as the target of the background
        // color binding.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pbLoading.setTag(null);
        this.rlLotteryDetailContent.setTag(null);
        this.tvBack.setTag(null);
        this.tvLotteryName.setTag(null);
        this.tvLotteryNotice.setTag(null);
        this.tvLotteryPeriod.setTag(null);
        this.viewStatusBar.setTag(null);
        // Tags root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view. Until then
        // the views show only their layout defaults.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with flag 13 alone (0x2000). Because 0x2000 is part of every mask
     * in executeBindings, the next pass is a full one. The include is invalidated too, and then a
     * rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        viewEmptyContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding or the included empty layout still has dirty bits. Returns
     * false only when both are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewEmptyContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a value by its BR id to the typed setter and returns false for any other id. A value
     * of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.statusBarHeight == variableId) {
            setStatusBarHeight((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.lotteryDetail.applicationDetail.ApplicationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only flag 11 (0x800), so the next pass re-applies the height without re-reading any
     * view-model value. A null height is later unboxed to 0.
     */
    @Override
    public void setStatusBarHeight(@Nullable java.lang.Integer StatusBarHeight) {
        this.mStatusBarHeight = StatusBarHeight;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.statusBarHeight);
        super.requestRebind();
    }
    /**
     * Flag 12 (0x1000) is in every view-model mask. The next pass therefore re-reads all ten
     * LiveData fields from the new model and moves its observers off the old ones. A null model
     * gives defaults: color 0 or null, and visibility GONE.
     */
    @Override
    public void setViewModel(@Nullable com.dalnevan.lotteryDetail.applicationDetail.ApplicationDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwarded so that the included layout's LiveData observers follow the same lifecycle as this
     * binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewEmptyContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index that was passed to updateLiveDataRegistration, and each case sets
     * that field's own dirty bit. Returning true asks for a rebind; an unknown id returns false
     * and nothing happens.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrimaryLinkColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelActiveBlackSubColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPrimaryLinkHighLightColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelBlackColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowContentView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewEmptyContainer((com.dalnevan.appPattern.databinding.LayoutEmptyLotteryDataBinding) object, fieldId);
            case 7 :
                return onChangeViewModelIsShowEmptyView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsShowCommonErrorView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelDisabledGrayColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelBackgroundColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * The handlers below all share this shape. Only a whole-object change (BR._all) sets the
     * field's bit, here 0x1; any other fieldId returns false and schedules nothing.
     */
    private boolean onChangeViewModelPrimaryLinkColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelPrimaryLinkColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveBlackSubColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelActiveBlackSubColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryLinkHighLightColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelPrimaryLinkHighLightColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBlackColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelBlackColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowContentView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowContentView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is not in any mask in executeBindings. Setting it only keeps hasPendingBindings
     * returning true until the next pass clears the flags.
     */
    private boolean onChangeViewEmptyContainer(com.dalnevan.appPattern.databinding.LayoutEmptyLotteryDataBinding ViewEmptyContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses index 7 because index 6 belongs to the include.
     */
    private boolean onChangeViewModelIsShowEmptyView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowEmptyView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowCommonErrorView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowCommonErrorView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisabledGrayColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelDisabledGrayColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads each dirty value from the view model into locals, then it
     * applies those locals to the views, guarding each phase with the same masks so that untouched
     * views are not written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen together under the lock. A change that arrives during
        // the pass sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying to locals means the whole pass uses one view model and one height, even if a
        // setter runs meanwhile.
        java.lang.Integer statusBarHeight = mStatusBarHeight;
        com.dalnevan.lotteryDetail.applicationDetail.ApplicationDetailViewModel viewModel = mViewModel;
        int statusBarHeightViewStatusBarLayoutParamsHeightViewBindingAdapterHeight = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelPrimaryLinkColor = null;
        int viewModelPrimaryLinkColorValueInt = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelActiveBlackSubColor = null;
        int viewModelActiveBlackSubColorValueInt = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelPrimaryLinkHighLightColor = null;
        // The highlight and background colors stay as boxed Integer and are null when missing,
        // because they are handed to bindBackgroundColorInt as Integer. The other colors are
        // unboxed to int and become 0 when missing.
        java.lang.Integer viewModelPrimaryLinkHighLightColorValueInt = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelBlackColor = null;
        int viewModelBlackColorValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowContentView = null;
        boolean viewModelIsShowContentViewJavaLangObjectNullBooleanTrue = false;
        int viewModelIsShowContentViewViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowLoading = null;
        boolean viewModelIsShowLoadingJavaLangObjectNullBooleanTrue = false;
        int viewModelIsShowLoadingJavaLangObjectNullViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowEmptyView = null;
        boolean viewModelIsShowEmptyViewJavaLangObjectNullBooleanTrue = false;
        int viewModelIsShowEmptyViewJavaLangObjectNullViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowCommonErrorView = null;
        boolean viewModelIsShowCommonErrorViewJavaLangObjectNullBooleanTrue = false;
        int viewModelIsShowCommonErrorViewViewVISIBLEViewGONE = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelDisabledGrayColor = null;
        int viewModelDisabledGrayColorValueInt = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelBackgroundColor = null;
        java.lang.Integer viewModelBackgroundColorValueInt = null;

        // 0x37bf is the union of all view-model masks: bits 0 to 5, 7 to 10, 12 and 13. The height
        // bit (0x800) and the include bit (0x40) are handled outside this block.
        if ((dirtyFlags & 0x37bfL) != 0) {


                // Runs when primaryLinkColor changed (0x1), the view model was replaced (0x1000)
                // or everything was invalidated (0x2000). For example, after setViewModel
                // dirtyFlags is 0x1000, and 0x1000 & 0x3001 is nonzero, so this block re-reads.
                if ((dirtyFlags & 0x3001L) != 0) {

                        // read viewModel.primaryLinkColor
                        viewModelPrimaryLinkColor = viewModel != null ? viewModel.getPrimaryLinkColor() : null;
                    // Moves local field 0's observer onto the current LiveData, or drops it when
                    // the value is null, so later changes arrive in onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewModelPrimaryLinkColor);


                        // read viewModel.primaryLinkColor.value
                        viewModelPrimaryLinkColorValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrimaryLinkColor != null ? viewModelPrimaryLinkColor.getValue() : null);
                }
                if ((dirtyFlags & 0x3002L) != 0) {

                        // read viewModel.activeBlackSubColor
                        viewModelActiveBlackSubColor = viewModel != null ? viewModel.getActiveBlackSubColor() : null;
                    updateLiveDataRegistration(1, viewModelActiveBlackSubColor);


                        // read viewModel.activeBlackSubColor.value
                        viewModelActiveBlackSubColorValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActiveBlackSubColor != null ? viewModelActiveBlackSubColor.getValue() : null);
                }
                if ((dirtyFlags & 0x3004L) != 0) {

                        // read viewModel.primaryLinkHighLightColor
                        viewModelPrimaryLinkHighLightColor = viewModel != null ? viewModel.getPrimaryLinkHighLightColor() : null;
                    updateLiveDataRegistration(2, viewModelPrimaryLinkHighLightColor);


                        // A null LiveData leaves the local null here, not 0, and that null is
                        // passed on to the background binding.
                        if (viewModelPrimaryLinkHighLightColor != null) {
                            // read viewModel.primaryLinkHighLightColor.value
                            viewModelPrimaryLinkHighLightColorValueInt = viewModelPrimaryLinkHighLightColor.getValue();
                        }
                }
                if ((dirtyFlags & 0x3008L) != 0) {

                        // read viewModel.blackColor
                        viewModelBlackColor = viewModel != null ? viewModel.getBlackColor() : null;
                    updateLiveDataRegistration(3, viewModelBlackColor);


                        // read viewModel.blackColor.value
                        viewModelBlackColorValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBlackColor != null ? viewModelBlackColor.getValue() : null);
                }
                // True gives VISIBLE. False, a null value or a null LiveData gives GONE, because
                // safeUnbox turns null into false.
                if ((dirtyFlags & 0x3010L) != 0) {

                        // read viewModel.isShowContentView()
                        viewModelIsShowContentView = viewModel != null ? viewModel.isShowContentView() : null;
                    updateLiveDataRegistration(4, viewModelIsShowContentView);


                        // read viewModel.isShowContentView().getValue()
                    viewModelIsShowContentViewJavaLangObjectNullBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowContentView != null ? viewModelIsShowContentView.getValue() : null);
                    // Records which branch was taken, as bit 0x8000 for true or 0x4000 for false,
                    // in the local dirtyFlags copy only. The field mDirtyFlags is not touched.
                    if((dirtyFlags & 0x3010L) != 0) {
                        if(viewModelIsShowContentViewJavaLangObjectNullBooleanTrue) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read viewModel.isShowContentView().getValue() ? View.VISIBLE : View.GONE
                        viewModelIsShowContentViewViewVISIBLEViewGONE = ((viewModelIsShowContentViewJavaLangObjectNullBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Example: a loading LiveData holding null unboxes to false, so the loading frame
                // is set to GONE.
                if ((dirtyFlags & 0x3020L) != 0) {

                        // read viewModel.isShowLoading()
                        viewModelIsShowLoading = viewModel != null ? viewModel.isShowLoading() : null;
                    updateLiveDataRegistration(5, viewModelIsShowLoading);


                        // read viewModel.isShowLoading().getValue()
                    viewModelIsShowLoadingJavaLangObjectNullBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowLoading != null ? viewModelIsShowLoading.getValue() : null);
                    if((dirtyFlags & 0x3020L) != 0) {
                        if(viewModelIsShowLoadingJavaLangObjectNullBooleanTrue) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        // read viewModel.isShowLoading().getValue() ? View.VISIBLE : View.GONE
                        viewModelIsShowLoadingJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelIsShowLoadingJavaLangObjectNullBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Controls the visibility of the included empty layout's root view.
                if ((dirtyFlags & 0x3080L) != 0) {

                        // read viewModel.isShowEmptyView()
                        viewModelIsShowEmptyView = viewModel != null ? viewModel.isShowEmptyView() : null;
                    updateLiveDataRegistration(7, viewModelIsShowEmptyView);


                        // read viewModel.isShowEmptyView().getValue()
                    viewModelIsShowEmptyViewJavaLangObjectNullBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowEmptyView != null ? viewModelIsShowEmptyView.getValue() : null);
                    if((dirtyFlags & 0x3080L) != 0) {
                        if(viewModelIsShowEmptyViewJavaLangObjectNullBooleanTrue) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                        // read viewModel.isShowEmptyView().getValue() ? View.VISIBLE : View.GONE
                        viewModelIsShowEmptyViewJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelIsShowEmptyViewJavaLangObjectNullBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Controls the visibility of the error frame.
                if ((dirtyFlags & 0x3100L) != 0) {

                        // read viewModel.isShowCommonErrorView()
                        viewModelIsShowCommonErrorView = viewModel != null ? viewModel.isShowCommonErrorView() : null;
                    updateLiveDataRegistration(8, viewModelIsShowCommonErrorView);


                        // read viewModel.isShowCommonErrorView().getValue()
                    viewModelIsShowCommonErrorViewJavaLangObjectNullBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowCommonErrorView != null ? viewModelIsShowCommonErrorView.getValue() : null);
                    if((dirtyFlags & 0x3100L) != 0) {
                        if(viewModelIsShowCommonErrorViewJavaLangObjectNullBooleanTrue) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // read viewModel.isShowCommonErrorView().getValue() ? View.VISIBLE : View.GONE
                        viewModelIsShowCommonErrorViewViewVISIBLEViewGONE = ((viewModelIsShowCommonErrorViewJavaLangObjectNullBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x3200L) != 0) {

                        // read viewModel.disabledGrayColor
                        viewModelDisabledGrayColor = viewModel != null ? viewModel.getDisabledGrayColor() : null;
                    updateLiveDataRegistration(9, viewModelDisabledGrayColor);


                        // read viewModel.disabledGrayColor.value
                        viewModelDisabledGrayColorValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisabledGrayColor != null ? viewModelDisabledGrayColor.getValue() : null);
                }
                // Same boxed handling as the highlight color: with a null LiveData, null is passed
                // to the root background binding.
                if ((dirtyFlags & 0x3400L) != 0) {

                        // read viewModel.backgroundColor
                        viewModelBackgroundColor = viewModel != null ? viewModel.getBackgroundColor() : null;
                    updateLiveDataRegistration(10, viewModelBackgroundColor);


                        if (viewModelBackgroundColor != null) {
                            // read viewModel.backgroundColor.value
                            viewModelBackgroundColorValueInt = viewModelBackgroundColor.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2800L) != 0) {

                // read statusBarHeight
                statusBarHeightViewStatusBarLayoutParamsHeightViewBindingAdapterHeight = androidx.databinding.ViewDataBinding.safeUnbox(statusBarHeight);
        }
        // batch finished
        if ((dirtyFlags & 0x3004L) != 0) {

            // The highlight color paints both the header frame and the status bar strip, so the
            // two always receive the same value.
            com.dalnevan.appPattern.adapters.BindingAdaptersKt.bindBackgroundColorInt(this.flApplicationDetailHeader, viewModelPrimaryLinkHighLightColorValueInt);
            com.dalnevan.appPattern.adapters.BindingAdaptersKt.bindBackgroundColorInt(this.viewStatusBar, viewModelPrimaryLinkHighLightColorValueInt);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // Visibility was computed above; this line only writes it when bits 0x100, 0x1000 or
            // 0x2000 were set.
            this.flErrorView.setVisibility(viewModelIsShowCommonErrorViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            this.flLoading.setVisibility(viewModelIsShowLoadingJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // rootLayout is the stored root RelativeLayout, not a superclass field.
            com.dalnevan.appPattern.adapters.BindingAdaptersKt.bindBackgroundColorInt(this.rootLayout, viewModelBackgroundColorValueInt);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // primaryLinkColor is applied in three places: the progress bar, the back button's
            // start drawable tint and the back button's text color.
            com.dalnevan.setting.adapter.BindingAdapterKt.bindProgressBarColorInt(this.pbLoading, viewModelPrimaryLinkColorValueInt);
            com.dalnevan.appPattern.adapters.BindingAdaptersKt.bindDrawableStartTintColor(this.tvBack, viewModelPrimaryLinkColorValueInt);
            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.tvBack, viewModelPrimaryLinkColorValueInt);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            this.rlLotteryDetailContent.setVisibility(viewModelIsShowContentViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.tvLotteryName, viewModelBlackColorValueInt);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.tvLotteryNotice, viewModelActiveBlackSubColorValueInt);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.tvLotteryPeriod, viewModelDisabledGrayColorValueInt);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // Visibility is set on the include's root view, not on a wrapper frame.
            this.viewEmptyContainer.getRoot().setVisibility(viewModelIsShowEmptyViewJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2800L) != 0) {

            // Runs on 0x800 or a full invalidation, but not on a view-model change. Example:
            // setStatusBarHeight(null) unboxes to 0, so bindHeight receives 0.
            com.dalnevan.setting.adapter.BindingAdapterKt.bindHeight(this.viewStatusBar, statusBarHeightViewStatusBarLayoutParamsHeightViewBindingAdapterHeight);
        }
        // Runs last, so that the included binding executes its own pending changes in the same
        // pass, after its root visibility has been set.
        executeBindingsOn(viewEmptyContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.primaryLinkColor
        flag 1 (0x2L): viewModel.activeBlackSubColor
        flag 2 (0x4L): viewModel.primaryLinkHighLightColor
        flag 3 (0x8L): viewModel.blackColor
        flag 4 (0x10L): viewModel.isShowContentView()
        flag 5 (0x20L): viewModel.isShowLoading()
        flag 6 (0x40L): viewEmptyContainer
        flag 7 (0x80L): viewModel.isShowEmptyView()
        flag 8 (0x100L): viewModel.isShowCommonErrorView()
        flag 9 (0x200L): viewModel.disabledGrayColor
        flag 10 (0x400L): viewModel.backgroundColor
        flag 11 (0x800L): statusBarHeight
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
        flag 14 (0x4000L): viewModel.isShowContentView() false
        flag 15 (0x8000L): viewModel.isShowContentView() true
        flag 16 (0x10000L): viewModel.isShowCommonErrorView() false
        flag 17 (0x20000L): viewModel.isShowCommonErrorView() true
        flag 18 (0x40000L): viewModel.isShowLoading() false
        flag 19 (0x80000L): viewModel.isShowLoading() true
        flag 20 (0x100000L): viewModel.isShowEmptyView() false
        flag 21 (0x200000L): viewModel.isShowEmptyView() true
    flag mapping end*/
}
