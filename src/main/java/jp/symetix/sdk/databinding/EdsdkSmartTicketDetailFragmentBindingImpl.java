/*
 * Concrete binding for edsdk_smart_ticket_detail_fragment that wires the gate-pass button to a
 * click callback. The constructor maps the root and two id-tagged views, builds mCallback1 and
 * invalidates all bits. The first executeBindings then sees bit 0x4 and installs the callback on
 * intoButtonContainer. A click arrives in _internalCallbackOnClick, which reads the current
 * listener and view model at that moment. When both are set, it passes the view model's ticket
 * result to onGatePassClick.
 */
package jp.symetix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.widget.AnimationAutoStartImageView;

/**
 * No includes; views are found by id. The gate-pass button calls listener.onGatePassClick(viewModel.ticketResult).
 */
public class EdsdkSmartTicketDetailFragmentBindingImpl extends EdsdkSmartTicketDetailFragmentBinding implements jp.symetix.sdk.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view_ticket, 1);
    sViewsWithIds.put(R.id.into_button_container, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  private long mDirtyFlags = -1L;

  public EdsdkSmartTicketDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private EdsdkSmartTicketDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (AnimationAutoStartImageView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.intoButtonContainer.setTag(null);
    setRootTag(root);
    // Source id 1 is passed back to _internalCallbackOnClick; with a single callback, that method
    // never checks it.
    mCallback1 = new jp.symetix.sdk.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x7 sets three bits: 0x1 for the view model, 0x2 for the listener and 0x4. Only this
        // method sets 0x4, and that bit alone makes executeBindings attach the click listener.
        mDirtyFlags = 0x7L;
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
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // Only bit 0x1 changes. Since executeBindings tests 0x4 alone, a new view model updates no
        // view and is picked up at the next click.
        mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailViewListener listener) {
    this.mListener = listener;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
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
        // Copying and zeroing under the lock means a setter called during this pass sets a fresh
        // bit and requests another rebind, so the change is not lost.
        mDirtyFlags = 0;
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {
        // api target 1

        this.intoButtonContainer.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // listener
    jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailViewListener listener = mListener;
    // viewModel
    jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailViewModel viewModel = mViewModel;

    // Listener and view model are copied to locals at click time. If either is null the click is
    // dropped, so clicks before both setters have run do nothing.
    if ((listener) != (null) && (viewModel) != (null)) {
        listener.onGatePassClick(viewModel.getTicketResult());
    }
  }
}
