/*
 * Keeps the current-time-line views in step with a TimeTableCoreViewModel by means of a bitmask of
 * dirty flags. setStyle sets bit 0x4, changes posted by the two observed LiveData values set 0x1
 * or 0x2, and invalidateAll sets 0x8. Each of these asks for a rebind. executeBindings then takes
 * and clears the mask, moves its observers onto the style's current LiveData objects, and applies
 * primaryContent as a background to two views and baseColor as the text color.
 */
package com.dalnevan.timetable.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.timetable.BR;
import com.dalnevan.timetable.R;

public class LayoutCurrentTimeLineBindingImpl extends LayoutCurrentTimeLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container has an id but no expression, so mapBindings finds it by id and puts it in
        // slot 3, while slots 0 to 2 come from the views tagged for binding.
        sViewsWithIds.put(R.id.currentRelativeContainerText, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;

    public LayoutCurrentTimeLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the total slot count: the three tagged views plus the one found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCurrentTimeLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields are the two LiveData observer slots, index 0 for primaryContent and 1 for
        // baseColor, which match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views once they have been captured.
        this.currentTimeLineText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so that a later lookup or bind on the same view
        // finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks 0xd and 0xe, so the next pass rereads and reapplies
                // both colors. Plain assignment is used instead of OR because every branch runs
                // anyway.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.style and returns false for any other id, and a value that is not a
        // TimeTableCoreViewModel fails at the cast.
        if (BR.style == variableId) {
            setStyle((com.dalnevan.timetable.ui.core.TimeTableCoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable com.dalnevan.timetable.ui.core.TimeTableCoreViewModel Style) {
        // The field is assigned before the flag is raised, so the pass that the rebind schedules
        // reads the new model.
        this.mStyle = Style;
        synchronized(this) {
            // 0x4 falls inside both 0xd and 0xe, so swapping the model refreshes both colors and
            // moves both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateLiveDataRegistration, and a true result
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStylePrimaryContent((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeStyleBaseColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStylePrimaryContent(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> StylePrimaryContent, int fieldId) {
        // Only a change reported as BR._all marks primaryContent dirty, and any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStyleBaseColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> StyleBaseColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer stylePrimaryContentGet = null;
        com.dalnevan.timetable.ui.core.TimeTableCoreViewModel style = mStyle;
        java.lang.Integer styleBaseColorGet = null;
        int styleBaseColorGetUnboxStyleBaseColorGet = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> stylePrimaryContent = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> styleBaseColor = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers flags 0, 2 and 3. If only baseColor posts, the mask is 0x2, 0x2 & 0xd is
            // 0, and primaryContent is neither reread nor reapplied.
            if ((dirtyFlags & 0xdL) != 0) {
                if (style != null) {
                    // read style.primaryContent
                    stylePrimaryContent = style.getPrimaryContent();
                }
                // Points observer slot 0 at the current LiveData, or drops it when that is null,
                // so a replaced style stops driving these views.
                updateLiveDataRegistration(0, stylePrimaryContent);

                if (stylePrimaryContent != null) {
                    // read style.primaryContent.value
                    stylePrimaryContentGet = stylePrimaryContent.getValue();
                }
            }
            // 0xe covers flags 1, 2 and 3. A primaryContent-only change (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {
                if (style != null) {
                    // read style.baseColor
                    styleBaseColor = style.getBaseColor();
                }
                updateLiveDataRegistration(1, styleBaseColor);

                if (styleBaseColor != null) {
                    // read style.baseColor.value
                    styleBaseColorGet = styleBaseColor.getValue();
                }

                // read safeUnbox(style.baseColor.value)
                styleBaseColorGetUnboxStyleBaseColorGet = androidx.databinding.ViewDataBinding.safeUnbox(styleBaseColorGet);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The text's border and the separate view mboundView2 always take the same
            // primaryContent value, and that value may be null.
            com.dalnevan.timetable.TimeTableBindingAdapterKt.bindViewBorderBackground(this.currentTimeLineText, stylePrimaryContentGet);
            com.dalnevan.timetable.TimeTableBindingAdapterKt.bindViewBackground(this.mboundView2, stylePrimaryContentGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.currentTimeLineText.setTextColor(styleBaseColorGetUnboxStyleBaseColorGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style.primaryContent
        flag 1 (0x2L): style.baseColor
        flag 2 (0x4L): style
        flag 3 (0x8L): null
    flag mapping end*/
}
