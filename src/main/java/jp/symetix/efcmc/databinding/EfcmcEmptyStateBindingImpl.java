/*
 * Concrete binding for efcmc_empty_state that copies three texts from an OrderStateInfo into the
 * title, subtitle and button. The root LinearLayout has an id, so it reaches the parent as the
 * public lnEmptyState field rather than a private root field. setInfo stores the object, sets bit
 * 0x1, notifies listeners and requests a rebind. invalidateAll sets 0x3, adding 0x2 for a full
 * refresh. executeBindings clears the flags under the lock and rewrites all three texts when
 * either bit is set.
 */
package jp.symetix.efcmc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.symetix.efcmc.BR;
import jp.symetix.efcmc.R;
import jp.symetix.efcmc.ui.orderHistoryComponent.OrderStateInfo;

public class EfcmcEmptyStateBindingImpl extends EfcmcEmptyStateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvSubtitle, 2);
        // Slots follow table order: tvTitle 1, tvSubtitle 2, btnSubmit 3; the root, having its own
        // id, still lands in slot 0.
        sViewsWithIds.put(R.id.btnSubmit, 3);
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EfcmcEmptyStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EfcmcEmptyStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order is btnSubmit, lnEmptyState, tvSubtitle, tvTitle, so the
        // slots go in as 3, 0, 2, 1.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // lnEmptyState is the root here, so its layout tag is cleared before setRootTag stores
        // this binding on the root for later lookup from the view.
        this.lnEmptyState.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 is the info bit plus the full-refresh bit, so the first pass fills all three
                // texts.
                mDirtyFlags = 0x3L;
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
        // Any id other than BR.info returns false; a value that is not an OrderStateInfo fails the
        // cast with ClassCastException.
        if (BR.info == variableId) {
            setInfo((OrderStateInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable OrderStateInfo info) {
        this.mInfo = info;
        synchronized(this) {
            // OR keeps a pending full-refresh bit, so a setInfo right after construction still
            // leaves 0x3 for one combined pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderStateInfo info = mInfo;
        // Mask 0x3 makes either bit rewrite all three texts; there is no separate bit per text, so
        // each setInfo call updates the title, subtitle and button together.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null info sends null to each TextView. Because onFieldChange observes nothing,
            // changing values inside the same OrderStateInfo object reaches the screen only after
            // another setInfo or invalidateAll.
            TextViewBindingAdapter.setText(this.tvTitle, info != null ? info.getTitle() : null);
            TextViewBindingAdapter.setText(this.tvSubtitle, info != null ? info.getSubtitle() : null);
            TextViewBindingAdapter.setText(this.btnSubmit, info != null ? info.getButtonTitle() : null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0x3L;
}
