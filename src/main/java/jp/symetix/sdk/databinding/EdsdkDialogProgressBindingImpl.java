/*
 * Implements the progress dialog binding. Each setter stores its value, sets its own dirty bit
 * (0x1 message, 0x2 button text, 0x4 hide flag), announces the change and requests a rebind.
 * executeBindings later takes the gathered bits under the lock and pushes only the affected values
 * to the views. Bit 0x8 stands for a full refresh and is part of every mask, so invalidateAll
 * updates all three views; setVariable lets generic code reach the same setters by BR id.
 */
package jp.symetix.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.BR;
import jp.symetix.sdk.R;

/**
 * Implementation of EdsdkDialogProgressBinding: slot 0 is the root, 1 the message, 2 the button.
 */
public class EdsdkDialogProgressBindingImpl extends EdsdkDialogProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ids and no includes, mapBindings places the three views by the binding tags the
        // layout gives bound views.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public EdsdkDialogProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EdsdkDialogProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            );
        // Each mapped view's tag is reset to null once the view is stored.
        this.button.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first pass writes every value, including nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone is enough, because each mask in executeBindings contains it.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Matches the generated BR ids; a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.messageText == variableId) {
            setMessageText((String) variable);
        }
        else if (BR.buttonText == variableId) {
            setButtonText((String) variable);
        }
        else if (BR.isHideButton == variableId) {
            setIsHideButton((Boolean) variable);
        }
        else {
            // Unknown ids return false so callers can tell the variable was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageText(@Nullable String MessageText) {
        this.mMessageText = MessageText;
        synchronized(this) {
            // ORs the bit in, so changes already pending stay marked until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about messageText; requestRebind then schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(BR.messageText);
        super.requestRebind();
    }
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }
    public void setIsHideButton(@Nullable Boolean IsHideButton) {
        this.mIsHideButton = IsHideButton;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isHideButton);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String messageText = mMessageText;
        String buttonText = mButtonText;
        // safeUnbox turns null into false, so an unset flag shows the button.
        boolean isHideButton = androidx.databinding.ViewDataBinding.safeUnbox(mIsHideButton);
        // 0x9 is the message bit 0x1 plus the refresh bit 0x8; for example, after only
        // setMessageText the flags are 0x1, so only this branch runs.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, messageText);
        }
        // 0xa is the button-text bit 0x2 plus 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, buttonText);
        }
        // 0xc is the hide bit 0x4 plus 0x8; with flags 0x6, both this branch and the button-text
        // branch run.
        if ((dirtyFlags & 0xcL) != 0) {
            this.button.setVisibility(isHideButton ? View.GONE : View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageText
        flag 1 (0x2L): buttonText
        flag 2 (0x3L): isHideButton
        flag 3 (0x4L): null
    flag mapping end*/
    //end
}
