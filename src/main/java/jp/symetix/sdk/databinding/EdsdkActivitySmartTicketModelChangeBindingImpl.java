/*
 * Binds the smart ticket model change layout by walking its view tree once into a seven-slot
 * array: the LinearLayout root at slot 0 and the six id-bearing views at slots 1 to 6, which are
 * cast and passed to the parent constructor. The binding holds no variables, so its only state is
 * a dirty-flag word guarded by this object's lock.
 */
package jp.symetix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jp.symetix.sdk.R;

/**
 * No variables; includes hang off the root (slot 0), views are found by id.
 */
public class EdsdkActivitySmartTicketModelChangeBindingImpl extends EdsdkActivitySmartTicketModelChangeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers fix the cast order in the private constructor; btn_close at 1 must arrive as an
    // ImageView.
    sViewsWithIds.put(R.id.btn_close, 1);
    sViewsWithIds.put(R.id.btn_send, 2);
    sViewsWithIds.put(R.id.et_mail, 3);
    sViewsWithIds.put(R.id.progress_bar, 4);
    sViewsWithIds.put(R.id.tv_error, 5);
    sViewsWithIds.put(R.id.tv_result, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public EdsdkActivitySmartTicketModelChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 = root plus six ids; each put value must stay below this size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private EdsdkActivitySmartTicketModelChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view of the wrong type under one of these ids throws ClassCastException here.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (Button) bindings[2]
        , (EditText) bindings[3]
        , (ProgressBar) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag; requestRebind then schedules executeBindings.
        mDirtyFlags = 0x1L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Cleared so hasPendingBindings reports false after a rebind.
        mDirtyFlags = 0;
    }
  }
}
