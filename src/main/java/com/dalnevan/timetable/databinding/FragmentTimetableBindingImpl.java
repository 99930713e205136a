/*
 * Binds a timetable screen's views to a TimeTableViewModel through thirteen observed LiveData
 * properties. The constructor collects fifteen views from the inflated layout and schedules a full
 * bind. setViewModel, or a change reported for any observed LiveData through onFieldChange, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the object lock. It re-reads only the properties whose own bit, the view-model bit or the
 * full-refresh bit is set, re-registers observers on them, and pushes the values into backgrounds,
 * visibilities, padding, alpha and style adapters. Every read and write of mDirtyFlags happens
 * inside synchronized blocks.
 */
package com.dalnevan.timetable.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleView;
import com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleViewStyle;
import com.dalnevan.common.widget.login.banner.BannerLoginView;
import com.dalnevan.protocol.style.AppStatusBarStyle;
import com.dalnevan.style_center.helpers.StyleMutableLiveData;
import com.dalnevan.timetable.BR;
import com.dalnevan.timetable.R;
import com.dalnevan.timetable.TimeTableBindingAdapterKt;
import com.dalnevan.timetable.styles.TimeTableCompStyle;
import com.dalnevan.timetable.viewmodels.TimeTableViewModel;
import com.google.android.material.tabs.TabLayout;

public class FragmentTimetableBindingImpl extends FragmentTimetableBinding {

    /**
     * No included sub-layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to fixed slots 8 to 14 of the bindings array,
     * so mapBindings can still hand those views to the superclass; slots 0 to 7 are the views that
     * carry bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Filled once when the class loads and shared by every instance; seven entries, one per
        // slot from 8 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.timetableViewLineAboveStage, 8);
        sViewsWithIds.put(R.id.timetableRelativeMe, 9);
        sViewsWithIds.put(R.id.timeTableRefreshContainer, 10);
        sViewsWithIds.put(R.id.timeTableRefreshView, 11);
        sViewsWithIds.put(R.id.timeTableBannerLoginView, 12);
        sViewsWithIds.put(R.id.timetableViewUnderlineTab, 13);
        sViewsWithIds.put(R.id.timetableShareImageViewTest, 14);
    }

    // views
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Views at binding slots 2 and 7 are kept only here, because the superclass takes no field for
     * them; they receive the fixed-timetable-line background and the primary tint colour.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;

    // dirty flags bitmask
    private long mDirtyFlags = -1L;

    /**
     * Walks the inflated root once and collects 15 views into an array indexed by slot, using
     * sViewsWithIds for the id-only views, then delegates to the private constructor.
     */
    public FragmentTimetableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Hands the mapped views to the superclass in its parameter order; the 13 passed first is the
     * number of local observable slots, matching LiveData registration ids 0 to 12 used in
     * executeBindings.
     */
    private FragmentTimetableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
                , (android.widget.RelativeLayout) bindings[0]
                , (com.dalnevan.common.widget.login.banner.BannerLoginView) bindings[12]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleView) bindings[1]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.ImageView) bindings[14]
                , (com.google.android.material.tabs.TabLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.view.View) bindings[13]
        );
        // The bound views' tags are reset to null once they have been located, leaving setTag free
        // for other use.
        this.fragmentTimetableRelativeContainer.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.timetableDaySwipeHeader.setTag(null);
        this.timetableRelativeAll.setTag(null);
        this.timetableShareButton.setTag(null);
        this.timetableTabLayout.setTag(null);
        this.timetableViewRelativeUnderlineTabLine.setTag(null);
        // setRootTag associates this binding with the root view; invalidateAll must come last so
        // the first full bind is scheduled only after every view field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with the full-refresh bit 0x4000. Every block mask in
     * executeBindings (for example 0x6005 or 0x7000) contains 0x4000, so the next pass re-reads
     * and re-applies every property.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against onFieldChange calls arriving while a bind is being
        // scheduled or run.
        synchronized (this) {
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, meaning executeBindings has not yet consumed a
     * change; the flag read happens under the same lock that writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id leaves the binding untouched and returns false
     * so the caller knows the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.timetable.viewmodels.TimeTableViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the new model and sets bit 0x2000, which appears in every block mask of
     * executeBindings, so all thirteen properties are read again from the new model. A null model
     * makes every property read as null, giving colour 0, padding of whatever the adapter does
     * with null, and GONE for every visibility flag.
     */
    @Override
    public void setViewModel(@Nullable com.dalnevan.timetable.viewmodels.TimeTableViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        // Property-change listeners are told about the new variable before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id passed to updateLiveDataRegistration for that LiveData, and each id
     * maps to dirty bit 1 << id; for example id 9 (the comp style) sets 0x200. A true return marks
     * the binding as needing a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside 0 to 12 fall through to false, so unrelated notifications cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPrimaryContent((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModelHeader((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeViewModelSecondaryContent((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeViewModelFixedTimetableLine((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeViewModelIsLoadDataFinished((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelBaseColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 6:
                return onChangeViewModelIsShowSwipeTitle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelIsShowTabLayout((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8:
                return onChangeViewModelIsShowUnderLineTab((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9:
                return onChangeViewModelMTimeTableCompStyle((androidx.lifecycle.MutableLiveData<TimeTableCompStyle>) object, fieldId);
            case 10:
                return onChangeViewModelIsShowShareButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11:
                return onChangeViewModelPrimary((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 12:
                return onChangeViewModelPaddingBottomLayout((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only an all-properties notification (BR._all) marks the primary-content bit 0x1; any other
     * fieldId returns false and nothing is rebound. The twelve handlers below follow the same
     * pattern with their own bit.
     */
    private boolean onChangeViewModelPrimaryContent(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelPrimaryContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the block that repaints the container and tab layout backgrounds from the
     * header colour.
     */
    private boolean onChangeViewModelHeader(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryContent(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelSecondaryContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFixedTimetableLine(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelFixedTimetableLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the share button alpha.
     */
    private boolean onChangeViewModelIsLoadDataFinished(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoadDataFinished, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBaseColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelBaseColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowSwipeTitle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowSwipeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowTabLayout(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowTabLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowUnderLineTab(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowUnderLineTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 selects the block that reads the swipe header style and status bar height from the
     * comp style value.
     */
    private boolean onChangeViewModelMTimeTableCompStyle(androidx.lifecycle.MutableLiveData<com.dalnevan.timetable.styles.TimeTableCompStyle> ViewModelMTimeTableCompStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowShareButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowShareButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimary(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelPrimary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 (field 12) is the one flag whose block mask is 0x7000, i.e. 0x4000 | 0x2000 |
     * 0x1000.
     */
    private boolean onChangeViewModelPaddingBottomLayout(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPaddingBottomLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one bind pass. First it decides from the dirty bits which LiveData to read, then it
     * applies results to views in a second phase. Locals default to null, 0 or GONE-equivalent, so
     * a skipped block never feeds a stale value into the view phase, because each view update is
     * guarded by the same mask as the block that computed its value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change arriving during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimeTableViewModel viewModel = mViewModel;
        Integer viewModelPrimaryContentGetValue = null;
        int safeUnboxViewModelPrimaryContent = 0;
        int safeUnboxViewModelSecondaryContent = 0;
        Integer viewModelHeaderGetValue = null;
        Integer viewModelFixedTimetableLineGetValue = null;
        int viewModelIsLoadDataFinishedAlpha = 0;
        Integer viewModelBaseColorGetValue = null;
        int viewModelIsShowSwipeTitleVisibility = 0;
        int viewModelIsShowTabLayoutVisibility = 0;
        int viewModelIsShowUnderLineTabVisibility = 0;
        SwipeHeaderTitleViewStyle viewModelTtSwipeHeaderStyle = null;
        int viewModelStatusBarStyleStatusBarHeight = 0;
        int viewModelIsShowShareButtonVisibility = 0;
        Integer viewModelPrimaryGetValue = null;
        Integer viewModelPaddingBottomLayoutGetValue = null;

        // 0x7fff covers bits 0 to 14, so this is true whenever anything at all is pending.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // 0x6005 is full refresh 0x4000, view model 0x2000, primary content 0x1 and secondary
            // content 0x4. The two are read together because the tab layout style adapter needs
            // both.
            if ((dirtyFlags & 0x6005L) != 0) {
                StyleMutableLiveData<Integer> viewModelPrimaryContent = null;
                StyleMutableLiveData<Integer> viewModelSecondaryContent = null;
                if (viewModel != null) {
                    // read viewModel.primaryContent
                    viewModelPrimaryContent = viewModel.getPrimaryContent();
                    // read viewModel.secondaryContent
                    viewModelSecondaryContent = viewModel.getSecondaryContent();
                }
                // Registering under ids 0 and 2 makes later changes to these LiveData arrive in
                // onFieldChange with those ids; registering null when there is no view model
                // replaces any observer left from a previous model.
                updateLiveDataRegistration(0, viewModelPrimaryContent);
                updateLiveDataRegistration(2, viewModelSecondaryContent);

                if (viewModelPrimaryContent != null) {
                    viewModelPrimaryContentGetValue = viewModelPrimaryContent.getValue();
                }
                Integer viewModelSecondaryContentGetValue = null;
                if (viewModelSecondaryContent != null) {
                    viewModelSecondaryContentGetValue = viewModelSecondaryContent.getValue();
                }
                // safeUnbox turns a null Integer into 0. The raw primary value is still kept in
                // viewModelPrimaryContentGetValue so the adapter can tell a missing value from 0.
                safeUnboxViewModelPrimaryContent = ViewDataBinding.safeUnbox(viewModelPrimaryContentGetValue);
                safeUnboxViewModelSecondaryContent = ViewDataBinding.safeUnbox(viewModelSecondaryContentGetValue);
            }

            if ((dirtyFlags & 0x6002L) != 0) {
                StyleMutableLiveData<Integer> viewModelHeader = null;
                if (viewModel != null) {
                    // read viewModel.header
                    viewModelHeader = viewModel.getHeader();
                }
                // The header value stays a nullable Integer here; it is unboxed only where it is
                // applied.
                updateLiveDataRegistration(1, viewModelHeader);
                if (viewModelHeader != null) {
                    viewModelHeaderGetValue = viewModelHeader.getValue();
                }
            }

            if ((dirtyFlags & 0x6008L) != 0) {
                StyleMutableLiveData<Integer> viewModelFixedTimetableLine = null;
                if (viewModel != null) {
                    // read viewModel.fixedTimetableLine
                    viewModelFixedTimetableLine = viewModel.getFixedTimetableLine();
                }
                updateLiveDataRegistration(3, viewModelFixedTimetableLine);
                if (viewModelFixedTimetableLine != null) {
                    viewModelFixedTimetableLineGetValue = viewModelFixedTimetableLine.getValue();
                }
            }

            if ((dirtyFlags & 0x6010L) != 0) {
                MutableLiveData<Boolean> viewModelIsLoadDataFinished = null;
                if (viewModel != null) {
                    // read viewModel.isLoadDataFinished
                    viewModelIsLoadDataFinished = viewModel.isLoadDataFinished();
                }
                // A null LiveData or null value leaves the alpha at 0.
                updateLiveDataRegistration(4, viewModelIsLoadDataFinished);
                Boolean viewModelIsLoadDataFinishedGetValue = null;
                if (viewModelIsLoadDataFinished != null) {
                    viewModelIsLoadDataFinishedGetValue = viewModelIsLoadDataFinished.getValue();
                }
                // share button is fully opaque once loading has finished, transparent otherwise
                if (viewModelIsLoadDataFinishedGetValue != null) {
                    viewModelIsLoadDataFinishedAlpha = viewModelIsLoadDataFinishedGetValue.booleanValue() ? 1 : 0;
                }
                // Records which branch was taken in bits above 0x4000; no later mask tests these
                // bits.
                dirtyFlags |= viewModelIsLoadDataFinishedAlpha != 0 ? 0x10000L : 0x8000L;
            }

            if ((dirtyFlags & 0x6020L) != 0) {
                StyleMutableLiveData<Integer> viewModelBaseColor = null;
                if (viewModel != null) {
                    // read viewModel.baseColor
                    viewModelBaseColor = viewModel.getBaseColor();
                }
                updateLiveDataRegistration(5, viewModelBaseColor);
                if (viewModelBaseColor != null) {
                    viewModelBaseColorGetValue = viewModelBaseColor.getValue();
                }
            }

            if ((dirtyFlags & 0x6040L) != 0) {
                MutableLiveData<Boolean> viewModelIsShowSwipeTitle = null;
                if (viewModel != null) {
                    // read viewModel.isShowSwipeTitle
                    viewModelIsShowSwipeTitle = viewModel.isShowSwipeTitle();
                }
                updateLiveDataRegistration(6, viewModelIsShowSwipeTitle);
                Boolean viewModelIsShowSwipeTitleGetValue = null;
                if (viewModelIsShowSwipeTitle != null) {
                    viewModelIsShowSwipeTitleGetValue = viewModelIsShowSwipeTitle.getValue();
                }
                // A null LiveData or null value counts as false, so the swipe header becomes GONE
                // rather than INVISIBLE. The tab layout, underline and share button blocks below
                // handle null the same way.
                boolean showSwipeTitle = viewModelIsShowSwipeTitleGetValue != null ? viewModelIsShowSwipeTitleGetValue : false;
                dirtyFlags |= showSwipeTitle ? 0x1000000L : 0x800000L;
                viewModelIsShowSwipeTitleVisibility = showSwipeTitle ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if ((dirtyFlags & 0x6080L) != 0) {
                MutableLiveData<Boolean> viewModelIsShowTabLayout = null;
                if (viewModel != null) {
                    // read viewModel.isShowTabLayout
                    viewModelIsShowTabLayout = viewModel.isShowTabLayout();
                }
                updateLiveDataRegistration(7, viewModelIsShowTabLayout);
                Boolean viewModelIsShowTabLayoutGetValue = null;
                if (viewModelIsShowTabLayout != null) {
                    viewModelIsShowTabLayoutGetValue = viewModelIsShowTabLayout.getValue();
                }
                boolean showTabLayout = viewModelIsShowTabLayoutGetValue != null ? viewModelIsShowTabLayoutGetValue : false;
                dirtyFlags |= showTabLayout ? 0x400000L : 0x200000L;
                viewModelIsShowTabLayoutVisibility = showTabLayout ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if ((dirtyFlags & 0x6100L) != 0) {
                MutableLiveData<Boolean> viewModelIsShowUnderLineTab = null;
                if (viewModel != null) {
                    // read viewModel.isShowUnderLineTab
                    viewModelIsShowUnderLineTab = viewModel.isShowUnderLineTab();
                }
                updateLiveDataRegistration(8, viewModelIsShowUnderLineTab);
                Boolean viewModelIsShowUnderLineTabGetValue = null;
                if (viewModelIsShowUnderLineTab != null) {
                    viewModelIsShowUnderLineTabGetValue = viewModelIsShowUnderLineTab.getValue();
                }
                boolean showUnderLineTab = viewModelIsShowUnderLineTabGetValue != null ? viewModelIsShowUnderLineTabGetValue : false;
                dirtyFlags |= showUnderLineTab ? 0x40000L : 0x20000L;
                viewModelIsShowUnderLineTabVisibility = showUnderLineTab ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if ((dirtyFlags & 0x6200L) != 0) {
                MutableLiveData<TimeTableCompStyle> viewModelMTimeTableCompStyle = null;
                if (viewModel != null) {
                    // read viewModel.mTimeTableCompStyle
                    viewModelMTimeTableCompStyle = viewModel.getMTimeTableCompStyle();
                }
                updateLiveDataRegistration(9, viewModelMTimeTableCompStyle);
                TimeTableCompStyle viewModelMTimeTableCompStyleGetValue = null;
                if (viewModelMTimeTableCompStyle != null) {
                    viewModelMTimeTableCompStyleGetValue = viewModelMTimeTableCompStyle.getValue();
                }
                // If the comp style value is null, the swipe header style stays null and the
                // status bar height stays 0.
                AppStatusBarStyle viewModelStatusBarStyle = null;
                if (viewModelMTimeTableCompStyleGetValue != null) {
                    viewModelTtSwipeHeaderStyle = viewModelMTimeTableCompStyleGetValue.getTtSwipeHeaderStyle();
                    viewModelStatusBarStyle = viewModelMTimeTableCompStyleGetValue.getStatusBarStyle();
                }
                // A comp style without a status bar style also yields a height of 0, so the top
                // padding falls to 0.
                if (viewModelStatusBarStyle != null) {
                    viewModelStatusBarStyleStatusBarHeight = viewModelStatusBarStyle.getStatusBarHeight();
                }
            }

            if ((dirtyFlags & 0x6400L) != 0) {
                MutableLiveData<Boolean> viewModelIsShowShareButton = null;
                if (viewModel != null) {
                    // read viewModel.isShowShareButton
                    viewModelIsShowShareButton = viewModel.isShowShareButton();
                }
                updateLiveDataRegistration(10, viewModelIsShowShareButton);
                Boolean viewModelIsShowShareButtonGetValue = null;
                if (viewModelIsShowShareButton != null) {
                    viewModelIsShowShareButtonGetValue = viewModelIsShowShareButton.getValue();
                }
                // For example, a value of true gives VISIBLE, while false or null gives GONE.
                boolean showShareButton = viewModelIsShowShareButtonGetValue != null ? viewModelIsShowShareButtonGetValue : false;
                dirtyFlags |= showShareButton ? 0x100000L : 0x80000L;
                viewModelIsShowShareButtonVisibility = showShareButton ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if ((dirtyFlags & 0x6800L) != 0) {
                StyleMutableLiveData<Integer> viewModelPrimary = null;
                if (viewModel != null) {
                    // read viewModel.primary
                    viewModelPrimary = viewModel.getPrimary();
                }
                updateLiveDataRegistration(11, viewModelPrimary);
                if (viewModelPrimary != null) {
                    viewModelPrimaryGetValue = viewModelPrimary.getValue();
                }
            }

            if ((dirtyFlags & 0x7000L) != 0) {
                MutableLiveData<Integer> viewModelPaddingBottomLayout = null;
                if (viewModel != null) {
                    // read viewModel.paddingBottomLayout
                    viewModelPaddingBottomLayout = viewModel.getPaddingBottomLayout();
                }
                // The padding value is left as a nullable Integer; the adapter receives null when
                // the model or value is missing.
                updateLiveDataRegistration(12, viewModelPaddingBottomLayout);
                if (viewModelPaddingBottomLayout != null) {
                    viewModelPaddingBottomLayoutGetValue = viewModelPaddingBottomLayout.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            // The header color paints both the outer container and the tab layout. A null color
            // is unboxed to 0 first.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.fragmentTimetableRelativeContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeaderGetValue)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.timetableTabLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeaderGetValue)));
        }
        // Top padding of the outer container equals the status bar height from the comp style. The
        // swipe header style is applied in the same step because both come from the same comp
        // style value.
        if ((dirtyFlags & 0x6200L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.fragmentTimetableRelativeContainer, viewModelStatusBarStyleStatusBarHeight);
            com.dalnevan.timetable.TimeTableBindingAdapterKt.bindSwipeTitleViewStyle(this.timetableDaySwipeHeader, viewModelTtSwipeHeaderStyle);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // The fixed-line colour is passed as a nullable Integer together with the constant
            // 0.1f to the project adapter.
            com.dalnevan.timetable.TimeTableBindingAdapterKt.bindBgColorHexWithFactor(this.mboundView2, viewModelFixedTimetableLineGetValue, 0.1f);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            // The tint for the image at slot 7 comes from the primary colour, passed as a nullable
            // Integer.
            com.dalnevan.timetable.TimeTableBindingAdapterKt.bindImageTintColor(this.mboundView7, viewModelPrimaryGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // Unlike the header colour, the base colour only paints the swipe header; a null
            // colour unboxes to 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.timetableDaySwipeHeader, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModelBaseColorGetValue)));
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            this.timetableDaySwipeHeader.setVisibility(viewModelIsShowSwipeTitleVisibility);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            // Bottom padding of the layout at slot 3 is set by the project adapter from the
            // possibly null Integer.
            com.dalnevan.timetable.TimeTableBindingAdapterKt.paddingBottom(this.timetableRelativeAll, viewModelPaddingBottomLayoutGetValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            // View.setAlpha exists only from API 11, so builds targeting lower versions skip it.
            // The int 0 or 1 widens to float alpha 0.0 or 1.0.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                this.timetableShareButton.setAlpha(viewModelIsLoadDataFinishedAlpha);
            }
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // Visibility and alpha are separate properties of the share button, driven by two
            // different LiveData; it can be VISIBLE yet fully transparent until loading finishes.
            this.timetableShareButton.setVisibility(viewModelIsShowShareButtonVisibility);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            this.timetableTabLayout.setVisibility(viewModelIsShowTabLayoutVisibility);
        }
        if ((dirtyFlags & 0x6005L) != 0) {
            // Secondary and primary colours arrive unboxed, with 0 for null, and the raw primary
            // Integer is passed as well; this update runs whenever either colour bit, the model
            // bit or the full-refresh bit is set.
            com.dalnevan.timetable.TimeTableBindingAdapterKt.bindTabLayoutStyle(this.timetableTabLayout, safeUnboxViewModelSecondaryContent, safeUnboxViewModelPrimaryContent, viewModelPrimaryContentGetValue);
        }
        // The underline row's visibility follows isShowUnderLineTab, with null treated as GONE.
        if ((dirtyFlags & 0x6100L) != 0) {
            this.timetableViewRelativeUnderlineTabLine.setVisibility(viewModelIsShowUnderLineTabVisibility);
        }
    }
}
