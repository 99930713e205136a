/*
 * Implements the enter-phone binding by mapping the inflated tree into fields and applying three
 * Integer LiveData colours from the view model. colorPrimaryLink tints the next button through a
 * binding adapter, colorActiveBlack tints the header close icon and one text view, and
 * colorInActive colours two text views. Changes set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits under the lock, re-reads and re-observes only the
 * affected LiveData, and then writes the views. The included header is invalidated, checked, given
 * the lifecycle owner and executed along with this binding.
 */
package com.dalnevan.appPattern.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalnevan.appPattern.BR;
import com.dalnevan.appPattern.R;
import com.dalnevan.recoverApplication.enterPhone.RAEnterPhoneViewModel;

public class FragmentEnterPhoneBindingImpl extends FragmentEnterPhoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots, bindings indices 0 to 9; the root at index 0 includes the header layout at slot
    // 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
            new String[] {"layout_header_lottery_auth"},
            new int[] {5},
            new int[] {R.layout.layout_header_lottery_auth});
    // Views located by id and placed at fixed slots 6 to 9; none of them is written in
    // executeBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loginEPlusView, 6);
    sViewsWithIds.put(R.id.inputPhoneRequestView, 7);
    sViewsWithIds.put(R.id.tv_button, 8);
    sViewsWithIds.put(R.id.progress_bar, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * These three unlabelled text views exist only as fields: executeBindings colours 1 with
   * colorActiveBlack, and 2 and 3 with colorInActive.
   */
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public FragmentEnterPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 10-element array from the tree using the include and id tables above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentEnterPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 is the next button, which is also a bound view, so its marker tag is cleared below.
    super(bindingComponent, root, 4
      , (android.widget.FrameLayout) bindings[4]
      , (com.dalnevan.appPattern.databinding.LayoutHeaderLotteryAuthBinding) bindings[5]
      , (com.dalnevan.priorityAreaLottery.commonViews.InputPhoneRequestView) bindings[7]
      , (com.dalnevan.priorityAreaLottery.commonViews.LoginEPlusView) bindings[6]
      , (android.widget.ProgressBar) bindings[9]
      , (android.widget.TextView) bindings[8]
      );
    this.btnNextToApplyLottery.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    // Stores this binding on the root view so a later bind on it finds this instance.
    setRootTag(root);
    // Sets every dirty bit so the first pass applies all colours.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x20 alone; every mask tested in executeBindings contains it, so all three colours
      // are re-read.
      mDirtyFlags = 0x20L;
    }
    flHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if this binding or the included header has dirty state.
    if (flHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; other ids return false. A value of the wrong type throws
    // ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((RAEnterPhoneViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RAEnterPhoneViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 is part of each colour mask, so a new view model makes the next pass re-read and
      // re-observe all three LiveData.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // LiveData is observed only while a lifecycle owner is set, so the header gets the same owner.
    flHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match updateLiveDataRegistration ids: 0 colorInActive, 2 colorActiveBlack, 3
    // colorPrimaryLink; slot 1 is the header.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelColorInActive((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeFlHeader((com.dalnevan.appPattern.databinding.LayoutHeaderLotteryAuthBinding) object, fieldId);
      case 2 :
        return onChangeViewModelColorActiveBlack((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelColorPrimaryLink((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelColorInActive(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelColorInActive, int fieldId) {
    // Only BR._all counts as a change; true makes the base class request a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFlHeader(com.dalnevan.appPattern.databinding.LayoutHeaderLotteryAuthBinding FlHeader, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // 0x2 is in no executeBindings mask, so a header change re-reads no colours and only runs
        // the header's own bindings.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelColorActiveBlack(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelColorActiveBlack, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelColorPrimaryLink(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelColorPrimaryLink, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy-and-clear under the lock, so changes made during this pass set bits for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelColorInActiveGetUnboxViewModelColorInActiveGet = 0;
    java.lang.Integer viewModelColorInActiveGetUnboxViewModelColorInActiveGet1 = null;
    int viewModelColorActiveBlackGetUnboxViewModelColorActiveBlackGet = 0;
    java.lang.Integer viewModelColorActiveBlackGetUnbox = null;
    com.dalnevan.recoverApplication.enterPhone.RAEnterPhoneViewModel viewModel = mViewModel;
    java.lang.Integer viewModelColorPrimaryLinkGetUnbox = null;
    int viewModelColorInActiveGetUnboxViewModelColorInActiveGet2 = 0;
    com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelColorInActive = null;
    com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelColorActiveBlack = null;
    int viewModelColorPrimaryLinkGetUnboxViewModelColorPrimaryLinkGet = 0;
    com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelColorPrimaryLink = null;

    // 0x3d combines every bit that affects a colour (0x20, 0x10, 0x8, 0x4, 0x1) but not the header
    // bit 0x2.
    if ((dirtyFlags & 0x3dL) != 0) {


      // 0x31 is invalidate-all, viewModel and colorInActive. The unboxed value is computed into
      // one variable and then copied into the one the views read; both hold the same int.
      if ((dirtyFlags & 0x31L) != 0) {

        if (viewModel != null) {
          // read viewModel.colorInActive
          viewModelColorInActive = viewModel.getColorInActive();
        }
        // Moves the slot-0 observer to the current LiveData, or drops it when there is no view
        // model.
        updateLiveDataRegistration(0, viewModelColorInActive);


        // With no view model or no value the Integer stays null and safeUnbox yields 0.
        if (viewModelColorInActive != null) {
          // read viewModel.colorInActive.getValue()
          viewModelColorInActiveGetUnboxViewModelColorInActiveGet1 = viewModelColorInActive.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.colorInActive.getValue())
        viewModelColorInActiveGetUnboxViewModelColorInActiveGet2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorInActiveGetUnboxViewModelColorInActiveGet1);
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.colorInActive.getValue())
        viewModelColorInActiveGetUnboxViewModelColorInActiveGet = viewModelColorInActiveGetUnboxViewModelColorInActiveGet2;
      }
      if ((dirtyFlags & 0x34L) != 0) {

        if (viewModel != null) {
          // read viewModel.colorActiveBlack
          viewModelColorActiveBlack = viewModel.getColorActiveBlack();
        }
        // Slot 2 tracks colorActiveBlack; both the boxed value (for the header) and the unboxed
        // int (for the text view) are kept.
        updateLiveDataRegistration(2, viewModelColorActiveBlack);


        if (viewModelColorActiveBlack != null) {
          // read viewModel.colorActiveBlack.getValue()
          viewModelColorActiveBlackGetUnbox = viewModelColorActiveBlack.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.colorActiveBlack.getValue())
        viewModelColorActiveBlackGetUnboxViewModelColorActiveBlackGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorActiveBlackGetUnbox);
      }
      if ((dirtyFlags & 0x38L) != 0) {

        if (viewModel != null) {
          // read viewModel.colorPrimaryLink
          viewModelColorPrimaryLink = viewModel.getColorPrimaryLink();
        }
        // Slot 3 tracks colorPrimaryLink; only its unboxed int is used, for the button.
        updateLiveDataRegistration(3, viewModelColorPrimaryLink);


        if (viewModelColorPrimaryLink != null) {
          // read viewModel.colorPrimaryLink.getValue()
          viewModelColorPrimaryLinkGetUnbox = viewModelColorPrimaryLink.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.colorPrimaryLink.getValue())
        viewModelColorPrimaryLinkGetUnboxViewModelColorPrimaryLinkGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorPrimaryLinkGetUnbox);
      }
    }
    // 0x38 is invalidate-all, viewModel and colorPrimaryLink; the int, 0 when no value, goes to
    // the binding adapter together with the button container.
    if ((dirtyFlags & 0x38L) != 0) {

      com.dalnevan.priorityAreaLottery.adapter.BindingAdaptersKt.bindLotteryBackgroundColorTint(this.btnNextToApplyLottery, viewModelColorPrimaryLinkGetUnboxViewModelColorPrimaryLinkGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      // The header takes the boxed Integer, which may be null, while mboundView1 takes the unboxed
      // int.
      this.flHeader.setIconCloseTintColor(viewModelColorActiveBlackGetUnbox);
      this.mboundView1.setTextColor(viewModelColorActiveBlackGetUnboxViewModelColorActiveBlackGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      this.mboundView2.setTextColor(viewModelColorInActiveGetUnboxViewModelColorInActiveGet);
      this.mboundView3.setTextColor(viewModelColorInActiveGetUnboxViewModelColorInActiveGet);
    }
    // Runs the header's pending bindings after this binding's, in the same pass.
    executeBindingsOn(flHeader);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.colorInActive
      flag 1 (0x2L): flHeader
      flag 2 (0x4L): viewModel.colorActiveBlack
      flag 3 (0x8L): viewModel.colorPrimaryLink
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): invalidate all
    flag mapping end*/
}
