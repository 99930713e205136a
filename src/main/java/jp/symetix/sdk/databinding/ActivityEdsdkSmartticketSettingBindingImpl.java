/*
 * Concrete binding for activity_edsdk_smartticket_setting that also drives the included toolbar
 * binding. The constructor maps the layout's tagged views and the include into a six-slot array
 * and hands them to the base class. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the toolbar, so the nested binding stays in step with this one.
 * The toolbar is local field 0, so a change it reports sets dirty flag 0x1.
 */
package jp.symetix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.BR;
import jp.symetix.sdk.R;

public class ActivityEdsdkSmartticketSettingBindingImpl extends ActivityEdsdkSmartticketSettingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in total. The include inside the view at slot 1, the app bar, places the
        // edsdk_toolbar_setting_layout binding into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"edsdk_toolbar_setting_layout"},
            new int[] {2},
            new int[] { R.layout.edsdk_toolbar_setting_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_about, 3);
        sViewsWithIds.put(R.id.rl_inquiry, 4);
        sViewsWithIds.put(R.id.setting_explanation, 5);
    }

    public ActivityEdsdkSmartticketSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEdsdkSmartticketSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observed local field, the toolbar binding, which onFieldChange handles as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (jp.symetix.sdk.databinding.EdsdkToolbarSettingLayoutBinding) bindings[2]
            );
        this.appBarLayout.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all flag per the mapping below. The toolbar is invalidated
                // too, so its own views rebind.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so that the toolbar's observers follow this screen's
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((jp.symetix.sdk.databinding.EdsdkToolbarSettingLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(jp.symetix.sdk.databinding.EdsdkToolbarSettingLayoutBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // A toolbar change reported as BR._all marks flag 0x1. Other field ids are ignored and
            // return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's bindings after this binding's flags are cleared, so both are up to
        // date when this returns.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
