/*
 * Concrete binding for the add-CCV layout. A static table gives seven view ids slots 1 to 7 in the
 * array that mapBindings fills, with slot 0 holding the root LinearLayout. The constructor passes
 * those slots on to the base class. The layout has no variables and no observable fields, so the
 * dirty-flag cycle only sets bit 0 in invalidateAll and clears it in executeBindings, and no view
 * is updated in between.
 */
package jp.symetix.efcmc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.symetix.efcmc.R;

public class EfcmcFragmentAddCcvBindingImpl extends EfcmcFragmentAddCcvBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each value is an index into the bindings array, so the slot order decides which cast in the
    // private constructor receives which view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_close, 1);
    sViewsWithIds.put(R.id.tv_title_ccv, 2);
    sViewsWithIds.put(R.id.tv_help, 3);
    sViewsWithIds.put(R.id.tv_input_ccv, 4);
    sViewsWithIds.put(R.id.iv_show_pass, 5);
    sViewsWithIds.put(R.id.et_code, 6);
    sViewsWithIds.put(R.id.img_done, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public EfcmcFragmentAddCcvBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the array length: slots 0 to 7, one more than the highest id slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private EfcmcFragmentAddCcvBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 says there are no observable local fields; the view arguments follow the parent
    // constructor's order, not the slot order, e.g. etCode is slot 6.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root view's plain tag after mapBindings has located the views; setRootTag then
    // records this binding against the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag and stands for a full rebind; requestRebind schedules
        // executeBindings.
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
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no binding expressions, so running the bindings only resets the flags, which
      // makes hasPendingBindings return false afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
