/*
 * Binds a social-link list row: a title text view, an icon image view and a click handler on the
 * root view. Each setter stores its variable, raises its own bit in mDirtyFlags under the object
 * lock and requests a rebind. executeBindings later takes and clears those bits in one locked step
 * and pushes the current values to the views. invalidateAll sets a separate bit, so the pass that
 * follows construction runs before any variable is set.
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
public class ItemFoodCategorySocialLinkBindingImpl extends ItemFoodCategorySocialLinkBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 of the bindings array holds the root, so the id-mapped views take slots 1 and 2,
    // which the constructor casts below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivSocialIcon, 1);
    sViewsWithIds.put(R.id.tvSocialTitle, 2);
  }
  // views
  @NonNull
  private final android.view.View mboundView0;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemFoodCategorySocialLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemFoodCategorySocialLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x40 lies above the six variable bits 0x1 to 0x20 and forces a full refresh through
      // the 0x7e mask in executeBindings.
      mDirtyFlags = 0x40L;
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
    // Returns false for an id this layout doesn't declare; a known id with a value of the wrong
    // type throws ClassCastException on the cast.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.dalnevan.map.view.foodDetail.FoodDetailRecyclerAdapter.StyleViewModel) variable);
    }
    else if (BR.listener == variableId) {
      setListener((com.dalnevan.map.view.listener.ISocialLinkListener) variable);
    }
    else if (BR.urlImage == variableId) {
      setUrlImage((java.lang.String) variable);
    }
    else if (BR.title == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (BR.placeHolder == variableId) {
      setPlaceHolder((java.lang.Integer) variable);
    }
    else if (BR.urlSocial == variableId) {
      setUrlSocial((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bits per variable are viewModel 0x1, listener 0x2, urlImage 0x4, title 0x8, placeHolder 0x10
   * and urlSocial 0x20; several setter calls before a pass fold into that one pass.
   */
  public void setViewModel(@Nullable com.dalnevan.map.view.foodDetail.FoodDetailRecyclerAdapter.StyleViewModel viewModel_) {
    this.mViewModel = viewModel_;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  public void setListener(@Nullable com.dalnevan.map.view.listener.ISocialLinkListener listener_) {
    this.mListener = listener_;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  public void setUrlImage(@Nullable java.lang.String urlImage_) {
    this.mUrlImage = urlImage_;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.urlImage);
    super.requestRebind();
  }

  public void setTitle(@Nullable java.lang.String title_) {
    this.mTitle = title_;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  public void setPlaceHolder(@Nullable java.lang.Integer placeHolder_) {
    this.mPlaceHolder = placeHolder_;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.placeHolder);
    super.requestRebind();
  }

  public void setUrlSocial(@Nullable java.lang.String urlSocial_) {
    this.mUrlSocial = urlSocial_;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.urlSocial);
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
      dirtyFlags = mDirtyFlags;
      // Reading and clearing under one lock means a setter that runs during this pass raises a
      // fresh bit for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    final com.dalnevan.map.view.listener.ISocialLinkListener listener = mListener;
    final java.lang.String urlSocial = mUrlSocial;
    // A null placeholder becomes 0, which the check below treats as no icon.
    int placeHolder = androidx.databinding.ViewDataBinding.safeUnbox(mPlaceHolder);
    // Mask 0x7e spans bits 0x2 to 0x40, so flags of just 0x1 from setViewModel skip this block,
    // while 0x8 from setTitle gives 0x8 & 0x7e = 0x8 and runs it.
    if ((dirtyFlags & 0x7eL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSocialTitle, mTitle);
      // A zero resource id leaves the current icon untouched.
      if (placeHolder != 0) {
        this.ivSocialIcon.setImageResource(placeHolder);
      }
      // There is no click handler unless both listener and urlSocial are non-null; the lambda
      // captures the values read in this pass, so later setter calls reach it only after the next
      // pass.
      getRoot().setOnClickListener(listener == null || urlSocial == null ? null : v -> listener.onSocialLinkClick(urlSocial));
    }
  }
}
