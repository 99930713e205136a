/*
 * Concrete binding for content_note_form. A static table gives each view id an array slot,
 * mapBindings walks the inflated tree into a 22-slot array, and the private constructor casts
 * every slot and forwards it to the parent. One long records whether a rebind is pending.
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without touching any
 * view, because the layout has no variables or observed fields.
 */
package jp.symetix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

public class ContentNoteFormBindingImpl extends ContentNoteFormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 21 are for views found by id, and slot 0 is kept for the tagged root. For
    // example, R.id.tv_privacy_policy maps to 21, so bindings[21] is cast to TextView and stored
    // as tvPrivacyPolicy.
    sViewsWithIds.put(R.id.v_shadow, 1);
    sViewsWithIds.put(R.id.v_background, 2);
    sViewsWithIds.put(R.id.v_drag, 3);
    sViewsWithIds.put(R.id.scroll_note, 4);
    sViewsWithIds.put(R.id.ll_content, 5);
    sViewsWithIds.put(R.id.tv_event_note_title, 6);
    sViewsWithIds.put(R.id.tv_event_note, 7);
    sViewsWithIds.put(R.id.tv_ticket_info_title, 8);
    sViewsWithIds.put(R.id.tv_ticket_info, 9);
    sViewsWithIds.put(R.id.tv_sale_info_title, 10);
    sViewsWithIds.put(R.id.tv_sale_info, 11);
    sViewsWithIds.put(R.id.tv_age_limit_title, 12);
    sViewsWithIds.put(R.id.tv_age_limit, 13);
    sViewsWithIds.put(R.id.ll_max_number_ticket, 14);
    sViewsWithIds.put(R.id.tv_max_number_ticket_title, 15);
    sViewsWithIds.put(R.id.tv_max_number_ticket, 16);
    sViewsWithIds.put(R.id.tv_payment_method_title, 17);
    sViewsWithIds.put(R.id.tv_payment_method, 18);
    sViewsWithIds.put(R.id.tv_contact_info_title, 19);
    sViewsWithIds.put(R.id.ll_contact_info, 20);
    sViewsWithIds.put(R.id.tv_privacy_policy, 21);
  }

  public ContentNoteFormBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 22 is the twenty-one table entries plus the root. Adding an id without
    // raising this count would leave no slot for it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ContentNoteFormBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the parent constructor, so the slot numbers jump around. For example,
    // llContactInfo comes second but reads slot 20, and tvEventNote reads slot 7. Only the
    // non-TextView casts would fail loudly if a slot were wrong.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[14]
        , (jp.symetix.sdk.ui.widget.CustomNestedSmoothScrollView) bindings[4]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[1]
        );
    // Clears the layout marker tag from the root once mapBindings has consumed it.
    this.bottomSheet.setTag(null);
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
