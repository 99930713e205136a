/*
 * Works from two variables, the festival config and the selection listener, each with its own
 * dirty bit, plus bit 0x4 set by invalidateAll. executeBindings takes the bits under the lock and
 * reads the name whenever any bit is set. It writes the text and image description only for config
 * or invalidate changes, and rebinds the row click for any change when a name exists. The layout
 * maps three slots: the root, the name text and the image with id ivFestival.
 */
package com.dalnevan.appPattern.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.BR;
import com.dalnevan.appPattern.R;

/**
 * Binds one festival of the selection list: its name, and a tap on the row that selects it.
 */
public class ItemFestivalBindingImpl extends ItemFestivalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image has an id; the root and the text in slot 1 are found through their
        // binding tags.
        sViewsWithIds.put(R.id.ivFestival, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemFestivalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the text and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFestivalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tag that let mapping find this text.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit, dropping 0x1 and 0x2. Because masks 0x7 and 0x5
                // both include 0x4, every binding still runs.
                mDirtyFlags = 0x4L;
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
        // Config and listener are matched in turn. An unknown id returns false, and a value of the
        // wrong type throws on the cast.
        if (BR.config == variableId) {
            setConfig((com.dalnevan.appPattern.configs.AppFestivalConfig) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.dalnevan.protocol.listener.ISelectFestivalClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.dalnevan.appPattern.configs.AppFestivalConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setListener(@Nullable com.dalnevan.protocol.listener.ISelectFestivalClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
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
        com.dalnevan.appPattern.configs.AppFestivalConfig config = mConfig;
        com.dalnevan.protocol.listener.ISelectFestivalClickListener listener = mListener;
        java.lang.String configName = null;

        // 0x7 is config, listener or invalidate, so the name is read for any change; it stays null
        // when config is null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (config != null) {
                    // read config.name
                    configName = config.getName();
                }
        }
        // 0x5 leaves out the listener. For example, setListener alone gives flags 0x2, and 0x2 &
        // 0x5 is 0, so the text and content description are not rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, configName);
            this.ivFestival.setContentDescription(configName);
        }
        // With flags 0x2 the click is rebound with the new listener, but only if config gave a
        // non-null name; otherwise the earlier click binding on the root is left in place.
        if ((dirtyFlags & 0x7L) != 0 && configName != null) {
            com.dalnevan.appPattern.adapters.BindingAdaptersKt.bindFestivalClickClickListener(this.mboundView0, listener, configName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
