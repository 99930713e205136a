/*
 * Binds a settings layout's views to a SettingViewModel so that colors, texts, visibility, a list
 * of URLs and a status bar height follow the view model's LiveData values. The constructor pulls
 * 41 view references out of the inflated hierarchy, clears their tags and calls invalidateAll to
 * schedule the first bind. All state is shared through one 64-bit dirty-flag word guarded by
 * synchronized(this). setViewModel, invalidateAll and the onChange handlers only set bits and
 * request a rebind, while executeBindings reads and clears the word, then pushes values only into
 * views whose bits were set. Each of the 14 observed LiveData sources has a fixed slot number that
 * ties its registration in executeBindings to its handler in onFieldChange.
 */
package com.dalnevan.appPattern.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalnevan.appPattern.BR;
import com.dalnevan.appPattern.R;
import com.dalnevan.protocol.style.AppStatusBarStyle;
import com.dalnevan.setting.adapter.BindingAdapterKt;
import com.dalnevan.setting.style.SettingStyle;
import com.dalnevan.setting.viewmodels.SettingViewModel;
import com.dalnevan.style_center.configs.models.SettingUrl;
import com.dalnevan.style_center.helpers.StyleMutableLiveData;

import java.util.List;

/**
 * Holds the views and the dirty flags. Bit 0x4000 marks a new view model, bit 0x8000 a full
 * invalidation, and bits 0x1 to 0x2000 each mark one LiveData source (slot n sets 1 << n). Every
 * update mask below is one source bit ORed with 0xc000, so a new view model or a full invalidation
 * reaches every block. The flag word starts with all bits set, so nothing is treated as already
 * bound before the first pass.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    /**
     * There are no included sub-layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression. Each gets a slot after the 37 slots (0 to 36)
     * used by bound views, which is why they use 37 to 40 and why the bindings array has 41 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 37);
        sViewsWithIds.put(R.id.scroll_view_content, 38);
        sViewsWithIds.put(R.id.settingGoolgeAnalytic, 39);
        sViewsWithIds.put(R.id.activity_setting_fl_loading, 40);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The private mboundView fields hold views that bound values reach but that the base class
     * does not expose as named fields. The number in each name is the view's slot in the bindings
     * array; for example, mboundView36 is the ProgressBar cast from slot 36.
     */
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.view.View mboundView21;
    @NonNull
    private final android.view.View mboundView25;
    @NonNull
    private final android.view.View mboundView27;
    @NonNull
    private final android.view.View mboundView29;
    /**
     * mboundView30 is the one row container whose background follows itemColor rather than
     * bgColor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView30;
    @NonNull
    private final android.view.View mboundView32;
    @NonNull
    private final android.view.View mboundView34;
    /**
     * Its progress color follows secondaryContentColor through bindProgressBarColorInt.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView36;
    /**
     * mboundView7 and mboundView9 take lineColor as background, and their visibility follows
     * isShowHistory and isShowSmartTicket respectively, next to the text rows they separate.
     */
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.view.View mboundView9;

    /**
     * mapBindings walks the root hierarchy and fills a 41-slot array. It places tagged bound views
     * at their indexes and the four id-only views at 37 to 40, then hands the array to the private
     * constructor.
     */
    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its expected view type. A layout whose view at a slot has a
     * different type fails here with a ClassCastException.
     */
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed to super is the number of observable fields this binding tracks. It
        // matches localFieldId 0 to 13 in onFieldChange and the slot numbers given to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 14
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.ImageView) bindings[37]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[38]
            , (com.dalnevan.setting.views.SwitchView) bindings[39]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[23]
            );
        // Tags are cleared on every bound view after mapBindings has used them to find each view's
        // slot.
        this.line.setTag(null);
        this.llBar.setTag(null);
        this.llContainer.setTag(null);
        // The root RelativeLayout is slot 0; it takes bgColor as its background like the other
        // containers.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView25 = (android.view.View) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.view.View) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (android.view.View) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.RelativeLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (android.view.View) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView34 = (android.view.View) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView36 = (android.widget.ProgressBar) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.rvFestivalUrl.setTag(null);
        this.statusBar.setTag(null);
        this.tvAnalystic.setTag(null);
        this.tvChangeFes.setTag(null);
        this.tvConnectDescription.setTag(null);
        this.tvConnectEplus.setTag(null);
        this.tvConnectEplusSdk.setTag(null);
        this.tvEplusSdkSmartTicket.setTag(null);
        this.tvFes.setTag(null);
        this.tvInitializeData.setTag(null);
        this.tvMemberInforChange.setTag(null);
        this.tvNameEplus.setTag(null);
        this.tvNotifyFromCustomer.setTag(null);
        this.tvSecurity.setTag(null);
        this.tvSpecificCommercialTransaction.setTag(null);
        this.tvTermServiceEplus.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVersion.setTag(null);
        this.viewSeparateProfile.setTag(null);
        // Stores this binding on the root view so it can later be found from the view.
        setRootTag(root);
        // Schedules the first bind. No bound value is written to any view before executeBindings
        // runs.
        invalidateAll();
    }

    /**
     * Setting only the 0x8000 bit is enough, because every update mask in executeBindings includes
     * 0x8000, so every block runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops any pending source bits; 0x8000 already makes
                // their blocks run.
                mDirtyFlags = 0x8000L;
        }
        // Queues a call to executeBindings rather than running it immediately.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, between a change being recorded and
     * executeBindings clearing the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel. Any other variable id is left alone and false is returned, so the
     * caller knows nothing was set. A value that is not a SettingViewModel throws a
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.setting.viewmodels.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A new view model sets bit 0x4000, which is in every update mask. The next executeBindings
     * therefore rereads every LiveData from the new model and moves each observer onto it. Null is
     * accepted and leads to defaults: color 0, views GONE, null text and a null list.
     */
    @Override
    public void setViewModel(@Nullable com.dalnevan.setting.viewmodels.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Lets anything observing this binding's properties know that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from an observed LiveData to its handler. localFieldId is the slot passed to
     * updateLiveDataRegistration in executeBindings; for example, slot 9 is settingStyle and slot
     * 13 is headerColor. A true return tells the base class to schedule a rebind, and unknown
     * slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLineColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelStSelectFestivalTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowHistory((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelBgColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelFestivalUrl((androidx.lifecycle.LiveData<java.util.List<com.dalnevan.style_center.configs.models.SettingUrl>>) object, fieldId);
            case 5 :
                return onChangeViewModelItemColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelSecondaryContentColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelTextPrimaryColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelHeaderLineColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelSettingStyle((androidx.lifecycle.MutableLiveData<com.dalnevan.setting.style.SettingStyle>) object, fieldId);
            case 10 :
                return onChangeViewModelIsShowSmartTicket((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelTextSecondaryColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelIsShowSelectFestival((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelHeaderColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler here follows the same rule. For BR._all it ORs its source bit into the flags
     * under the lock and returns true; here that bit is 0x1 for slot 0. For any other field id it
     * returns false and schedules nothing.
     */
    private boolean onChangeViewModelLineColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelLineColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStSelectFestivalTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelStSelectFestivalTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowHistory(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowHistory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBgColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelBgColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFestivalUrl(androidx.lifecycle.LiveData<java.util.List<com.dalnevan.style_center.configs.models.SettingUrl>> ViewModelFestivalUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelItemColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryContentColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelSecondaryContentColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextPrimaryColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelTextPrimaryColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderLineColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelHeaderLineColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200. This one bit drives both the status bar height and the festival-name
     * text, since both come from the same SettingStyle value.
     */
    private boolean onChangeViewModelSettingStyle(androidx.lifecycle.MutableLiveData<com.dalnevan.setting.style.SettingStyle> ViewModelSettingStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowSmartTicket(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowSmartTicket, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextSecondaryColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelTextSecondaryColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowSelectFestival(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowSelectFestival, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000, which falls under the 0xe000 mask used for both the header bar and the
     * status bar background.
     */
    private boolean onChangeViewModelHeaderColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelHeaderColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs after a rebind request, in two passes. The first pass reads the values for each dirty
     * source and re-registers observers, and the second writes those values into views. For
     * example, if only lineColor changed, the snapshot is 0x1. Only the 0xc001 mask matches it, so
     * only the line-color read runs and only the eleven divider views get a new background.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy-and-clear happens under the lock, so a change arriving while views are being
        // updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass works from one view model even if
        // setViewModel is called meanwhile.
        SettingViewModel viewModel = mViewModel;
        // These locals keep their defaults (0 or null) unless the block for their source runs.
        // Each write further down is guarded by the same mask as its read, so a default never
        // reaches a view whose source was not dirty.
        int viewModelLineColorGetValue = 0;
        String stSelectFestivalTitleGetValue = null;
        int viewModelIsShowHistoryVisibility = 0;
        int viewModelBgColorGetValue = 0;
        List<SettingUrl> viewModelFestivalUrlGetValue = null;
        int viewModelItemColorGetValue = 0;
        int viewModelSecondaryContentColorGetValue = 0;
        int viewModelTextPrimaryColorGetValue = 0;
        int viewModelHeaderLineColorGetValue = 0;
        String viewModelSettingStyleSettingFestivalName = null;
        int viewModelSettingStyleStatusBarStyleStatusBarHeight = 0;
        int viewModelIsShowSmartTicketVisibility = 0;
        int viewModelTextSecondaryColorGetValue = 0;
        int viewModelIsShowSelectFestivalVisibility = 0;
        int viewModelHeaderColorGetValue = 0;

        // 0xffff covers bits 0 to 15, meaning any source, a new view model or a full invalidation.
        // The branch-marker bits set inside this block lie above that range.
        if ((dirtyFlags & 0xffffL) != 0) {

            if ((dirtyFlags & 0xc001L) != 0) {
                StyleMutableLiveData<Integer> viewModelLineColor = null;
                if (viewModel != null) {
                    // read viewModel.lineColor
                    viewModelLineColor = viewModel.getLineColor();
                }
                // Re-registering on each pass moves the observer to whichever LiveData the current
                // view model returns, and passing null drops the observation. Slot 0 here matches
                // case 0 in onFieldChange.
                updateLiveDataRegistration(0, viewModelLineColor);
                // safeUnbox turns a missing or null Integer into 0, so an unset color is applied
                // as 0.
                viewModelLineColorGetValue = ViewDataBinding.safeUnbox(viewModelLineColor != null ? viewModelLineColor.getValue() : null);
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                LiveData<String> stSelectFestivalTitle = null;
                if (viewModel != null) {
                    // read viewModel.stSelectFestivalTitle
                    stSelectFestivalTitle = viewModel.getStSelectFestivalTitle();
                }
                updateLiveDataRegistration(1, stSelectFestivalTitle);

                // The title is not unboxed; a null value is passed on to setText as null.
                if (stSelectFestivalTitle != null) {
                    stSelectFestivalTitleGetValue = stSelectFestivalTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                LiveData<Boolean> viewModelIsShowHistory = null;
                if (viewModel != null) {
                    // read viewModel.isShowHistory
                    viewModelIsShowHistory = viewModel.isShowHistory();
                }
                updateLiveDataRegistration(2, viewModelIsShowHistory);
                // A null LiveData or a null value unboxes to false, which hides the history row.
                boolean viewModelIsShowHistoryGetValue = ViewDataBinding.safeUnbox(viewModelIsShowHistory != null ? viewModelIsShowHistory.getValue() : null);
                if ((dirtyFlags & 0xc004L) != 0) {
                    // Records in the local flags which branch the value took: 0x200000 for true
                    // and 0x100000 for false.
                    dirtyFlags |= viewModelIsShowHistoryGetValue ? 0x200000L : 0x100000L;
                }

                // GONE rather than INVISIBLE, so a hidden row takes no space in the layout.
                viewModelIsShowHistoryVisibility = ((viewModelIsShowHistoryGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                StyleMutableLiveData<Integer> viewModelBgColor = null;
                if (viewModel != null) {
                    // read viewModel.bgColor
                    viewModelBgColor = viewModel.getBgColor();
                }
                updateLiveDataRegistration(3, viewModelBgColor);
                viewModelBgColorGetValue = ViewDataBinding.safeUnbox(viewModelBgColor != null ? viewModelBgColor.getValue() : null);
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                LiveData<List<SettingUrl>> viewModelFestivalUrl = null;
                if (viewModel != null) {
                    // read viewModel.festivalUrl
                    viewModelFestivalUrl = viewModel.getFestivalUrl();
                }
                updateLiveDataRegistration(4, viewModelFestivalUrl);

                // The list stays null if the LiveData or its value is null, and
                // bindSettingFestivalUrlData then receives null.
                if (viewModelFestivalUrl != null) {
                    viewModelFestivalUrlGetValue = viewModelFestivalUrl.getValue();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                StyleMutableLiveData<Integer> viewModelItemColor = null;
                if (viewModel != null) {
                    // read viewModel.itemColor
                    viewModelItemColor = viewModel.getItemColor();
                }
                updateLiveDataRegistration(5, viewModelItemColor);
                viewModelItemColorGetValue = ViewDataBinding.safeUnbox(viewModelItemColor != null ? viewModelItemColor.getValue() : null);
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                StyleMutableLiveData<Integer> viewModelSecondaryContentColor = null;
                if (viewModel != null) {
                    // read viewModel.secondaryContentColor
                    viewModelSecondaryContentColor = viewModel.getSecondaryContentColor();
                }
                updateLiveDataRegistration(6, viewModelSecondaryContentColor);
                viewModelSecondaryContentColorGetValue = ViewDataBinding.safeUnbox(viewModelSecondaryContentColor != null ? viewModelSecondaryContentColor.getValue() : null);
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                StyleMutableLiveData<Integer> viewModelTextPrimaryColor = null;
                if (viewModel != null) {
                    // read viewModel.textPrimaryColor
                    viewModelTextPrimaryColor = viewModel.getTextPrimaryColor();
                }
                updateLiveDataRegistration(7, viewModelTextPrimaryColor);
                viewModelTextPrimaryColorGetValue = ViewDataBinding.safeUnbox(viewModelTextPrimaryColor != null ? viewModelTextPrimaryColor.getValue() : null);
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                StyleMutableLiveData<Integer> viewModelHeaderLineColor = null;
                if (viewModel != null) {
                    // read viewModel.headerLineColor
                    viewModelHeaderLineColor = viewModel.getHeaderLineColor();
                }
                updateLiveDataRegistration(8, viewModelHeaderLineColor);
                viewModelHeaderLineColorGetValue = ViewDataBinding.safeUnbox(viewModelHeaderLineColor != null ? viewModelHeaderLineColor.getValue() : null);
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                MutableLiveData<SettingStyle> viewModelSettingStyle = null;
                if (viewModel != null) {
                    // read viewModel.settingStyle
                    viewModelSettingStyle = viewModel.getSettingStyle();
                }
                // Registers slot 9, so a new SettingStyle posted to this LiveData sets 0x200
                // through onChangeViewModelSettingStyle.
                updateLiveDataRegistration(9, viewModelSettingStyle);

                SettingStyle viewModelSettingStyleGetValue = null;
                if (viewModelSettingStyle != null) {
                    viewModelSettingStyleGetValue = viewModelSettingStyle.getValue();
                }

                // The status bar height is reached through three levels: SettingStyle, its
                // AppStatusBarStyle, then the height. A null at any level leaves the height at 0.
                // A null SettingStyle also leaves the festival name null. For example, a style
                // whose status bar style is null still yields its festival name but a height of 0.
                AppStatusBarStyle viewModelSettingStyleStatusBarStyle = null;
                if (viewModelSettingStyleGetValue != null) {
                    viewModelSettingStyleStatusBarStyle = viewModelSettingStyleGetValue.getStatusBarStyle();
                    viewModelSettingStyleSettingFestivalName = viewModelSettingStyleGetValue.getSettingFestivalName();
                }

                if (viewModelSettingStyleStatusBarStyle != null) {
                    viewModelSettingStyleStatusBarStyleStatusBarHeight = viewModelSettingStyleStatusBarStyle.getStatusBarHeight();
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                LiveData<Boolean> viewModelIsShowSmartTicket = null;
                if (viewModel != null) {
                    // read viewModel.isShowSmartTicket
                    viewModelIsShowSmartTicket = viewModel.isShowSmartTicket();
                }
                updateLiveDataRegistration(10, viewModelIsShowSmartTicket);
                // Same rule as for history: null becomes false, and false gives GONE. The marker
                // bits here are 0x20000 for true and 0x10000 for false.
                boolean viewModelIsShowSmartTicketGetValue = ViewDataBinding.safeUnbox(viewModelIsShowSmartTicket != null ? viewModelIsShowSmartTicket.getValue() : null);
                if ((dirtyFlags & 0xc400L) != 0) {
                    dirtyFlags |= viewModelIsShowSmartTicketGetValue ? 0x20000L : 0x10000L;
                }

                viewModelIsShowSmartTicketVisibility = ((viewModelIsShowSmartTicketGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                StyleMutableLiveData<Integer> viewModelTextSecondaryColor = null;
                if (viewModel != null) {
                    // read viewModel.textSecondaryColor
                    viewModelTextSecondaryColor = viewModel.getTextSecondaryColor();
                }
                updateLiveDataRegistration(11, viewModelTextSecondaryColor);
                viewModelTextSecondaryColorGetValue = ViewDataBinding.safeUnbox(viewModelTextSecondaryColor != null ? viewModelTextSecondaryColor.getValue() : null);
            }
            // 0xd000 follows the usual pattern: source bit 0x1000 plus 0xc000.
            if ((dirtyFlags & 0xd000L) != 0) {
                LiveData<Boolean> viewModelIsShowSelectFestival = null;
                if (viewModel != null) {
                    // read viewModel.isShowSelectFestival
                    viewModelIsShowSelectFestival = viewModel.isShowSelectFestival();
                }
                updateLiveDataRegistration(12, viewModelIsShowSelectFestival);
                // The marker bits for this value are 0x80000 for true and 0x40000 for false.
                boolean viewModelIsShowSelectFestivalGetValue = ViewDataBinding.safeUnbox(viewModelIsShowSelectFestival != null ? viewModelIsShowSelectFestival.getValue() : null);
                if ((dirtyFlags & 0xd000L) != 0) {
                    dirtyFlags |= viewModelIsShowSelectFestivalGetValue ? 0x80000L : 0x40000L;
                }

                viewModelIsShowSelectFestivalVisibility = ((viewModelIsShowSelectFestivalGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xe000 is source bit 0x2000 plus 0xc000.
            if ((dirtyFlags & 0xe000L) != 0) {
                StyleMutableLiveData<Integer> viewModelHeaderColor = null;
                if (viewModel != null) {
                    // read viewModel.headerColor
                    viewModelHeaderColor = viewModel.getHeaderColor();
                }
                updateLiveDataRegistration(13, viewModelHeaderColor);
                viewModelHeaderColorGetValue = ViewDataBinding.safeUnbox(viewModelHeaderColor != null ? viewModelHeaderColor.getValue() : null);
            }
        }
        // Start of the write pass. Each block repeats the mask of the read that filled its value,
        // so views are touched only for sources that were dirty.
        if ((dirtyFlags & 0xc100L) != 0) {
            BindingAdapterKt.bindBgColorInt(this.line, viewModelHeaderLineColorGetValue);
        }
        // The header bar and the status bar view share one color from headerColor.
        if ((dirtyFlags & 0xe000L) != 0) {
            BindingAdapterKt.bindBgColorInt(this.llBar, viewModelHeaderColorGetValue);
            BindingAdapterKt.bindBgColorInt(this.statusBar, viewModelHeaderColorGetValue);
        }
        // bgColor paints three containers and the root view.
        if ((dirtyFlags & 0xc008L) != 0) {
            BindingAdapterKt.bindBgColorInt(this.llContainer, viewModelBgColorGetValue);
            BindingAdapterKt.bindBgColorInt(this.mboundView0, viewModelBgColorGetValue);
            BindingAdapterKt.bindBgColorInt(this.mboundView12, viewModelBgColorGetValue);
            BindingAdapterKt.bindBgColorInt(this.mboundView18, viewModelBgColorGetValue);
        }
        // lineColor paints all eleven divider views, including viewSeparateProfile.
        if ((dirtyFlags & 0xc001L) != 0) {
            BindingAdapterKt.bindBgColorInt(this.mboundView11, viewModelLineColorGetValue);
            BindingAdapterKt.bindBgColorInt(this.mboundView16, viewModelLineColorGetValue);
            BindingAdapterKt.bindBgColorInt(this.mboundView21, viewModelLineColorGetValue);
            BindingAdapterKt.bindBgColorInt(this.mboundView25, viewModelLineColorGetValue);
            BindingAdapterKt.bindBgColorInt(this.mboundView27, viewModelLineColorGetValue);
            BindingAdapterKt.bindBgColorInt(this.mboundView29, viewModelLineColorGetValue);
            BindingAdapterKt.bindBgColorInt(this.mboundView32, viewModelLineColorGetValue);
            BindingAdapterKt.bindBgColorInt(this.mboundView34, viewModelLineColorGetValue);
            BindingAdapterKt.bindBgColorInt(this.mboundView7, viewModelLineColorGetValue);
            BindingAdapterKt.bindBgColorInt(this.mboundView9, viewModelLineColorGetValue);
            BindingAdapterKt.bindBgColorInt(this.viewSeparateProfile, viewModelLineColorGetValue);
        }
        // The festival-change row and its divider are shown or hidden together.
        if ((dirtyFlags & 0xd000L) != 0) {
            this.mboundView16.setVisibility(viewModelIsShowSelectFestivalVisibility);
            this.tvChangeFes.setVisibility(viewModelIsShowSelectFestivalVisibility);
        }
        // itemColor is the background of the mboundView30 row and, through bindTextBGColorInt, of
        // eleven text rows.
        if ((dirtyFlags & 0xc020L) != 0) {
            BindingAdapterKt.bindBgColorInt(this.mboundView30, viewModelItemColorGetValue);
            BindingAdapterKt.bindTextBGColorInt(this.tvAnalystic, viewModelItemColorGetValue);
            BindingAdapterKt.bindTextBGColorInt(this.tvChangeFes, viewModelItemColorGetValue);
            BindingAdapterKt.bindTextBGColorInt(this.tvConnectEplus, viewModelItemColorGetValue);
            BindingAdapterKt.bindTextBGColorInt(this.tvConnectEplusSdk, viewModelItemColorGetValue);
            BindingAdapterKt.bindTextBGColorInt(this.tvEplusSdkSmartTicket, viewModelItemColorGetValue);
            BindingAdapterKt.bindTextBGColorInt(this.tvInitializeData, viewModelItemColorGetValue);
            BindingAdapterKt.bindTextBGColorInt(this.tvMemberInforChange, viewModelItemColorGetValue);
            BindingAdapterKt.bindTextBGColorInt(this.tvNotifyFromCustomer, viewModelItemColorGetValue);
            BindingAdapterKt.bindTextBGColorInt(this.tvSecurity, viewModelItemColorGetValue);
            BindingAdapterKt.bindTextBGColorInt(this.tvSpecificCommercialTransaction, viewModelItemColorGetValue);
            BindingAdapterKt.bindTextBGColorInt(this.tvTermServiceEplus, viewModelItemColorGetValue);
        }
        // The loading ProgressBar tint follows secondaryContentColor.
        if ((dirtyFlags & 0xc040L) != 0) {
            BindingAdapterKt.bindProgressBarColorInt(this.mboundView36, viewModelSecondaryContentColorGetValue);
        }
        // The history row and its divider mboundView7 are shown or hidden together.
        if ((dirtyFlags & 0xc004L) != 0) {
            this.mboundView7.setVisibility(viewModelIsShowHistoryVisibility);
            this.tvConnectEplusSdk.setVisibility(viewModelIsShowHistoryVisibility);
        }
        // The smart-ticket row and its divider mboundView9 are shown or hidden together.
        if ((dirtyFlags & 0xc400L) != 0) {
            this.mboundView9.setVisibility(viewModelIsShowSmartTicketVisibility);
            this.tvEplusSdkSmartTicket.setVisibility(viewModelIsShowSmartTicketVisibility);
        }
        // Passes the current URL list, possibly null, to the RecyclerView adapter binding.
        if ((dirtyFlags & 0xc010L) != 0) {
            BindingAdapterKt.bindSettingFestivalUrlData(this.rvFestivalUrl, viewModelFestivalUrlGetValue);
        }
        // Both values come from settingStyle. statusBar also gets its background from headerColor
        // in a separate block, so its height and color update independently.
        if ((dirtyFlags & 0xc200L) != 0) {
            BindingAdapterKt.bindHeight(this.statusBar, viewModelSettingStyleStatusBarStyleStatusBarHeight);
            TextViewBindingAdapter.setText(this.tvFes, viewModelSettingStyleSettingFestivalName);
        }
        // textPrimaryColor applies to fourteen text views, including the title and the festival
        // name.
        if ((dirtyFlags & 0xc080L) != 0) {
            BindingAdapterKt.bindTextColorInt(this.tvAnalystic, viewModelTextPrimaryColorGetValue);
            BindingAdapterKt.bindTextColorInt(this.tvChangeFes, viewModelTextPrimaryColorGetValue);
            BindingAdapterKt.bindTextColorInt(this.tvConnectEplus, viewModelTextPrimaryColorGetValue);
            BindingAdapterKt.bindTextColorInt(this.tvConnectEplusSdk, viewModelTextPrimaryColorGetValue);
            BindingAdapterKt.bindTextColorInt(this.tvEplusSdkSmartTicket, viewModelTextPrimaryColorGetValue);
            BindingAdapterKt.bindTextColorInt(this.tvFes, viewModelTextPrimaryColorGetValue);
            BindingAdapterKt.bindTextColorInt(this.tvInitializeData, viewModelTextPrimaryColorGetValue);
            BindingAdapterKt.bindTextColorInt(this.tvMemberInforChange, viewModelTextPrimaryColorGetValue);
            BindingAdapterKt.bindTextColorInt(this.tvNameEplus, viewModelTextPrimaryColorGetValue);
            BindingAdapterKt.bindTextColorInt(this.tvNotifyFromCustomer, viewModelTextPrimaryColorGetValue);
            BindingAdapterKt.bindTextColorInt(this.tvSecurity, viewModelTextPrimaryColorGetValue);
            BindingAdapterKt.bindTextColorInt(this.tvSpecificCommercialTransaction, viewModelTextPrimaryColorGetValue);
            BindingAdapterKt.bindTextColorInt(this.tvTermServiceEplus, viewModelTextPrimaryColorGetValue);
            BindingAdapterKt.bindTextColorInt(this.tvTitle, viewModelTextPrimaryColorGetValue);
        }
        // tvChangeFes also gets its visibility from isShowSelectFestival, its background from
        // itemColor and its text color from textPrimaryColor, each in its own block.
        if ((dirtyFlags & 0xc002L) != 0) {
            TextViewBindingAdapter.setText(this.tvChangeFes, stSelectFestivalTitleGetValue);
        }
        // textSecondaryColor applies only to the connection description and the version text.
        if ((dirtyFlags & 0xc800L) != 0) {
            BindingAdapterKt.bindTextColorInt(this.tvConnectDescription, viewModelTextSecondaryColorGetValue);
            BindingAdapterKt.bindTextColorInt(this.tvVersion, viewModelTextSecondaryColorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
