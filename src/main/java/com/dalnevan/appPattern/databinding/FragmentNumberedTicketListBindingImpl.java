/*
 * Binds a ticket-list fragment layout to a view model whose LiveData values drive colors, a clock
 * text and the visibility of the content, empty and error areas. Setting the view model, or a
 * change in any observed LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, re-reads and
 * re-observes only the LiveData whose masks are hit, and pushes the new values to the views
 * through binding adapters. An included empty-state binding shares the lifecycle owner, is
 * invalidated together with this one and is executed at the end of every pass. Bits 0x800 and
 * 0x400 appear in every mask, so a full invalidation or a new view model refreshes every view.
 */
package com.dalnevan.appPattern.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.BR;
import com.dalnevan.appPattern.R;

/**
 * Concrete binding for the numbered ticket list layout; the private constructor fills the parent's
 * typed view fields from the mapped slots array.
 */
public class FragmentNumberedTicketListBindingImpl extends FragmentNumberedTicketListBinding  {

    /**
     * Twelve binding slots in total; slot 0 (the root) includes the empty-data layout, whose
     * binding lands in slot 6 and is later cast to LayoutEmptyLotteryDataBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions, keyed by id to slots 7 to 11, so mapBindings
     * can place them into the array that feeds the parent's fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_lottery_data"},
            new int[] {6},
            new int[] {R.layout.layout_empty_lottery_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_performance_date, 7);
        sViewsWithIds.put(R.id.swipe_performance_date_shadow, 8);
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.vp_timetable, 10);
        sViewsWithIds.put(R.id.view_error, 11);
    }
    /**
     * Root RelativeLayout from slot 0; it is kept here because this class sets its background
     * color.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Walks the inflated view tree once into a 12-element array using layout tags, the included
     * layout and the id table, then hands that array to the private constructor.
     */
    public FragmentNumberedTicketListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 10 as the local field count, one per observable tracked through onFieldChange (ids 0
     * to 9), which matches flag bits 0 to 9.
     */
    private FragmentNumberedTicketListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.dalnevan.appPattern.databinding.LayoutEmptyLotteryDataBinding) bindings[6]
            , (com.dalnevan.common.commonErrorView.CommonErrorView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        // Clears the mapping tags on each view that has bound expressions, so they hold null once
        // binding is in place; setRootTag then ties the root view to this binding.
        this.flErrorContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbLoading.setTag(null);
        this.rlContainer.setTag(null);
        this.tvClock.setTag(null);
        this.tvLotteryNotice.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it no view would receive a value until some
        // LiveData or the view model changed.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing. 0x800 alone is enough because every mask tested in executeBindings
     * includes it, so one pass re-reads all LiveData. The included empty-state binding is
     * invalidated too, and requestRebind posts the pass instead of running it immediately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        viewEmptyContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work still waiting either here or in the included binding; the lock guards the read
     * against concurrent flag writes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewEmptyContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and leaves state unchanged. A
     * value of the wrong type for viewModel fails with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.lotteryDetail.lotteryStatus.numberedTicketList.NumberedTicketListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x400 is part of every mask. A new view model, or null, therefore makes the next pass
     * call every getter again and move observation from the old LiveData objects to the new ones.
     * notifyPropertyChanged lets observers of this binding see the change.
     */
    @Override
    public void setViewModel(@Nullable com.dalnevan.lotteryDetail.lotteryStatus.numberedTicketList.NumberedTicketListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included layout's LiveData are observed under the same lifecycle
     * owner as this binding's.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewEmptyContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered under localFieldId changes. The id is the same number
     * passed to updateLiveDataRegistration in executeBindings, and each handler sets bit 1 << id.
     * Unknown ids return false, meaning nothing was marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrimaryLinkColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelActiveBlackSubColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelActiveBlackColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTimezone((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewEmptyContainer((com.dalnevan.appPattern.databinding.LayoutEmptyLotteryDataBinding) object, fieldId);
            case 5 :
                return onChangeViewModelServerTimeMillis((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 6 :
                return onChangeViewModelIsShowEmptyView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsShowContentView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsShowCommonErrorView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelBackgroundColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows the same rule: only a change reported as BR._all sets its bit and
     * returns true, and any specific field id returns false. Here the bit is 0x1 (1 << 0).
     */
    private boolean onChangeViewModelPrimaryLinkColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelPrimaryLinkColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveBlackSubColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelActiveBlackSubColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveBlackColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelActiveBlackColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimezone(androidx.lifecycle.LiveData<java.lang.String> ViewModelTimezone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 is the included binding itself, bit 0x10. No mask in executeBindings contains it (0xfef
     * leaves it out); the included binding handles its own updates through executeBindingsOn.
     */
    private boolean onChangeViewEmptyContainer(com.dalnevan.appPattern.databinding.LayoutEmptyLotteryDataBinding ViewEmptyContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 shares mask 0xc28 with the timezone bit 0x8, because both feed one clock update.
     */
    private boolean onChangeViewModelServerTimeMillis(androidx.lifecycle.LiveData<java.lang.Long> ViewModelServerTimeMillis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowEmptyView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowEmptyView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowContentView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowContentView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowCommonErrorView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowCommonErrorView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the flags and zeroes them inside the lock. A LiveData change that arrives while
     * views are being updated then sets a fresh bit and leads to another pass instead of being
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the view model once into a local keeps the whole pass working against a single
        // reference.
        com.dalnevan.lotteryDetail.lotteryStatus.numberedTicketList.NumberedTicketListViewModel viewModel = mViewModel;
        // Each local is assigned only in a block whose mask is hit, and the apply section below
        // tests the same mask. A view therefore gets a default only when its source was null, for
        // example 0 for a color or false for a visibility.
        int viewModelPrimaryLinkColorValue = 0;
        int viewModelIsShowEmptyViewViewVISIBLEViewGONE1 = 0;
        int viewModelActiveBlackColorValue = 0;
        int viewModelIsShowCommonErrorViewViewVISIBLEViewGONE2 = 0;
        int viewModelIsShowContentViewViewVISIBLEViewGONE1 = 0;
        java.lang.Integer viewModelBackgroundColorValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowCommonErrorView1 = null;
        java.lang.Integer viewModelPrimaryLinkColorValue1 = null;
        int viewModelActiveBlackSubColorValue = 0;
        java.lang.Integer viewModelActiveBlackSubColorValue1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowEmptyView1 = null;
        java.lang.Integer viewModelActiveBlackColorValue1 = null;
        java.lang.String viewModelTimezoneValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTimezone1 = null;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelServerTimeMillis1 = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelActiveBlackSubColor1 = null;
        java.lang.Long viewModelServerTimeMillisValue1 = null;
        long viewModelServerTimeMillisValue = 0L;
        java.lang.Boolean viewModelIsShowContentViewValue1 = null;
        boolean viewModelIsShowContentViewValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowContentView1 = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelBackgroundColor1 = null;
        java.lang.Boolean viewModelIsShowCommonErrorViewValue1 = null;
        boolean viewModelIsShowCommonErrorViewValue = false;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelPrimaryLinkColor1 = null;
        java.lang.Boolean viewModelIsShowEmptyViewValue1 = null;
        boolean viewModelIsShowEmptyViewValue = false;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelActiveBlackColor1 = null;

        // 0xfef covers bits 0 to 3 and 5 to 11: every view-model source plus the view-model and
        // full-invalidation bits. Only the included binding's bit 0x10 is left out, so a change
        // there alone skips all reads.
        if ((dirtyFlags & 0xfefL) != 0) {


            // Mask 0xc01 = 0x800 | 0x400 | 0x1, so this block runs on full invalidation, a new
            // view model or a primaryLinkColor change. Example: the LiveData posts a new color,
            // onFieldChange(0) sets 0x1, 0x1 & 0xc01 = 1, and the block runs.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.primaryLinkColor
                        viewModelPrimaryLinkColor1 = viewModel.getPrimaryLinkColor();
                    }
                    // Re-registers slot 0 on the LiveData just read. Passing null (no view model)
                    // drops the old observation, and a different LiveData object from a new view
                    // model replaces it.
                    updateLiveDataRegistration(0, viewModelPrimaryLinkColor1);


                    // A null value becomes 0 through safeUnbox, so an unset color reaches the
                    // adapter as 0 instead of throwing on unboxing.
                    if (viewModelPrimaryLinkColor1 != null) {
                        // read viewModel.primaryLinkColor.value
                        viewModelPrimaryLinkColorValue1 = viewModelPrimaryLinkColor1.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.primaryLinkColor.value)
                    viewModelPrimaryLinkColorValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrimaryLinkColorValue1);
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activeBlackSubColor
                        viewModelActiveBlackSubColor1 = viewModel.getActiveBlackSubColor();
                    }
                    updateLiveDataRegistration(1, viewModelActiveBlackSubColor1);


                    if (viewModelActiveBlackSubColor1 != null) {
                        // read viewModel.activeBlackSubColor.value
                        viewModelActiveBlackSubColorValue1 = viewModelActiveBlackSubColor1.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.activeBlackSubColor.value)
                    viewModelActiveBlackSubColorValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActiveBlackSubColorValue1);
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activeBlackColor
                        viewModelActiveBlackColor1 = viewModel.getActiveBlackColor();
                    }
                    updateLiveDataRegistration(2, viewModelActiveBlackColor1);


                    if (viewModelActiveBlackColor1 != null) {
                        // read viewModel.activeBlackColor.value
                        viewModelActiveBlackColorValue1 = viewModelActiveBlackColor1.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.activeBlackColor.value)
                    viewModelActiveBlackColorValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActiveBlackColorValue1);
            }
            // Timezone (0x8) and server time (0x20) share mask 0xc28 = 0x800 | 0x400 | 0x20 | 0x8
            // because bindCurrentTime needs both; a change to either re-reads and re-registers
            // both.
            if ((dirtyFlags & 0xc28L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timezone
                        viewModelTimezone1 = viewModel.getTimezone();
                        // read viewModel.serverTimeMillis
                        viewModelServerTimeMillis1 = viewModel.getServerTimeMillis();
                    }
                    updateLiveDataRegistration(3, viewModelTimezone1);
                    updateLiveDataRegistration(5, viewModelServerTimeMillis1);


                    if (viewModelTimezone1 != null) {
                        // read viewModel.timezone.value
                        viewModelTimezoneValue = viewModelTimezone1.getValue();
                    }
                    // A null server time becomes 0L through safeUnbox, while a null timezone
                    // string stays null and is passed on unchanged.
                    if (viewModelServerTimeMillis1 != null) {
                        // read viewModel.serverTimeMillis.value
                        viewModelServerTimeMillisValue1 = viewModelServerTimeMillis1.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.serverTimeMillis.value)
                    viewModelServerTimeMillisValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelServerTimeMillisValue1);
            }
            // Mask 0xc40 adds the empty-view bit 0x40. A null or false value unboxes to false and
            // yields GONE; only true gives VISIBLE.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowEmptyView
                        viewModelIsShowEmptyView1 = viewModel.isShowEmptyView();
                    }
                    updateLiveDataRegistration(6, viewModelIsShowEmptyView1);


                    if (viewModelIsShowEmptyView1 != null) {
                        // read viewModel.isShowEmptyView.value
                        viewModelIsShowEmptyViewValue1 = viewModelIsShowEmptyView1.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowEmptyView.value)
                    viewModelIsShowEmptyViewValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowEmptyViewValue1);
                if((dirtyFlags & 0xc40L) != 0) {
                    if(viewModelIsShowEmptyViewValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowEmptyView.value) ? View.VISIBLE : View.GONE
                    viewModelIsShowEmptyViewViewVISIBLEViewGONE1 = viewModelIsShowEmptyViewValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Same rule for the content container rlContainer under mask 0xc80: true gives
            // VISIBLE, and null or false gives GONE.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowContentView
                        viewModelIsShowContentView1 = viewModel.isShowContentView();
                    }
                    updateLiveDataRegistration(7, viewModelIsShowContentView1);


                    if (viewModelIsShowContentView1 != null) {
                        // read viewModel.isShowContentView.value
                        viewModelIsShowContentViewValue1 = viewModelIsShowContentView1.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowContentView.value)
                    viewModelIsShowContentViewValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowContentViewValue1);
                if((dirtyFlags & 0xc80L) != 0) {
                    if(viewModelIsShowContentViewValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowContentView.value) ? View.VISIBLE : View.GONE
                    viewModelIsShowContentViewViewVISIBLEViewGONE1 = viewModelIsShowContentViewValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Mask 0xd00 = 0x800 | 0x400 | 0x100, the error-view bit; its result drives
            // flErrorContainer's visibility.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowCommonErrorView
                        viewModelIsShowCommonErrorView1 = viewModel.isShowCommonErrorView();
                    }
                    updateLiveDataRegistration(8, viewModelIsShowCommonErrorView1);


                    if (viewModelIsShowCommonErrorView1 != null) {
                        // read viewModel.isShowCommonErrorView.value
                        viewModelIsShowCommonErrorViewValue1 = viewModelIsShowCommonErrorView1.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowCommonErrorView.value)
                    viewModelIsShowCommonErrorViewValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowCommonErrorViewValue1);
                if((dirtyFlags & 0xd00L) != 0) {
                    if(viewModelIsShowCommonErrorViewValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowCommonErrorView.value) ? View.VISIBLE : View.GONE
                    viewModelIsShowCommonErrorViewViewVISIBLEViewGONE2 = ((viewModelIsShowCommonErrorViewValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xe00 = 0x800 | 0x400 | 0x200. The background color stays boxed, so a null
            // value is handed to bindBackgroundColorInt as null for all three views below.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundColor
                        viewModelBackgroundColor1 = viewModel.getBackgroundColor();
                    }
                    updateLiveDataRegistration(9, viewModelBackgroundColor1);


                    if (viewModelBackgroundColor1 != null) {
                        // read viewModel.backgroundColor.value
                        viewModelBackgroundColorValue = viewModelBackgroundColor1.getValue();
                    }
            }
        }

        // Each view property below is set only when the mask that computed its value is hit, so an
        // unrelated LiveData change leaves it untouched.
        if ((dirtyFlags & 0xd00L) != 0) {
            this.flErrorContainer.setVisibility(viewModelIsShowCommonErrorViewViewVISIBLEViewGONE2);
        }
        // One background color goes to the error container, the root and the notice text.
        if ((dirtyFlags & 0xe00L) != 0) {
            com.dalnevan.appPattern.adapters.BindingAdaptersKt.bindBackgroundColorInt(this.flErrorContainer, viewModelBackgroundColorValue);
            com.dalnevan.appPattern.adapters.BindingAdaptersKt.bindBackgroundColorInt(this.mboundView0, viewModelBackgroundColorValue);
            com.dalnevan.appPattern.adapters.BindingAdaptersKt.bindBackgroundColorInt(this.tvLotteryNotice, viewModelBackgroundColorValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            com.dalnevan.setting.adapter.BindingAdapterKt.bindProgressBarColorInt(this.pbLoading, viewModelPrimaryLinkColorValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.rlContainer.setVisibility(viewModelIsShowContentViewViewVISIBLEViewGONE1);
        }
        // tvClock takes two bindings from separate masks: its text color from activeBlackColor
        // here and its time text below, so a server-time change does not reapply the color.
        if ((dirtyFlags & 0xc04L) != 0) {
            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.tvClock, viewModelActiveBlackColorValue);
        }
        if ((dirtyFlags & 0xc28L) != 0) {
            com.dalnevan.lotteryDetail.adapter.LotteryDetailBindingAdapterKt.bindCurrentTime(this.tvClock, viewModelServerTimeMillisValue, viewModelTimezoneValue);
        }
        // tvLotteryNotice gets its text color from the sub color (mask 0xc02) and its background
        // from the shared background color above.
        if ((dirtyFlags & 0xc02L) != 0) {
            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.tvLotteryNotice, viewModelActiveBlackSubColorValue);
        }
        // Visibility is set on the root view of the included layout, not on a view held directly
        // by this class.
        if ((dirtyFlags & 0xc40L) != 0) {
            this.viewEmptyContainer.getRoot().setVisibility(viewModelIsShowEmptyViewViewVISIBLEViewGONE1);
        }
        // Lets the included binding run its own pending bindings at the end of every pass, after
        // this layout's views are updated, whichever flags were hit.
        executeBindingsOn(viewEmptyContainer);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x800;
     * after that, setters and handlers only OR bits in, and executeBindings clears them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.primaryLinkColor
        flag 1 (0x2L): viewModel.activeBlackSubColor
        flag 2 (0x4L): viewModel.activeBlackColor
        flag 3 (0x8L): viewModel.timezone
        flag 4 (0x10L): viewEmptyContainer
        flag 5 (0x20L): viewModel.serverTimeMillis
        flag 6 (0x40L): viewModel.isShowEmptyView
        flag 7 (0x80L): viewModel.isShowContentView
        flag 8 (0x100L): viewModel.isShowCommonErrorView
        flag 9 (0x200L): viewModel.backgroundColor
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.isShowCommonErrorView ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.isShowCommonErrorView ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.isShowContentView ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.isShowContentView ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.isShowEmptyView ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.isShowEmptyView ? View.VISIBLE : View.GONE
    flag mapping end*/
}
