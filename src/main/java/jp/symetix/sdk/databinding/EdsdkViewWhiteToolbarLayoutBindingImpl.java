/*
 * Binds a toolbar layout to three variables (a title, a back button title and a click listener)
 * and pushes them into the views on each rebind. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and updates
 * only the views tied to them. The constructor finds the views, builds two click callbacks and
 * calls invalidateAll, so the first pass binds everything. Clicks on the back button and on the
 * back title text both come back through _internalCallbackOnClick, which reads whatever listener
 * is current at that moment.
 */
package jp.symetix.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.symetix.sdk.BR;
import jp.symetix.sdk.R;
import jp.symetix.sdk.utils.DataBindingAdapterKt;

/**
 * Implements the callback listener interface so that both click callbacks route into this object's
 * _internalCallbackOnClick, tagged with their source id.
 */
public class EdsdkViewWhiteToolbarLayoutBindingImpl extends EdsdkViewWhiteToolbarLayoutBinding  implements jp.symetix.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression are found by id; toolbar_left fills slot 4 of the
        // binding array, which the constructor passes on as the LinearLayout.
        sViewsWithIds.put(R.id.toolbar_left, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Click callback with source id 1, attached to the back button on the initial pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Click callback with source id 2, attached to the back title text view on the initial pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public EdsdkViewWhiteToolbarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 5 slots, one per located view,
        // before the private constructor receives it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EdsdkViewWhiteToolbarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        this.toolbarBackButton.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new jp.symetix.sdk.generated.callback.OnClickListener(this, 1);
        mCallback8 = new jp.symetix.sdk.generated.callback.OnClickListener(this, 2);
        // Sets the initial-binding bit and requests the first pass; without it the views stay
        // unbound until a setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them, because 0x8 alone already falls
                // in every mask that executeBindings tests (0xc, 0x8 and 0x9).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, meaning a changed variable or the initial pass
            // has not been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not use; a value of the wrong type for a known
        // id fails on the cast with ClassCastException.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.listener == variableId) {
            setListener((jp.symetix.sdk.ui.smartTicketComponent.modelChange.ToolbarListener) variable);
        }
        else if (BR.backButtonTitle == variableId) {
            setBackButtonTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Marks only the title bit; executeBindings then updates toolbarTitle because 0x1
            // falls in mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setListener(@Nullable jp.symetix.sdk.ui.smartTicketComponent.modelChange.ToolbarListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener bit selects no update block, so no view changes. Clicks read mListener
            // when they happen, so the new listener still takes effect.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setBackButtonTitle(@Nullable java.lang.String BackButtonTitle) {
        this.mBackButtonTitle = BackButtonTitle;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xc, so a new back title reruns its text, visibility,
            // background and padding updates.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.backButtonTitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        jp.symetix.sdk.ui.smartTicketComponent.modelChange.ToolbarListener listener = mListener;
        java.lang.String backButtonTitle = mBackButtonTitle;
        boolean backButtonTitleIsEmpty = false;
        float backButtonPaddingEnd = 0f;
        android.graphics.drawable.Drawable toolbarBackButtonAndroidDrawableColorTransparentToolbarBackButtonAndroidDrawableCircledHighlight = null;

        // Example: with backButtonTitle null or "" the check is true, so the back button gets the
        // circled highlight and the horizontal padding dimension at its end. With "Back" it gets
        // the transparent drawable and the zero dimension.
        if ((dirtyFlags & 0xcL) != 0) {
            // read backButtonTitle.isEmpty()
            backButtonTitleIsEmpty = android.text.TextUtils.isEmpty(backButtonTitle);
            if((dirtyFlags & 0xcL) != 0) {
                if(backButtonTitleIsEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // highlighted background without a back button title, transparent otherwise
                toolbarBackButtonAndroidDrawableColorTransparentToolbarBackButtonAndroidDrawableCircledHighlight = androidx.appcompat.content.res.AppCompatResources.getDrawable(toolbarBackButton.getContext(), backButtonTitleIsEmpty ? R.drawable.edsdk_circled_highlight : R.drawable.edsdk_color_transparent);

                // read backButtonTitle.isEmpty() ? @dimen/edsdk_toolbar_back_button_horizontal_padding : @dimen/zero
                backButtonPaddingEnd = backButtonTitleIsEmpty ? toolbarBackButton.getResources().getDimension(R.dimen.edsdk_toolbar_back_button_horizontal_padding) : toolbarBackButton.getResources().getDimension(R.dimen.zero);
        }
        // The text view's visibility helper, its text, and the back button's background and end
        // padding all derive from backButtonTitle, so they are always updated together.
        if ((dirtyFlags & 0xcL) != 0) {

            DataBindingAdapterKt.setVisibilityGoneIfNullOrEmpty(this.mboundView2, backButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, backButtonTitle);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbarBackButton, toolbarBackButtonAndroidDrawableColorTransparentToolbarBackButtonAndroidDrawableCircledHighlight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.toolbarBackButton, backButtonPaddingEnd);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on the initial pass; later setListener calls need no
            // reattachment.
            this.mboundView2.setOnClickListener(mCallback8);
            this.toolbarBackButton.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs on a title change or the initial pass; a null title is passed straight to
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, title);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener.tapBackButton()
        boolean listenerJavaLangObjectNull = false;
        // Reading mListener once into a local keeps the null check and the call on the same object
        // even if setListener runs meanwhile.
        jp.symetix.sdk.ui.smartTicketComponent.modelChange.ToolbarListener listener = mListener;

        // Source id 1 is the back button and 2 is the back title text, and both call
        // tapBackButton. A null listener makes either click do nothing.
        switch(sourceId) {
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.tapBackButton();
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.tapBackButton();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 title, 0x2 listener, 0x4 backButtonTitle, 0x8 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
