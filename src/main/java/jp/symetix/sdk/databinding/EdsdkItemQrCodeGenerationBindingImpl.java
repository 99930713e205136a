/*
 * Concrete binding for the QR code generation item: mapBindings fills twenty-one slots, the root
 * FrameLayout plus twenty views found by id, and the private constructor casts them into the
 * parent's fields. It tracks one dirty bit under the object lock. There are no variables or
 * observed fields, so a rebind clears that bit and leaves every view as the caller set it.
 */
package jp.symetix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jp.symetix.sdk.R;

/**
 * No variables; includes hang off the root (slot 0), views are found by id.
 */
public class EdsdkItemQrCodeGenerationBindingImpl extends EdsdkItemQrCodeGenerationBinding {

  /**
   * No includes; slot 0 is the root and slots 1 to 20 come from the id table.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers must follow the parent constructor's order. For example, R.id.tv_show_all maps
    // to 18, is cast to TextView, and becomes tvShowAll.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_qrcode, 1);
    // The divider is cast only to View in the constructor, so any view class in the layout fits
    // this slot.
    sViewsWithIds.put(R.id.divider, 2);
    sViewsWithIds.put(R.id.fl_bundle_container, 3);
    sViewsWithIds.put(R.id.fl_qr_ticket, 4);
    sViewsWithIds.put(R.id.fl_qr_ticket_container, 5);
    sViewsWithIds.put(R.id.iv_qr_code, 6);
    sViewsWithIds.put(R.id.ln_bundles, 7);
    sViewsWithIds.put(R.id.ln_shared, 8);
    sViewsWithIds.put(R.id.tv_date_time_event, 9);
    sViewsWithIds.put(R.id.tv_delivery_method, 10);
    sViewsWithIds.put(R.id.tv_delivery_start, 11);
    sViewsWithIds.put(R.id.tv_email_address, 12);
    sViewsWithIds.put(R.id.tv_gate_pass_status, 13);
    sViewsWithIds.put(R.id.tv_invalid_qrticket, 14);
    sViewsWithIds.put(R.id.tv_number_emei, 15);
    sViewsWithIds.put(R.id.tv_qr_display, 16);
    sViewsWithIds.put(R.id.tv_sharing_status, 17);
    sViewsWithIds.put(R.id.tv_show_all, 18);
    sViewsWithIds.put(R.id.tv_title, 19);
    // The footer title takes the last slot, 20.
    sViewsWithIds.put(R.id.tv_title_footer, 20);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * All bits are set, so the binding is pending from construction onward.
   */
  private long mDirtyFlags = -1L;

  public EdsdkItemQrCodeGenerationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twenty-one slots: the root plus twenty id'd views; the largest table index, 20, is the last
    // valid slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private EdsdkItemQrCodeGenerationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed. Each cast must agree with the layout's
    // view type, or ClassCastException is thrown here.
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (View) bindings[2]
        , (FrameLayout) bindings[3]
        , (FrameLayout) bindings[4]
        , (FrameLayout) bindings[5]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        );
    // Slot 0 holds the root FrameLayout; its plain tag is cleared after mapping.
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after every field is assigned, so the first rebind sees a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because nothing else is tracked; any nonzero value counts as
        // pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock that invalidateAll and executeBindings use to write the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable fields exist, so nothing is stored and any id yields true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so nothing can mark this binding dirty through this path.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing under one lock means a concurrent invalidateAll is never lost; its flags
    // stay for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
