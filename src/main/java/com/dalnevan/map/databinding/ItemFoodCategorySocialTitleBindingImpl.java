/*
 * Writes a title and a text color into a single TextView: the title becomes the text, and the view
 * model's primaryContentColor live data becomes the color. Each setter stores its value, sets one
 * bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and
 * clears all bits at once and refreshes only the properties whose inputs changed. The color live
 * data is observed as local field 0, so a new color value sets bit 0x1 through onFieldChange and
 * recolors the text without touching it.
 */
package com.dalnevan.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.map.BR;

public class ItemFoodCategorySocialTitleBindingImpl extends ItemFoodCategorySocialTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemFoodCategorySocialTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One view slot is mapped, and the constructor reads slot 0 as the TextView, so the layout's
    // root is the TextView itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemFoodCategorySocialTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 here counts observed local fields (the single color live data), not views.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[0]
        );
    this.itemArtistTextSocial.setTag(null);
    setRootTag(root);
    // Marking everything dirty makes the first executeBindings apply both text and color.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the catch-all bit and sits in both masks, 0xd and 0xa, so setting it alone
        // refreshes text and color.
        mDirtyFlags = 0x8L;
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
    if (BR.title == variableId) {
      // A value of the wrong type fails this cast with ClassCastException rather than returning
      // false.
      setTitle((java.lang.String) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.dalnevan.map.view.foodDetail.FoodDetailRecyclerAdapter.StyleViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.dalnevan.map.view.foodDetail.FoodDetailRecyclerAdapter.StyleViewModel Other) {
    this.mViewModel = Other;
    synchronized(this) {
      // Bit 0x4 is only in mask 0xd, so a new view model re-reads and re-observes the color but
      // leaves the text alone.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPrimaryContentColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPrimaryContentColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelPrimaryContentColor, int fieldId) {
    // Only a whole-object change (BR._all) marks the color dirty; any other field id returns false
    // and sets no bit.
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
      // Bits are copied and cleared inside the lock, so a setter racing with this pass sets fresh
      // bits for the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelPrimaryContentColor = null;
    java.lang.Integer viewModelPrimaryContentColorGetValue = null;
    int viewModelPrimaryContentColorGetValueUnboxViewModelPrimaryContentColorGetValue = 0;
    com.dalnevan.map.view.foodDetail.FoodDetailRecyclerAdapter.StyleViewModel viewModel = mViewModel;

    // 0xd = color (0x1) | viewModel (0x4) | all (0x8).
    if ((dirtyFlags & 0xdL) != 0) {



        if (viewModel != null) {
          // read viewModel.primaryContentColor
          viewModelPrimaryContentColor = viewModel.getPrimaryContentColor();
        }
        // Registers the current live data, or null when there is no view model or color, which
        // moves observation off whatever was watched before.
        updateLiveDataRegistration(0, viewModelPrimaryContentColor);


        // A null live data or unset value leaves the Integer null, and safeUnbox below turns that
        // into 0, a fully transparent ARGB color, instead of throwing.
        if (viewModelPrimaryContentColor != null) {
          // read viewModel.primaryContentColor.getValue()
          viewModelPrimaryContentColorGetValue = viewModelPrimaryContentColor.getValue();
        }


        // read ViewModel.primaryContentColor.getValue().unbox()
        viewModelPrimaryContentColorGetValueUnboxViewModelPrimaryContentColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrimaryContentColorGetValue);
    }
    // 0xa = title (0x2) | all (0x8); a new color or view model alone never rewrites the text.
    if ((dirtyFlags & 0xaL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemArtistTextSocial, title);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      this.itemArtistTextSocial.setTextColor(viewModelPrimaryContentColorGetValueUnboxViewModelPrimaryContentColorGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.primaryContentColor
      flag 1 (0x2L): title
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
