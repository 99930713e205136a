/*
 * Binds one menu row: the constructor finds the root and five views by id, and three variables
 * (menu, styleVM, style) arrive through setters or setVariable. Each setter sets its bit in a
 * dirty-flag word under a lock and requests a rebind. executeBindings later takes and clears the
 * flags and, when a menu is present, copies its name and price into two text views.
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
public class ItemCustomDetailMenuBindingImpl extends ItemCustomDetailMenuBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots in the array mapBindings fills; slot 0 is the root, so these five ids
    // take slots 1 to 5, matching the casts in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clFoodMenuContainer, 1);
    sViewsWithIds.put(R.id.cvThumb, 2);
    sViewsWithIds.put(R.id.ivThumbnail, 3);
    sViewsWithIds.put(R.id.tvMenuName, 4);
    sViewsWithIds.put(R.id.tvMenuPrice, 5);
  }
  // views
  @NonNull
  private final android.view.View mboundView0;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemCustomDetailMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemCustomDetailMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed local fields; none are watched, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bits 0x1, 0x2 and 0x4 stand for menu, styleVM and style, and 0x8 for a full refresh;
      // setting only 0x8 still drives the text update, since executeBindings tests mask 0x9.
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
    // Dispatches by BR id and returns false for ids this layout does not declare; a value of the
    // wrong type for a known id fails the cast with ClassCastException.
    if (BR.menu == variableId) {
      setMenu((com.dalnevan.dataMapper.models.response.DMCustomMenu) variable);
    }
    else if (BR.styleVM == variableId) {
      setStyleVM((com.dalnevan.map.view.customCategoryDetail.CustomCategoryDetailRecyclerAdapter.StyleViewModel) variable);
    }
    else if (BR.style == variableId) {
      setStyle((com.dalnevan.map.view.customCategoryDetail.style.CustomCategoryDetailViewStyle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMenu(@Nullable com.dalnevan.dataMapper.models.response.DMCustomMenu menu_) {
    this.mMenu = menu_;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.menu);
    super.requestRebind();
  }

  public void setStyleVM(@Nullable com.dalnevan.map.view.customCategoryDetail.CustomCategoryDetailRecyclerAdapter.StyleViewModel styleVM_) {
    this.mStyleVM = styleVM_;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.styleVM);
    super.requestRebind();
  }

  public void setStyle(@Nullable com.dalnevan.map.view.customCategoryDetail.style.CustomCategoryDetailViewStyle style_) {
    this.mStyle = style_;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.style);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under one lock, so a flag set by a setter after this point survives for
      // the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalnevan.dataMapper.models.response.DMCustomMenu menu = mMenu;
    // After setMenu the flags are 0x1, and 0x1 & 0x9 is nonzero, so the texts update; after only
    // setStyle they are 0x4, and 0x4 & 0x9 is 0, so nothing is written. A null menu leaves the old
    // texts in place.
    if ((dirtyFlags & 0x9L) != 0 && menu != null) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuName, menu.getName());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuPrice, menu.getPrice());
    }
  }
}
