/*
 * Ties one screen's view tree to its binding: a root coordinator layout, five included sub-layout
 * bindings, a linear layout and a progress bar. The public constructor has mapBindings fill an
 * eight-slot array from the static include and id tables, and the private constructor casts each
 * slot to a typed field. The dirty flags are guarded by synchronizing on this. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass the same call on to all five
 * includes, so the whole tree refreshes and reports as one unit.
 */
package jp.symetix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import jp.symetix.sdk.R;

/**
 * No variables; includes hang off the root (slot 0), views are found by id.
 */
public class EdsdkFragmentQrTicketDetailBindingImpl extends EdsdkFragmentQrTicketDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots, matching the count passed to mapBindings: slot 0 is the root, slots 1 to 5 are
    // the includes, and slots 6 and 7 are the views found only by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // All five includes sit under slot 0. The three arrays line up by position, so the third name,
    // edsdk_layout_header_toolbar, lands in slot 3 with that layout id and later becomes
    // layoutHeader.
    sIncludes.setIncludes(0,
        new String[] {"content_purchase_history_empty_state_no_login", "edsdk_content_header_qr_code_detail", "edsdk_layout_header_toolbar", "edsdk_content_qrticket_detail_form", "edsdk_content_qr_code_detail"},
        new int[] {1, 2, 3, 4, 5},
        new int[] {R.layout.content_purchase_history_empty_state_no_login, R.layout.edsdk_content_header_qr_code_detail, R.layout.edsdk_layout_header_toolbar, R.layout.edsdk_content_qrticket_detail_form, R.layout.edsdk_content_qr_code_detail});
    // These views are found by id alone, and their slot numbers continue after the includes so no
    // slot is shared.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ln_qr_ticket_detail, 6);
    sViewsWithIds.put(R.id.pb_loading, 7);
  }

  @NonNull
  private final CoordinatorLayout mboundView0;

  /**
   * Starts with every bit set, so a pending rebind is reported even before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public EdsdkFragmentQrTicketDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private EdsdkFragmentQrTicketDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must agree with the view or include type in the layout, or construction throws
    // ClassCastException; 5 is the local field count handed to the base class.
    super(bindingComponent, root, 5
        , (ContentPurchaseHistoryEmptyStateNoLoginBinding) bindings[1]
        , (EdsdkContentHeaderQrCodeDetailBinding) bindings[2]
        , (EdsdkLayoutHeaderToolbarBinding) bindings[3]
        , (EdsdkContentQrticketDetailFormBinding) bindings[4]
        , (EdsdkContentQrCodeDetailBinding) bindings[5]
        , (LinearLayout) bindings[6]
        , (ProgressBar) bindings[7]
        );
    // Marks each include as contained by this binding, so a rebind request from an include is
    // routed up here and run through executeBindingsOn below.
    setContainedBinding(this.layoutEmptyState);
    setContainedBinding(this.layoutEventInfo);
    setContainedBinding(this.layoutHeader);
    setContainedBinding(this.layoutNoteForm);
    setContainedBinding(this.layoutTicketDetail);
    // The root is not in the id table; mapBindings places it in slot 0, and its plain tag is
    // cleared once it has been read.
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so a later lookup by view finds it.
    setRootTag(root);
    // Runs last so every field, the includes among them, is set before a rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means work is pending; here the low six bits are set.
        mDirtyFlags = 0x3fL;
    }
    // Each include is invalidated as well, so a full refresh reaches every sub-layout and not only
    // this level.
    layoutEmptyState.invalidateAll();
    layoutEventInfo.invalidateAll();
    layoutHeader.invalidateAll();
    layoutNoteForm.invalidateAll();
    layoutTicketDetail.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The lock covers only this binding's own flags. The includes are asked after it is
        // released, and the first true ends the scan.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutEmptyState.hasPendingBindings()) {
        return true;
    }
    if (layoutEventInfo.hasPendingBindings()) {
        return true;
    }
    if (layoutHeader.hasPendingBindings()) {
        return true;
    }
    if (layoutNoteForm.hasPendingBindings()) {
        return true;
    }
    if (layoutTicketDetail.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable fields exist here, so nothing is stored; true is returned for any id and value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarded to all five includes so any lifecycle-aware bindings inside them follow the same
    // owner.
    super.setLifecycleOwner(lifecycleOwner);
    layoutEmptyState.setLifecycleOwner(lifecycleOwner);
    layoutEventInfo.setLifecycleOwner(lifecycleOwner);
    layoutHeader.setLifecycleOwner(lifecycleOwner);
    layoutNoteForm.setLifecycleOwner(lifecycleOwner);
    layoutTicketDetail.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so every change report is answered with false and never
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing under one lock means a concurrent invalidateAll either lands before the
    // read or leaves its flags for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Runs each include's pending bindings in a fixed order; this level has no view values of its
    // own to set.
    executeBindingsOn(layoutEmptyState);
    executeBindingsOn(layoutEventInfo);
    executeBindingsOn(layoutHeader);
    executeBindingsOn(layoutNoteForm);
    executeBindingsOn(layoutTicketDetail);
  }
}
