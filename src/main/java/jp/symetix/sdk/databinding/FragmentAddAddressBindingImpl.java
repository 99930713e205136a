/*
 * Binds fragment_add_address, a form of text inputs, by locating 33 views in one pass over the
 * inflated tree. The static table maps 32 view ids to slots 1 through 32, and slot 0 is the root
 * RelativeLayout. The private constructor casts each slot to its widget type and hands the views
 * to the base class in slot order. The binding declares no variables or observed fields, so after
 * construction it only tracks a dirty mask that invalidateAll sets and executeBindings clears.
 */
package jp.symetix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.widget.ErrorTextView;
import jp.symetix.sdk.ui.widget.SubmitStateButton;

/**
 * No variables; includes hang off the root (slot 0), views are found by id.
 */
public class FragmentAddAddressBindingImpl extends FragmentAddAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids are listed alphabetically and numbered consecutively. The numbers are slot indexes, so
    // inserting an id means renumbering every later entry along with the matching casts in the
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.at_state, 1);
    sViewsWithIds.put(R.id.barrier, 2);
    sViewsWithIds.put(R.id.barrier2, 3);
    sViewsWithIds.put(R.id.barrier3, 4);
    sViewsWithIds.put(R.id.bt_next, 5);
    sViewsWithIds.put(R.id.cl_input, 6);
    sViewsWithIds.put(R.id.et_apartment, 7);
    sViewsWithIds.put(R.id.et_first_name, 8);
    sViewsWithIds.put(R.id.et_full_city, 9);
    sViewsWithIds.put(R.id.et_last_name, 10);
    sViewsWithIds.put(R.id.et_phone, 11);
    sViewsWithIds.put(R.id.et_postal_code, 12);
    sViewsWithIds.put(R.id.et_street, 13);
    sViewsWithIds.put(R.id.guideline, 14);
    sViewsWithIds.put(R.id.img_previous, 15);
    sViewsWithIds.put(R.id.ll_back, 16);
    sViewsWithIds.put(R.id.nv_content, 17);
    sViewsWithIds.put(R.id.rl_title, 18);
    sViewsWithIds.put(R.id.til_apartment, 19);
    sViewsWithIds.put(R.id.til_first_name, 20);
    sViewsWithIds.put(R.id.til_full_city, 21);
    sViewsWithIds.put(R.id.til_last_name, 22);
    sViewsWithIds.put(R.id.til_phone, 23);
    sViewsWithIds.put(R.id.til_postal_code, 24);
    sViewsWithIds.put(R.id.til_state, 25);
    sViewsWithIds.put(R.id.til_street, 26);
    sViewsWithIds.put(R.id.title, 27);
    sViewsWithIds.put(R.id.tv_error, 28);
    sViewsWithIds.put(R.id.tv_shipping_address, 29);
    sViewsWithIds.put(R.id.tv_title_address, 30);
    sViewsWithIds.put(R.id.tv_title_phone, 31);
    // v_root is a separate RelativeLayout in slot 32, not the root view, which always occupies
    // slot 0.
    sViewsWithIds.put(R.id.v_root, 32);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentAddAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 33 is the 32 id slots plus slot 0. It must stay one more than the highest slot number in
    // sViewsWithIds so that index 32 fits in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }

  private FragmentAddAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow slot order. For example, R.id.at_state is slot 1 and becomes the first view
    // argument as an AutoCompleteTextView, and R.id.tv_error is slot 28 and is cast to
    // ErrorTextView. A view whose class does not match its cast throws ClassCastException here.
    super(bindingComponent, root, 0
        , (AutoCompleteTextView) bindings[1]
        , (Barrier) bindings[2]
        , (Barrier) bindings[3]
        , (Barrier) bindings[4]
        , (SubmitStateButton) bindings[5]
        , (ConstraintLayout) bindings[6]
        , (TextInputEditText) bindings[7]
        , (TextInputEditText) bindings[8]
        , (TextInputEditText) bindings[9]
        , (TextInputEditText) bindings[10]
        , (TextInputEditText) bindings[11]
        , (TextInputEditText) bindings[12]
        , (TextInputEditText) bindings[13]
        , (Guideline) bindings[14]
        , (ImageView) bindings[15]
        , (LinearLayout) bindings[16]
        , (NestedScrollView) bindings[17]
        , (RelativeLayout) bindings[18]
        , (TextInputLayout) bindings[19]
        , (TextInputLayout) bindings[20]
        , (TextInputLayout) bindings[21]
        , (TextInputLayout) bindings[22]
        , (TextInputLayout) bindings[23]
        , (TextInputLayout) bindings[24]
        , (TextInputLayout) bindings[25]
        , (TextInputLayout) bindings[26]
        , (TextView) bindings[27]
        , (ErrorTextView) bindings[28]
        , (TextView) bindings[29]
        , (TextView) bindings[30]
        , (TextView) bindings[31]
        , (RelativeLayout) bindings[32]
        );
    // The root comes from slot 0 and is kept privately rather than exposed as a field.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the mask to a single bit and requests a rebind, so the first executeBindings pass runs
    // even though nothing needs updating.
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
        // Any nonzero mask counts as pending, whichever bit is set.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id and value is accepted and ignored, because the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because zero local fields were registered in the constructor.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Clearing under the lock is the whole effect of a rebind here; the copied mask is not
        // used.
        mDirtyFlags = 0;
    }
  }
}
