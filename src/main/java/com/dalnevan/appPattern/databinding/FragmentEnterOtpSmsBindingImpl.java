/*
 * Implements the OTP-SMS binding by mapping the inflated view tree into fields and recolouring
 * text views from three Integer LiveData colours on the view model. A colour change, a header
 * change, setViewModel or invalidateAll each set a bit in mDirtyFlags and lead to a rebind.
 * executeBindings then snapshots and clears the flags under the lock, re-reads only the colours
 * whose bits are set, re-registers their observers, and writes the colours to the views. The
 * included header binding is invalidated, checked, given the lifecycle owner and executed together
 * with this binding.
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
import com.dalnevan.recoverApplication.enterSmsOtp.RAEnterSmsOtpViewModel;

public class FragmentEnterOtpSmsBindingImpl extends FragmentEnterOtpSmsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Fourteen slots, one per bindings index 0 to 13; the root at index 0 includes the header
    // layout, whose binding lands in slot 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
            new String[] {"layout_header_lottery_auth"},
            new int[] {8},
            new int[] {R.layout.layout_header_lottery_auth});
    // Views located by id and placed at fixed slots 9 to 13; none of them is written in
    // executeBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_pinview, 9);
    sViewsWithIds.put(R.id.pinview, 10);
    sViewsWithIds.put(R.id.ll_loading, 11);
    sViewsWithIds.put(R.id.img_loading, 12);
    sViewsWithIds.put(R.id.pb_Loading, 13);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * These three unlabelled text views exist only as fields here: executeBindings colours 1 and 2
   * with colorInActive and 3 with colorActiveBlack.
   */
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public FragmentEnterOtpSmsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills a 14-element array by tag, include and id, which the
    // private constructor then casts into fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentEnterOtpSmsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index order differs from parameter order: tvSmsDesc comes from slot 4, tvChangePhoneNumber
    // from 5, tvInfor1 from 6 and tvInfor2 from 7.
    super(bindingComponent, root, 4
      , (com.dalnevan.appPattern.databinding.LayoutHeaderLotteryAuthBinding) bindings[8]
      , (android.widget.FrameLayout) bindings[9]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.RelativeLayout) bindings[11]
      , (android.widget.ProgressBar) bindings[13]
      , (com.dalnevan.widget.PinView) bindings[10]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[4]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // After mapping, the marker tags used to locate bound views are cleared.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvChangePhoneNumber.setTag(null);
    this.tvInfor1.setTag(null);
    this.tvInfor2.setTag(null);
    this.tvSmsDesc.setTag(null);
    // Stores this binding on the root view, so a later bind on that root finds it.
    setRootTag(root);
    // Sets all dirty bits so the first executeBindings pass fills every colour.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 0x20 is the invalidate-all bit, and every mask tested in
      // executeBindings (0x31, 0x34, 0x38, 0x3d) contains it, so all three colours are re-read.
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
    // Pending if either this binding or the included header still has dirty state.
    if (flHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false so the caller knows the layout has
    // no such variable. A value of the wrong type throws ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((RAEnterSmsOtpViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RAEnterSmsOtpViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 is in each colour mask (0x31, 0x34, 0x38), so a new view model makes the next pass
      // re-read and re-observe all three LiveData.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // LiveData registered by either binding is observed only while a lifecycle owner is set, so
    // the header receives the same owner.
    flHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration or used for the header;
    // unknown slots report no change.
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
    // Only whole-object changes (BR._all) count; returning true makes the base class request a
    // rebind.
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
        // 0x2 is not in any mask tested in executeBindings, so a header change re-reads no
        // colours; the rebind only runs the header's own bindings.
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
    // Copy-and-clear under the lock: a change that arrives while views are being updated sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer viewModelColorInActiveGet = null;
    int viewModelColorInActiveGetUnboxViewModelColorInActiveGet = 0;
    int viewModelColorActiveBlackGetUnboxViewModelColorActiveBlackGet = 0;
    int viewModelColorPrimaryLinkGetUnboxViewModelColorPrimaryLinkGet = 0;
    com.dalnevan.recoverApplication.enterSmsOtp.RAEnterSmsOtpViewModel viewModel = mViewModel;
    com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelColorInActive = null;
    java.lang.Integer viewModelColorActiveBlackGet = null;
    com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelColorActiveBlack = null;
    com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelColorPrimaryLink = null;
    java.lang.Integer viewModelColorPrimaryLinkGet = null;

    // 0x3d is 0x20 | 0x10 | 0x8 | 0x4 | 0x1, every bit that affects a colour; the header bit 0x2
    // is excluded.
    if ((dirtyFlags & 0x3dL) != 0) {


      // 0x31 is invalidate-all, viewModel and colorInActive; for example, a colorInActive change
      // alone sets 0x1 and reaches only this block and its view writes.
      if ((dirtyFlags & 0x31L) != 0) {

        if (viewModel != null) {
          // read viewModel.colorInActive
          viewModelColorInActive = viewModel.getColorInActive();
        }
        // Moves the slot-0 observer to the current LiveData; passing null, when there is no view
        // model, drops the observation.
        updateLiveDataRegistration(0, viewModelColorInActive);


        // With no view model or no value the Integer stays null, and safeUnbox then yields 0.
        if (viewModelColorInActive != null) {
          // read viewModel.colorInActive.getValue()
          viewModelColorInActiveGet = viewModelColorInActive.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.colorInActive.getValue())
        viewModelColorInActiveGetUnboxViewModelColorInActiveGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorInActiveGet);
      }
      if ((dirtyFlags & 0x34L) != 0) {

        if (viewModel != null) {
          // read viewModel.colorActiveBlack
          viewModelColorActiveBlack = viewModel.getColorActiveBlack();
        }
        updateLiveDataRegistration(2, viewModelColorActiveBlack);


        if (viewModelColorActiveBlack != null) {
          // read viewModel.colorActiveBlack.getValue()
          viewModelColorActiveBlackGet = viewModelColorActiveBlack.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.colorActiveBlack.getValue())
        viewModelColorActiveBlackGetUnboxViewModelColorActiveBlackGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorActiveBlackGet);
      }
      if ((dirtyFlags & 0x38L) != 0) {

        if (viewModel != null) {
          // read viewModel.colorPrimaryLink
          viewModelColorPrimaryLink = viewModel.getColorPrimaryLink();
        }
        updateLiveDataRegistration(3, viewModelColorPrimaryLink);


        if (viewModelColorPrimaryLink != null) {
          // read viewModel.colorPrimaryLink.getValue()
          viewModelColorPrimaryLinkGet = viewModelColorPrimaryLink.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.colorPrimaryLink.getValue())
        viewModelColorPrimaryLinkGetUnboxViewModelColorPrimaryLinkGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorPrimaryLinkGet);
      }
    }
    // The header receives the boxed Integer, which may be null, while the text views receive the
    // unboxed int, 0 in that case.
    if ((dirtyFlags & 0x34L) != 0) {

      this.flHeader.setIconCloseTintColor(viewModelColorActiveBlackGet);
      this.mboundView3.setTextColor(viewModelColorActiveBlackGetUnboxViewModelColorActiveBlackGet);
      this.tvInfor1.setTextColor(viewModelColorActiveBlackGetUnboxViewModelColorActiveBlackGet);
      this.tvInfor2.setTextColor(viewModelColorActiveBlackGetUnboxViewModelColorActiveBlackGet);
      this.tvSmsDesc.setTextColor(viewModelColorActiveBlackGetUnboxViewModelColorActiveBlackGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      this.mboundView1.setTextColor(viewModelColorInActiveGetUnboxViewModelColorInActiveGet);
      this.mboundView2.setTextColor(viewModelColorInActiveGetUnboxViewModelColorInActiveGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      this.tvChangePhoneNumber.setTextColor(viewModelColorPrimaryLinkGetUnboxViewModelColorPrimaryLinkGet);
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
