/*
 * Concrete binding for content_consent_form. A static table gives each view id a slot, mapBindings
 * walks the inflated tree into an array of that size, and the private constructor casts each slot
 * and passes it up. Dirty state lives in one long that invalidateAll sets and executeBindings
 * clears. The layout has no variables or observed fields, so nothing else is ever bound.
 */
package jp.symetix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

public class ContentConsentFormBindingImpl extends ContentConsentFormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings returns. Slot 0 belongs to the
    // root, which is found by its tag, so ids start at 1. For example, R.id.ckb_accept maps to 9,
    // so bindings[9] is cast to CheckBox and becomes ckbAccept.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_top, 1);
    sViewsWithIds.put(R.id.v_background, 2);
    sViewsWithIds.put(R.id.v_drag, 3);
    sViewsWithIds.put(R.id.iv_close, 4);
    sViewsWithIds.put(R.id.cnsv_consent, 5);
    sViewsWithIds.put(R.id.wv_consent, 6);
    sViewsWithIds.put(R.id.ev_state, 7);
    sViewsWithIds.put(R.id.fl_check_consent, 8);
    sViewsWithIds.put(R.id.ckb_accept, 9);
    sViewsWithIds.put(R.id.btn_consent_next, 10);
    sViewsWithIds.put(R.id.pb_loading, 11);
  }

  public ContentConsentFormBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 12 is the eleven table slots plus the root at slot 0. A new id in the table
    // needs this count raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ContentConsentFormBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the parent constructor, not the slot numbers. Each cast must match
    // the view type the layout puts at that slot, or construction fails with a ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[10]
        , (android.widget.CheckBox) bindings[9]
        , (jp.symetix.sdk.ui.widget.CustomNestedScrollView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (jp.symetix.sdk.ui.widget.ErrorStateView) bindings[7]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ProgressBar) bindings[11]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[1]
        , (android.webkit.WebView) bindings[6]
        );
    // Clears the layout marker tag that mapBindings read from the root.
    this.consentBottomSheet.setTag(null);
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
