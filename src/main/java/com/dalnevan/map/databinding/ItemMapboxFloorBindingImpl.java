/*
 * Pushes one floor entry onto three views: the floor name into the label, a background and text
 * color chosen by whether this floor is the view model's focused floor, and a divider whose color
 * comes from the view model and whose visibility follows the divider flag. Setters and LiveData
 * callbacks only set bits in a shared dirty mask under the object's lock and request a rebind.
 * executeBindings later takes and clears that mask and recomputes just the outputs whose inputs
 * changed. LiveData sources are registered under indexes 0 to 4, which must match the cases in
 * onFieldChange.
 */
package com.dalnevan.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dalnevan.dataMapper.models.entity.FloorMapBox;
import com.dalnevan.map.BR;
import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.floorTabView.FloorTabViewModel;
import com.dalnevan.style_center.helpers.StyleMutableLiveData;

public class ItemMapboxFloorBindingImpl extends ItemMapboxFloorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Both are null, so mapBindings fills its three slots only from views that carry binding tags.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final View mboundView2;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemMapboxFloorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects three view slots from the inflated tree: the container at index 0, the label at 1
    // and the divider view at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemMapboxFloorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Five local fields are reserved, one for each LiveData source registered in executeBindings.
    super(bindingComponent, root, 5
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        );
    // The root container's tag is cleared after mapBindings has used it, and setRootTag then
    // stores this binding on the root.
    this.clCatalog.setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    this.tvFloor.setTag(null);
    setRootTag(root);
    // Schedules the first full binding, so the views show current values once that pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x100 is part of every mask that executeBindings tests against raw inputs, so setting
      // it alone forces each input-driven block to run. The color reads then follow from the focus
      // bits computed there.
      mDirtyFlags = 0x100L;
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
    if (BR.hasDivider == variableId) {
      setHasDivider((Boolean) variable);
    }
    else if (BR.floor == variableId) {
      setFloor((FloorMapBox) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((FloorTabViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x20 reaches only the 0x120 mask in executeBindings, so a divider change updates the
   * divider's visibility and nothing else.
   */
  public void setHasDivider(@Nullable Boolean HasDivider) {
    this.mHasDivider = HasDivider;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.hasDivider);
    super.requestRebind();
  }
  /**
   * Bit 0x40 drives the label text (mask 0x140) and the floor id read (mask 0x1cf), so the focus
   * comparison and both colors are recomputed as well.
   */
  public void setFloor(@Nullable FloorMapBox Floor) {
    this.mFloor = Floor;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.floor);
    super.requestRebind();
  }
  /**
   * Bit 0x80 makes executeBindings read the focus and tab-line LiveData from the new view model
   * and register them, plus whichever colors the focus result selects.
   */
  public void setViewModel(@Nullable FloorTabViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelColorPrimaryContent((StyleMutableLiveData<Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelColorBase((StyleMutableLiveData<Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelColorPrimary((StyleMutableLiveData<Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelFloorFocusLiveData((MutableLiveData<FloorMapBox>) object, fieldId);
      case 4 :
        return onChangeViewModelFloorTabLine((StyleMutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelColorPrimaryContent(StyleMutableLiveData<Integer> mutableLiveData, int fieldId) {
    // Only a whole-object change, signalled by BR._all, sets bit 0x1. Any other field id is
    // ignored and returns false.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelColorBase(StyleMutableLiveData<Integer> mutableLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelColorPrimary(StyleMutableLiveData<Integer> mutableLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFloorFocusLiveData(MutableLiveData<FloorMapBox> mutableLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFloorTabLine(StyleMutableLiveData<Integer> mutableLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  protected void executeBindings() {
    // The mask is taken and zeroed inside the lock, so a setter that runs during binding sets
    // fresh bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean hasDivider = mHasDivider;
    FloorMapBox floor = mFloor;
    FloorTabViewModel viewModel = mViewModel;
    boolean safeUnboxHasDivider = false;
    int hasDividerViewVISIBLEViewGONE = 0;
    String floorName = null;
    int floorId = 0;
    MutableLiveData<FloorMapBox> viewModelFloorFocusLiveData = null;
    FloorMapBox viewModelFloorFocusLiveDataValue = null;
    int viewModelFloorFocusLiveDataValueId = 0;
    boolean isFloorFocused = false;
    StyleMutableLiveData<Integer> viewModelFloorTabLine = null;
    Integer viewModelFloorTabLineGetValue = null;
    StyleMutableLiveData<Integer> viewModelColorPrimaryContent = null;
    Integer viewModelColorPrimaryContentGetValue = null;
    StyleMutableLiveData<Integer> viewModelColorBase = null;
    Integer viewModelColorBaseGetValue = null;
    StyleMutableLiveData<Integer> viewModelColorPrimary = null;
    Integer viewModelColorPrimaryGetValue = null;
    Integer clCatalogBackgroundColor = null;
    int tvFloorTextColor = 0;

    // Runs on a divider change or a full rebind. A null flag unboxes to false, so the divider is
    // GONE unless the flag is true.
    if ((dirtyFlags & 0x120L) != 0) {

        // read hasDivider
        safeUnboxHasDivider = ViewDataBinding.safeUnbox(hasDivider);
        if((dirtyFlags & 0x120L) != 0) {
            if(safeUnboxHasDivider) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }

        // read hasDivider ? View.VISIBLE : View.GONE
        hasDividerViewVISIBLEViewGONE = ((safeUnboxHasDivider) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Color changes (bits 0 to 2) are in this mask too, because the floor id feeds the focus
    // comparison that picks which color each view uses. A null floor leaves the id at 0.
    if ((dirtyFlags & 0x1cfL) != 0) {

        if ((dirtyFlags & 0x140L) != 0) {
            // read floor.name
            if (floor != null) {
                floorName = floor.getName();
            }
        }
        // read floor.id
        if (floor != null) {
            floorId = floor.getId();
        }
    }
    if ((dirtyFlags & 0x1dfL) != 0) {

        if ((dirtyFlags & 0x1cfL) != 0) {

            // read viewModel.floorFocusLiveData
            if (viewModel != null) {
                viewModelFloorFocusLiveData = viewModel.getFloorFocusLiveData();
            }
            // Registering at index 3 makes later value changes arrive as onFieldChange case 3. A
            // null source clears that slot's registration.
            updateLiveDataRegistration(3, viewModelFloorFocusLiveData);

            // read viewModel.floorFocusLiveData.value
            if (viewModelFloorFocusLiveData != null) {
                viewModelFloorFocusLiveDataValue = viewModelFloorFocusLiveData.getValue();
            }
            // read viewModel.floorFocusLiveData.value.id
            if (viewModelFloorFocusLiveDataValue != null) {
                // A missing focused floor leaves this id at 0. For example, a floor with id 0, or
                // no floor at all, compares as focused when nothing is focused.
                viewModelFloorFocusLiveDataValueId = viewModelFloorFocusLiveDataValue.getId();
            }

            // read floor.id == viewModel.floorFocusLiveData.value.id
            isFloorFocused = (floorId) == (viewModelFloorFocusLiveDataValueId);
            // For the background, focus needs colorPrimary (bit 0x400) and no focus needs
            // colorBase (bit 0x200). These bits gate the color reads below.
            if((dirtyFlags & 0x1ceL) != 0) {
                if(isFloorFocused) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // For the text, focus needs colorBase (bit 0x4000) and no focus needs
            // colorPrimaryContent (bit 0x2000).
            if((dirtyFlags & 0x1cbL) != 0) {
                if(isFloorFocused) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // The tab line color is re-read on its own change, a view model change or a full rebind,
        // and is registered at index 4.
        if ((dirtyFlags & 0x190L) != 0) {

            // read viewModel.floorTabLine
            if (viewModel != null) {
                viewModelFloorTabLine = viewModel.getFloorTabLine();
            }
            updateLiveDataRegistration(4, viewModelFloorTabLine);

            // read viewModel.floorTabLine.getValue()
            if (viewModelFloorTabLine != null) {
                viewModelFloorTabLineGetValue = viewModelFloorTabLine.getValue();
            }
        }
    }
    // Read only when the text is unfocused, so this source is touched only in the branch that uses
    // it.
    if ((dirtyFlags & 0x2000L) != 0) {

        // read viewModel.colorPrimaryContent
        if (viewModel != null) {
            viewModelColorPrimaryContent = viewModel.getColorPrimaryContent();
        }
        updateLiveDataRegistration(0, viewModelColorPrimaryContent);

        // read viewModel.colorPrimaryContent.getValue()
        if (viewModelColorPrimaryContent != null) {
            viewModelColorPrimaryContentGetValue = viewModelColorPrimaryContent.getValue();
        }
    }
    // colorBase serves two branches, the unfocused background (0x200) and the focused text
    // (0x4000), so either bit triggers the read.
    if ((dirtyFlags & 0x4200L) != 0) {

        // read viewModel.colorBase
        if (viewModel != null) {
            viewModelColorBase = viewModel.getColorBase();
        }
        updateLiveDataRegistration(1, viewModelColorBase);

        // read viewModel.colorBase.getValue()
        if (viewModelColorBase != null) {
            viewModelColorBaseGetValue = viewModelColorBase.getValue();
        }
    }
    if ((dirtyFlags & 0x400L) != 0) {

        // read viewModel.colorPrimary
        if (viewModel != null) {
            viewModelColorPrimary = viewModel.getColorPrimary();
        }
        updateLiveDataRegistration(2, viewModelColorPrimary);

        // read viewModel.colorPrimary.getValue()
        if (viewModelColorPrimary != null) {
            viewModelColorPrimaryGetValue = viewModelColorPrimary.getValue();
        }
    }
    if ((dirtyFlags & 0x1ceL) != 0) {

            // read isFloorFocused ? viewModel.colorPrimary.getValue() : viewModel.colorBase.getValue()
            clCatalogBackgroundColor = ((isFloorFocused) ? (viewModelColorPrimaryGetValue) : (viewModelColorBaseGetValue));
    }
    if ((dirtyFlags & 0x1cbL) != 0) {

            // read isFloorFocused ? viewModel.colorBase.getValue() : viewModel.colorPrimaryContent.getValue()
            tvFloorTextColor = ViewDataBinding.safeUnbox(((isFloorFocused) ? (viewModelColorBaseGetValue) : (viewModelColorPrimaryContentGetValue)));
    }

    if ((dirtyFlags & 0x1ceL) != 0) {
        // A null color is unboxed to 0 before it reaches convertColorToDrawable.
        ViewBindingAdapter.setBackground(this.clCatalog, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(clCatalogBackgroundColor)));
    }
    if ((dirtyFlags & 0x190L) != 0) {
        // The divider takes its background from the tab line color. As with the container, a null
        // value becomes color 0.
        ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(viewModelFloorTabLineGetValue)));
    }
    if ((dirtyFlags & 0x120L) != 0) {
        this.mboundView2.setVisibility(hasDividerViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x140L) != 0) {
        // The label is written only on a floor change or a full rebind. A null floor sets null
        // text.
        TextViewBindingAdapter.setText(this.tvFloor, floorName);
    }
    if ((dirtyFlags & 0x1cbL) != 0) {
        this.tvFloor.setTextColor(tvFloorTextColor);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.colorPrimaryContent
      flag 1 (0x2L): viewModel.colorBase
      flag 2 (0x4L): viewModel.colorPrimary
      flag 3 (0x8L): viewModel.floorFocusLiveData
      flag 4 (0x10L): viewModel.floorTabLine
      flag 5 (0x20L): hasDivider
      flag 6 (0x40L): floor
      flag 7 (0x80L): viewModel
      flag 8 (0x100L): null
      flag 9 (0x200L): floor.id == viewModel.floorFocusLiveData.value.id ? viewModel.colorPrimary : viewModel.colorBase
      flag 10 (0x400L): floor.id == viewModel.floorFocusLiveData.value.id ? viewModel.colorPrimary : viewModel.colorBase
      flag 11 (0x800L): hasDivider ? View.VISIBLE : View.GONE
      flag 12 (0x1000L): hasDivider ? View.VISIBLE : View.GONE
      flag 13 (0x2000L): floor.id == viewModel.floorFocusLiveData.value.id ? viewModel.colorBase : viewModel.colorPrimaryContent
      flag 14 (0x4000L): floor.id == viewModel.floorFocusLiveData.value.id ? viewModel.colorBase : viewModel.colorPrimaryContent
  flag mapping end*/
}
