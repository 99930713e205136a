/*
 * Concrete binding for the area map layout that keeps its views in step with an AreaMapViewModel.
 * Each model property is a LiveData observed under a local field id from 0 to 5, and each owns one
 * bit in mDirtyFlags; setting the model adds bit 0x40 and a full invalidate sets 0x80.
 * onFieldChange and setViewModel only raise bits and request a rebind. Later, executeBindings
 * snapshots and clears the bits, re-reads just the properties whose mask matches, re-registers
 * their observers and pushes values to views through binding adapters. Every mask contains 0x80,
 * and all but the tab-title mask contain 0x40, so a new model refreshes nearly everything while
 * one LiveData change touches only its own views.
 */
package com.dalnevan.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.map.BR;
import com.dalnevan.map.R;

@SuppressWarnings("unused")
public class FragmentAreaMapBindingImpl extends FragmentAreaMapBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views that have ids but no bound attributes, mapped to slots 8–12 of the bindings array. Slots
   * 0–7 hold the root and the views whose attributes are set in executeBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.line_filter_map, 8);
    sViewsWithIds.put(R.id.bottom_sheet_normal, 9);
    sViewsWithIds.put(R.id.bottom_sheet_favorite, 10);
    sViewsWithIds.put(R.id.rl_empty_normal, 11);
    sViewsWithIds.put(R.id.rl_empty_favorite, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * mapBindings walks the root once and fills a 13-slot array: the root, seven bound views and the
   * five id-only views listed in sViewsWithIds.
   */
  public FragmentAreaMapBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentAreaMapBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 6 is the number of LiveData fields observed, matching the registration ids 0–5 used in
    // executeBindings. Each cast picks a view by its slot, for example slot 2 is the tab layout
    // and slot 10 the favorite sheet.
    super(bindingComponent, root, 6
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (com.dalnevan.map.view.favoriteSheetView.FavoriteBottomSheetView) bindings[10]
        , (com.dalnevan.map.view.bottomView.BottomSheetView) bindings[9]
        , (com.dalnevan.common.commonErrorView.style.EmptyAreaMapView) bindings[7]
        , (com.dalnevan.common.commonErrorView.style.EmptyAreaMapView) bindings[6]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[3]
        , (android.view.View) bindings[8]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.view.View) bindings[1]
        );
    // Bound views are located through their tags, so those tags are cleared once found. The
    // id-only views in slots 8–12 keep theirs.
    this.areaMapTab.setTag(null);
    this.emptyViewFavorite.setTag(null);
    this.emptyViewNormal.setTag(null);
    this.favoriteSheetContainer.setTag(null);
    this.frModeMap.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.normalSheetContainer.setTag(null);
    this.vStatusBar.setTag(null);
    // Stores this binding on the root so a later bind on the same view can return it.
    setRootTag(root);
    // Replaces the all-ones starting value with 0x80 and schedules the first executeBindings,
    // which applies every expression including the tab titles.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 0x80 is part of every mask tested in executeBindings, so keeping
      // narrower pending bits would change nothing.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until executeBindings clears the flags, and true again after any
    // setViewModel call or LiveData change.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Lets callers set the model by BR id. Any other id returns false and sets nothing, and a
   * non-AreaMapViewModel object passed for BR.viewModel fails the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.dalnevan.map.viewModel.AreaMapViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The field is written before the bit is raised, so the rebind that follows reads the new model.
   * notifyPropertyChanged informs callbacks registered on this binding.
   */
  public void setViewModel(@Nullable com.dalnevan.map.viewModel.AreaMapViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Called by the base class when an observed LiveData emits, with localFieldId being the id
    // given to updateLiveDataRegistration. The ids map as follows: 0 areaMapViewStyle, 1
    // colorHeader, 2 colorSecondaryContent, 3 colorPrimaryContent, 4 playerViewVisible, 5
    // colorBase. Returning true makes the base class schedule a rebind; unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAreaMapViewStyle((androidx.lifecycle.MutableLiveData<com.dalnevan.map.style.AreaMapViewStyle>) object, fieldId);
      case 1 :
        return onChangeViewModelColorHeader((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelColorSecondaryContent((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelColorPrimaryContent((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
      case 4 :
        return onChangeViewModelPlayerViewVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onChangeViewModelColorBase((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAreaMapViewStyle(androidx.lifecycle.MutableLiveData<com.dalnevan.map.style.AreaMapViewStyle> ViewModelAreaMapViewStyle, int fieldId) {
    // LiveData changes arrive as BR._all, so only that id marks bit 0x1; any other field id is
    // ignored and no rebind follows.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelColorHeader(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelColorHeader, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Bit 0x2 is matched by mask 0xc2, which re-reads colorHeader and recolors the three
        // header views.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelColorSecondaryContent(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelColorSecondaryContent, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Bit 0x4 is matched only by 0xcc, so a secondary color change reapplies tab text colors
        // but not the indicator.
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelColorPrimaryContent(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelColorPrimaryContent, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Bit 0x8 is matched by both 0xcc and 0xc8, so a primary color change updates the tab text
        // colors and the indicator.
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPlayerViewVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPlayerViewVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Bit 0x10 feeds mask 0xd0, which drives the empty views and the sheet containers.
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelColorBase(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelColorBase, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Bit 0x20 feeds mask 0xe0, which sets the map frame background.
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are taken and cleared under the lock. A LiveData change that lands while views are
    // being updated sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.dalnevan.map.viewModel.AreaMapViewModel viewModel = mViewModel;
    // All locals start as null, 0 or false, so a null model or null LiveData values leave the
    // views receiving those defaults.
    androidx.lifecycle.MutableLiveData<com.dalnevan.map.style.AreaMapViewStyle> viewModelAreaMapViewStyle = null;
    java.lang.Integer viewModelColorHeader = null;
    java.lang.Integer viewModelColorSecondaryContent = null;
    java.lang.Integer viewModelColorPrimaryContent = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPlayerViewVisible = null;
    java.lang.Integer viewModelColorBase = null;
    com.dalnevan.protocol.style.AppStatusBarStyle viewModelAreaMapViewStyleStatusBarStyle = null;
    com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelColorHeader1 = null;
    com.dalnevan.map.style.AreaMapViewStyle viewModelAreaMapViewStyleGetValue = null;
    com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelColorSecondaryContent1 = null;
    java.lang.Boolean viewModelPlayerViewVisibleGetValue = null;
    boolean viewModelPlayerViewVisibleGetValueBoolean = false;
    int viewModelColorSecondaryContentGetValueInt = 0;
    int viewModelColorPrimaryContentGetValueInt = 0;
    int viewModelColorHeaderGetValueInt = 0;
    int viewModelAreaMapViewStyleStatusBarStyleStatusBarHeight = 0;
    java.lang.String[] areaMapTabTabLabelsTabCustomLabelsAreaMapTabAndroidStringArrayAreaMapTab = null;
    com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelColorPrimaryContent1 = null;
    com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelColorBase1 = null;

    // 0xc1 matches a full invalidate (0x80), a new model (0x40) or an areaMapViewStyle change
    // (0x1).
    if ((dirtyFlags & 0xc1L) != 0) {


        if (viewModel != null) {
          // read viewModel.areaMapViewStyle
          viewModelAreaMapViewStyle = viewModel.getAreaMapViewStyle();
        }
        // Registering id 0 again moves the observer to whichever LiveData the current model
        // returns; passing null drops the old observer.
        updateLiveDataRegistration(0, viewModelAreaMapViewStyle);


        if (viewModelAreaMapViewStyle != null) {
          // read viewModel.areaMapViewStyle.getValue()
          viewModelAreaMapViewStyleGetValue = viewModelAreaMapViewStyle.getValue();
        }


        if (viewModelAreaMapViewStyleGetValue != null) {
          // read viewModel.areaMapViewStyle.getValue().statusBarStyle
          viewModelAreaMapViewStyleStatusBarStyle = viewModelAreaMapViewStyleGetValue.getStatusBarStyle();
        }


        // Any null along model, LiveData, value and statusBarStyle leaves the height at 0, and
        // that 0 is still applied to vStatusBar below.
        if (viewModelAreaMapViewStyleStatusBarStyle != null) {
          // read viewModel.areaMapViewStyle.getValue().statusBarStyle.getStatusBarHeight()
          viewModelAreaMapViewStyleStatusBarStyleStatusBarHeight = viewModelAreaMapViewStyleStatusBarStyle.getStatusBarHeight();
        }
    }
    // 0xc2 matches a colorHeader change (0x2), a new model or a full invalidate.
    if ((dirtyFlags & 0xc2L) != 0) {


        if (viewModel != null) {
          // read viewModel.colorHeader
          viewModelColorHeader1 = viewModel.getColorHeader();
        }
        updateLiveDataRegistration(1, viewModelColorHeader1);


        // safeUnbox below turns a null Integer into 0, so an empty colorHeader yields the color
        // int 0.
        if (viewModelColorHeader1 != null) {
          // read viewModel.colorHeader.getValue()
          viewModelColorHeader = viewModelColorHeader1.getValue();
        }


        // read safeUnbox(viewModel.colorHeader.getValue())
        viewModelColorHeaderGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorHeader);
    }
    // 0xcc matches a change to either content color (0x4 or 0x8) and re-reads both, since
    // bindStyleTabTextColors takes the pair together.
    if ((dirtyFlags & 0xccL) != 0) {


        if (viewModel != null) {
          // read viewModel.colorSecondaryContent
          viewModelColorSecondaryContent1 = viewModel.getColorSecondaryContent();
          // read viewModel.colorPrimaryContent
          viewModelColorPrimaryContent1 = viewModel.getColorPrimaryContent();
        }
        updateLiveDataRegistration(2, viewModelColorSecondaryContent1);
        updateLiveDataRegistration(3, viewModelColorPrimaryContent1);


        if (viewModelColorSecondaryContent1 != null) {
          // read viewModel.colorSecondaryContent.getValue()
          viewModelColorSecondaryContent = viewModelColorSecondaryContent1.getValue();
        }
        if (viewModelColorPrimaryContent1 != null) {
          // read viewModel.colorPrimaryContent.getValue()
          viewModelColorPrimaryContent = viewModelColorPrimaryContent1.getValue();
        }


        // read safeUnbox(viewModel.colorSecondaryContent.getValue())
        viewModelColorSecondaryContentGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorSecondaryContent);
        // read safeUnbox(viewModel.colorPrimaryContent.getValue())
        viewModelColorPrimaryContentGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorPrimaryContent);
    }
    // 0xd0 matches a playerViewVisible change (0x10); a null value unboxes to false.
    if ((dirtyFlags & 0xd0L) != 0) {


        if (viewModel != null) {
          // read viewModel.playerViewVisible
          viewModelPlayerViewVisible = viewModel.getPlayerViewVisible();
        }
        updateLiveDataRegistration(4, viewModelPlayerViewVisible);


        if (viewModelPlayerViewVisible != null) {
          // read viewModel.playerViewVisible.getValue()
          viewModelPlayerViewVisibleGetValue = viewModelPlayerViewVisible.getValue();
        }


        // read safeUnbox(viewModel.playerViewVisible.getValue())
        viewModelPlayerViewVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlayerViewVisibleGetValue);
    }
    // 0xe0 matches a colorBase change (0x20). The Integer stays boxed here and is unboxed where
    // frModeMap's background is set.
    if ((dirtyFlags & 0xe0L) != 0) {


        if (viewModel != null) {
          // read viewModel.colorBase
          viewModelColorBase1 = viewModel.getColorBase();
        }
        updateLiveDataRegistration(5, viewModelColorBase1);


        if (viewModelColorBase1 != null) {
          // read viewModel.colorBase.getValue()
          viewModelColorBase = viewModelColorBase1.getValue();
        }
    }

    if ((dirtyFlags & 0xc2L) != 0) {

      // The header color goes to three views: the tab layout, the root layout and the status bar
      // strip.
      com.dalnevan.map.adapter.BindingAdapterKt.bindBackgroundColorInt(this.areaMapTab, viewModelColorHeaderGetValueInt);
      com.dalnevan.map.adapter.BindingAdapterKt.bindBackgroundColorInt(this.mboundView0, viewModelColorHeaderGetValueInt);
      com.dalnevan.map.adapter.BindingAdapterKt.bindBackgroundColorInt(this.vStatusBar, viewModelColorHeaderGetValueInt);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

      // 0xc8 leaves out 0x4 because the indicator uses only the primary color. For example, flags
      // 0x4 give 0x4 & 0xc8 = 0 but 0x4 & 0xcc = 0x4, so only the text colors are reapplied.
      com.dalnevan.map.adapter.BindingAdapterKt.bindTabActiveIndicatorColor(this.areaMapTab, viewModelColorPrimaryContentGetValueInt);
    }
    // Only a full invalidate (0x80) reloads the tab labels from the string array resource;
    // setViewModel alone (0x40) does not re-run this block.
    if ((dirtyFlags & 0x80L) != 0) {

      // read @array/area_map_tab
      areaMapTabTabLabelsTabCustomLabelsAreaMapTabAndroidStringArrayAreaMapTab = this.areaMapTab.getResources().getStringArray(R.array.area_map_tab);
      com.dalnevan.map.adapter.BindingAdapterKt.bindTabTitles(this.areaMapTab, areaMapTabTabLabelsTabCustomLabelsAreaMapTabAndroidStringArrayAreaMapTab);
    }
    if ((dirtyFlags & 0xccL) != 0) {

      com.dalnevan.map.adapter.BindingAdapterKt.bindStyleTabTextColors(this.areaMapTab, viewModelColorSecondaryContentGetValueInt, viewModelColorPrimaryContentGetValueInt);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

      // One boolean drives both empty views and, through a different adapter, both sheet
      // containers.
      com.dalnevan.map.adapter.BindingAdapterKt.bindPlayerViewVisible(this.emptyViewFavorite, viewModelPlayerViewVisibleGetValueBoolean);
      com.dalnevan.map.adapter.BindingAdapterKt.bindPlayerViewVisible(this.emptyViewNormal, viewModelPlayerViewVisibleGetValueBoolean);
      com.dalnevan.map.adapter.BindingAdapterKt.bindPlayerViewVisibleUpdateViewHeight(this.favoriteSheetContainer, viewModelPlayerViewVisibleGetValueBoolean);
      com.dalnevan.map.adapter.BindingAdapterKt.bindPlayerViewVisibleUpdateViewHeight(this.normalSheetContainer, viewModelPlayerViewVisibleGetValueBoolean);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

      // The color int becomes a drawable through Converters.convertColorToDrawable; a null
      // colorBase unboxes to 0 first.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.frModeMap, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorBase)));
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      // Uses the height worked out in the first read block, which is 0 when any link in that chain
      // was null.
      com.dalnevan.map.adapter.BindingAdapterKt.bindLayoutHeightParam(this.vStatusBar, viewModelAreaMapViewStyleStatusBarStyleStatusBarHeight);
    }
  }
}
