/*
 * Keeps a festival switch button, a LinearLayout root holding a TextView and an ImageView, in step
 * with nine StyleMutableLiveData properties of a HomeStyleViewModel. Each change to the view
 * model, or to any observed property, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes a snapshot of the bits and clears them. It re-reads and re-registers
 * only the properties whose bits are set, and pushes their values to the three views through
 * BindingAdapterKt and TextViewBindingAdapter. Every read or write of mDirtyFlags happens under
 * the instance monitor.
 */
package com.dalnevan.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalnevan.home.BR;
import com.dalnevan.home.adapter.BindingAdapterKt;
import com.dalnevan.home.viewModels.HomeStyleViewModel;
import com.dalnevan.style_center.helpers.StyleMutableLiveData;

public class LayoutButtonSwitchFesBindingImpl extends LayoutButtonSwitchFesBinding {

    /**
     * Both static tables are null because this layout has no included layouts and no extra id-only
     * views, so mapBindings receives null for both.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutButtonSwitchFesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views into a 3-slot array; going by the casts
        // below, slot 0 is the root LinearLayout, slot 1 the text and slot 2 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutButtonSwitchFesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observed local fields, matching the ids 0 to 8 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 9
            , (TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // Clears the tags that mapBindings relied on to find these views, then setRootTag ties
        // this binding to the root view.
        this.btnBuyText.setTag(null);
        this.btnIcon.setTag(null);
        this.clSwitchFes.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes all nine values even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 10 (0x400) is part of every read and set mask in executeBindings (0x601,
                // 0x602 and so on up to 0x700), so it alone forces a full pass. Assigning instead
                // of OR-ing also replaces the all-ones start value.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether from invalidateAll, setStyleViewModel or a LiveData
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the styleViewModel id is accepted; for any other id nothing is stored and false is
        // returned.
        if (BR.styleViewModel == variableId) {
            setStyleViewModel((com.dalnevan.home.viewModels.HomeStyleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyleViewModel(@Nullable com.dalnevan.home.viewModels.HomeStyleViewModel StyleViewModel) {
        // Bit 9 (0x200) is in every property mask, so a new view model causes all nine LiveData
        // fields to be re-read and re-observed. If the new value is null, every getter is skipped,
        // each registration is cleared with null, the numbers unbox to 0, the title is null and
        // the button becomes GONE.
        this.mStyleViewModel = StyleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners registered for BR.styleViewModel about the change before a rebind is
        // requested.
        notifyPropertyChanged(BR.styleViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateLiveDataRegistration, so
        // case n must stay paired with registration n. Unknown ids return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeStyleViewModelFesButtonHeight((StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeStyleViewModelFesTextColor((StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeStyleViewModelFesIconColor((StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeStyleViewModelFesTextTitle((StyleMutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStyleViewModelFesButtonWidth((StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeStyleViewModelFesIconMarginStart((StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeStyleViewModelFesBgColor((StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeStyleViewModelFesMarginBottom((StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeStyleViewModelHoVisibleSelectFestivalButton((StyleMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to a whole-value change (BR._all), sets the one bit for its
     * property and returns true so a rebind is scheduled. A change to height sets 0x1, which only
     * the 0x601 read and the bindHeight call test.
     */
    private boolean onChangeStyleViewModelFesButtonHeight(StyleMutableLiveData<java.lang.Integer> StyleViewModelFesButtonHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStyleViewModelFesTextColor(StyleMutableLiveData<java.lang.Integer> StyleViewModelFesTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStyleViewModelFesIconColor(StyleMutableLiveData<java.lang.Integer> StyleViewModelFesIconColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStyleViewModelFesTextTitle(StyleMutableLiveData<java.lang.String> StyleViewModelFesTextTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStyleViewModelFesButtonWidth(StyleMutableLiveData<java.lang.Integer> StyleViewModelFesButtonWidth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStyleViewModelFesIconMarginStart(StyleMutableLiveData<java.lang.Integer> StyleViewModelFesIconMarginStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStyleViewModelFesBgColor(StyleMutableLiveData<java.lang.Integer> StyleViewModelFesBgColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStyleViewModelFesMarginBottom(StyleMutableLiveData<java.lang.Integer> StyleViewModelFesMarginBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) drives both the visibility read and the setVisibility call through the 0x700
     * mask.
     */
    private boolean onChangeStyleViewModelHoVisibleSelectFestivalButton(StyleMutableLiveData<java.lang.Boolean> StyleViewModelHoVisibleSelectFestivalButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives while binding
        // runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String styleViewModelFesTextTitleGet = null;
        int styleViewModelFesButtonHeightValueSafeUnbox = 0;
        int styleViewModelFesTextColorValueSafeUnbox = 0;
        int styleViewModelFesIconColorValueSafeUnbox = 0;
        int styleViewModelFesButtonWidthValueSafeUnbox = 0;
        int styleViewModelFesIconMarginStartValueSafeUnbox = 0;
        int styleViewModelFesBgColorValueSafeUnbox = 0;
        int styleViewModelFesMarginBottomValueSafeUnbox = 0;
        int styleViewModelHoVisibleSelectFestivalButtonViewVISIBLEViewGONE = 0;

        // Local copy so the whole pass uses one view model even if setStyleViewModel swaps it
        // midway.
        HomeStyleViewModel styleViewModel = mStyleViewModel;

        // 0x7ff covers bits 0 to 10, every bit that can be set from outside this method. When none
        // is set, all reads are skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Worked case: after only fesButtonHeight changes, dirtyFlags is 0x1, so 0x1 & 0x601
            // is non-zero here and at bindHeight, while every other mask gives 0 and those
            // properties are neither read nor re-registered.
            if ((dirtyFlags & 0x601L) != 0) {
                StyleMutableLiveData<java.lang.Integer> styleViewModelFesButtonHeight = null;
                if (styleViewModel != null) {
                    // read styleViewModel.fesButtonHeight
                    styleViewModelFesButtonHeight = styleViewModel.getFesButtonHeight();
                }
                // Observes this LiveData under local id 0 and replaces any earlier registration
                // for that id. With null, the old registration is dropped and nothing is observed.
                updateLiveDataRegistration(0, styleViewModelFesButtonHeight);
                // read androidx.databinding.ViewDataBinding.safeUnbox(styleViewModel.fesButtonHeight.getValue())
                styleViewModelFesButtonHeightValueSafeUnbox = ViewDataBinding.safeUnbox((styleViewModelFesButtonHeight != null) ? styleViewModelFesButtonHeight.getValue() : null);
            }
            if ((dirtyFlags & 0x602L) != 0) {
                StyleMutableLiveData<java.lang.Integer> styleViewModelFesTextColor = null;
                if (styleViewModel != null) {
                    // read styleViewModel.fesTextColor
                    styleViewModelFesTextColor = styleViewModel.getFesTextColor();
                }
                updateLiveDataRegistration(1, styleViewModelFesTextColor);
                // read androidx.databinding.ViewDataBinding.safeUnbox(styleViewModel.fesTextColor.getValue())
                styleViewModelFesTextColorValueSafeUnbox = ViewDataBinding.safeUnbox((styleViewModelFesTextColor != null) ? styleViewModelFesTextColor.getValue() : null);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                StyleMutableLiveData<java.lang.Integer> styleViewModelFesIconColor = null;
                if (styleViewModel != null) {
                    // read styleViewModel.fesIconColor
                    styleViewModelFesIconColor = styleViewModel.getFesIconColor();
                }
                updateLiveDataRegistration(2, styleViewModelFesIconColor);
                // read androidx.databinding.ViewDataBinding.safeUnbox(styleViewModel.fesIconColor.getValue())
                styleViewModelFesIconColorValueSafeUnbox = ViewDataBinding.safeUnbox((styleViewModelFesIconColor != null) ? styleViewModelFesIconColor.getValue() : null);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                StyleMutableLiveData<java.lang.String> styleViewModelFesTextTitle = null;
                if (styleViewModel != null) {
                    // read styleViewModel.fesTextTitle
                    styleViewModelFesTextTitle = styleViewModel.getFesTextTitle();
                }
                updateLiveDataRegistration(3, styleViewModelFesTextTitle);
                // read styleViewModel.fesTextTitle.getValue()
                styleViewModelFesTextTitleGet = (styleViewModelFesTextTitle != null) ? styleViewModelFesTextTitle.getValue() : null;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                StyleMutableLiveData<java.lang.Integer> styleViewModelFesButtonWidth = null;
                if (styleViewModel != null) {
                    // read styleViewModel.fesButtonWidth
                    styleViewModelFesButtonWidth = styleViewModel.getFesButtonWidth();
                }
                updateLiveDataRegistration(4, styleViewModelFesButtonWidth);
                // read androidx.databinding.ViewDataBinding.safeUnbox(styleViewModel.fesButtonWidth.getValue())
                styleViewModelFesButtonWidthValueSafeUnbox = ViewDataBinding.safeUnbox((styleViewModelFesButtonWidth != null) ? styleViewModelFesButtonWidth.getValue() : null);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                StyleMutableLiveData<java.lang.Integer> styleViewModelFesIconMarginStart = null;
                if (styleViewModel != null) {
                    // read styleViewModel.fesIconMarginStart
                    styleViewModelFesIconMarginStart = styleViewModel.getFesIconMarginStart();
                }
                updateLiveDataRegistration(5, styleViewModelFesIconMarginStart);
                // read androidx.databinding.ViewDataBinding.safeUnbox(styleViewModel.fesIconMarginStart.getValue())
                styleViewModelFesIconMarginStartValueSafeUnbox = ViewDataBinding.safeUnbox((styleViewModelFesIconMarginStart != null) ? styleViewModelFesIconMarginStart.getValue() : null);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                StyleMutableLiveData<java.lang.Integer> styleViewModelFesBgColor = null;
                if (styleViewModel != null) {
                    // read styleViewModel.fesBgColor
                    styleViewModelFesBgColor = styleViewModel.getFesBgColor();
                }
                updateLiveDataRegistration(6, styleViewModelFesBgColor);
                // read androidx.databinding.ViewDataBinding.safeUnbox(styleViewModel.fesBgColor.getValue())
                styleViewModelFesBgColorValueSafeUnbox = ViewDataBinding.safeUnbox((styleViewModelFesBgColor != null) ? styleViewModelFesBgColor.getValue() : null);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                StyleMutableLiveData<java.lang.Integer> styleViewModelFesMarginBottom = null;
                if (styleViewModel != null) {
                    // read styleViewModel.fesMarginBottom
                    styleViewModelFesMarginBottom = styleViewModel.getFesMarginBottom();
                }
                updateLiveDataRegistration(7, styleViewModelFesMarginBottom);
                // read androidx.databinding.ViewDataBinding.safeUnbox(styleViewModel.fesMarginBottom.getValue())
                styleViewModelFesMarginBottomValueSafeUnbox = ViewDataBinding.safeUnbox((styleViewModelFesMarginBottom != null) ? styleViewModelFesMarginBottom.getValue() : null);
            }
            if ((dirtyFlags & 0x700L) != 0) {
                StyleMutableLiveData<java.lang.Boolean> styleViewModelHoVisibleSelectFestivalButton = null;
                if (styleViewModel != null) {
                    // read styleViewModel.hoVisibleSelectFestivalButton
                    styleViewModelHoVisibleSelectFestivalButton = styleViewModel.getHoVisibleSelectFestivalButton();
                }
                updateLiveDataRegistration(8, styleViewModelHoVisibleSelectFestivalButton);
                // read androidx.databinding.ViewDataBinding.safeUnbox(styleViewModel.hoVisibleSelectFestivalButton.getValue())
                boolean styleViewModelHoVisibleSelectFestivalButtonValueSafeUnbox = ViewDataBinding.safeUnbox((styleViewModelHoVisibleSelectFestivalButton != null) ? styleViewModelHoVisibleSelectFestivalButton.getValue() : null);
                if ((dirtyFlags & 0x700L) != 0) {
                    if (styleViewModelHoVisibleSelectFestivalButtonValueSafeUnbox) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // shown only while the festival switch button is enabled
                styleViewModelHoVisibleSelectFestivalButtonViewVISIBLEViewGONE = styleViewModelHoVisibleSelectFestivalButtonValueSafeUnbox ? View.VISIBLE : View.GONE;
            }
        }
        // Each setter is guarded by the same mask as its read. The locals keep their 0 or null
        // defaults when a read was skipped, so a looser guard would overwrite the view with those
        // defaults.
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.btnBuyText, styleViewModelFesTextTitleGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            BindingAdapterKt.bindFesTextColor(this.btnBuyText, styleViewModelFesTextColorValueSafeUnbox);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            BindingAdapterKt.bindFesIconColor(this.btnIcon, styleViewModelFesIconColorValueSafeUnbox);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            BindingAdapterKt.bindMarginStart(this.btnIcon, styleViewModelFesIconMarginStartValueSafeUnbox);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // GONE also removes the button from layout; the size, color and margin setters below
            // still run while it is hidden.
            this.clSwitchFes.setVisibility(styleViewModelHoVisibleSelectFestivalButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            BindingAdapterKt.bindHeight(this.clSwitchFes, styleViewModelFesButtonHeightValueSafeUnbox);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            BindingAdapterKt.bindWidth(this.clSwitchFes, styleViewModelFesButtonWidthValueSafeUnbox);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            BindingAdapterKt.bindFesBgColor(this.clSwitchFes, styleViewModelFesBgColorValueSafeUnbox);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            BindingAdapterKt.bindMarginBottom(this.clSwitchFes, styleViewModelFesMarginBottomValueSafeUnbox);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): styleViewModel.fesButtonHeight
        flag 1 (0x2L): styleViewModel.fesTextColor
        flag 2 (0x4L): styleViewModel.fesIconColor
        flag 3 (0x8L): styleViewModel.fesTextTitle
        flag 4 (0x10L): styleViewModel.fesButtonWidth
        flag 5 (0x20L): styleViewModel.fesIconMarginStart
        flag 6 (0x40L): styleViewModel.fesBgColor
        flag 7 (0x80L): styleViewModel.fesMarginBottom
        flag 8 (0x100L): styleViewModel.hoVisibleSelectFestivalButton
        flag 9 (0x200L): styleViewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): styleViewModel.hoVisibleSelectFestivalButton is false
        flag 12 (0x1000L): styleViewModel.hoVisibleSelectFestivalButton is true
    flag mapping end*/
}
