/*
 * Connects the stage map detail screen's views to a StageMapDetailViewModel and a click listener,
 * so that the toolbar title, colors, icons, tab styling and sizes follow the view model's
 * LiveData. The constructor captures the inflated views and then forces a full bind. After that,
 * the setters and the LiveData observers set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, re-reads only the LiveData whose bits are set (or
 * all of them when the view model or full-invalidate bit is set), and pushes the values into the
 * views through the BindingAdapterKt helpers. Each access to mDirtyFlags after construction is
 * made under the object's monitor.
 */
package com.dalnevan.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.map.BR;
import com.dalnevan.map.R;

public class FragmentStageMapDetailBindingImpl extends FragmentStageMapDetailBinding {

    /**
     * Stays null because no included layouts are mapped for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id and no bindings are found by id and placed in slots 13 to
        // 17. Slots 0 to 12 hold the bound views, so mapBindings returns every view in one array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fr_map, 13);
        sViewsWithIds.put(R.id.fragment_layout_stage_artists, 14);
        sViewsWithIds.put(R.id.fragment_layout_stage_timetable, 15);
        sViewsWithIds.put(R.id.timetable_share_on_stage, 16);
        sViewsWithIds.put(R.id.v_error, 17);
    }
    /**
     * This RelativeLayout sits in slot 10 and gets a background color. The base class has no field
     * for it, so this class holds it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;

    public FragmentStageMapDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array: one slot per mapped view, indices 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentStageMapDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local fields this binding observes, matching LiveData ids 0 to 5 in
        // onFieldChange. Each argument is a bindings slot cast to the view type the base class
        // expects. The slot numbers come from mapBindings, not from the order of the arguments.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dalnevan.common.scrollView.CustomScrollView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (com.dalnevan.common.commonErrorView.CommonErrorView) bindings[17]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Clears the tags that mapBindings used to find the bound views, now that the views are
        // held in fields.
        this.clError.setTag(null);
        this.clToolbar.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.stageMapDetailsImageBack.setTag(null);
        this.stageMapDetailsImageErrorBack.setTag(null);
        this.stageMapDetailsParentContainer.setTag(null);
        this.svContent.setTag(null);
        this.tabContent.setTag(null);
        this.tabContentCard.setTag(null);
        this.tvToolbarTitle.setTag(null);
        this.vShadow.setTag(null);
        this.vStatusBar.setTag(null);
        this.vToolbarLine.setTag(null);
        // Links the root view to this binding so DataBindingUtil can find the binding from the
        // root.
        setRootTag(root);
        // Sets only bit 0x100. Every mask tested in executeBindings contains that bit, so the
        // first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags instead of OR-ing them, because bit 0x100 on its own already
                // selects every block in executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as unbound work, whatever its source.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than listener and viewModel, which tells the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.dalnevan.protocol.listener.IStageDetailClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.map.view.stageDetail.viewModel.StageMapDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.dalnevan.protocol.listener.IStageDetailClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x40 only reaches the 0x140 block, so a new listener rebinds just the error back
            // button's click handler and does not re-read the view model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalnevan.map.view.stageDetail.viewModel.StageMapDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every read block of executeBindings, so a new view model re-reads all
            // six LiveData fields and re-registers observers on them.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration when the LiveData was
        // registered. Any id without a case returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStage((androidx.lifecycle.MutableLiveData<com.dalnevan.dataMapper.models.Stage>) object, fieldId);
            case 1 :
                return onChangeViewModelPrimaryContent((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelBase((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelHeader((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelSecondaryContent((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelStageMapDetailViewStyle((androidx.lifecycle.MutableLiveData<com.dalnevan.map.view.stageDetail.style.StageMapDetailViewStyle>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStage(androidx.lifecycle.MutableLiveData<com.dalnevan.dataMapper.models.Stage> ViewModelStage, int fieldId) {
        // A LiveData change is reported with fieldId BR._all. Only that case sets the bit and
        // returns true, which asks the base class to schedule a rebind; any other fieldId leaves
        // the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the combined color read and the 0x182 and 0x192 blocks: tab indicator color,
     * title text color and tab text colors.
     */
    private boolean onChangeViewModelPrimaryContent(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelPrimaryContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects only the 0x184 blocks, the background color of the six content containers.
     */
    private boolean onChangeViewModelBase(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelBase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects only the 0x188 blocks, the toolbar and status bar background.
     */
    private boolean onChangeViewModelHeader(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the combined color read and the 0x190 and 0x192 blocks: back icon tint and
     * tab text colors.
     */
    private boolean onChangeViewModelSecondaryContent(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelSecondaryContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects the 0x1a0 blocks, which hold all values taken from the style object.
     */
    private boolean onChangeViewModelStageMapDetailViewStyle(androidx.lifecycle.MutableLiveData<com.dalnevan.map.view.stageDetail.style.StageMapDetailViewStyle> ViewModelStageMapDetailViewStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A change that arrives while the views are
        // being updated sets new bits and requests another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or 0, so a missing view model, LiveData or value binds the views
        // with 0 or null instead of throwing.
        java.lang.String viewModelStageName = null;
        int viewModelBaseValue = 0;
        int viewModelHeaderLineColor = 0;
        int viewModelStatusBarHeight = 0;
        int viewModelStageDetailTabShadowHeight = 0;
        int viewModelTabIndicatorHeight = 0;
        com.dalnevan.map.view.stageDetail.style.StageMapDetailViewStyle viewModelStageMapDetailViewStyle = null;
        androidx.lifecycle.MutableLiveData<com.dalnevan.map.view.stageDetail.style.StageMapDetailViewStyle> viewModelStageMapDetailViewStyle_0 = null;
        // The listener and view model are read once into locals, so the whole pass works on the
        // same objects even if a setter runs during it.
        com.dalnevan.protocol.listener.IStageDetailClickListener listener = mListener;
        int viewModelPrimaryContentValueInt = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelPrimaryContent = null;
        com.dalnevan.protocol.style.AppStatusBarStyle viewModelStageMapDetailViewStyleStatusBarStyle = null;
        com.dalnevan.map.view.stageDetail.viewModel.StageMapDetailViewModel viewModel = mViewModel;
        int viewModelStageMapDetailViewStyleStageDetailTabTopShadowBackground = 0;
        int viewModelSecondaryContentValueInt = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelSecondaryContent = null;
        int viewModelHeaderValueInt = 0;
        int viewModelStageMapDetailViewStyleButtonBackIconDrawable = 0;
        androidx.lifecycle.MutableLiveData<com.dalnevan.dataMapper.models.Stage> viewModelStage = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelBase = null;
        com.dalnevan.dataMapper.models.Stage viewModelStageValue = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelHeader = null;


        // 0x1a0 combines invalidateAll, viewModel and the style bit. Registering with id 5 ties
        // the current style LiveData to case 5 of onFieldChange; the call is made even when that
        // LiveData is null.
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.stageMapDetailViewStyle
                    viewModelStageMapDetailViewStyle_0 = viewModel.getStageMapDetailViewStyle();
                }
                updateLiveDataRegistration(5, viewModelStageMapDetailViewStyle_0);


                if (viewModelStageMapDetailViewStyle_0 != null) {
                    // read viewModel.stageMapDetailViewStyle.getValue()
                    viewModelStageMapDetailViewStyle = viewModelStageMapDetailViewStyle_0.getValue();
                }


                // With no style value, all six style-derived locals stay 0 or null.
                if (viewModelStageMapDetailViewStyle != null) {
                    // read viewModel.stageMapDetailViewStyle.headerLineColor
                    viewModelHeaderLineColor = viewModelStageMapDetailViewStyle.getHeaderLineColor();
                    // read viewModel.stageMapDetailViewStyle.stageDetailTabShadowHeight
                    viewModelStageDetailTabShadowHeight = viewModelStageMapDetailViewStyle.getStageDetailTabShadowHeight();
                    // read viewModel.stageMapDetailViewStyle.tabIndicatorHeight
                    viewModelTabIndicatorHeight = viewModelStageMapDetailViewStyle.getTabIndicatorHeight();
                    // read viewModel.stageMapDetailViewStyle.statusBarStyle
                    viewModelStageMapDetailViewStyleStatusBarStyle = viewModelStageMapDetailViewStyle.getStatusBarStyle();
                    // read viewModel.stageMapDetailViewStyle.buttonBackIconDrawable
                    viewModelStageMapDetailViewStyleButtonBackIconDrawable = viewModelStageMapDetailViewStyle.getButtonBackIconDrawable();
                    // read viewModel.stageMapDetailViewStyle.stageDetailTabTopShadowBackground
                    viewModelStageMapDetailViewStyleStageDetailTabTopShadowBackground = viewModelStageMapDetailViewStyle.getStageDetailTabTopShadowBackground();
                }


                // When the style has no status bar style, the height stays 0 and vStatusBar is
                // bound with height 0.
                if (viewModelStageMapDetailViewStyleStatusBarStyle != null) {
                    // read viewModel.stageMapDetailViewStyle.statusBarStyle.statusBarHeight
                    viewModelStatusBarHeight = viewModelStageMapDetailViewStyleStatusBarStyle.getStatusBarHeight();
                }
        }
        // 0x181 combines invalidateAll, viewModel and the stage bit. The title becomes null if the
        // view model, the stage LiveData or its value is missing.
        if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.stage
                    viewModelStage = viewModel.getStage();
                }
                updateLiveDataRegistration(0, viewModelStage);


                if (viewModelStage != null) {
                    // read viewModel.stage.getValue()
                    viewModelStageValue = viewModelStage.getValue();
                }


                if (viewModelStageValue != null) {
                    // read viewModel.stage.getValue().name
                    viewModelStageName = viewModelStageValue.getName();
                }
        }
        // Primary and secondary colors are read together because bindTabTextColors needs both, so
        // a change to either bit (0x2 or 0x10) re-reads both.
        if ((dirtyFlags & 0x192L) != 0) {

                if (viewModel != null) {
                    // read viewModel.primaryContent
                    viewModelPrimaryContent = viewModel.getPrimaryContent();
                    // read viewModel.secondaryContent
                    viewModelSecondaryContent = viewModel.getSecondaryContent();
                }
                updateLiveDataRegistration(1, viewModelPrimaryContent);
                updateLiveDataRegistration(4, viewModelSecondaryContent);


                if (viewModelPrimaryContent != null) {
                    // read viewModel.primaryContent.getValue()
                    viewModelPrimaryContentValueInt = ViewDataBinding.safeUnbox(viewModelPrimaryContent.getValue());
                }
                if (viewModelSecondaryContent != null) {
                    // read viewModel.secondaryContent.getValue()
                    viewModelSecondaryContentValueInt = ViewDataBinding.safeUnbox(viewModelSecondaryContent.getValue());
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.base
                    viewModelBase = viewModel.getBase();
                }
                updateLiveDataRegistration(2, viewModelBase);


                if (viewModelBase != null) {
                    // read viewModel.base.getValue()
                    viewModelBaseValue = ViewDataBinding.safeUnbox(viewModelBase.getValue());
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.header
                    viewModelHeader = viewModel.getHeader();
                }
                updateLiveDataRegistration(3, viewModelHeader);


                if (viewModelHeader != null) {
                    // read viewModel.header.getValue()
                    viewModelHeaderValueInt = ViewDataBinding.safeUnbox(viewModelHeader.getValue());
                }
        }

        // Each apply block reuses the mask of its read block, so a view is only touched when its
        // source changed.
        if ((dirtyFlags & 0x184L) != 0) {

            com.dalnevan.map.adapter.BindingAdapterKt.bindBackgroundColorInt(this.clError, viewModelBaseValue);
            com.dalnevan.map.adapter.BindingAdapterKt.bindBackgroundColorInt(this.mboundView10, viewModelBaseValue);
            com.dalnevan.map.adapter.BindingAdapterKt.bindBackgroundColorInt(this.stageMapDetailsParentContainer, viewModelBaseValue);
            com.dalnevan.map.adapter.BindingAdapterKt.bindBackgroundColorInt(this.svContent, viewModelBaseValue);
            com.dalnevan.map.adapter.BindingAdapterKt.bindBackgroundColorInt(this.tabContent, viewModelBaseValue);
            com.dalnevan.map.adapter.BindingAdapterKt.bindBackgroundColorInt(this.tabContentCard, viewModelBaseValue);
        }
        // For example, when the header LiveData changes, onFieldChange sets 0x8. 0x8 & 0x188 is
        // non-zero, so the header is read and only clToolbar and vStatusBar are recolored; 0x8 &
        // 0x184 and every other mask give 0, so those blocks are skipped.
        if ((dirtyFlags & 0x188L) != 0) {

            com.dalnevan.map.adapter.BindingAdapterKt.bindBackgroundColorInt(this.clToolbar, viewModelHeaderValueInt);
            com.dalnevan.map.adapter.BindingAdapterKt.bindBackgroundColorInt(this.vStatusBar, viewModelHeaderValueInt);
        }
        // Applies the style-derived values: back icons, tab indicator height, shadow resource and
        // height, status bar height and toolbar line color.
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.dalnevan.map.adapter.BindingAdapterKt.bindingIconResource(this.stageMapDetailsImageBack, viewModelStageMapDetailViewStyleButtonBackIconDrawable);
            com.dalnevan.map.adapter.BindingAdapterKt.bindingIconResource(this.stageMapDetailsImageErrorBack, viewModelStageMapDetailViewStyleButtonBackIconDrawable);
            com.dalnevan.map.adapter.BindingAdapterKt.bindTabIndicatorHeight(this.tabContent, viewModelTabIndicatorHeight);
            com.dalnevan.map.adapter.BindingAdapterKt.bindBackgroundResource(this.vShadow, viewModelStageMapDetailViewStyleStageDetailTabTopShadowBackground);
            com.dalnevan.map.adapter.BindingAdapterKt.bindLayoutHeightParam(this.vShadow, viewModelStageDetailTabShadowHeight);
            com.dalnevan.map.adapter.BindingAdapterKt.bindLayoutHeightParam(this.vStatusBar, viewModelStatusBarHeight);
            com.dalnevan.map.adapter.BindingAdapterKt.bindBackgroundColor(this.vToolbarLine, viewModelHeaderLineColor);
        }
        // 0x190 leaves out the primary bit, so a change to the primary color alone does not
        // re-tint the back icons.
        if ((dirtyFlags & 0x190L) != 0) {

            com.dalnevan.map.adapter.BindingAdapterKt.bindIconColorInt(this.stageMapDetailsImageBack, viewModelSecondaryContentValueInt);
            com.dalnevan.map.adapter.BindingAdapterKt.bindIconColorInt(this.stageMapDetailsImageErrorBack, viewModelSecondaryContentValueInt);
        }
        // Only the listener bit or the invalidateAll bit rebinds the click handler; a new view
        // model does not.
        if ((dirtyFlags & 0x140L) != 0) {

            com.dalnevan.map.adapter.BindingAdapterKt.bindOnStageDetailBackToMap(this.stageMapDetailsImageErrorBack, listener);
        }
        // 0x182 runs on the primary bit alone, without the secondary one.
        if ((dirtyFlags & 0x182L) != 0) {

            com.dalnevan.map.adapter.BindingAdapterKt.bindTabIndicatorColor(this.tabContent, viewModelPrimaryContentValueInt);
            com.dalnevan.map.adapter.BindingAdapterKt.bindTextColorInt(this.tvToolbarTitle, viewModelPrimaryContentValueInt);
        }
        if ((dirtyFlags & 0x192L) != 0) {

            // Takes both colors, so it runs when either color or the view model changes.
            com.dalnevan.map.adapter.BindingAdapterKt.bindTabTextColors(this.tabContent, viewModelSecondaryContentValueInt, viewModelPrimaryContentValueInt);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The text is null whenever any step of viewModel.stage.value.name is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToolbarTitle, viewModelStageName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stage
        flag 1 (0x2L): viewModel.primaryContent
        flag 2 (0x4L): viewModel.base
        flag 3 (0x8L): viewModel.header
        flag 4 (0x10L): viewModel.secondaryContent
        flag 5 (0x20L): viewModel.stageMapDetailViewStyle
        flag 6 (0x40L): listener
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
