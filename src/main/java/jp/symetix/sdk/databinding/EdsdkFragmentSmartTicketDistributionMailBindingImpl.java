/*
 * Concrete binding for the mail distribution layout. The public constructor walks the inflated
 * view tree once, collects the root and the eleven tagged views into an array using the slots in
 * sViewsWithIds, and hands them to the parent constructor in its parameter order. No variables are
 * bound and no fields are observed. The dirty flag therefore only goes from set, by construction
 * or invalidateAll, to cleared by executeBindings, and no view is changed on the way.
 */
package jp.symetix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.widget.UnselectionAutoCompleteTextView;

public class EdsdkFragmentSmartTicketDistributionMailBindingImpl extends EdsdkFragmentSmartTicketDistributionMailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
        // start at 1 and the array needs 11 + 1 = 12 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_container, 1);
        sViewsWithIds.put(R.id.back_button_container, 2);
        sViewsWithIds.put(R.id.back_button_icon, 3);
        sViewsWithIds.put(R.id.next_button, 4);
        sViewsWithIds.put(R.id.contents_container, 5);
        sViewsWithIds.put(R.id.validate_message_layout, 6);
        sViewsWithIds.put(R.id.validate_message_textview, 7);
        sViewsWithIds.put(R.id.description_container, 8);
        sViewsWithIds.put(R.id.mail_text, 9);
        sViewsWithIds.put(R.id.message_text, 10);
        sViewsWithIds.put(R.id.frame_confirm_mail, 11);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public EdsdkFragmentSmartTicketDistributionMailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[12] from that table. For example, the view with
        // R.id.mail_text lands in slot 9 and is passed on as mailText; slot 11 becomes
        // frameConfirmMail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EdsdkFragmentSmartTicketDistributionMailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[3]
            , (ScrollView) bindings[5]
            , (TextView) bindings[8]
            , (FrameLayout) bindings[11]
            , (UnselectionAutoCompleteTextView) bindings[9]
            , (EditText) bindings[10]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            );
        // The layout root must be a FrameLayout, or this cast throws. Its tag is cleared before
        // setRootTag stores this binding on root, so later bind calls on root find this object.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and any nonzero value means a rebind is pending. This
                // overwrites the all-ones starting value.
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
        // No variables are declared, so nothing is stored, and true is returned for any id.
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
            // Nothing is bound to views, so the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
