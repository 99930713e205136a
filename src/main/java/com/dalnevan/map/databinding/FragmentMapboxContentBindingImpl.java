/*
 * Binds a map fragment's views to a MapboxContentViewModel. Its LiveData fields set the
 * focus-location button's background and icon tint, the floor arrow buttons' images and
 * backgrounds, and the filter ViewPager2's page. Setting the view model, or a change in any
 * observed LiveData, sets a bit in mDirtyFlags under a lock and requests a rebind. executeBindings
 * then takes a copy of the flags, clears them, re-reads only the sources whose bits are set and
 * re-registers their observers. Higher bits, set only during that pass, record which branch of
 * each conditional was taken, so only the chosen branch's LiveData is read and observed.
 */
package com.dalnevan.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.map.BR;
import com.dalnevan.map.R;
import com.dalnevan.map.view.mapContent.MapContentViewModel;
import com.dalnevan.map.view.mapContent.mapboxMode.MapboxContentViewModel;

/**
 * Concrete binding that keeps one long of dirty bits and turns those bits into view updates. Ten
 * LiveData sources are tracked as local field ids 0 to 9, the same count passed to the super
 * constructor.
 */
public class FragmentMapboxContentBindingImpl extends FragmentMapboxContentBinding {

    /**
     * Stays null because the layout binds no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no binding
     * expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cv_floor and fv_floor take slots 5 and 6, after the five expression-bound views in slots
        // 0 to 4, so mapBindings needs seven slots in all.
        sViewsWithIds.put(R.id.cv_floor, 5);
        sViewsWithIds.put(R.id.fv_floor, 6);
    }

    public FragmentMapboxContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a seven-slot array; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMapboxContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable local fields, matching the cases 0 to 9 in
        // onFieldChange and the ids passed to updateLiveDataRegistration. The slot order here has
        // to match the field order of the parent class.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (com.dalnevan.map.view.mapContent.mapboxMode.mapCore.floorTabView.FloorTabView) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Only the five expression-bound views have their tags cleared. The id-only views in slots
        // 5 and 6 keep whatever tag the layout gave them.
        this.clMain.setTag(null);
        this.focusLocation.setTag(null);
        this.ivNextFloor.setTag(null);
        this.ivPreviousFloor.setTag(null);
        this.vpFilterMap.setTag(null);
        // The root tag links this binding to its root view, so a later bind on the same view can
        // find it.
        setRootTag(root);
        // Runs after field initialisation, so the all-ones start value of mDirtyFlags is replaced
        // with the single invalidateAll bit, and a first full bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is this object, which the other flag writers and executeBindings also use.
        synchronized(this) {
                // 0x1000 is part of every branch mask in executeBindings (0x1bff, 0x1804, 0x1a09
                // and the others), so this one bit makes every source re-read and every view
                // updated on the next pass.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame merge into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including a bit for a source whose value has not changed
        // since the last pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two known variable ids and false for anything else. The caller
        // can use that result to tell whether this layout declares the variable.
        boolean variableSet = true;
        if (BR.layoutContentViewModel == variableId) {
            // A wrong object type for a known id throws ClassCastException here, not a false
            // return.
            setLayoutContentViewModel((MapContentViewModel) variable);
        }
        else if (BR.layoutMapBoxViewModel == variableId) {
            setLayoutMapBoxViewModel((MapboxContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set and no rebind is requested, and
     * executeBindings reads nothing from this field, so setting it changes no view.
     */
    public void setLayoutContentViewModel(@Nullable MapContentViewModel LayoutContentViewModel) {
        this.mLayoutContentViewModel = LayoutContentViewModel;
    }
    public void setLayoutMapBoxViewModel(@Nullable MapboxContentViewModel LayoutMapBoxViewModel) {
        // Stored before the flag is raised, so the next executeBindings reads the new model.
        this.mLayoutMapBoxViewModel = LayoutMapBoxViewModel;
        synchronized(this) {
            // 0x800 appears in every branch mask, so a new view model re-reads all ten LiveData
            // sources and moves each observer registration to the new model's objects.
            mDirtyFlags |= 0x800L;
        }
        // Notifies any listener on this binding's own observable callbacks that the variable
        // changed, then asks for a rebind.
        notifyPropertyChanged(BR.layoutMapBoxViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMapBoxViewModelArrowUpInactive((com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeLayoutMapBoxViewModelArrowDownActive((com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeLayoutMapBoxViewModelMapFilterPageChanged((androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.Integer, java.lang.Boolean>>) object, fieldId);
            case 3 :
                return onChangeLayoutMapBoxViewModelArrowUpActiveStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeLayoutMapBoxViewModelColorFloatPanel((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeLayoutMapBoxViewModelIsFocusLocation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeLayoutMapBoxViewModelArrowDownInactive((com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeLayoutMapBoxViewModelArrowDownActiveStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeLayoutMapBoxViewModelColorPrimary((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeLayoutMapBoxViewModelArrowUpActive((com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer>) object, fieldId);
        }
        // An id outside 0 to 9 marks nothing dirty and triggers no rebind.
        return false;
    }
    private boolean onChangeLayoutMapBoxViewModelArrowUpInactive(com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> LayoutMapBoxViewModelArrowUpInactive, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Any other fieldId is ignored, and the
        // false return means no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMapBoxViewModelArrowDownActive(com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> LayoutMapBoxViewModelArrowDownActive, int fieldId) {
        // Same pattern for field 1: bit 0x2 feeds the 0x18c2 mask, which selects the next-floor
        // arrow image.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMapBoxViewModelMapFilterPageChanged(androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.Integer, java.lang.Boolean>> LayoutMapBoxViewModelMapFilterPageChanged, int fieldId) {
        // Bit 0x4 feeds only the 0x1804 mask, which re-applies the filter page to the ViewPager2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMapBoxViewModelArrowUpActiveStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LayoutMapBoxViewModelArrowUpActiveStatus, int fieldId) {
        // Bit 0x8 feeds the 0x1a09 mask, so a status flip re-chooses between the active and
        // inactive up-arrow image.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMapBoxViewModelColorFloatPanel(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> LayoutMapBoxViewModelColorFloatPanel, int fieldId) {
        // Bit 0x10 feeds the 0x1810 mask, which re-applies the panel colour to both arrow buttons.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMapBoxViewModelIsFocusLocation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LayoutMapBoxViewModelIsFocusLocation, int fieldId) {
        // Bit 0x20 is in both 0x1920 and 0x1820, so a focus change updates the button background
        // and its icon tint.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMapBoxViewModelArrowDownInactive(com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> LayoutMapBoxViewModelArrowDownInactive, int fieldId) {
        // Bit 0x40 feeds the 0x18c2 mask together with the down-arrow status and active image.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMapBoxViewModelArrowDownActiveStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LayoutMapBoxViewModelArrowDownActiveStatus, int fieldId) {
        // Bit 0x80 feeds the 0x18c2 mask, which picks which down-arrow image is read and shown.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMapBoxViewModelColorPrimary(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> LayoutMapBoxViewModelColorPrimary, int fieldId) {
        // Bit 0x100 is in 0x1920 but not in 0x1820, so a colour change updates the background only
        // and leaves the icon tint alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMapBoxViewModelArrowUpActive(com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> LayoutMapBoxViewModelArrowUpActive, int fieldId) {
        // Bit 0x200 feeds the 0x1a09 mask used for the up-arrow image.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear happen together under the lock, so no bit set by an observer can
            // be lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // layoutMapBoxViewModel
        com.dalnevan.map.view.mapContent.mapboxMode.MapboxContentViewModel layoutMapBoxViewModel = mLayoutMapBoxViewModel;
        // layoutMapBoxViewModel.getMapFilterPageChanged()
        androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.Integer, java.lang.Boolean>> layoutMapBoxViewModelMapFilterPageChanged = null;
        // layoutMapBoxViewModelMapFilterPageChanged.getValue()
        kotlin.Pair<java.lang.Integer, java.lang.Boolean> layoutMapBoxViewModelMapFilterPageChangedGetValue = null;
        // layoutMapBoxViewModel.getArrowUpActiveStatus()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> layoutMapBoxViewModelArrowUpActiveStatus = null;
        // layoutMapBoxViewModelArrowUpActiveStatus.getValue()
        java.lang.Boolean layoutMapBoxViewModelArrowUpActiveStatusGetValue = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(layoutMapBoxViewModelArrowUpActiveStatus.getValue())
        boolean layoutMapBoxViewModelArrowUpActiveStatusSafeUnbox = false;
        // layoutMapBoxViewModel.getColorFloatPanel()
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> layoutMapBoxViewModelColorFloatPanel = null;
        // layoutMapBoxViewModelColorFloatPanel.getValue()
        java.lang.Integer layoutMapBoxViewModelColorFloatPanelGetValue = null;
        // layoutMapBoxViewModel.isFocusLocation()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> layoutMapBoxViewModelIsFocusLocation = null;
        // layoutMapBoxViewModelIsFocusLocation.getValue()
        java.lang.Boolean layoutMapBoxViewModelIsFocusLocationGetValue = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(layoutMapBoxViewModelIsFocusLocation.getValue())
        boolean layoutMapBoxViewModelIsFocusLocationSafeUnbox = false;
        // isFocusLocation ? @color/ic_current_location_focus_color : @color/ic_current_location_color
        int layoutMapBoxViewModelIsFocusLocationIcCurrentLocationColor = 0;
        // layoutMapBoxViewModel.getArrowDownActiveStatus()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> layoutMapBoxViewModelArrowDownActiveStatus = null;
        // layoutMapBoxViewModelArrowDownActiveStatus.getValue()
        java.lang.Boolean layoutMapBoxViewModelArrowDownActiveStatusGetValue = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(layoutMapBoxViewModelArrowDownActiveStatus.getValue())
        boolean layoutMapBoxViewModelArrowDownActiveStatusSafeUnbox = false;
        // layoutMapBoxViewModel.getArrowUpInactive()
        com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> layoutMapBoxViewModelArrowUpInactive = null;
        // layoutMapBoxViewModelArrowUpInactive.getValue()
        java.lang.Integer layoutMapBoxViewModelArrowUpInactiveGetValue = null;
        // layoutMapBoxViewModel.getArrowDownActive()
        com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> layoutMapBoxViewModelArrowDownActive = null;
        // layoutMapBoxViewModelArrowDownActive.getValue()
        java.lang.Integer layoutMapBoxViewModelArrowDownActiveGetValue = null;
        // layoutMapBoxViewModel.getArrowDownInactive()
        com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> layoutMapBoxViewModelArrowDownInactive = null;
        // layoutMapBoxViewModelArrowDownInactive.getValue()
        java.lang.Integer layoutMapBoxViewModelArrowDownInactiveGetValue = null;
        // layoutMapBoxViewModel.getColorPrimary()
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> layoutMapBoxViewModelColorPrimary = null;
        // layoutMapBoxViewModelColorPrimary.getValue()
        java.lang.Integer layoutMapBoxViewModelColorPrimaryGetValue = null;
        // layoutMapBoxViewModel.getArrowUpActive()
        com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> layoutMapBoxViewModelArrowUpActive = null;
        // layoutMapBoxViewModelArrowUpActive.getValue()
        java.lang.Integer layoutMapBoxViewModelArrowUpActiveGetValue = null;
        // isFocusLocation ? colorPrimary : @color/bg_current_location_color
        int layoutMapBoxViewModelIsFocusLocationColorPrimaryBgCurrentLocationColor = 0;
        // arrowUpActiveStatus ? arrowUpActive : arrowUpInactive
        int layoutMapBoxViewModelArrowUpActiveStatusArrowUpActiveArrowUpInactive = 0;
        // arrowDownActiveStatus ? arrowDownActive : arrowDownInactive
        int layoutMapBoxViewModelArrowDownActiveStatusArrowDownActiveArrowDownInactive = 0;

        // 0x1bff covers bits 0x1 to 0x200, the view-model bit 0x800 and the invalidateAll bit
        // 0x1000. If none is set, the branch bits below stay clear as well.
        if ((dirtyFlags & 0x1bffL) != 0) {


            // With a null view model the local stays null. updateLiveDataRegistration then drops
            // the old observer for field 2, and the page value passed on stays null.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (layoutMapBoxViewModel != null) {
                        // read layoutMapBoxViewModel.getMapFilterPageChanged()
                        layoutMapBoxViewModelMapFilterPageChanged = layoutMapBoxViewModel.getMapFilterPageChanged();
                    }
                    // Registration under field id 2 means later changes to this LiveData call
                    // onFieldChange with localFieldId 2.
                    updateLiveDataRegistration(2, layoutMapBoxViewModelMapFilterPageChanged);


                    if (layoutMapBoxViewModelMapFilterPageChanged != null) {
                        // read layoutMapBoxViewModelMapFilterPageChanged.getValue()
                        layoutMapBoxViewModelMapFilterPageChangedGetValue = layoutMapBoxViewModelMapFilterPageChanged.getValue();
                    }
            }
            // 0x1a09 is invalidateAll, the view model, arrowUpActive, arrowUpActiveStatus and
            // arrowUpInactive. The status is read whenever any of the three up-arrow sources
            // changes, because the status decides which image value is needed.
            if ((dirtyFlags & 0x1a09L) != 0) {

                    if (layoutMapBoxViewModel != null) {
                        // read layoutMapBoxViewModel.getArrowUpActiveStatus()
                        layoutMapBoxViewModelArrowUpActiveStatus = layoutMapBoxViewModel.getArrowUpActiveStatus();
                    }
                    updateLiveDataRegistration(3, layoutMapBoxViewModelArrowUpActiveStatus);


                    if (layoutMapBoxViewModelArrowUpActiveStatus != null) {
                        // read layoutMapBoxViewModelArrowUpActiveStatus.getValue()
                        layoutMapBoxViewModelArrowUpActiveStatusGetValue = layoutMapBoxViewModelArrowUpActiveStatus.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(layoutMapBoxViewModelArrowUpActiveStatus.getValue())
                    layoutMapBoxViewModelArrowUpActiveStatusSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(layoutMapBoxViewModelArrowUpActiveStatusGetValue);
                // A branch bit is added to the local copy only: 0x10000 when the status is true,
                // 0x8000 otherwise. A null status unboxes to false and so selects the inactive
                // image.
                if((dirtyFlags & 0x1a09L) != 0) {
                    if(layoutMapBoxViewModelArrowUpActiveStatusSafeUnbox) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // 0x1810 covers the panel colour only. Its value stays boxed and is passed on as-is,
            // possibly null.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (layoutMapBoxViewModel != null) {
                        // read layoutMapBoxViewModel.getColorFloatPanel()
                        layoutMapBoxViewModelColorFloatPanel = layoutMapBoxViewModel.getColorFloatPanel();
                    }
                    updateLiveDataRegistration(4, layoutMapBoxViewModelColorFloatPanel);


                    if (layoutMapBoxViewModelColorFloatPanel != null) {
                        // read layoutMapBoxViewModelColorFloatPanel.getValue()
                        layoutMapBoxViewModelColorFloatPanelGetValue = layoutMapBoxViewModelColorFloatPanel.getValue();
                    }
            }
            // 0x1920 is the mask for the focus button background, which depends on both
            // isFocusLocation and colorPrimary.
            if ((dirtyFlags & 0x1920L) != 0) {

                    if (layoutMapBoxViewModel != null) {
                        // read layoutMapBoxViewModel.isFocusLocation()
                        layoutMapBoxViewModelIsFocusLocation = layoutMapBoxViewModel.isFocusLocation();
                    }
                    updateLiveDataRegistration(5, layoutMapBoxViewModelIsFocusLocation);


                    if (layoutMapBoxViewModelIsFocusLocation != null) {
                        // read layoutMapBoxViewModelIsFocusLocation.getValue()
                        layoutMapBoxViewModelIsFocusLocationGetValue = layoutMapBoxViewModelIsFocusLocation.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(layoutMapBoxViewModelIsFocusLocation.getValue())
                    layoutMapBoxViewModelIsFocusLocationSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(layoutMapBoxViewModelIsFocusLocationGetValue);
                // 0x4000 asks for colorPrimary to be read later, and 0x2000 marks the
                // resource-colour branch. Nothing reads 0x2000 afterwards, because that branch
                // needs no LiveData.
                if((dirtyFlags & 0x1920L) != 0) {
                    if(layoutMapBoxViewModelIsFocusLocationSafeUnbox) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // 0x1820 leaves out colorPrimary, so the icon-tint branch bits are recorded only
                // when focus, the view model or a full invalidate changed.
                if((dirtyFlags & 0x1820L) != 0) {
                    if(layoutMapBoxViewModelIsFocusLocationSafeUnbox) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Example: focus true resolves ic_current_location_focus_color from the button's
                // context, and false or null resolves ic_current_location_color.
                if ((dirtyFlags & 0x1820L) != 0) {

                        // read isFocusLocation ? @color/ic_current_location_focus_color : @color/ic_current_location_color
                        layoutMapBoxViewModelIsFocusLocationIcCurrentLocationColor = getColorFromResource(this.focusLocation, (layoutMapBoxViewModelIsFocusLocationSafeUnbox) ? (com.dalnevan.map.R.color.ic_current_location_focus_color) : (com.dalnevan.map.R.color.ic_current_location_color));
                }
            }
            // 0x18c2 covers the down-arrow status and both down-arrow images. It is handled like
            // the up arrow, with 0x100000 for active and 0x80000 for inactive.
            if ((dirtyFlags & 0x18c2L) != 0) {

                    if (layoutMapBoxViewModel != null) {
                        // read layoutMapBoxViewModel.getArrowDownActiveStatus()
                        layoutMapBoxViewModelArrowDownActiveStatus = layoutMapBoxViewModel.getArrowDownActiveStatus();
                    }
                    updateLiveDataRegistration(7, layoutMapBoxViewModelArrowDownActiveStatus);


                    if (layoutMapBoxViewModelArrowDownActiveStatus != null) {
                        // read layoutMapBoxViewModelArrowDownActiveStatus.getValue()
                        layoutMapBoxViewModelArrowDownActiveStatusGetValue = layoutMapBoxViewModelArrowDownActiveStatus.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(layoutMapBoxViewModelArrowDownActiveStatus.getValue())
                    layoutMapBoxViewModelArrowDownActiveStatusSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(layoutMapBoxViewModelArrowDownActiveStatusGetValue);
                if((dirtyFlags & 0x18c2L) != 0) {
                    if(layoutMapBoxViewModelArrowDownActiveStatusSafeUnbox) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
        }
        // Only the branch picked above is read, and only its LiveData is re-registered. With the
        // status false, arrowUpActive is neither read nor registered in this pass.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (layoutMapBoxViewModel != null) {
                    // read layoutMapBoxViewModel.getArrowUpInactive()
                    layoutMapBoxViewModelArrowUpInactive = layoutMapBoxViewModel.getArrowUpInactive();
                }
                // Field id 0 ties this LiveData's later changes to bit 0x1.
                updateLiveDataRegistration(0, layoutMapBoxViewModelArrowUpInactive);


                if (layoutMapBoxViewModelArrowUpInactive != null) {
                    // read layoutMapBoxViewModelArrowUpInactive.getValue()
                    layoutMapBoxViewModelArrowUpInactiveGetValue = layoutMapBoxViewModelArrowUpInactive.getValue();
                }
        }
        // Set only when the down status unboxed to true, so the active image is read only while it
        // is the one shown.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (layoutMapBoxViewModel != null) {
                    // read layoutMapBoxViewModel.getArrowDownActive()
                    layoutMapBoxViewModelArrowDownActive = layoutMapBoxViewModel.getArrowDownActive();
                }
                updateLiveDataRegistration(1, layoutMapBoxViewModelArrowDownActive);


                if (layoutMapBoxViewModelArrowDownActive != null) {
                    // read layoutMapBoxViewModelArrowDownActive.getValue()
                    layoutMapBoxViewModelArrowDownActiveGetValue = layoutMapBoxViewModelArrowDownActive.getValue();
                }
        }
        // The inactive down image is read only when the status was false or null.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (layoutMapBoxViewModel != null) {
                    // read layoutMapBoxViewModel.getArrowDownInactive()
                    layoutMapBoxViewModelArrowDownInactive = layoutMapBoxViewModel.getArrowDownInactive();
                }
                updateLiveDataRegistration(6, layoutMapBoxViewModelArrowDownInactive);


                if (layoutMapBoxViewModelArrowDownInactive != null) {
                    // read layoutMapBoxViewModelArrowDownInactive.getValue()
                    layoutMapBoxViewModelArrowDownInactiveGetValue = layoutMapBoxViewModelArrowDownInactive.getValue();
                }
        }
        // colorPrimary is read only when focus is true. While focus is false the colour stays null
        // here, and the ternary below does not use it.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (layoutMapBoxViewModel != null) {
                    // read layoutMapBoxViewModel.getColorPrimary()
                    layoutMapBoxViewModelColorPrimary = layoutMapBoxViewModel.getColorPrimary();
                }
                updateLiveDataRegistration(8, layoutMapBoxViewModelColorPrimary);


                if (layoutMapBoxViewModelColorPrimary != null) {
                    // read layoutMapBoxViewModelColorPrimary.getValue()
                    layoutMapBoxViewModelColorPrimaryGetValue = layoutMapBoxViewModelColorPrimary.getValue();
                }
        }
        // The active up image is read only when the status was true, bit 0x10000.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (layoutMapBoxViewModel != null) {
                    // read layoutMapBoxViewModel.getArrowUpActive()
                    layoutMapBoxViewModelArrowUpActive = layoutMapBoxViewModel.getArrowUpActive();
                }
                updateLiveDataRegistration(9, layoutMapBoxViewModelArrowUpActive);


                if (layoutMapBoxViewModelArrowUpActive != null) {
                    // read layoutMapBoxViewModelArrowUpActive.getValue()
                    layoutMapBoxViewModelArrowUpActiveGetValue = layoutMapBoxViewModelArrowUpActive.getValue();
                }
        }

        // Example: focus true with colorPrimary holding a colour uses that colour; focus true with
        // a null colorPrimary unboxes to 0; focus false uses bg_current_location_color resolved
        // from the button's context.
        if ((dirtyFlags & 0x1920L) != 0) {

                // read isFocusLocation ? colorPrimary : @color/bg_current_location_color
                layoutMapBoxViewModelIsFocusLocationColorPrimaryBgCurrentLocationColor = androidx.databinding.ViewDataBinding.safeUnbox(((layoutMapBoxViewModelIsFocusLocationSafeUnbox) ? (layoutMapBoxViewModelColorPrimaryGetValue) : (getColorFromResource(this.focusLocation, com.dalnevan.map.R.color.bg_current_location_color))));
        }
        // Picks the up-arrow resource id from whichever LiveData was read above. A null value from
        // the chosen source unboxes to 0.
        if ((dirtyFlags & 0x1a09L) != 0) {

                // read arrowUpActiveStatus ? arrowUpActive : arrowUpInactive
                layoutMapBoxViewModelArrowUpActiveStatusArrowUpActiveArrowUpInactive = androidx.databinding.ViewDataBinding.safeUnbox(((layoutMapBoxViewModelArrowUpActiveStatusSafeUnbox) ? (layoutMapBoxViewModelArrowUpActiveGetValue) : (layoutMapBoxViewModelArrowUpInactiveGetValue)));
        }
        // Same choice for the down arrow. The branch not taken was left null and is never looked
        // at.
        if ((dirtyFlags & 0x18c2L) != 0) {

                // read arrowDownActiveStatus ? arrowDownActive : arrowDownInactive
                layoutMapBoxViewModelArrowDownActiveStatusArrowDownActiveArrowDownInactive = androidx.databinding.ViewDataBinding.safeUnbox(((layoutMapBoxViewModelArrowDownActiveStatusSafeUnbox) ? (layoutMapBoxViewModelArrowDownActiveGetValue) : (layoutMapBoxViewModelArrowDownInactiveGetValue)));
        }
        // Binding Calls

            if ((dirtyFlags & 0x1920L) != 0) {
                // api target 1

                com.dalnevan.map.adapter.BindingAdapterKt.bindBgTintColorInt(this.focusLocation, layoutMapBoxViewModelIsFocusLocationColorPrimaryBgCurrentLocationColor);
            }
            // The icon tint uses the narrower 0x1820 mask, so a colorPrimary-only change leaves
            // the tint as it was.
            if ((dirtyFlags & 0x1820L) != 0) {
                // setImageTintList needs API 21 or higher, so on older builds the icon keeps its
                // layout tint.
                if (getBuildSdkInt() >= 21) {

                    this.focusLocation.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(layoutMapBoxViewModelIsFocusLocationIcCurrentLocationColor));
                }
            }
            // ivNextFloor shows the down-arrow image and ivPreviousFloor the up-arrow image; each
            // is updated only under its own mask.
            if ((dirtyFlags & 0x18c2L) != 0) {
                // api target 1

                com.dalnevan.common.commonErrorView.style.BindingAdapterKt.setImageViewResource(this.ivNextFloor, layoutMapBoxViewModelArrowDownActiveStatusArrowDownActiveArrowDownInactive);
            }
            // One panel colour value is applied to both arrow buttons in the same pass, so they
            // always match.
            if ((dirtyFlags & 0x1810L) != 0) {
                // api target 1

                com.dalnevan.timetable.TimeTableBindingAdapterKt.bindViewBackground(this.ivNextFloor, layoutMapBoxViewModelColorFloatPanelGetValue);
                com.dalnevan.timetable.TimeTableBindingAdapterKt.bindViewBackground(this.ivPreviousFloor, layoutMapBoxViewModelColorFloatPanelGetValue);
            }
            // The up-arrow image id computed under 0x1a09 goes to ivPreviousFloor, 0 if the chosen
            // source held null.
            if ((dirtyFlags & 0x1a09L) != 0) {
                // api target 1

                com.dalnevan.common.commonErrorView.style.BindingAdapterKt.setImageViewResource(this.ivPreviousFloor, layoutMapBoxViewModelArrowUpActiveStatusArrowUpActiveArrowUpInactive);
            }
            // The Pair from mapFilterPageChanged is passed as read, possibly null, and the adapter
            // decides how the ViewPager2 reacts.
            if ((dirtyFlags & 0x1804L) != 0) {
                // api target 1

                com.dalnevan.map.adapter.BindingAdapterKt.bindFilterPageChanged(this.vpFilterMap, layoutMapBoxViewModelMapFilterPageChangedGetValue);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: layoutMapBoxViewModel.arrowUpInactive
        0x2L: layoutMapBoxViewModel.arrowDownActive
        0x4L: layoutMapBoxViewModel.mapFilterPageChanged
        0x8L: layoutMapBoxViewModel.arrowUpActiveStatus
        0x10L: layoutMapBoxViewModel.colorFloatPanel
        0x20L: layoutMapBoxViewModel.isFocusLocation
        0x40L: layoutMapBoxViewModel.arrowDownInactive
        0x80L: layoutMapBoxViewModel.arrowDownActiveStatus
        0x100L: layoutMapBoxViewModel.colorPrimary
        0x200L: layoutMapBoxViewModel.arrowUpActive
        0x800L: layoutMapBoxViewModel
        0x1000L: invalidateAll
        0x2000L / 0x4000L: isFocusLocation false / true (background tint)
        0x8000L / 0x10000L: arrowUpActiveStatus false / true
        0x20000L / 0x40000L: isFocusLocation false / true (image tint)
        0x80000L / 0x100000L: arrowDownActiveStatus false / true
    flag mapping end*/
}
