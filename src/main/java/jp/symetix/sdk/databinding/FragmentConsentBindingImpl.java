/*
 * Binds fragment_consent by mapping two slots, the root CoordinatorLayout and the included
 * content_consent_form binding, then ties the child to this parent. Invalidation, pending checks,
 * the lifecycle owner and execution are all forwarded to the child, so driving the parent keeps
 * the included form in step.
 */
package jp.symetix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
public class FragmentConsentBindingImpl extends FragmentConsentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized 2 to match the slot count passed to mapBindings. setIncludes(0, ...) places the
    // include under the view in slot 0, names it content_consent_form, and stores its binding in
    // slot 1 using R.layout.content_consent_form.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0,
        new String[] {"content_consent_form"},
        new int[] {1},
        new int[] {R.layout.content_consent_form});
    sViewsWithIds = new SparseIntArray();
  }

  @NonNull
  private final CoordinatorLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentConsentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and the included binding at 1, as declared in sIncludes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentConsentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 1 reserves one local field. Slot 1 holds a binding object rather than a view,
    // hence the cast to ContentConsentFormBinding.
    super(bindingComponent, root, 1
        , (ContentConsentFormBinding) bindings[1]
        );
    // Marks llConsentForm as contained in this binding, linking the child's rebind requests to
    // this parent. It runs after super so that the field is already assigned.
    setContainedBinding(this.llConsentForm);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x3L sets two bits instead of one, and the child is invalidated as well, so both parent
        // and child are pending afterwards.
        mDirtyFlags = 0x3L;
    }
    llConsentForm.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A clean parent still reports pending work while the included form has any.
    if (llConsentForm.hasPendingBindings()) {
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
    // Forwarded so that the included form uses the same lifecycle owner as this binding.
    llConsentForm.setLifecycleOwner(lifecycleOwner);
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
    // Runs the child's bindings in the same pass, after the parent's mask is cleared.
    executeBindingsOn(llConsentForm);
  }
}
