/*
 * Implements the description item binding with a five-bit dirty mask. Bits 0 to 3 cover the colour
 * live data, the style view model, the point and the style, and bit 4 means rebind all. Setters
 * and the live data callback set their bit under the lock and request a rebind. executeBindings
 * then takes the mask and sets text, colour, justification, font and size only where their masks
 * match. The style view model's primary content colour is registered in live data slot 0, so a
 * colour change reaches the text view without any setter call.
 */
package com.dalnevan.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.dataMapper.models.CustomPoint;
import com.dalnevan.map.BR;
import com.dalnevan.map.view.customCategoryDetail.CustomCategoryDetailRecyclerAdapter;
import com.dalnevan.map.view.customCategoryDetail.style.CustomCategoryDetailViewStyle;

public class ItemCustomDetailDesBindingImpl extends ItemCustomDetailDesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemCustomDetailDesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One view is found in the root and handed to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemCustomDetailDesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One live data slot is reserved, matching the colour registration at slot 0.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[0]
        );
    this.tvCustomDesc.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone suffices because each mask in executeBindings includes it, and the justify
        // step runs only under this bit.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.styleVM == variableId) {
      setStyleVM((CustomCategoryDetailRecyclerAdapter.StyleViewModel) variable);
    }
    else if (BR.customPoint == variableId) {
      setCustomPoint((CustomPoint) variable);
    }
    else if (BR.style == variableId) {
      setStyle((CustomCategoryDetailViewStyle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStyleVM(@Nullable CustomCategoryDetailRecyclerAdapter.StyleViewModel StyleVM) {
    this.mStyleVM = StyleVM;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.styleVM);
    super.requestRebind();
  }
  @Override
  public void setCustomPoint(@Nullable CustomPoint CustomPoint) {
    this.mCustomPoint = CustomPoint;
    synchronized(this) {
        // Bit 2 only reaches the 0x14 blocks, so a new point resets just the description text.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.customPoint);
    super.requestRebind();
  }
  @Override
  public void setStyle(@Nullable CustomCategoryDetailViewStyle Style) {
    this.mStyle = Style;
    synchronized(this) {
        // Bit 3 drives the font and size block under mask 0x18.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.style);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeStyleVMPrimaryContentColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStyleVMPrimaryContentColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> StyleVMPrimaryContentColor, int fieldId) {
    // Only a BR._all notification marks the colour bit; other field ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the mask inside the lock keeps any bits a setter sets during this pass for the
      // next one.
      mDirtyFlags = 0;
    }
    com.dalnevan.map.view.customCategoryDetail.CustomCategoryDetailRecyclerAdapter.StyleViewModel styleVM = mStyleVM;
    com.dalnevan.dataMapper.models.CustomPoint customPoint = mCustomPoint;
    com.dalnevan.map.view.customCategoryDetail.style.CustomCategoryDetailViewStyle style = mStyle;

    java.lang.String customPointDescription = null;
    int customPointDescriptionCustomCategoryTextFont = 0;
    int stylePrimaryContentColorGetValue = 0;
    float customPointDescriptionCustomCategoryTextSize = 0;
    java.lang.Integer stylePrimaryContentColorValue = null;
    com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> stylePrimaryContentColor = null;

    // This block reruns when the style view model or its colour changes, or on a full rebind. For
    // example, a colour change gives mask 0x1, which matches 0x13 but not 0x14 or 0x18, so only
    // the text colour is rewritten.
    if ((dirtyFlags & 0x13L) != 0) {

        if (styleVM != null) {
            // read styleVM.getPrimaryContentColor()
            stylePrimaryContentColor = styleVM.getPrimaryContentColor();
        }
        // When styleVM is null, passing null here removes any earlier observer in slot 0.
        updateLiveDataRegistration(0, stylePrimaryContentColor);

        if (stylePrimaryContentColor != null) {
            // read styleVM.getPrimaryContentColor().getValue()
            stylePrimaryContentColorValue = stylePrimaryContentColor.getValue();
        }

        // read safeUnbox(styleVM.getPrimaryContentColor().getValue())
        stylePrimaryContentColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stylePrimaryContentColorValue);
    }
    if ((dirtyFlags & 0x14L) != 0) {

            if (customPoint != null) {
                // read customPoint.description
                customPointDescription = customPoint.getDescription();
            }
    }
    if ((dirtyFlags & 0x18L) != 0) {

            // With no style, font 0 and size 0f are still passed on, since the block runs whenever
            // bit 3 or 4 is set.
            if (style != null) {
                // read style.descriptionCustomCategoryTextFont
                customPointDescriptionCustomCategoryTextFont = style.getDescriptionCustomCategoryTextFont();
                // read style.descriptionCustomCategoryTextSize
                customPointDescriptionCustomCategoryTextSize = style.getDescriptionCustomCategoryTextSize();
            }
    }

        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomDesc, customPointDescription);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // A null colour value has been unboxed to 0, which as an ARGB int is fully
            // transparent.
            this.tvCustomDesc.setTextColor(stylePrimaryContentColorGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Justification is fixed, so it is applied only on the full rebind after construction
            // or invalidateAll.
            com.dalnevan.map.adapter.BindingAdapterKt.bindTextAlignJustify(this.tvCustomDesc, true);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.dalnevan.map.adapter.BindingAdapterKt.bindingTextFont(this.tvCustomDesc, customPointDescriptionCustomCategoryTextFont);
            com.dalnevan.map.adapter.BindingAdapterKt.bindingTextSize(this.tvCustomDesc, customPointDescriptionCustomCategoryTextSize);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): styleVM.primaryContentColor
      flag 1 (0x2L): styleVM
      flag 2 (0x4L): customPoint
      flag 3 (0x8L): style
      flag 4 (0x10L): null
    flag mapping end*/
}
