/*
 * Concrete binding for the cloak layout. The include table puts the efcmc_cloak_layout_header
 * binding at slot 2, inside the LinearLayout at slot 1, and the id table gives the status bar and
 * pager slots 3 and 4. mapBindings fills a five-entry array that the private constructor passes
 * on. Dirty state has a full-rebind bit and a bit for header changes. Invalidation, pending
 * checks, the lifecycle owner and execution are each passed on to the header binding.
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

public class EfcmcFragmentCloakBindingImpl extends EfcmcFragmentCloakBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 5 is the bindings array length; setIncludes(1, ...) says the view at slot 1 holds the header
    // include, whose binding lands at slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
        new String[] {"efcmc_cloak_layout_header"},
        new int[] {2},
        new int[] {R.layout.efcmc_cloak_layout_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_status_bar, 3);
    sViewsWithIds.put(R.id.pager, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public EfcmcFragmentCloakBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 covers slots 0 to 4 and must agree with the IncludedLayouts size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private EfcmcFragmentCloakBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves local field id 0 for layoutHeader, which onFieldChange matches on.
    super(bindingComponent, root, 1
        , (jp.symetix.efcmc.databinding.EfcmcCloakLayoutHeaderBinding) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[3]
        );
    // The LinearLayout holding the header include has no field in the parent class, so it is kept
    // here.
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.vRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L marks a full rebind; 0x1L is kept for header changes.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the header too, so a full rebind also reruns its bindings.
    layoutHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the header counts as pending here even when this binding's own flags are
    // clear.
    if (layoutHeader.hasPendingBindings()) {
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
    // Passes the same owner to the header so any lifecycle-aware observation in it follows this
    // fragment's lifecycle.
    layoutHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        // Local field 0 is layoutHeader, as reserved by the count passed to the base constructor.
        case 0 :
            return onChangeLayoutHeader((jp.symetix.efcmc.databinding.EfcmcCloakLayoutHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutHeader(jp.symetix.efcmc.databinding.EfcmcCloakLayoutHeaderBinding LayoutHeader, int fieldId) {
    // Only BR._all marks the header dirty, setting bit 0x1 and returning true; any other field id
    // is ignored and returns false.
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
    // header's pending bindings.
    executeBindingsOn(layoutHeader);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutHeader
      flag 1 (0x2L): null
    flag mapping end*/
}
