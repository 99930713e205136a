/*
 * Binds one stage row of the sheet. It puts the stage name into the category text and makes the
 * stage row clickable through a listener. Each of the seven setters stores its variable, sets its
 * own bit in the dirty mask and asks for a rebind. executeBindings later takes the mask under the
 * instance lock, clears it, and applies the model, listener, event id and artist id to the views.
 * The setters, invalidateAll, hasPendingBindings and executeBindings all share the mask, and each
 * access to it holds the lock.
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
public class ItemSheetContentStageBindingImpl extends ItemSheetContentStageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each layout view id to its slot in the array that mapBindings fills. Slot 0 is the
    // root, so slots 1 to 6 here must line up with the casts in the private constructor; change
    // both together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvItemCategory, 1);
    sViewsWithIds.put(R.id.ivStageIcon, 2);
    sViewsWithIds.put(R.id.mainContainerView, 3);
    sViewsWithIds.put(R.id.rlStage, 4);
    sViewsWithIds.put(R.id.rvItemArtist, 5);
    sViewsWithIds.put(R.id.tvCategory, 6);
  }
  // views
  @NonNull
  private final android.view.View mboundView0;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemSheetContentStageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the length of the bindings array: the root plus the six views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemSheetContentStageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // The root sits in slot 0 and has its tag cleared. setRootTag then ties this binding to the
    // root view.
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty at the end of construction, so the first pass applies the model even
    // if a setter is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x80 is the bit above the seven variable bits (0x1 to 0x40). It makes hasPendingBindings
      // true, and since 0x80 & 0xff is nonzero it also passes the test in executeBindings.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, whether it comes from a setter or from invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for ids this layout does not declare, so the caller can tell the value was
    // ignored. Each cast throws ClassCastException if the object has the wrong type.
    if (BR.viewModel == variableId) {
      setViewModel((com.dalnevan.map.view.bottomView.adapter.AreaMapCategoryAdapter.StageViewHolder.ViewModel) variable);
    }
    else if (BR.artistId == variableId) {
      setArtistId((Integer) variable);
    }
    else if (BR.eventId == variableId) {
      setEventId((Integer) variable);
    }
    else if (BR.stageListener == variableId) {
      setStageListener((com.dalnevan.map.view.bottomView.listener.IStageClickListener) variable);
    }
    else if (BR.isActive == variableId) {
      setIsActive((Boolean) variable);
    }
    else if (BR.model == variableId) {
      setModel((com.dalnevan.dataMapper.models.Stage) variable);
    }
    else if (BR.style == variableId) {
      setStyle((com.dalnevan.map.view.bottomView.style.StageViewStyle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.dalnevan.map.view.bottomView.adapter.AreaMapCategoryAdapter.StageViewHolder.ViewModel viewModel_) {
    this.mViewModel = viewModel_;
    synchronized(this) {
      // Setter bits: viewModel 0x1, artistId 0x2, eventId 0x4, stageListener 0x8, isActive 0x10,
      // model 0x20, style 0x40. The field is written before the bit, so the next pass sees the new
      // value.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  public void setArtistId(@Nullable Integer artistId_) {
    this.mArtistId = artistId_;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.artistId);
    super.requestRebind();
  }

  public void setEventId(@Nullable Integer eventId_) {
    this.mEventId = eventId_;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.eventId);
    super.requestRebind();
  }

  public void setStageListener(@Nullable com.dalnevan.map.view.bottomView.listener.IStageClickListener stageListener_) {
    this.mStageListener = stageListener_;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.stageListener);
    super.requestRebind();
  }

  public void setIsActive(@Nullable Boolean isActive_) {
    this.mIsActive = isActive_;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.isActive);
    super.requestRebind();
  }

  public void setModel(@Nullable com.dalnevan.dataMapper.models.Stage model_) {
    this.mModel = model_;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  public void setStyle(@Nullable com.dalnevan.map.view.bottomView.style.StageViewStyle style_) {
    this.mStyle = style_;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.style);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The super constructor is given 0 local fields, so no observable field is tracked and no
    // change from one ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the mask in one locked step means a setter that runs during the pass
      // sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final com.dalnevan.dataMapper.models.Stage model = mModel;
    final com.dalnevan.map.view.bottomView.listener.IStageClickListener stageListener = mStageListener;
    // A null id is passed to the listener as -1; for example, an unset eventId gives -1.
    final int eventId = mEventId == null ? -1 : mEventId;
    final int artistId = mArtistId == null ? -1 : mArtistId;
    // The mask 0xff covers every bit, so even a change to style or isActive, which are not read
    // here, reapplies the text and listener. If model is null, neither view is touched and both
    // keep what they showed before.
    if ((dirtyFlags & 0xffL) != 0 && model != null) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, model.getName());
      // The lambda captures model, eventId and artistId as they were at bind time. A null listener
      // removes the click listener.
      this.rlStage.setOnClickListener(stageListener == null ? null : v -> stageListener.showBalloonStageWhenClickStage(model, eventId, artistId));
    }
  }
}
