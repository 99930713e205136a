/*
 * Concrete binding for efcmc_dialog_tag that pushes its two string variables into tvTitle and
 * tvMessage. Each setter stores its value, sets its own dirty bit (0x1 for title, 0x2 for
 * message), notifies property listeners and requests a rebind. invalidateAll sets 0x7, where 0x4
 * marks a full refresh. executeBindings takes and clears the flags under the lock, then updates
 * only the TextViews whose own bit or the full-refresh bit is set.
 */
package jp.symetix.efcmc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.symetix.efcmc.BR;
import jp.symetix.efcmc.R;

public class EfcmcDialogTagBindingImpl extends EfcmcDialogTagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvMessage, 2);
        // Slots follow table order: tvTitle 1, tvMessage 2, tvConfirm 3, with the root in slot 0.
        sViewsWithIds.put(R.id.tvConfirm, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EfcmcDialogTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EfcmcDialogTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants tvConfirm, tvMessage, tvTitle, so slots go in as 3, 2, 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 is both variable bits plus the full-refresh bit 0x4, so the next pass
                // rewrites both TextViews whatever was set before.
                mDirtyFlags = 0x7L;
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
        // Routes generic variable ids to the typed setters and returns false for any other id; a
        // non-String value for either known id fails the cast with ClassCastException.
        if (BR.titleText == variableId) {
            setTitleText((String) variable);
        }
        else if (BR.messageText == variableId) {
            setMessageText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleText(@Nullable String titleText) {
        this.mTitleText = titleText;
        synchronized(this) {
            // OR keeps other pending bits: setting the title and then the message before a pass
            // gives 0x3, and one pass updates both views.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified before the rebind is requested, so they see the new
        // field value while the TextView still shows the old text.
        notifyPropertyChanged(BR.titleText);
        super.requestRebind();
    }

    public void setMessageText(@Nullable String messageText) {
        this.mMessageText = messageText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.messageText);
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
        String titleText = mTitleText;
        // Mask 0x5 is the title bit plus the full-refresh bit. After setTitleText alone the flags
        // are 0x1, so 0x1 & 0x5 = 0x1 updates tvTitle, while 0x1 & 0x6 = 0 leaves tvMessage
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
        String messageText = mMessageText;
        // Mask 0x6 is the message bit plus the full-refresh bit, so a pass started by
        // invalidateAll (0x7) rewrites this view as well.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvMessage, messageText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0x7L;
}
