/*
 * Binds a stamp point screen to a StampPointViewModel. Eight LiveData fields of the view model
 * drive the visibility, enabled state, colour, text and image of the views, and a click on the
 * check-in button calls the view model's doCheckIn. Setting the view model, or a change in one of
 * those LiveData fields, sets bits in mDirtyFlags and leads to a rebind. executeBindings then
 * takes and clears the bits under the object lock, re-reads only the groups whose bits are set,
 * moves the observers, and writes the results to the views. The flag mapping at the end of the
 * class says which bit stands for which source.
 */
package com.cyrifen.stamprally.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrifen.stamprally.BR;
import com.cyrifen.stamprally.generated.callback.OnClickListener;

/**
 * The class is also the target of its own click callback: the OnClickListener built in the
 * constructor forwards clicks to _internalCallbackOnClick.
 */
public class FragmentStampPointBindingImpl extends FragmentStampPointBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts to map, so sIncludes stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that have an id but no binding expression, with the slot each takes in the
     * bindings array (10 to 12), so mapBindings can place them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrifen.stamprally.R.id.line_center_2, 10);
        sViewsWithIds.put(com.cyrifen.stamprally.R.id.line_center_3, 11);
        sViewsWithIds.put(com.cyrifen.stamprally.R.id.dialog_checkin, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This unnamed view sits at bindings index 8. Its visibility follows mIsShowBanner together
     * with tvWarming.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * A single listener instance serves btnCheckin. It is created once in the constructor and
     * re-attached in executeBindings each time mIsCanCheckIn is rebound.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks the inflated tree and fills an array of 13 slots, indices 0 to 12. That is
     * one more than the highest index used, 12 for dialog_checkin.
     */
    public FragmentStampPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentStampPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable fields, one per registration id 0 to 7 used in
        // executeBindings and onFieldChange. The array slots are handed to the base class by
        // position, so their order must match its parameters.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags removes the layout's binding markers once mapping is done, which frees
        // the views' tags for other use.
        this.btnCheckin.setTag(null);
        this.btnClose.setTag(null);
        this.ivClearStamp.setTag(null);
        this.ivPoint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.progressBar.setTag(null);
        this.tvExplanation.setTag(null);
        this.tvName.setTag(null);
        this.tvWarming.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns the same
        // binding.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with the invalidate-all bit and
        // schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because every group mask in executeBindings (0x601
                // to 0x680) contains 0x400. For example, 0x400 & 0x620 is nonzero, so the
                // StampPoint group is re-read.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between a change and the next executeBindings, which zeroes
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter and returns false for ids this layout does not
        // declare, so the caller can tell the value was ignored. A value of the wrong type fails
        // at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.loadingStyle == variableId) {
            setLoadingStyle((com.cyrifen.stamprally.utils.style.LoadingViewStyle) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.cyrifen.stamprally.ui.stamppoint.StampPointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingStyle(@Nullable com.cyrifen.stamprally.utils.style.LoadingViewStyle LoadingStyle) {
        // Only stores the value. executeBindings never reads mLoadingStyle, so no dirty bit is set
        // and no rebind is requested.
        this.mLoadingStyle = LoadingStyle;
    }
    @Override
    public void setViewmodel(@Nullable com.cyrifen.stamprally.ui.stamppoint.StampPointViewModel Viewmodel) {
        // Bit 0x200 is part of every group mask, so the next pass re-reads all eight LiveData
        // fields from the new view model and moves the observer registrations to them. With null,
        // each read is skipped and the views get the fallback values false, 0 or null.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies callbacks listening on this binding that the viewmodel property changed, before
        // the rebind is queued.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings, so each
        // case casts the object to the LiveData type registered under that id. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMIsPointDone((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelMIsShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelMIsShowBanner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelIconCloseMarginTop((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewmodelMIsEnableButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelMStampPoint((androidx.lifecycle.MutableLiveData<com.cyrifen.stamprally.core.model.entity.StampPoint>) object, fieldId);
            case 6 :
                return onChangeViewmodelMMsgWarming((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelMIsCanCheckIn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is BR._all; any other field id is ignored and returns false.
     * Returning true tells the base class the change matters. The seven handlers below follow the
     * same pattern with bits 0x2 to 0x80.
     */
    private boolean onChangeViewmodelMIsPointDone(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelMIsPointDone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelMIsShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelMIsShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelMIsShowBanner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelMIsShowBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    /**
     * This field is a plain LiveData, not a MutableLiveData, but it is handled the same way, with
     * bit 0x8.
     */
    private boolean onChangeViewmodelIconCloseMarginTop(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelIconCloseMarginTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelMIsEnableButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelMIsEnableButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelMStampPoint(androidx.lifecycle.MutableLiveData<com.cyrifen.stamprally.core.model.entity.StampPoint> ViewmodelMStampPoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelMMsgWarming(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelMMsgWarming, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelMIsCanCheckIn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelMIsCanCheckIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock, so a change that arrives while the
        // views are being updated sets fresh bits for another pass instead of being lost. Every
        // later test uses the local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the fallbacks for missing data: null references, false and 0. Each view write
        // below is guarded by the same mask as the read that computes its value, so a fallback of
        // a skipped group never reaches a view.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelMIsPointDone = null;
        java.lang.Boolean viewmodelMIsPointDoneGetValue = null;
        java.lang.Integer viewmodelIconCloseMarginTopGetValue = null;
        androidx.lifecycle.MutableLiveData<com.cyrifen.stamprally.core.model.entity.StampPoint> viewmodelMStampPoint = null;
        int viewmodelMIsPointDoneViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelMIsShowLoading = null;
        java.lang.Boolean viewmodelMIsCanCheckInGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelMIsEnableButton = null;
        java.lang.String viewmodelMStampPointGetValueName = null;
        java.lang.String viewmodelMStampPointGetValueImageOriginPath = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelMIsShowBanner = null;
        java.lang.Boolean viewmodelMIsShowLoadingGetValue = null;
        float viewmodelMIsPointDoneViewAlpha = 0;
        java.lang.Boolean viewmodelMIsEnableButtonGetValue = null;
        java.lang.String viewmodelMMsgWarmingGetValue = null;
        java.lang.String viewmodelMStampPointGetValueExplanation = null;
        com.cyrifen.stamprally.core.model.entity.StampPoint viewmodelMStampPointGetValue = null;
        int viewmodelMIsCanCheckInColorFromResource = 0;
        int viewmodelMIsCanCheckInColorRes = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelIconCloseMarginTopGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelMMsgWarming = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelMIsCanCheckIn = null;
        java.lang.Boolean viewmodelMIsShowBannerGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelIconCloseMarginTop = null;
        int viewmodelMIsPointDoneViewGONEViewVISIBLE = 0;
        com.cyrifen.stamprally.ui.stamppoint.StampPointViewModel viewmodel = mViewmodel;
        int viewmodelMIsShowBannerViewVISIBLEViewGONE = 0;
        int viewmodelMIsShowLoadingViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelMIsPointDoneGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelMIsShowLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelMIsShowBannerGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelMIsCanCheckInGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelMIsEnableButtonGetValue = false;

        // 0x6ff covers flags 0 to 7 plus 0x200 (view model) and 0x400 (invalidate all). Each inner
        // mask is 0x600 plus one field bit, so a change to one LiveData re-reads only that field,
        // while a new view model or invalidateAll re-reads all of them.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // Example: mIsPointDone true gives btnCheckin GONE, ivClearStamp VISIBLE and ivPoint
            // alpha 0.5. False or no value gives VISIBLE, GONE and 1.0.
            if ((dirtyFlags & 0x601L) != 0) {

                    // read viewmodel != null
                    boolean viewmodelMIsPointDoneViewmodelNull = (viewmodel) != (null);
                    // read viewmodel.mIsPointDone
                    if (viewmodelMIsPointDoneViewmodelNull) {
                        viewmodelMIsPointDone = viewmodel.getMIsPointDone();
                    }
                    // Registering under id 0 moves the observer to this LiveData. When the view
                    // model is null, null is registered, which drops the observer on any earlier
                    // LiveData.
                    updateLiveDataRegistration(0, viewmodelMIsPointDone);

                    // read viewmodel.mIsPointDone.getValue()
                    if (viewmodelMIsPointDone != null) {
                        // safeUnbox turns a null Boolean into false, so a point whose LiveData has
                        // no value yet counts as not done.
                        viewmodelMIsPointDoneGetValue = viewmodelMIsPointDone.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.mIsPointDone.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelMIsPointDoneGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelMIsPointDoneGetValue);
                if((dirtyFlags & 0x601L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelMIsPointDoneGetValue) {
                            // These bits are set on the local copy only and record which branch of
                            // the conditions below was taken. mDirtyFlags is not touched here.
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.mIsPointDone.getValue()) ? View.VISIBLE : View.GONE
                viewmodelMIsPointDoneViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelMIsPointDoneGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.mIsPointDone.getValue()) ? View.GONE : View.VISIBLE
                viewmodelMIsPointDoneViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelMIsPointDoneGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.mIsPointDone.getValue()) ? 0.5f : 1.0f
                viewmodelMIsPointDoneViewAlpha = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelMIsPointDoneGetValue) ? (0.5f) : (1.0f));
            }
            // mIsShowLoading true shows progressBar. False or no value hides it with GONE, not
            // INVISIBLE, so it takes no space.
            if ((dirtyFlags & 0x602L) != 0) {

                    // read viewmodel != null
                    boolean viewmodelMIsShowLoadingViewmodelNull = (viewmodel) != (null);
                    // read viewmodel.mIsShowLoading
                    if (viewmodelMIsShowLoadingViewmodelNull) {
                        viewmodelMIsShowLoading = viewmodel.getMIsShowLoading();
                    }
                    updateLiveDataRegistration(1, viewmodelMIsShowLoading);

                    // read viewmodel.mIsShowLoading.getValue()
                    if (viewmodelMIsShowLoading != null) {
                        viewmodelMIsShowLoadingGetValue = viewmodelMIsShowLoading.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.mIsShowLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelMIsShowLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelMIsShowLoadingGetValue);
                if((dirtyFlags & 0x602L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelMIsShowLoadingGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.mIsShowLoading.getValue()) ? View.VISIBLE : View.GONE
                viewmodelMIsShowLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelMIsShowLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // One banner flag feeds a single visibility value, which two views share further down.
            if ((dirtyFlags & 0x604L) != 0) {

                    // read viewmodel != null
                    boolean viewmodelMIsShowBannerViewmodelNull = (viewmodel) != (null);
                    // read viewmodel.mIsShowBanner
                    if (viewmodelMIsShowBannerViewmodelNull) {
                        viewmodelMIsShowBanner = viewmodel.getMIsShowBanner();
                    }
                    updateLiveDataRegistration(2, viewmodelMIsShowBanner);

                    // read viewmodel.mIsShowBanner.getValue()
                    if (viewmodelMIsShowBanner != null) {
                        viewmodelMIsShowBannerGetValue = viewmodelMIsShowBanner.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.mIsShowBanner.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelMIsShowBannerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelMIsShowBannerGetValue);
                if((dirtyFlags & 0x604L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelMIsShowBannerGetValue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.mIsShowBanner.getValue()) ? View.VISIBLE : View.GONE
                viewmodelMIsShowBannerViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelMIsShowBannerGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // No branch bits are recorded here because the value is a number, not a condition.
            if ((dirtyFlags & 0x608L) != 0) {

                    // read viewmodel != null
                    boolean viewmodelIconCloseMarginTopViewmodelNull = (viewmodel) != (null);
                    // read viewmodel.iconCloseMarginTop
                    if (viewmodelIconCloseMarginTopViewmodelNull) {
                        viewmodelIconCloseMarginTop = viewmodel.getIconCloseMarginTop();
                    }
                    updateLiveDataRegistration(3, viewmodelIconCloseMarginTop);

                    // read viewmodel.iconCloseMarginTop.getValue()
                    if (viewmodelIconCloseMarginTop != null) {
                        // A null Integer unboxes to 0, so the close button gets a top margin of 0
                        // until the LiveData has a value.
                        viewmodelIconCloseMarginTopGetValue = viewmodelIconCloseMarginTop.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.iconCloseMarginTop.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelIconCloseMarginTopGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIconCloseMarginTopGetValue);
            }
            // Only computes the enabled state. Unlike the other Boolean groups, nothing here
            // derives a visibility or a colour.
            if ((dirtyFlags & 0x610L) != 0) {

                    // read viewmodel != null
                    boolean viewmodelMIsEnableButtonViewmodelNull = (viewmodel) != (null);
                    // read viewmodel.mIsEnableButton
                    if (viewmodelMIsEnableButtonViewmodelNull) {
                        viewmodelMIsEnableButton = viewmodel.getMIsEnableButton();
                    }
                    updateLiveDataRegistration(4, viewmodelMIsEnableButton);

                    // read viewmodel.mIsEnableButton.getValue()
                    if (viewmodelMIsEnableButton != null) {
                        viewmodelMIsEnableButtonGetValue = viewmodelMIsEnableButton.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.mIsEnableButton.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelMIsEnableButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelMIsEnableButtonGetValue);
                if((dirtyFlags & 0x610L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelMIsEnableButtonGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // The three StampPoint fields are read together because they share bit 0x20. Any
            // change to the point re-reads its name, image path and explanation.
            if ((dirtyFlags & 0x620L) != 0) {

                    // read viewmodel != null
                    boolean viewmodelMStampPointViewmodelNull = (viewmodel) != (null);
                    // read viewmodel.mStampPoint
                    if (viewmodelMStampPointViewmodelNull) {
                        viewmodelMStampPoint = viewmodel.getMStampPoint();
                    }
                    updateLiveDataRegistration(5, viewmodelMStampPoint);

                    // read viewmodel.mStampPoint.getValue()
                    if (viewmodelMStampPoint != null) {
                        viewmodelMStampPointGetValue = viewmodelMStampPoint.getValue();
                    }


                    // With no StampPoint value, name, explanation and image path stay null and are
                    // still passed to the text setters and loadImageUrl below.
                    if (viewmodelMStampPointGetValue != null) {
                        // read viewmodel.mStampPoint.getValue().name
                        viewmodelMStampPointGetValueName = viewmodelMStampPointGetValue.getName();
                        // read viewmodel.mStampPoint.getValue().imageOriginPath
                        viewmodelMStampPointGetValueImageOriginPath = viewmodelMStampPointGetValue.getImageOriginPath();
                        // read viewmodel.mStampPoint.getValue().explanation
                        viewmodelMStampPointGetValueExplanation = viewmodelMStampPointGetValue.getExplanation();
                    }
            }
            // The message string is used as is, with no unboxing. A null value reaches tvWarming
            // as null text.
            if ((dirtyFlags & 0x640L) != 0) {

                    // read viewmodel != null
                    boolean viewmodelMMsgWarmingViewmodelNull = (viewmodel) != (null);
                    // read viewmodel.mMsgWarming
                    if (viewmodelMMsgWarmingViewmodelNull) {
                        viewmodelMMsgWarming = viewmodel.getMMsgWarming();
                    }
                    updateLiveDataRegistration(6, viewmodelMMsgWarming);

                    // read viewmodel.mMsgWarming.getValue()
                    if (viewmodelMMsgWarming != null) {
                        viewmodelMMsgWarmingGetValue = viewmodelMMsgWarming.getValue();
                    }
            }
            // Example: mIsCanCheckIn true picks R.color.epfsColorCheckInEnable. False or no value
            // picks R.color.epfsColorCheckInDisable.
            if ((dirtyFlags & 0x680L) != 0) {

                    // read viewmodel != null
                    boolean viewmodelMIsCanCheckInViewmodelNull = (viewmodel) != (null);
                    // read viewmodel.mIsCanCheckIn
                    if (viewmodelMIsCanCheckInViewmodelNull) {
                        viewmodelMIsCanCheckIn = viewmodel.getMIsCanCheckIn();
                    }
                    updateLiveDataRegistration(7, viewmodelMIsCanCheckIn);

                    // read viewmodel.mIsCanCheckIn.getValue()
                    if (viewmodelMIsCanCheckIn != null) {
                        viewmodelMIsCanCheckInGetValue = viewmodelMIsCanCheckIn.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.mIsCanCheckIn.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelMIsCanCheckInGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelMIsCanCheckInGetValue);
                if((dirtyFlags & 0x680L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelMIsCanCheckInGetValue) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.mIsCanCheckIn.getValue()) ? R.color.epfsColorCheckInEnable : R.color.epfsColorCheckInDisable
                    viewmodelMIsCanCheckInColorRes = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelMIsCanCheckInGetValue) ? (com.cyrifen.stamprally.R.color.epfsColorCheckInEnable) : (com.cyrifen.stamprally.R.color.epfsColorCheckInDisable));
                    // read androidx.databinding.ViewDataBinding.getColorFromResource(btnCheckin, androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.mIsCanCheckIn.getValue()) ? R.color.epfsColorCheckInEnable : R.color.epfsColorCheckInDisable)
                viewmodelMIsCanCheckInColorFromResource = getColorFromResource(btnCheckin, viewmodelMIsCanCheckInColorRes);
            }
        }
        // This second phase writes to the views. Each block uses the same mask as the read that
        // produced its values.
        if ((dirtyFlags & 0x7ffL) != 0) {

            if ((dirtyFlags & 0x601L) != 0) {
                // The two views get opposite visibilities from the same flag, so exactly one of
                // the check-in button and the clear-stamp image is shown.
                this.btnCheckin.setVisibility(viewmodelMIsPointDoneViewGONEViewVISIBLE);
                this.ivClearStamp.setVisibility(viewmodelMIsPointDoneViewVISIBLEViewGONE);
                // View.setAlpha exists only from API 11 on, so the dimming of ivPoint is skipped
                // on older builds.
                if(getBuildSdkInt() >= 11) {

                    this.ivPoint.setAlpha(viewmodelMIsPointDoneViewAlpha);
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                // The enabled state comes from mIsEnableButton, separately from mIsCanCheckIn,
                // which sets the background and clickability below. A tap reaches doCheckIn only
                // when the button is visible, enabled and clickable.
                this.btnCheckin.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelMIsEnableButtonGetValue);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                // Wraps the resolved colour int in a drawable, because setBackground takes a
                // drawable, not a colour.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnCheckin, androidx.databinding.adapters.Converters.convertColorToDrawable(viewmodelMIsCanCheckInColorFromResource));
                // Attaches mCallback4 and sets clickable from mIsCanCheckIn, so the button stops
                // answering taps while check-in is not allowed.
                androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnCheckin, mCallback4, androidxDatabindingViewDataBindingSafeUnboxViewmodelMIsCanCheckInGetValue);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                // Passes the unboxed margin, 0 when unset, to the app's setIconMarginTop adapter
                // for btnClose.
                com.cyrifen.stamprally.utils.ViewBindingKt.setIconMarginTop(this.btnClose, androidxDatabindingViewDataBindingSafeUnboxViewmodelIconCloseMarginTopGetValue);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                // The image path, explanation and name always update together, since all three
                // come from the same StampPoint read.
                com.cyrifen.stamprally.utils.ViewBindingKt.loadImageUrl(this.ivPoint, viewmodelMStampPointGetValueImageOriginPath);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExplanation, viewmodelMStampPointGetValueExplanation);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewmodelMStampPointGetValueName);
            }
            if ((dirtyFlags & 0x604L) != 0) {

                // The image at index 8 and tvWarming share one visibility value, so the warning
                // text and that image appear and disappear together.
                this.mboundView8.setVisibility(viewmodelMIsShowBannerViewVISIBLEViewGONE);
                this.tvWarming.setVisibility(viewmodelMIsShowBannerViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x602L) != 0) {

                this.progressBar.setVisibility(viewmodelMIsShowLoadingViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x640L) != 0) {

                // tvWarming's text comes from mMsgWarming while its visibility comes from
                // mIsShowBanner. A message can therefore be set while the banner is hidden.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarming, viewmodelMMsgWarmingGetValue);
            }
        }
    }
    /**
     * Reads mViewmodel once into a local, so a setViewmodel call between the null check and
     * doCheckIn cannot change which object is called. With no view model, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.cyrifen.stamprally.ui.stamppoint.StampPointViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {

            viewmodel.doCheckIn();
        }
    }
    /**
     * Holds the set of pending changes described in the mapping below. It is read and written
     * under synchronized(this) in the methods above. It starts as all ones, but the constructor's
     * invalidateAll resets it to 0x400 before any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.mIsPointDone
        flag 1 (0x2L): viewmodel.mIsShowLoading
        flag 2 (0x4L): viewmodel.mIsShowBanner
        flag 3 (0x8L): viewmodel.iconCloseMarginTop
        flag 4 (0x10L): viewmodel.mIsEnableButton
        flag 5 (0x20L): viewmodel.mStampPoint
        flag 6 (0x40L): viewmodel.mMsgWarming
        flag 7 (0x80L): viewmodel.mIsCanCheckIn
        flag 9 (0x200L): viewmodel
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
