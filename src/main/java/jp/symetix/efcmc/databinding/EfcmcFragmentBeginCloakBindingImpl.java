/*
 * Concrete binding for the begin-cloak layout. A static include table places the cloak_note_form
 * binding in slot 2, inside the view at slot 1, and an id table gives slots 3 to 16 to the other
 * views. mapBindings fills a 17-entry array and the private constructor passes the slots on to the
 * base class. The only dirty state is a full-rebind bit and a bit for changes in the included
 * form. Invalidation, pending checks, lifecycle owner and execution are each passed on to the
 * included binding.
 */
package jp.symetix.efcmc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.symetix.efcmc.BR;
import jp.symetix.efcmc.R;

public class EfcmcFragmentBeginCloakBindingImpl extends EfcmcFragmentBeginCloakBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 17 matches the bindings array length; setIncludes(1, ...) says the view at slot 1 contains
    // the cloak_note_form include, whose binding is stored at slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(1, 
        new String[] {"cloak_note_form"},
        new int[] {2},
        new int[] {R.layout.cloak_note_form});
    // Slots 3 to 16 follow the include's slot 2, so no two views share an index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 3);
    sViewsWithIds.put(R.id.ns_content, 4);
    sViewsWithIds.put(R.id.tv_guide_title, 5);
    sViewsWithIds.put(R.id.ll_deposit, 6);
    sViewsWithIds.put(R.id.tv_guide_ticket_line1, 7);
    sViewsWithIds.put(R.id.tv_guide_ticket_line2, 8);
    sViewsWithIds.put(R.id.tv_guide_ticket_line3, 9);
    sViewsWithIds.put(R.id.ll_receipt, 10);
    sViewsWithIds.put(R.id.tv_guide_pay_line1, 11);
    sViewsWithIds.put(R.id.tv_guide_pay_line2, 12);
    sViewsWithIds.put(R.id.ev_state, 13);
    sViewsWithIds.put(R.id.btn_agree, 14);
    sViewsWithIds.put(R.id.v_swipe_bottom, 15);
    sViewsWithIds.put(R.id.pb_Loading, 16);
  }

  public EfcmcFragmentBeginCloakBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 covers slots 0 to 16; it must match the IncludedLayouts size and the highest slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private EfcmcFragmentBeginCloakBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observable local field, id 0, for llBottomSheet, which onFieldChange
    // relies on.
    super(bindingComponent, root, 1
        , (jp.symetix.efcmc.ui.cloakComponent.AgreeButton) bindings[14]
        , (jp.symetix.efcmc.ui.widget.ErrorStateView) bindings[13]
        , (jp.symetix.efcmc.databinding.CloakNoteFormBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (jp.symetix.efcmc.ui.widget.LoadingView) bindings[16]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[15]
        );
    // Clears the plain tags of the two views located by tag rather than by id, slots 1 and 0,
    // before the root is tagged with this binding.
    this.vNote.setTag(null);
    this.vRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is the full-rebind bit; 0x1L is kept for changes in llBottomSheet.
        mDirtyFlags = 0x2L;
    }
    // The included binding is invalidated as well, so a full rebind also reruns the form's
    // bindings.
    llBottomSheet.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included form counts as pending here, even when this binding's own flags
    // are zero.
    if (llBottomSheet.hasPendingBindings()) {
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
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the included form so that any lifecycle-aware observation inside it
    // follows this fragment's lifecycle.
    llBottomSheet.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        // Local field 0 is llBottomSheet, as reserved by the count of 1 passed to the base
        // constructor.
        case 0 :
            return onChangeLlBottomSheet((jp.symetix.efcmc.databinding.CloakNoteFormBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLlBottomSheet(jp.symetix.efcmc.databinding.CloakNoteFormBinding LlBottomSheet, int fieldId) {
    // Only the catch-all BR._all id marks the form dirty, e.g. a notification with _all sets bit
    // 0x1 and returns true; any other field id returns false and changes nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // This layout has no expressions of its own, so after clearing its flags it only runs the
    // included form's pending bindings.
    executeBindingsOn(llBottomSheet);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): llBottomSheet
      flag 1 (0x2L): null
    flag mapping end*/
}
