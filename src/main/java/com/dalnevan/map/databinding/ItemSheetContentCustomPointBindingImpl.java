/*
 * Binds a custom-point row in a bottom sheet: title, description, a favorite toggle and a click on
 * the whole row. Each of the four setters stores its variable, raises its bit under the object
 * lock and requests a rebind. executeBindings then reads and clears the bits and, when a model is
 * present, writes the texts and selection state and wires both click handlers to the listener. The
 * favorite click reads the view model's fromSheet value at click time.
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
public class ItemSheetContentCustomPointBindingImpl extends ItemSheetContentCustomPointBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The root keeps slot 0; the seven id-mapped views take slots 1 to 7 in the order the
    // constructor casts them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.areaMapFoodConstraintContainer, 1);
    sViewsWithIds.put(R.id.ivFavorite, 2);
    sViewsWithIds.put(R.id.ivIconPinCustomPoint, 3);
    sViewsWithIds.put(R.id.ivThumbnailCustomPoint, 4);
    sViewsWithIds.put(R.id.tv_description, 5);
    sViewsWithIds.put(R.id.tv_distance, 6);
    sViewsWithIds.put(R.id.tv_title, 7);
  }
  // views
  @NonNull
  private final android.view.View mboundView0;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemSheetContentCustomPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Count 8 is the root plus seven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemSheetContentCustomPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x10 sits above the four variable bits and forces a full refresh.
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
    // Unknown ids return false. The bits are viewModel 0x1, listener 0x2, model 0x4 and style 0x8;
    // a value of the wrong type throws ClassCastException.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.dalnevan.map.view.viewModel.CategorySheetViewModel) variable);
    }
    else if (BR.listener == variableId) {
      setListener((com.dalnevan.map.view.bottomView.listener.ICustomCategoryListener) variable);
    }
    else if (BR.model == variableId) {
      setModel((com.dalnevan.dataMapper.models.CustomPoint) variable);
    }
    else if (BR.style == variableId) {
      setStyle((com.dalnevan.map.view.bottomView.style.CustomPointViewStyle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.dalnevan.map.view.viewModel.CategorySheetViewModel viewModel_) {
    this.mViewModel = viewModel_;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  public void setListener(@Nullable com.dalnevan.map.view.bottomView.listener.ICustomCategoryListener listener_) {
    this.mListener = listener_;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  public void setModel(@Nullable com.dalnevan.dataMapper.models.CustomPoint model_) {
    this.mModel = model_;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  public void setStyle(@Nullable com.dalnevan.map.view.bottomView.style.CustomPointViewStyle style_) {
    this.mStyle = style_;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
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
      dirtyFlags = mDirtyFlags;
      // Taking and clearing in one lock lets a concurrent setter schedule a new pass instead of
      // losing its bit.
      mDirtyFlags = 0;
    }
    final com.dalnevan.dataMapper.models.CustomPoint model = mModel;
    final com.dalnevan.map.view.bottomView.listener.ICustomCategoryListener listener = mListener;
    final com.dalnevan.map.view.viewModel.CategorySheetViewModel viewModel = mViewModel;
    // Mask 0x1f covers all four variable bits and the refresh bit, so any setter triggers this
    // block. A null model skips it entirely, leaving the prior texts, selection and click handlers
    // in place.
    if ((dirtyFlags & 0x1fL) != 0 && model != null) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, model.getName());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, model.getDescription());
      this.ivFavorite.setSelected(model.isFavorite());
      // Both handlers are removed when listener is null; otherwise they capture this pass's model,
      // listener and viewModel.
      getRoot().setOnClickListener(listener == null ? null : v -> listener.onClickOpenCustomPointDetail(model));
      // The handler asks for the opposite of the current favorite state: if model.isFavorite() is
      // true when clicked, it passes false. The last argument is the view model's fromSheet value,
      // or an empty string when viewModel or that value is null.
      this.ivFavorite.setOnClickListener(listener == null ? null : v -> listener.onClickFavoriteCustomPoint(model.getId(), !model.isFavorite(),
          viewModel != null && viewModel.getFromSheet().getValue() != null ? viewModel.getFromSheet().getValue() : ""));
    }
  }
}
