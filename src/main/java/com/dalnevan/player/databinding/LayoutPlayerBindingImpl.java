/*
 * Concrete binding for the layout_player layout. The constructor locates three views, clears their
 * lookup tags and marks everything dirty. Setters store variables, and executeBindings later
 * pushes the player view style's bottom margin onto the player bar. Only playerViewStyle feeds a
 * view; the other two variables are stored but never read here.
 */
package com.dalnevan.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.player.BR;
import com.dalnevan.player.R;
import com.dalnevan.player.styles.PlayerViewStyle;
import com.dalnevan.player.viewModels.PlayerBaseViewModel;
import com.dalnevan.protocol.style.AppStatusBarStyle;

public class LayoutPlayerBindingImpl extends LayoutPlayerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views located only by id are listed here with their slot in the bindings array, so
    // fl_player_full fills slot 2, while slots 0 and 1 are found through binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_player_full, 2);
  }

  public LayoutPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots match, in order, the casts in the private constructor: the container, the player
    // bar and the full-player frame.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        );
    // Removes the binding tags that mapBindings used to find these two views.
    this.clPlayerContainer.setTag(null);
    this.flPlayerBar.setTag(null);
    // Stores this binding on the root view so a later bind() on that view can return it.
    setRootTag(root);
    // Runs after the all-ones initializer of mDirtyFlags and replaces it with the full-refresh
    // bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit, and it passes the 0xc mask in executeBindings even when no
        // style is set.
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
      // Unknown ids return false. A value of the wrong type fails its cast with
      // ClassCastException.
      if (BR.baseViewModel == variableId) {
        setBaseViewModel((com.dalnevan.player.viewModels.PlayerBaseViewModel) variable);
      }
      else if (BR.statusBarStyle == variableId) {
        setStatusBarStyle((com.dalnevan.protocol.style.AppStatusBarStyle) variable);
      }
      else if (BR.playerViewStyle == variableId) {
        setPlayerViewStyle((com.dalnevan.player.styles.PlayerViewStyle) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setBaseViewModel(@Nullable PlayerBaseViewModel baseViewModel) {
    // Only stored, because no expression reads it, so no dirty bit or rebind follows; the same
    // holds for setStatusBarStyle.
    this.mBaseViewModel = baseViewModel;
  }

  @Override
  public void setStatusBarStyle(@Nullable AppStatusBarStyle statusBarStyle) {
    this.mStatusBarStyle = statusBarStyle;
  }

  @Override
  public void setPlayerViewStyle(@Nullable PlayerViewStyle playerViewStyle) {
    this.mPlayerViewStyle = playerViewStyle;
    synchronized(this) {
      // The bit is set before requestRebind so the scheduled pass sees the change.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.playerViewStyle);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field can report a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock so a setter running during this pass marks a bit for the
    // next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int playerViewStyleMarginBottom = 0;
    com.dalnevan.player.styles.PlayerViewStyle playerViewStyle = mPlayerViewStyle;

    // 0xc combines the style bit 0x4 and the refresh bit 0x8. After invalidateAll the flags are
    // 0x8, and 0x8 & 0xc is nonzero, so the margin is applied; it is 0 when the style is null.
    if ((dirtyFlags & 0xcL) != 0) {
      if (playerViewStyle != null) {
        // read playerViewStyle.marginBottom
        playerViewStyleMarginBottom = playerViewStyle.getMarginBottom();
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      com.dalnevan.player.adapters.BindingAdapters.ViewBindings.bindMarginBottom(this.flPlayerBar, playerViewStyleMarginBottom);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 2 (0x4L): playerViewStyle
      flag 3 (0x8L): null
    flag mapping end*/
}
