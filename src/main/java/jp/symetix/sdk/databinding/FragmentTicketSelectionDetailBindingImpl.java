/*
 * Creates the binding for this layout by mapping the root and ten id-tagged views into an
 * eleven-slot array, then passing slots 1 to 10 to the base constructor in slot order. Nothing is
 * bound by expression. invalidateAll marks the single dirty bit and requests a rebind, and
 * executeBindings clears that bit under the instance lock.
 */
package jp.symetix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import jp.symetix.sdk.R;

/**
 * No variables; includes hang off the root (slot 0), views are found by id.
 */
public class FragmentTicketSelectionDetailBindingImpl extends FragmentTicketSelectionDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The constructor reads each id back by its number here: rv_one_click202 is slot 6 and becomes
    // the RecyclerView argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_submit, 1);
    sViewsWithIds.put(R.id.date_info, 2);
    sViewsWithIds.put(R.id.iv_background_blur, 3);
    sViewsWithIds.put(R.id.iv_tour, 4);
    sViewsWithIds.put(R.id.ll_item, 5);
    sViewsWithIds.put(R.id.rv_one_click202, 6);
    sViewsWithIds.put(R.id.text_view10, 7);
    sViewsWithIds.put(R.id.text_view11, 8);
    sViewsWithIds.put(R.id.text_view12, 9);
    sViewsWithIds.put(R.id.text_view9, 10);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * -1 sets all 64 bits, so the binding is pending from construction until its first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public FragmentTicketSelectionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentTicketSelectionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Here the parameter order matches the slot order, 1 through 10, so changing an id's slot
    // requires the same change in these casts.
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (LinearLayout) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[5]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Reading and zeroing the flags inside one lock means an invalidateAll from another thread
    // lands either before the reset or after it; if it lands after, it requests another rebind.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
