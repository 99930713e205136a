/*
 * Binds the home screen's sticky header row to a HomeViewModel and a HomeLineUpSwipeStyle. Setters
 * and LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes a snapshot of those bits, re-reads only the inputs whose masks match, and pushes the
 * values to the three views through setVisibility and the BindingAdapterKt helpers. Nine LiveData
 * properties of the view model are observed in local field slots 0 to 8, and each slot maps
 * one-to-one to dirty bits 0x1 to 0x100. Every access to mDirtyFlags is guarded by synchronizing
 * on this, so changes that arrive during a binding pass are kept for the next pass.
 */
package com.dalnevan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.home.BR;

public class ItemHomeStickyBindingImpl extends ItemHomeStickyBinding {

    /**
     * Both tables are null because the layout has no included layouts and no id'd views beyond the
     * three bound ones.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemHomeStickyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of tagged views that mapBindings collects; indexes 0, 1 and 2 are cast
        // to concrete view types in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeStickyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 reserves one observer slot for each LiveData watched here; the slot numbers match the
        // cases in onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[0]
            , (com.dalnevan.home.views.HomeSwipeHeaderView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views, so the views carry no
        // leftover lookup tags.
        this.llSticky.setTag(null);
        this.stvSticky.setTag(null);
        this.vShadow.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, because the first binding pass touches all
        // three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value with only flag 11
                // (0x800). Every mask tested in executeBindings contains 0x800, so the next pass
                // recomputes and re-applies every view property.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the two variables this layout declares; any other id returns false
        // and leaves the state untouched. A value of the wrong type for a matching id fails on the
        // cast.
        if (BR.homeLineUpSwipeStyle == variableId) {
            setHomeLineUpSwipeStyle((com.dalnevan.home.style.HomeLineUpSwipeStyle) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.home.viewModels.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeLineUpSwipeStyle(@Nullable com.dalnevan.home.style.HomeLineUpSwipeStyle HomeLineUpSwipeStyle) {
        this.mHomeLineUpSwipeStyle = HomeLineUpSwipeStyle;
        synchronized(this) {
            // 0x200 is tested only by the 0xa00 masks, so a new style re-reads and re-applies just
            // the paddings on stvSticky. The view model's properties are left alone.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.homeLineUpSwipeStyle);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalnevan.home.viewModels.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is part of every view-model mask (0xdff, 0xcf7, 0xc08, 0xd00, 0xc20), so a new
            // view model re-reads all nine LiveData values and re-registers every observer slot.
            // The style paddings are not re-read, because 0xa00 lacks 0x400.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Returning true
        // tells the base class the change matters and a rebind is needed; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSwNext((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSwPrevious((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSwIconColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowSticky((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSwTitleFont((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelSwStickyBgColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelSwDisableColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelSwTextTileColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelSwLineColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSwNext(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelSwNext, int fieldId) {
        // LiveData changes are reported with BR._all, so only whole-value changes mark the
        // property dirty. Here slot 0 sets 0x1, which falls inside the 0xcf7 mask used for the
        // swipe header title view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwPrevious(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelSwPrevious, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwIconColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelSwIconColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowSticky(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowSticky, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwTitleFont(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelSwTitleFont, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwStickyBgColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelSwStickyBgColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwDisableColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelSwDisableColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwTextTileColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelSwTextTileColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwLineColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelSwLineColor, int fieldId) {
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
        // Takes the bits and resets them atomically. A setter that runs after the lock is released
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once into locals, so a concurrent setter cannot switch objects
        // halfway through the pass.
        com.dalnevan.home.style.HomeLineUpSwipeStyle homeLineUpSwipeStyle = mHomeLineUpSwipeStyle;
        com.dalnevan.home.viewModels.HomeViewModel viewModel = mViewModel;
        int homeLineUpSwipeStylePaddingBottom = 0;
        int homeLineUpSwipeStylePaddingTop = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelSwNext = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelSwPrevious = null;
        int viewModelIsShowStickyGetValueViewVISIBLEViewINVISIBLE = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelSwStickyBgColor = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelSwLineColor = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelSwIconColor = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowSticky = null;
        boolean viewModelIsShowStickyGetValue = false;
        int viewModelSwNextGetValue = 0;
        int viewModelSwIconColorGetValue = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelSwTextTileColor = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelSwTitleFont = null;
        int viewModelSwTitleFontGetValue = 0;
        int viewModelSwStickyBgColorGetValue = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelSwDisableColor = null;
        int viewModelSwTextTileColorGetValue = 0;
        int viewModelSwPreviousGetValue = 0;
        int viewModelSwDisableColorGetValue = 0;
        int viewModelSwLineColorGetValue = 0;

        // 0xa00 covers the style bit 0x200 plus the invalidate-all bit 0x800. With a null style
        // both paddings stay 0, and 0 is what gets applied to stvSticky.
        if ((dirtyFlags & 0xa00L) != 0) {



                if (homeLineUpSwipeStyle != null) {
                    // read homeLineUpSwipeStyle.paddingBottom
                    homeLineUpSwipeStylePaddingBottom = homeLineUpSwipeStyle.getPaddingBottom();
                    // read homeLineUpSwipeStyle.paddingTop
                    homeLineUpSwipeStylePaddingTop = homeLineUpSwipeStyle.getPaddingTop();
                }
        }
        // 0xdff is the union of every view-model-derived bit: 0x1 to 0x100, 0x400 and 0x800.
        // Style-only changes (0x200) skip this whole block.
        if ((dirtyFlags & 0xdffL) != 0) {


            // 0xcf7 is bits 0,1,2,4,5,6,7 plus 0x400 and 0x800, which are the seven inputs of
            // bindSwipeHeaderTitleView. A change to any one of them re-reads all seven, because
            // the adapter takes them together.
            if ((dirtyFlags & 0xcf7L) != 0) {

                        // With a null view model the LiveData locals stay null, so the
                        // registrations below drop any earlier observers and the values fall back
                        // to 0.
                        if (viewModel != null) {
                            // read viewModel.swNext
                            viewModelSwNext = viewModel.getSwNext();
                            // read viewModel.swPrevious
                            viewModelSwPrevious = viewModel.getSwPrevious();
                            // read viewModel.swIconColor
                            viewModelSwIconColor = viewModel.getSwIconColor();
                        }

                        // Re-points each slot at the current LiveData. If the view model was
                        // replaced, the old instance stops being observed and the new one starts.
                        updateLiveDataRegistration(0, viewModelSwNext);
                        updateLiveDataRegistration(1, viewModelSwPrevious);
                        updateLiveDataRegistration(2, viewModelSwIconColor);


                        // safeUnbox turns a null LiveData value into 0, so an unset color or
                        // resource reaches the adapter as 0.
                        if (viewModelSwNext != null) {
                            // read safeUnbox(viewModel.swNext.getValue())
                            viewModelSwNextGetValue = ViewDataBinding.safeUnbox(viewModelSwNext.getValue());
                        }
                        if (viewModelSwPrevious != null) {
                            // read safeUnbox(viewModel.swPrevious.getValue())
                            viewModelSwPreviousGetValue = ViewDataBinding.safeUnbox(viewModelSwPrevious.getValue());
                        }
                        if (viewModelSwIconColor != null) {
                            // read safeUnbox(viewModel.swIconColor.getValue())
                            viewModelSwIconColorGetValue = ViewDataBinding.safeUnbox(viewModelSwIconColor.getValue());
                        }
            }
            // Uses the same 0xcf7 mask as the block above; together the two blocks fill every
            // argument of bindSwipeHeaderTitleView.
            if ((dirtyFlags & 0xcf7L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.swTitleFont
                            viewModelSwTitleFont = viewModel.getSwTitleFont();
                            // read viewModel.swStickyBgColor
                            viewModelSwStickyBgColor = viewModel.getSwStickyBgColor();
                            // read viewModel.swDisableColor
                            viewModelSwDisableColor = viewModel.getSwDisableColor();
                            // read viewModel.swTextTileColor
                            viewModelSwTextTileColor = viewModel.getSwTextTileColor();
                        }

                        // Slot 3 is skipped here because isShowSticky has its own mask, 0xc08, and
                        // is registered separately below.
                        updateLiveDataRegistration(4, viewModelSwTitleFont);
                        updateLiveDataRegistration(5, viewModelSwStickyBgColor);
                        updateLiveDataRegistration(6, viewModelSwDisableColor);
                        updateLiveDataRegistration(7, viewModelSwTextTileColor);


                        if (viewModelSwTitleFont != null) {
                            // read safeUnbox(viewModel.swTitleFont.getValue())
                            viewModelSwTitleFontGetValue = ViewDataBinding.safeUnbox(viewModelSwTitleFont.getValue());
                        }
                        if (viewModelSwStickyBgColor != null) {
                            // read safeUnbox(viewModel.swStickyBgColor.getValue())
                            viewModelSwStickyBgColorGetValue = ViewDataBinding.safeUnbox(viewModelSwStickyBgColor.getValue());
                        }
                        if (viewModelSwDisableColor != null) {
                            // read safeUnbox(viewModel.swDisableColor.getValue())
                            viewModelSwDisableColorGetValue = ViewDataBinding.safeUnbox(viewModelSwDisableColor.getValue());
                        }
                        if (viewModelSwTextTileColor != null) {
                            // read safeUnbox(viewModel.swTextTileColor.getValue())
                            viewModelSwTextTileColorGetValue = ViewDataBinding.safeUnbox(viewModelSwTextTileColor.getValue());
                        }
            }
            // 0xc08 is isShowSticky (0x8) plus 0x400 and 0x800. Visibility is recomputed only for
            // those inputs.
            if ((dirtyFlags & 0xc08L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isShowSticky
                            viewModelIsShowSticky = viewModel.isShowSticky();
                        }

                        // Example: with a null view model the slot is cleared, safeUnbox gets null
                        // and yields false, and llSticky becomes INVISIBLE.
                        updateLiveDataRegistration(3, viewModelIsShowSticky);


                        // read safeUnbox(viewModel.isShowSticky.getValue())
                        viewModelIsShowStickyGetValue = ViewDataBinding.safeUnbox(viewModelIsShowSticky != null ? viewModelIsShowSticky.getValue() : null);
                    if((dirtyFlags & 0xc08L) != 0) {
                        // Records which branch was taken as bit 0x2000 or 0x1000 in the local
                        // snapshot only; mDirtyFlags is not changed.
                        if(viewModelIsShowStickyGetValue) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                        // read viewModel.isShowSticky.getValue()  ? View.VISIBLE : View.INVISIBLE
                        viewModelIsShowStickyGetValueViewVISIBLEViewINVISIBLE = ((viewModelIsShowStickyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0xd00 is swLineColor (0x100) plus 0x400 and 0x800. A line-color change alone
            // re-reads only this property and rebinds only vShadow.
            if ((dirtyFlags & 0xd00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.swLineColor
                            viewModelSwLineColor = viewModel.getSwLineColor();
                        }

                        updateLiveDataRegistration(8, viewModelSwLineColor);


                        // read safeUnbox(viewModel.swLineColor.getValue())
                        viewModelSwLineColorGetValue = ViewDataBinding.safeUnbox(viewModelSwLineColor != null ? viewModelSwLineColor.getValue() : null);
            }
        }



            // 0xc20 matches sticky background changes (0x20), a new view model or invalidation.
            // The value was read in the 0xcf7 block, which also runs whenever 0x20 is set.
            if ((dirtyFlags & 0xc20L) != 0) {

                    com.dalnevan.home.adapter.BindingAdapterKt.bindBackgroundColor(this.llSticky, viewModelSwStickyBgColorGetValue);
            }
            // Example: setHomeLineUpSwipeStyle sets 0x200; 0x200 & 0xa00 is non-zero, so both
            // margins of stvSticky are re-applied.
            if ((dirtyFlags & 0xa00L) != 0) {

                    com.dalnevan.home.adapter.BindingAdapterKt.bindMarginBottom(this.stvSticky, homeLineUpSwipeStylePaddingBottom);
                    com.dalnevan.home.adapter.BindingAdapterKt.bindMarginTop(this.stvSticky, homeLineUpSwipeStylePaddingTop);
            }
            // A false or missing isShowSticky gives INVISIBLE rather than GONE, so the row keeps
            // its space in the layout.
            if ((dirtyFlags & 0xc08L) != 0) {

                    this.llSticky.setVisibility(viewModelIsShowStickyGetValueViewVISIBLEViewINVISIBLE);
            }
            // Example: a swNext update sets 0x1; 0x1 & 0xcf7 is non-zero, so the header view
            // receives all eight arguments again. The line color and visibility are untouched,
            // since 0x1 misses 0xd00 and 0xc08.
            if ((dirtyFlags & 0xcf7L) != 0) {

                    com.dalnevan.home.adapter.BindingAdapterKt.bindSwipeHeaderTitleView(this.stvSticky, viewModelSwStickyBgColorGetValue, viewModelSwStickyBgColorGetValue, viewModelSwIconColorGetValue, viewModelSwTextTileColorGetValue, viewModelSwTitleFontGetValue, viewModelSwPreviousGetValue, viewModelSwNextGetValue, viewModelSwDisableColorGetValue);
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    com.dalnevan.home.adapter.BindingAdapterKt.bindSwItemLineColor(this.vShadow, viewModelSwLineColorGetValue);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.swNext
        flag 1 (0x2L): viewModel.swPrevious
        flag 2 (0x4L): viewModel.swIconColor
        flag 3 (0x8L): viewModel.isShowSticky
        flag 4 (0x10L): viewModel.swTitleFont
        flag 5 (0x20L): viewModel.swStickyBgColor
        flag 6 (0x40L): viewModel.swDisableColor
        flag 7 (0x80L): viewModel.swTextTileColor
        flag 8 (0x100L): viewModel.swLineColor
        flag 9 (0x200L): homeLineUpSwipeStyle
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.isShowSticky.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 13 (0x2000L): viewModel.isShowSticky.getValue() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
