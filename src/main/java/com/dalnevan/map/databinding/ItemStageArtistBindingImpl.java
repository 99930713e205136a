/*
 * Binds an artist row of the stage detail list. The only view it writes is the title text, which
 * gets the artist's name. Each of the five setters stores its variable, sets its own dirty bit and
 * requests a rebind. executeBindings reads and clears the mask under the instance lock before
 * reading the artist. The twelve looked-up views are handed to the superclass constructor.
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
public class ItemStageArtistBindingImpl extends ItemStageArtistBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 12 here must match the casts in the private constructor; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clSlideShowContainer, 1);
    sViewsWithIds.put(R.id.ibNumberedTicket, 2);
    sViewsWithIds.put(R.id.ivPlay, 3);
    sViewsWithIds.put(R.id.ivSlideShow, 4);
    sViewsWithIds.put(R.id.lnSlideShowText, 5);
    sViewsWithIds.put(R.id.rlArtistContainer, 6);
    sViewsWithIds.put(R.id.rlLotteryApplicationWinStatus, 7);
    sViewsWithIds.put(R.id.tvCancel, 8);
    sViewsWithIds.put(R.id.tv_title, 9);
    sViewsWithIds.put(R.id.vFakeAnimation, 10);
    sViewsWithIds.put(R.id.v_gradient, 11);
    sViewsWithIds.put(R.id.vGradientBottom, 12);
  }
  // views
  @NonNull
  private final android.view.View mboundView0;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemStageArtistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: the root plus the twelve listed views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ItemStageArtistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks all bits dirty at the end of construction, so the first pass sets the title without
    // any setter being called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is the bit above the five variable bits (0x1 to 0x10). It keeps the binding pending
      // until the first executeBindings.
      mDirtyFlags = 0x20L;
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
    // Returns false for an id this layout does not declare. A value of the wrong type throws
    // ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.dalnevan.map.view.stageDetail.view.artist.StageArtistAdapter.StageArtistViewHolder.ViewModel) variable);
    }
    else if (BR.listener == variableId) {
      setListener((com.dalnevan.map.view.bottomView.listener.IArtistClickListener) variable);
    }
    else if (BR.artist == variableId) {
      setArtist((com.dalnevan.dataMapper.models.Artist) variable);
    }
    else if (BR.event == variableId) {
      setEvent((com.dalnevan.dataMapper.models.Event) variable);
    }
    else if (BR.style == variableId) {
      setStyle((com.dalnevan.map.view.stageDetail.style.StageMapDetailViewStyle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.dalnevan.map.view.stageDetail.view.artist.StageArtistAdapter.StageArtistViewHolder.ViewModel viewModel_) {
    this.mViewModel = viewModel_;
    synchronized(this) {
      // Setter bits: viewModel 0x1, listener 0x2, artist 0x4, event 0x8, style 0x10.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  public void setListener(@Nullable com.dalnevan.map.view.bottomView.listener.IArtistClickListener listener_) {
    this.mListener = listener_;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  public void setArtist(@Nullable com.dalnevan.dataMapper.models.Artist artist_) {
    this.mArtist = artist_;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.artist);
    super.requestRebind();
  }

  public void setEvent(@Nullable com.dalnevan.dataMapper.models.Event event_) {
    this.mEvent = event_;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.event);
    super.requestRebind();
  }

  public void setStyle(@Nullable com.dalnevan.map.view.stageDetail.style.StageMapDetailViewStyle style_) {
    this.mStyle = style_;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.style);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the mask under the lock keeps any setter call made during the pass for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalnevan.dataMapper.models.Artist artist = mArtist;
    // 0x3f covers all six bits, but only artist is read, so a change to listener, event, style or
    // viewModel just reapplies the same name. A null artist leaves the title as it was.
    if ((dirtyFlags & 0x3fL) != 0 && artist != null) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, artist.getName());
    }
  }
}
