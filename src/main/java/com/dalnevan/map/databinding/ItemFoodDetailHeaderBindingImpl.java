/*
 * Writes a food's description, a text color and a font and size into a TextView that sits inside a
 * ConstraintLayout root. Setters store a value, set one bit in mDirtyFlags under the object lock
 * and request a rebind. executeBindings takes and clears all bits and reruns only the steps whose
 * mask overlaps them. Here food is bit 0x2, style is 0x4 and styleVM is 0x8. The
 * primaryContentColor live data is observed as local field 0, so a new color value sets bit 0x1
 * through onFieldChange.
 */
package com.dalnevan.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.map.BR;

public class ItemFoodDetailHeaderBindingImpl extends ItemFoodDetailHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemFoodDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two view slots are mapped: slot 0 is the root ConstraintLayout and slot 1 is the TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemFoodDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 counts observed local fields (the color live data), not views.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        );
    // The root is kept only so its tag can be cleared; no expression writes to it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvFoodDesc.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is in each mask (0x12, 0x14 and 0x19), so setting it alone refreshes the text, the
        // font and size, and the color.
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
    // Unknown ids return false; a value of the wrong type throws ClassCastException at its cast.
    if (BR.food == variableId) {
      setFood((com.dalnevan.dataMapper.models.FoodPoint) variable);
    }
    else if (BR.style == variableId) {
      setStyle((com.dalnevan.map.view.foodDetail.style.FoodDetailViewStyle) variable);
    }
    else if (BR.styleVM == variableId) {
      setStyleVM((com.dalnevan.map.view.foodDetail.FoodDetailRecyclerAdapter.StyleViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFood(@Nullable com.dalnevan.dataMapper.models.FoodPoint Food) {
    this.mFood = Food;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.food);
    super.requestRebind();
  }
  @Override
  public void setStyle(@Nullable com.dalnevan.map.view.foodDetail.style.FoodDetailViewStyle Style) {
    this.mStyle = Style;
    synchronized(this) {
      // Bit 0x4 is only in mask 0x14, so a new style changes font and size but not text or color.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.style);
    super.requestRebind();
  }
  @Override
  public void setStyleVM(@Nullable com.dalnevan.map.view.foodDetail.FoodDetailRecyclerAdapter.StyleViewModel StyleVM) {
    this.mStyleVM = StyleVM;
    synchronized(this) {
      // Bit 0x8 sits in mask 0x19 together with the color bit 0x1.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.styleVM);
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
    // Only a whole-object change (BR._all) marks the color dirty; other field ids return false.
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
      // Taking and clearing the bits under the lock keeps a concurrent setter's bits for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalnevan.dataMapper.models.FoodPoint food = mFood;
    com.dalnevan.map.view.foodDetail.style.FoodDetailViewStyle style = mStyle;
    float styleDescriptionFoodTextSize = 0f;
    int styleDescriptionFoodTextFont = 0;
    com.dalnevan.map.view.foodDetail.FoodDetailRecyclerAdapter.StyleViewModel styleVM = mStyleVM;
    com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> styleVMPrimaryContentColor = null;
    java.lang.String foodDescription = null;
    int styleVMPrimaryContentColorGetValueUnboxStyleVMPrimaryContentColorGetValue = 0;
    java.lang.Integer styleVMPrimaryContentColorGetValue = null;

    if ((dirtyFlags & 0x12L) != 0) {




        if (food != null) {
          // read food.description
          foodDescription = food.getDescription();
        }
    }
    // 0x14 = style (0x4) | all (0x10); a null style leaves size 0f and font 0, which are still
    // passed to the adapters below.
    if ((dirtyFlags & 0x14L) != 0) {



        if (style != null) {
          // read style.descriptionFoodTextSize
          styleDescriptionFoodTextSize = style.getDescriptionFoodTextSize();
          // read style.descriptionFoodTextFont
          styleDescriptionFoodTextFont = style.getDescriptionFoodTextFont();
        }
    }
    // 0x19 = color (0x1) | styleVM (0x8) | all (0x10); for example, a new color sets 0x1, and 0x1
    // & 0x19 = 0x1, so only this block and the color step run.
    if ((dirtyFlags & 0x19L) != 0) {



        if (styleVM != null) {
          // read styleVM.primaryContentColor
          styleVMPrimaryContentColor = styleVM.getPrimaryContentColor();
        }
        // Observes the current color live data, or stops observing when styleVM or its color is
        // null.
        updateLiveDataRegistration(0, styleVMPrimaryContentColor);


        // A missing live data or value leaves the Integer null, and safeUnbox below turns that
        // into 0, a fully transparent ARGB color.
        if (styleVMPrimaryContentColor != null) {
          // read styleVM.primaryContentColor.getValue()
          styleVMPrimaryContentColorGetValue = styleVMPrimaryContentColor.getValue();
        }


        // read StyleVM.primaryContentColor.getValue().unbox()
        styleVMPrimaryContentColorGetValueUnboxStyleVMPrimaryContentColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(styleVMPrimaryContentColorGetValue);
    }
    if ((dirtyFlags & 0x12L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFoodDesc, foodDescription);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      this.tvFoodDesc.setTextColor(styleVMPrimaryContentColorGetValueUnboxStyleVMPrimaryContentColorGetValue);
    }
    if ((dirtyFlags & 0x14L) != 0) {

      com.dalnevan.map.adapter.BindingAdapterKt.bindingTextFont(this.tvFoodDesc, styleDescriptionFoodTextFont);
      com.dalnevan.map.adapter.BindingAdapterKt.bindingTextSize(this.tvFoodDesc, styleDescriptionFoodTextSize);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): styleVM.primaryContentColor
      flag 1 (0x2L): food
      flag 2 (0x4L): style
      flag 3 (0x8L): styleVM
      flag 4 (0x10L): null
    flag mapping end*/
}
