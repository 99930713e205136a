/*
 * Implements the lineup layout binding by tracking changes in a 64-bit dirty mask and applying
 * only the affected view updates. Setting a variable or receiving a LiveData change ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the mask under the
 * object lock, reads the needed view-model values, and pushes them into the views and the project
 * binding adapters. Each LiveData read is paired with updateLiveDataRegistration, which subscribes
 * that slot so its later changes come back through onFieldChange. The constructor resolves views
 * from the layout's binding slots and ends with invalidateAll, so the first pass applies
 * everything.
 */
package com.dalnevan.lineup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnevan.lineup.BR;
import com.dalnevan.lineup.R;
import com.dalnevan.lineup.viewmodels.LineUpViewModel;

public class FragmentLineupBindingImpl extends FragmentLineupBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expression go to fixed slots 10 to 13 of the bindings
     * array. The views the constructor casts from slots 0 to 9 are the ones updated in
     * executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_lineup_view_tab_line, 10);
        sViewsWithIds.put(R.id.fragment_lineup_fl_artist, 11);
        sViewsWithIds.put(R.id.fragment_lineup_fl_my_artist, 12);
        sViewsWithIds.put(R.id.fragment_artist_view_swipe_view_shadow, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;

    /**
     * 14 is the size of the bindings array, one entry for each slot from 0 to 13.
     */
    public FragmentLineupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentLineupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 matches the LiveData slots 0 to 10 handled in onFieldChange. The casts must follow
        // the parent constructor's parameter order; for example, slot 1 becomes clSearch and slot
        // 2 becomes tvCancel.
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each view's tag after it has been resolved to its slot leaves the tag free for
        // other uses.
        this.clSearch.setTag(null);
        this.edtSearch.setTag(null);
        this.fragmentLineupTab.setTag(null);
        this.imgClose.setTag(null);
        this.lineupTextSearchNotFound.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rvSearch.setTag(null);
        this.tvCancel.setTag(null);
        // Links the root view back to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // The first pass needs the invalidate-all bit, which also selects the one-time tab title
        // step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so it replaces the initial all-ones mask. Bit 13
                // alone is enough because every view-update mask in executeBindings includes
                // 0x2000.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own mask is checked. Nonzero means a rebind has been requested but
        // executeBindings has not yet cleared it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by its BR id to the typed setter and returns false for any other id. A
        // value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.showNotFoundText == variableId) {
            setShowNotFoundText((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((LineUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowNotFoundText(@Nullable Boolean ShowNotFoundText) {
        this.mShowNotFoundText = ShowNotFoundText;
        synchronized(this) {
            // Bit 0x800 is outside the 0x37ff view-model mask, so toggling this flag updates only
            // the not-found text and the result list, without refetching any LiveData.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.showNotFoundText);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LineUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 is in every view-model mask (0x3001, 0x3002 and so on), so replacing the
            // view model re-reads every LiveData and re-registers each slot against the new model.
            // With a null model, every getter is skipped and the values fall back to false or 0.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, and each handler
        // sets bit 1 << slot. For example, slot 6 sets 0x40 for the close icon. Unknown slots
        // return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLineUpViewStyle((androidx.lifecycle.MutableLiveData<com.dalnevan.lineup.styles.LineUpViewStyle>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowSearch((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHeader((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSecondaryContent((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelSearchFocus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSearchField((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelSearchCloseIcon((com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelBaseColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelSecondaryContentColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelPrimaryContentColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelHasTextSearch((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLineUpViewStyle(androidx.lifecycle.MutableLiveData<com.dalnevan.lineup.styles.LineUpViewStyle> ViewModelLineUpViewStyle, int fieldId) {
        // Only a whole-value change (BR._all) marks the slot dirty and returns true. Any other
        // field id leaves the mask untouched and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowSearch(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 feeds both the search bar visibility (0x3002) and the overlay step,
                    // since mask 0x3012 also contains it.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeader(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryContent(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelSecondaryContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchFocus(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSearchFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchField(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelSearchField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchCloseIcon(com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> ViewModelSearchCloseIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Slot 6 maps to bit 0x40 (1 << 6), which the close-icon step checks through
                    // mask 0x3040.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBaseColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelBaseColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryContentColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelSecondaryContentColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryContentColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelPrimaryContentColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasTextSearch(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasTextSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Slot 10 maps to bit 0x400, which only the close-icon visibility step reads
                    // (mask 0x3400).
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock. A change that arrives while views are
            // being updated therefore sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one value of each.
        java.lang.Boolean showNotFoundText = mShowNotFoundText;
        LineUpViewModel viewModel = mViewModel;
        boolean showNotFoundTextBoolean = false;
        // Visibility locals default to 0, which equals View.VISIBLE. Every local is recomputed
        // only inside a block whose mask is dirty, and the step that applies it is gated by the
        // same mask.
        int lineupTextSearchNotFoundVisibility = 0;
        int rvSearchVisibility = 0;
        int viewModelLineUpViewStyleStatusBarStyleStatusBarHeight = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowSearch = null;
        java.lang.Boolean viewModelIsShowSearchValue = null;
        boolean isShowSearchBoolean = false;
        int clSearchVisibility = 0;
        int viewModelHeaderValue = 0;
        int viewModelSecondaryContentValue = 0;
        boolean searchFocusValue = false;
        int searchField = 0;
        int viewModelSearchCloseIconValue = 0;
        java.lang.Integer viewModelBaseColorValue = null;
        int viewModelSecondaryContentColorValue = 0;
        int viewModelPrimaryContentColorValue = 0;
        int hasTextSearchVisibility = 0;
        int mboundView7Visibility = 0;

        // Runs when showNotFoundText or invalidate-all is dirty. A null flag unboxes to false,
        // which makes the not-found text INVISIBLE and the result list VISIBLE.
        if ((dirtyFlags & 0x2800L) != 0) {
            // read safeUnbox(showNotFoundText)
            showNotFoundTextBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showNotFoundText);
            if ((dirtyFlags & 0x2800L) != 0) {
                if (showNotFoundTextBoolean) {
                        dirtyFlags |= 0x200000L | 0x800000L;
                }
                else {
                        dirtyFlags |= 0x100000L | 0x400000L;
                }
            }

            // the not-found text and the result list are shown alternately
            lineupTextSearchNotFoundVisibility = showNotFoundTextBoolean ? View.VISIBLE : View.INVISIBLE;
            rvSearchVisibility = showNotFoundTextBoolean ? View.INVISIBLE : View.VISIBLE;
        }

        // 0x37ff covers slots 0 to 10 plus the view model and invalidate-all bits, so this whole
        // LiveData section is skipped when only showNotFoundText (0x800) changed.
        if ((dirtyFlags & 0x37ffL) != 0) {


            if ((dirtyFlags & 0x3001L) != 0) {
                    androidx.lifecycle.MutableLiveData<com.dalnevan.lineup.styles.LineUpViewStyle> viewModelLineUpViewStyle = null;
                    if (viewModel != null) {
                        // read viewModel.lineUpViewStyle
                        viewModelLineUpViewStyle = viewModel.getLineUpViewStyle();
                    }
                    // Registration happens even when the LiveData is null, which keeps slot 0 in
                    // step with the current view model. The height stays 0 when any link in
                    // viewModel, lineUpViewStyle, its value or statusBarStyle is null.
                    updateLiveDataRegistration(0, viewModelLineUpViewStyle);

                    com.dalnevan.lineup.styles.LineUpViewStyle viewModelLineUpViewStyleValue = null;
                    if (viewModelLineUpViewStyle != null) {
                        // read viewModel.lineUpViewStyle.value
                        viewModelLineUpViewStyleValue = viewModelLineUpViewStyle.getValue();
                    }
                    com.dalnevan.protocol.style.AppStatusBarStyle viewModelLineUpViewStyleStatusBarStyle = null;
                if (viewModelLineUpViewStyleValue != null) {
                    // read viewModel.lineUpViewStyle.value.statusBarStyle
                    viewModelLineUpViewStyleStatusBarStyle = viewModelLineUpViewStyleValue.getStatusBarStyle();
                }


                if (viewModelLineUpViewStyleStatusBarStyle != null) {
                    // read viewModel.lineUpViewStyle.value.statusBarStyle.statusBarHeight
                    viewModelLineUpViewStyleStatusBarStyleStatusBarHeight = viewModelLineUpViewStyleStatusBarStyle.getStatusBarHeight();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowSearch
                        viewModelIsShowSearch = viewModel.isShowSearch();
                    }
                    // A null value unboxes to false and makes the search bar GONE, so it gives up
                    // its layout space, unlike the INVISIBLE used for the not-found text.
                    updateLiveDataRegistration(1, viewModelIsShowSearch);

                    if (viewModelIsShowSearch != null) {
                        // read viewModel.isShowSearch.value
                        viewModelIsShowSearchValue = viewModelIsShowSearch.getValue();
                    }
                    // read safeUnbox(viewModel.isShowSearch.value)
                    isShowSearchBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowSearchValue);
                if((dirtyFlags & 0x3002L) != 0) {
                    if(isShowSearchBoolean) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                    // read safeUnbox(viewModel.isShowSearch.value) ? View.VISIBLE : View.GONE
                    clSearchVisibility = isShowSearchBoolean ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                    com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelHeader = null;
                    if (viewModel != null) {
                        // read viewModel.header
                        viewModelHeader = viewModel.getHeader();
                    }
                    // A missing header LiveData or value unboxes to 0, and that 0 is applied as a
                    // background color.
                    updateLiveDataRegistration(2, viewModelHeader);

                    // read viewModel.header.value
                    viewModelHeaderValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeader != null ? viewModelHeader.getValue() : null);
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                    com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelSecondaryContent = null;
                    if (viewModel != null) {
                        // read viewModel.secondaryContent
                        viewModelSecondaryContent = viewModel.getSecondaryContent();
                    }
                    updateLiveDataRegistration(3, viewModelSecondaryContent);

                    // read viewModel.secondaryContent.value
                    viewModelSecondaryContentValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondaryContent != null ? viewModelSecondaryContent.getValue() : null);
            }
            // Mask 0x3012 includes isShowSearch's bit 0x2, so this block also runs when only
            // isShowSearch changed, because the overlay step needs the focus value too.
            if ((dirtyFlags & 0x3012L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSearchFocus = null;
                    if (viewModel != null) {
                        // read viewModel.searchFocus
                        viewModelSearchFocus = viewModel.getSearchFocus();
                    }
                    updateLiveDataRegistration(4, viewModelSearchFocus);

                    // read safeUnbox(viewModel.searchFocus.value)
                    searchFocusValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchFocus != null ? viewModelSearchFocus.getValue() : null);
                if((dirtyFlags & 0x3012L) != 0) {
                    if(searchFocusValue) {
                            // Bit 0x80000 marks a focused search and gates the isShowSearch
                            // re-read after this batch. It exists only in the local copy and never
                            // reaches mDirtyFlags.
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                    com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelSearchField = null;
                    if (viewModel != null) {
                        // read viewModel.searchField
                        viewModelSearchField = viewModel.getSearchField();
                    }
                    updateLiveDataRegistration(5, viewModelSearchField);

                    // read safeUnbox(viewModel.searchField.value)
                    searchField = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchField != null ? viewModelSearchField.getValue() : null);
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                    com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> viewModelSearchCloseIcon = null;
                    if (viewModel != null) {
                        // read viewModel.searchCloseIcon
                        viewModelSearchCloseIcon = viewModel.getSearchCloseIcon();
                    }
                    updateLiveDataRegistration(6, viewModelSearchCloseIcon);

                    // read viewModel.searchCloseIcon.value
                    viewModelSearchCloseIconValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchCloseIcon != null ? viewModelSearchCloseIcon.getValue() : null);
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                    com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelBaseColor = null;
                    if (viewModel != null) {
                        // read viewModel.baseColor
                        viewModelBaseColor = viewModel.getBaseColor();
                    }
                    updateLiveDataRegistration(7, viewModelBaseColor);

                    // Kept as a nullable Integer. It is unboxed to 0 before the converter below when
                    // the value or LiveData is missing.
                    if (viewModelBaseColor != null) {
                        // read viewModel.baseColor.value
                        viewModelBaseColorValue = viewModelBaseColor.getValue();
                    }
            }
            // Both content colors share one block because the tab text color step needs them
            // together. A change to either slot refreshes both registrations and both values.
            if ((dirtyFlags & 0x3300L) != 0) {
                    com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelSecondaryContentColor = null;
                    com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelPrimaryContentColor = null;
                    if (viewModel != null) {
                        // read viewModel.secondaryContentColor
                        viewModelSecondaryContentColor = viewModel.getSecondaryContentColor();
                        // read viewModel.primaryContentColor
                        viewModelPrimaryContentColor = viewModel.getPrimaryContentColor();
                    }
                    updateLiveDataRegistration(8, viewModelSecondaryContentColor);
                    updateLiveDataRegistration(9, viewModelPrimaryContentColor);

                    // read viewModel.secondaryContentColor.value
                    viewModelSecondaryContentColorValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondaryContentColor != null ? viewModelSecondaryContentColor.getValue() : null);
                    // read viewModel.primaryContentColor.value
                    viewModelPrimaryContentColorValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrimaryContentColor != null ? viewModelPrimaryContentColor.getValue() : null);
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasTextSearch = null;
                    if (viewModel != null) {
                        // read viewModel.hasTextSearch
                        viewModelHasTextSearch = viewModel.getHasTextSearch();
                    }
                    // Without text, the value unboxes to false and the close icon becomes GONE.
                    updateLiveDataRegistration(10, viewModelHasTextSearch);

                    // read safeUnbox(viewModel.hasTextSearch.value)
                    boolean hasTextSearchValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasTextSearch != null ? viewModelHasTextSearch.getValue() : null);
                if((dirtyFlags & 0x3400L) != 0) {
                    if(hasTextSearchValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read safeUnbox(viewModel.hasTextSearch.value) ? View.VISIBLE : View.GONE
                    hasTextSearchVisibility = hasTextSearchValue ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished

        if ((dirtyFlags & 0x80000L) != 0) {
                // search is focused, so isShowSearch is needed as well
                if (viewModel != null) {
                    // read viewModel.isShowSearch
                    viewModelIsShowSearch = viewModel.isShowSearch();
                }
                // Example: when only searchFocus changed (0x10 dirty, 0x2 clean), the isShowSearch
                // block above was skipped and isShowSearchBoolean is still false. Re-reading it
                // here lets the overlay become visible. Slot 1 is registered again with the value
                // just fetched.
                updateLiveDataRegistration(1, viewModelIsShowSearch);

                if (viewModelIsShowSearch != null) {
                    // read viewModel.isShowSearch.value
                    viewModelIsShowSearchValue = viewModelIsShowSearch.getValue();
                }
                // read safeUnbox(viewModel.isShowSearch.value)
                isShowSearchBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowSearchValue);
            if((dirtyFlags & 0x3002L) != 0) {
                if(isShowSearchBoolean) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3012L) != 0) {
            // the overlay is visible only while search is focused and shown
            if (!searchFocusValue) {
                // Example: focus false with isShowSearch true forces false here, so the overlay
                // becomes INVISIBLE. This overwrites the shared local, so clSearchVisibility must
                // already have been derived above.
                isShowSearchBoolean = false;
            }
            if ((dirtyFlags & 0x3012L) != 0) {
                if (isShowSearchBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            mboundView7Visibility = isShowSearchBoolean ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // api target 1

            this.clSearch.setBackgroundColor(viewModelHeaderValue);
            // The header color paints three views: the search bar, the tabs through a project
            // adapter, and the root.
            com.dalnevan.lineup.adapters.BindingAdaptersKt.bindStyleBackgroundColor(this.fragmentLineupTab, viewModelHeaderValue);
            this.mboundView0.setBackgroundColor(viewModelHeaderValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // api target 1

            this.clSearch.setVisibility(clSearchVisibility);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // api target 1

            this.edtSearch.setTextColor(viewModelPrimaryContentColorValue);
            // Only primaryContentColor's bit 0x200 gates this step, but its value comes from the
            // shared 0x3300 block. tvCancel gets that color for both arguments.
            com.dalnevan.lineup.adapters.BindingAdaptersKt.bindTabActiveIndicatorColor(this.fragmentLineupTab, viewModelPrimaryContentColorValue);
            this.lineupTextSearchNotFound.setTextColor(viewModelPrimaryContentColorValue);
            com.dalnevan.lineup.adapters.BindingAdaptersKt.bindTextColorState(this.tvCancel, viewModelPrimaryContentColorValue, viewModelPrimaryContentColorValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // api target 1

            this.edtSearch.setHintTextColor(viewModelSecondaryContentValue);
            // The secondary content color drives the hint color and mboundView4 through
            // bindTabIndicatorColor.
            com.dalnevan.lineup.adapters.BindingAdaptersKt.bindTabIndicatorColor(this.mboundView4, viewModelSecondaryContentValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // api target 1

            com.dalnevan.lineup.adapters.BindingAdaptersKt.bindBackgroundResourceTinColor(this.edtSearch, searchField);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // api target 1

            com.dalnevan.lineup.adapters.BindingAdaptersKt.bindTabTitles(this.fragmentLineupTab, this.fragmentLineupTab.getResources().getStringArray(R.array.line_up_tab));
        }
        if ((dirtyFlags & 0x3300L) != 0) {
            // api target 1

            com.dalnevan.lineup.adapters.BindingAdaptersKt.bindStyleTabTextColors(this.fragmentLineupTab, viewModelSecondaryContentColorValue, viewModelPrimaryContentColorValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // api target 1

            com.dalnevan.common.commonErrorView.style.BindingAdapterKt.setImageViewResource(this.imgClose, viewModelSearchCloseIconValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            // api target 1

            this.imgClose.setVisibility(hasTextSearchVisibility);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            // api target 1

            this.lineupTextSearchNotFound.setVisibility(lineupTextSearchNotFoundVisibility);
            // Uses the values computed in the first block, which shares mask 0x2800.
            this.rvSearch.setVisibility(rvSearchVisibility);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // api target 1

            com.dalnevan.lineup.adapters.BindingAdaptersKt.bindPaddingTop(this.mboundView0, viewModelLineUpViewStyleStatusBarStyleStatusBarHeight);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModelBaseColorValue)));
            // Each call converts the color on its own, so the overlay and the result list get
            // separate drawable instances of the same color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rvSearch, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModelBaseColorValue)));
        }
        if ((dirtyFlags & 0x3012L) != 0) {
            // api target 1

            this.mboundView7.setVisibility(mboundView7Visibility);
        }
        // Mask 0x3010 omits isShowSearch, so the cancel button reacts only to focus, view model
        // and invalidate-all changes.
        if ((dirtyFlags & 0x3010L) != 0) {
            // api target 1

            com.dalnevan.lineup.adapters.BindingAdaptersKt.bindSearchFocusCancelButton(this.tvCancel, searchFocusValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lineUpViewStyle
        flag 1 (0x2L): viewModel.isShowSearch
        flag 2 (0x4L): viewModel.header
        flag 3 (0x8L): viewModel.secondaryContent
        flag 4 (0x10L): viewModel.searchFocus
        flag 5 (0x20L): viewModel.searchField
        flag 6 (0x40L): viewModel.searchCloseIcon
        flag 7 (0x80L): viewModel.baseColor
        flag 8 (0x100L): viewModel.secondaryContentColor
        flag 9 (0x200L): viewModel.primaryContentColor
        flag 10 (0x400L): viewModel.hasTextSearch
        flag 11 (0x800L): showNotFoundText
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): invalidate all
    flag mapping end*/
}
