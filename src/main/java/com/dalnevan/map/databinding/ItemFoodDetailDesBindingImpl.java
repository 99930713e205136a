/*
 * Fills the description TextView from three inputs: the food's description becomes the text, the
 * style view model's primaryContentColor live data becomes the text color, and the view style
 * supplies font and size. Justified alignment is applied as well. Setters store a value, set one
 * bit in mDirtyFlags under the object lock and request a rebind. executeBindings then takes and
 * clears all bits and runs only the steps whose mask overlaps them. The color live data is
 * observed as local field 0, so a new value sets bit 0x1 through onFieldChange and only the color
 * step reruns.
 */
package com.dalnevan.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.map.BR;

public class ItemFoodDetailDesBindingImpl extends ItemFoodDetailDesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemFoodDetailDesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One view slot is mapped and slot 0 is cast to the TextView, so the TextView is the layout's
    // root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemFoodDetailDesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[0]
        );
    this.tvFoodDesc.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the catch-all bit present in every mask (0x12, 0x15, 0x18 and 0x10), so it alone
        // refreshes all four steps.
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
    // Unknown variable ids return false; a value of the wrong type throws ClassCastException at
    // its cast.
    if (BR.food == variableId) {
      setFood((com.dalnevan.dataMapper.models.FoodPoint) variable);
    }
    else if (BR.styleVM == variableId) {
      setStyleVM((com.dalnevan.map.view.foodDetail.FoodDetailRecyclerAdapter.StyleViewModel) variable);
    }
    else if (BR.style == variableId) {
      setStyle((com.dalnevan.map.view.foodDetail.style.FoodDetailViewStyle) variable);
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
  public void setStyleVM(@Nullable com.dalnevan.map.view.foodDetail.FoodDetailRecyclerAdapter.StyleViewModel StyleVM) {
    this.mStyleVM = StyleVM;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.styleVM);
    super.requestRebind();
  }
  @Override
  public void setStyle(@Nullable com.dalnevan.map.view.foodDetail.style.FoodDetailViewStyle Style) {
    this.mStyle = Style;
    synchronized(this) {
      // Bit 0x8 is only in mask 0x18, so a new style changes font and size but not text or color.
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
      // Bits are taken and cleared under the lock, so a setter running meanwhile leaves its bits
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalnevan.dataMapper.models.FoodPoint food = mFood;
    com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> styleVMPrimaryContentColor = null;
    com.dalnevan.map.view.foodDetail.FoodDetailRecyclerAdapter.StyleViewModel styleVM = mStyleVM;
    float styleDescriptionFoodTextSize = 0f;
    int styleDescriptionFoodTextFont = 0;
    int styleVMPrimaryContentColorGetValueUnboxStyleVMPrimaryContentColorGetValue = 0;
    java.lang.String foodDescription = null;
    com.dalnevan.map.view.foodDetail.style.FoodDetailViewStyle style = mStyle;
    java.lang.Integer styleVMPrimaryContentColorGetValue = null;

    // 0x12 = food (0x2) | all (0x10).
    if ((dirtyFlags & 0x12L) != 0) {




        // A null food leaves the description null, and that null is still passed to setText below.
        if (food != null) {
          // read food.description
          foodDescription = food.getDescription();
        }
    }
    // 0x15 = color (0x1) | styleVM (0x4) | all (0x10); for example, a new color sets 0x1, and 0x1
    // & 0x15 is non-zero, so this block and the color step run.
    if ((dirtyFlags & 0x15L) != 0) {



        if (styleVM != null) {
          // read styleVM.primaryContentColor
          styleVMPrimaryContentColor = styleVM.getPrimaryContentColor();
        }
        // Observes the current color live data, or stops observing when styleVM or its color is
        // null.
        updateLiveDataRegistration(0, styleVMPrimaryContentColor);


        // A missing live data or value leaves the Integer null, which safeUnbox below turns into
        // 0, a fully transparent ARGB color.
        if (styleVMPrimaryContentColor != null) {
          // read styleVM.primaryContentColor.getValue()
          styleVMPrimaryContentColorGetValue = styleVMPrimaryContentColor.getValue();
        }


        // read StyleVM.primaryContentColor.getValue().unbox()
        styleVMPrimaryContentColorGetValueUnboxStyleVMPrimaryContentColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(styleVMPrimaryContentColorGetValue);
    }
    if ((dirtyFlags & 0x18L) != 0) {



        // With a null style, font stays 0 and size stays 0f, and both are still handed to the
        // adapters below.
        if (style != null) {
          // read style.descriptionFoodTextFont
          styleDescriptionFoodTextFont = style.getDescriptionFoodTextFont();
          // read style.descriptionFoodTextSize
          styleDescriptionFoodTextSize = style.getDescriptionFoodTextSize();
        }
    }
    if ((dirtyFlags & 0x12L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFoodDesc, foodDescription);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      this.tvFoodDesc.setTextColor(styleVMPrimaryContentColorGetValueUnboxStyleVMPrimaryContentColorGetValue);
    }
    // Only the catch-all bit triggers this step, so justification is set after construction or
    // invalidateAll and never by a setter.
    if ((dirtyFlags & 0x10L) != 0) {

      com.dalnevan.map.adapter.BindingAdapterKt.bindTextAlignJustify(this.tvFoodDesc, true);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      com.dalnevan.map.adapter.BindingAdapterKt.bindingTextFont(this.tvFoodDesc, styleDescriptionFoodTextFont);
      com.dalnevan.map.adapter.BindingAdapterKt.bindingTextSize(this.tvFoodDesc, styleDescriptionFoodTextSize);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): styleVM.primaryContentColor
      flag 1 (0x2L): food
      flag 2 (0x4L): styleVM
      flag 3 (0x8L): style
      flag 4 (0x10L): null
    flag mapping end*/
}
