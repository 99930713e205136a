/*
 * Builds the item_purchase_history binding, which contains a nested binding for an included
 * layout. mapBindings fills 7 slots: the root in 0, the include's binding in 1, and five views in
 * 2 to 6. The constructor then registers the include as a contained binding, tags the root and
 * marks everything dirty. Each lifecycle call is forwarded down in a fixed pattern: invalidateAll
 * also invalidates the child, hasPendingBindings also asks the child, setLifecycleOwner passes the
 * owner on, and executeBindings runs the child's bindings after clearing its own flags.
 */
package jp.symetix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import jp.symetix.sdk.R;

/**
 * No variables; includes hang off the root (slot 0), views are found by id.
 */
public class ItemPurchaseHistoryBindingImpl extends ItemPurchaseHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 7 is the slot count. setIncludes(0, ...) says the include sits directly under the root, is
    // named content_sale_event_pre, lands in slot 1 and uses the content_sale_event_pre layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0,
        new String[] {"content_sale_event_pre"},
        new int[] {1},
        new int[] {R.layout.content_sale_event_pre});
    // Text views take slots 2 to 6 because slot 1 is reserved for the include above.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_date_time, 2);
    sViewsWithIds.put(R.id.tv_event_name, 3);
    sViewsWithIds.put(R.id.tv_method_name, 4);
    sViewsWithIds.put(R.id.tv_sale_method_name, 5);
    sViewsWithIds.put(R.id.tv_status_description, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemPurchaseHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 here must equal the IncludedLayouts size and the highest slot plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemPurchaseHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the local field count, one more than the bindings without an include. A cast that
    // disagrees with the XML or with the included layout's binding class throws
    // ClassCastException.
    super(bindingComponent, root, 1
        , (ContentSaleEventPreBinding) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    // Makes this binding the child's container, so a rebind requested by the child goes through
    // this binding. It must run after super has assigned the field.
    setContainedBinding(this.layoutHistoryBottom);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x3 sets two flag bits where the include-free bindings set one. Any nonzero value reads
        // as pending.
        mDirtyFlags = 0x3L;
    }
    // Invalidating the child here makes its next execution refresh all of its views, not only the
    // ones it had marked.
    layoutHistoryBottom.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The child's own pending state counts too. Otherwise this would report false while the
    // included layout still has work queued.
    if (layoutHistoryBottom.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child's observers need the same owner to follow the same lifecycle. Without this line
    // the child would keep its previous owner.
    layoutHistoryBottom.setLifecycleOwner(lifecycleOwner);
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
        mDirtyFlags = 0;
    }
    // Runs the child's pending bindings in the same pass, after this binding's flags are cleared.
    executeBindingsOn(layoutHistoryBottom);
  }
}
