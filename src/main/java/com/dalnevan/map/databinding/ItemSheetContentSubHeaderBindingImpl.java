/*
 * Concrete sub-header binding. setModel and setStyle each store their value, mark a dirty bit and
 * schedule a rebind; executeBindings later applies the text, font and size to tvSubTitle according
 * to which bits were set. No LiveData or observable fields are watched, so every update comes from
 * the two setters or from invalidateAll.
 */
package com.dalnevan.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.map.BR;

public class ItemSheetContentSubHeaderBindingImpl extends ItemSheetContentSubHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // All bound views carry layout tags, so no id lookup table is needed.
    sViewsWithIds = null;
  }

  private final android.widget.RelativeLayout mboundView0;

  /**
   * The value -1 marks everything dirty until the constructor's invalidateAll sets the single
   * full-refresh bit 0x4.
   */
  private long mDirtyFlags = -1L;

  public ItemSheetContentSubHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots are needed: the root RelativeLayout at index 0 and the TextView at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemSheetContentSubHeaderBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local observable slots, which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSubTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 is part of both masks in executeBindings (0x5 and 0x6), so it refreshes the text
      // and the style together.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Unknown ids return false, and a value of the wrong type fails the cast.
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((java.lang.String) variable);
    } else if (BR.style == variableId) {
      setStyle((com.dalnevan.map.view.bottomView.style.SubHeaderViewStyle) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable java.lang.String Model) {
    this.mModel = Model;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  public void setStyle(@Nullable com.dalnevan.map.view.bottomView.style.SubHeaderViewStyle Style) {
    this.mStyle = Style;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.style);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation, so no change notification ever triggers a rebind
    // here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Pending bits are taken and cleared under the lock, so a setter call during this pass
    // triggers another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String model = mModel;
    int styleSubHeaderTextFont = 0;
    float styleSubHeaderTextSize = 0;
    com.dalnevan.map.view.bottomView.style.SubHeaderViewStyle style = mStyle;

    // A null style leaves the font and size at 0, and those zeros are still applied. For example,
    // setStyle alone gives 0x2: it matches 0x6 but not 0x5, so only the font and size are
    // reapplied and the text is left alone.
    if ((dirtyFlags & 0x6L) != 0) {

      if (style != null) {
        // read style.subHeaderTextSize
        styleSubHeaderTextSize = style.getSubHeaderTextSize();
        // read style.subHeaderTextFont
        styleSubHeaderTextFont = style.getSubHeaderTextFont();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, model);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      com.dalnevan.map.adapter.BindingAdapterKt.bindingTextFont(this.tvSubTitle, styleSubHeaderTextFont);
      com.dalnevan.map.adapter.BindingAdapterKt.bindingTextSize(this.tvSubTitle, styleSubHeaderTextSize);
    }
  }

  /* flag mapping
    flag 0 (0x1L): model
    flag 1 (0x2L): style
    flag 2 (0x4L): null
  flag mapping end*/
}
