/*
 * Implements the catalog item binding by tracking which inputs changed in a bit mask and pushing
 * only the affected values into the icon and name views. Each setter and each live data callback
 * sets one bit under the object lock and asks for a rebind. executeBindings later takes and clears
 * the mask in one locked step, reads all inputs, and runs just the blocks whose masks overlap it.
 * Two live data values from the view model, a text colour and an icon chosen by catalog id, are
 * registered in slots 0 and 1, so their changes come back in through onFieldChange.
 */
package com.dalnevan.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalnevan.map.BR;
import com.dalnevan.map.adapter.BindingAdapterKt;
import com.dalnevan.map.viewModel.AreaMapViewModel;
import com.dalnevan.style_center.helpers.ResourceStyleLiveData;
import com.dalnevan.style_center.helpers.StyleMutableLiveData;

public class ItemCatalogBindingImpl extends ItemCatalogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * mapBindings gathers three views from the root, in the order the private constructor casts
   * them: container, icon, name.
   */
  public ItemCatalogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemCatalogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (me.grantland.widget.AutofitTextView) bindings[2]
        );
    // Clears the tags the views carried for lookup, now that the references are held in fields.
    this.clCatalog.setTag(null);
    this.ivIconTab.setTag(null);
    this.tvNameTab.setTag(null);
    setRootTag(root);
    // Forces the first pass to bind every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 8 alone gives a full rebind because every mask tested in executeBindings includes
        // 0x100, so the mask is replaced rather than ORed.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  /**
   * True from construction until the first executeBindings, and again after any setter or live
   * data change.
   */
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
    if (BR.catalogIconUrl == variableId) {
      setCatalogIconUrl((String) variable);
    }
    else if (BR.iconMarginStart == variableId) {
      setIconMarginStart((Integer) variable);
    }
    else if (BR.catalogId == variableId) {
      setCatalogId((Integer) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((AreaMapViewModel) variable);
    }
    else if (BR.iconMarginEnd == variableId) {
      setIconMarginEnd((Integer) variable);
    }
    else if (BR.catalogName == variableId) {
      setCatalogName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCatalogIconUrl(@Nullable String CatalogIconUrl) {
    this.mCatalogIconUrl = CatalogIconUrl;
    synchronized(this) {
        // Bit 2 only feeds the icon block, which also refetches getIconCatalog for the current id.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.catalogIconUrl);
    super.requestRebind();
  }
  @Override
  public void setIconMarginStart(@Nullable Integer IconMarginStart) {
    this.mIconMarginStart = IconMarginStart;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.iconMarginStart);
    super.requestRebind();
  }
  @Override
  public void setCatalogId(@Nullable Integer CatalogId) {
    this.mCatalogId = CatalogId;
    synchronized(this) {
        // setCatalogId(7) on its own gives a mask of 0x10, which matches 0x136 but not 0x121. The
        // icon live data is looked up again for id 7 and re-registered, while the text colour is
        // left as is.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.catalogId);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable AreaMapViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 5 appears in both 0x121 and 0x136, so a new view model refreshes both the colour and
        // the icon registrations.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  @Override
  public void setIconMarginEnd(@Nullable Integer IconMarginEnd) {
    this.mIconMarginEnd = IconMarginEnd;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.iconMarginEnd);
    super.requestRebind();
  }
  @Override
  public void setCatalogName(@Nullable String CatalogName) {
    this.mCatalogName = CatalogName;
    synchronized(this) {
        // With only this bit set, 0x80 meets just 0x180, so the next pass calls setText and
        // nothing else.
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.catalogName);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelColorPrimaryContentSub2((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelGetIconCatalogCatalogId((com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelColorPrimaryContentSub2(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelColorPrimaryContentSub2, int fieldId) {
    // Only BR._all counts; marking bit 0 and returning true lets the base class schedule a rebind
    // that rereads the colour.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelGetIconCatalogCatalogId(com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> ViewModelGetIconCatalogCatalogId, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Because the mask is read and zeroed under the lock, a setter that runs during this pass
    // leaves its bit for the next pass instead of losing it.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are copied to locals so one pass works from a single set of values.
    java.lang.String CatalogIconUrl = mCatalogIconUrl;
    java.lang.Integer IconMarginStart = mIconMarginStart;
    java.lang.Integer CatalogId = mCatalogId;
    com.dalnevan.map.viewModel.AreaMapViewModel ViewModel = mViewModel;
    java.lang.Integer IconMarginEnd = mIconMarginEnd;
    java.lang.String CatalogName = mCatalogName;

    // These defaults apply when a block is skipped or its source is null; safeUnbox also turns a
    // null Integer into 0.
    int catalogIdSafeUnbox = 0;
    int iconMarginStartSafeUnbox = 0;
    int iconMarginEndSafeUnbox = 0;
    int viewModelColorPrimaryContentSub2SafeUnbox = 0;
    int viewModelGetIconCatalogSafeUnbox = 0;
    StyleMutableLiveData<Integer> viewModelColorPrimaryContentSub2 = null;
    ResourceStyleLiveData<Integer> viewModelGetIconCatalog = null;

    if ((dirtyFlags & 0x136L) != 0) {
        // read safeUnbox(catalogId)
        catalogIdSafeUnbox = ViewDataBinding.safeUnbox(CatalogId);
    }
    if ((dirtyFlags & 0x108L) != 0) {
        // read safeUnbox(iconMarginStart)
        iconMarginStartSafeUnbox = ViewDataBinding.safeUnbox(IconMarginStart);
    }
    // 0x137 is the union of the two inner masks, so the view model is only consulted when the
    // colour or icon source may have changed.
    if ((dirtyFlags & 0x137L) != 0) {
        if ((dirtyFlags & 0x121L) != 0) {
            if (ViewModel != null) {
                // read viewModel.getColorPrimaryContentSub2()
                viewModelColorPrimaryContentSub2 = ViewModel.getColorPrimaryContentSub2();
            }
            // When there is no view model, registering null drops any observer left in slot 0 from
            // an earlier view model.
            updateLiveDataRegistration(0, viewModelColorPrimaryContentSub2);

            // read safeUnbox(viewModel.getColorPrimaryContentSub2().getValue())
            viewModelColorPrimaryContentSub2SafeUnbox = ViewDataBinding.safeUnbox(viewModelColorPrimaryContentSub2 != null ? viewModelColorPrimaryContentSub2.getValue() : null);
        }
        // The icon depends on the id, so a new id, icon URL, view model or icon live data value
        // each refetches it; with no view model the icon value falls to 0.
        if ((dirtyFlags & 0x136L) != 0) {
            if (ViewModel != null) {
                // read viewModel.getIconCatalog(catalogId)
                viewModelGetIconCatalog = ViewModel.getIconCatalog(catalogIdSafeUnbox);
            }
            updateLiveDataRegistration(1, viewModelGetIconCatalog);

            // read safeUnbox(viewModel.getIconCatalog(catalogId).getValue())
            viewModelGetIconCatalogSafeUnbox = ViewDataBinding.safeUnbox(viewModelGetIconCatalog != null ? viewModelGetIconCatalog.getValue() : null);
        }
    }
    if ((dirtyFlags & 0x140L) != 0) {
        // read safeUnbox(iconMarginEnd)
        iconMarginEndSafeUnbox = ViewDataBinding.safeUnbox(IconMarginEnd);
    }

        // Each view is written only where its mask matches, so a pass caused by one input touches
        // only the views that depend on it.
        if ((dirtyFlags & 0x140L) != 0) {
            BindingAdapterKt.bindMarginEnd(this.ivIconTab, iconMarginEndSafeUnbox);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            BindingAdapterKt.bindMarginStart(this.ivIconTab, iconMarginStartSafeUnbox);
        }
        if ((dirtyFlags & 0x136L) != 0) {
            // The URL and the live data icon value go to the adapter together; how they are
            // combined is left to bindCatalogTabIcon.
            BindingAdapterKt.bindCatalogTabIcon(this.ivIconTab, CatalogIconUrl, viewModelGetIconCatalogSafeUnbox);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.tvNameTab, CatalogName);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // A missing view model or colour value arrives here as 0.
            BindingAdapterKt.bindTextColorInt(this.tvNameTab, viewModelColorPrimaryContentSub2SafeUnbox);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.colorPrimaryContentSub2
      flag 1 (0x2L): viewModel.getIconCatalog(catalogId)
      flag 2 (0x4L): catalogIconUrl
      flag 3 (0x8L): iconMarginStart
      flag 4 (0x10L): catalogId
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): iconMarginEnd
      flag 7 (0x80L): catalogName
      flag 8 (0x100L): null
    flag mapping end*/
}
