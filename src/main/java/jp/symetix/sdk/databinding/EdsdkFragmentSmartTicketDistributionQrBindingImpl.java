/*
 * Concrete binding for the QR layout. The constructor collects the root and five tagged views into
 * a six-slot array and passes them to the parent. It binds no variables and observes no fields, so
 * its only state is a dirty flag: set on construction or invalidateAll, cleared by
 * executeBindings.
 */
package jp.symetix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.widget.EPLongSideFitImageView;

public class EdsdkFragmentSmartTicketDistributionQrBindingImpl extends EdsdkFragmentSmartTicketDistributionQrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these five ids use slots 1 to 5.
        sViewsWithIds.put(R.id.toolbar_container, 1);
        sViewsWithIds.put(R.id.back_button_container, 2);
        sViewsWithIds.put(R.id.back_button_icon, 3);
        sViewsWithIds.put(R.id.message_text_view, 4);
        sViewsWithIds.put(R.id.qr_code_image_view, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public EdsdkFragmentSmartTicketDistributionQrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[6]. For example, the view tagged R.id.qr_code_image_view
        // is in slot 5 and is cast to EPLongSideFitImageView for qrCodeImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EdsdkFragmentSmartTicketDistributionQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (EPLongSideFitImageView) bindings[5]
            , (FrameLayout) bindings[1]
            );
        // The root must be a LinearLayout, or the cast throws. Its tag is cleared before
        // setRootTag records this binding on root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes hasPendingBindings true until the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the sole flag, and it replaces the all-ones initial value.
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
        // No variables are declared, and true comes back for any id without storing anything.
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
            // Nothing is bound to views, so only the flags are cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
