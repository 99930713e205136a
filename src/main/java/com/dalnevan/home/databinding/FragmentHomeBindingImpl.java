/*
 * Binds the home screen layout to a style view model, a home view model, a click listener and a
 * status bar height. Setters and LiveData change handlers set bits in mDirtyFlags; executeBindings
 * takes and clears those bits, re-reads only the inputs whose bits are set, and pushes the results
 * into the views through BindingAdapterKt helpers or setVisibility. Field ids 0 to 19 each tie one
 * observed LiveData or included binding to one low bit, so a change notification marks only the
 * views that depend on it. Three included layouts keep their own bindings, and invalidation,
 * pending checks, lifecycle owners and execution are forwarded to them. Clicks on the buy view
 * come back through _internalCallbackOnClick to the home view model.
 */
package com.dalnevan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dalnevan.home.BR;
import com.dalnevan.home.adapter.BindingAdapterKt;
import com.dalnevan.home.models.HomeItemModel;
import com.dalnevan.home.viewModels.HomeStyleViewModel;
import com.dalnevan.home.viewModels.HomeViewModel;
import com.dalnevan.protocol.listener.IHomeClickListener;
import com.dalnevan.style_center.helpers.StyleMutableLiveData;

import java.util.ArrayList;

/**
 * Implements the click Listener interface so that mCallback1 can route the buy view's clicks back
 * into this object by source id.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.dalnevan.home.generated.callback.OnClickListener.Listener {

    /**
     * Describes the three included layouts, all nested under view slot 0 and stored in binding
     * slots 6 to 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry no binding expression but are still wanted as fields, found by id
     * instead of by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots cover every view mapBindings must find: 0 to 5 are tagged views of this
        // layout, 6 to 8 the included bindings and 9 the view found by id, matching the casts in
        // the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The first argument 0 makes the root view in slot 0 the parent of all three includes;
        // names, slots and layout resources line up by position, so reordering one array without
        // the others would mismatch them.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header", "layout_promoter_v2", "item_home_sticky"},
            new int[] {6, 7, 8},
            new int[] { com.dalnevan.home.R.layout.layout_header,
                com.dalnevan.home.R.layout.layout_promoter_v2,
                com.dalnevan.home.R.layout.item_home_sticky});
        sViewsWithIds = new android.util.SparseIntArray();
        // detail_title is located by its id and stored in slot 9.
        sViewsWithIds.put(com.dalnevan.home.R.id.detail_title, 9);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // General Values Cache Field
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view once and fills a ten-slot array, which the private
     * constructor then casts into typed fields.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match the slot assigned in the static block, for example the
     * RecyclerView in slot 2 and the included header binding in slot 6.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 is the number of observable local fields, matching the field ids 0 to 19 dispatched
        // in onFieldChange.
        super(bindingComponent, root, 20
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.dalnevan.home.databinding.LayoutHeaderBinding) bindings[6]
            , (com.dalnevan.home.databinding.LayoutPromoterV2Binding) bindings[7]
            , (com.dalnevan.home.databinding.ItemHomeStickyBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clearing the tags that mapBindings used to locate these views leaves each view's tag
        // free for other use.
        this.btnPlayMusic.setTag(null);
        this.buy.setTag(null);
        this.clRoot.setTag(null);
        this.imgBg.setTag(null);
        this.imgSetting.setTag(null);
        this.rvHomeArtists.setTag(null);
        // Associates this binding with the root view so it can be looked up from the root later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dalnevan.home.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    /**
     * Sets only bit 0x1000000, which every mask in executeBindings includes, so the next pass
     * recomputes every value; the includes are invalidated too before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because bit 0x1000000 alone already triggers
                // every branch that any other bit could.
                mDirtyFlags = 0x1000000L;
        }
        layoutHeader.invalidateAll();
        layoutPromoterV2.invalidateAll();
        layoutSticky.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding or any included binding still has unbound changes; its own
     * flags are checked under the lock, the includes after it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutPromoterV2.hasPendingBindings()) {
            return true;
        }
        if (layoutSticky.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setter; a value of the wrong type throws
     * ClassCastException, and an unknown id returns false without changing any state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.dalnevan.protocol.listener.IHomeClickListener) variable);
        }
        else if (BR.styleViewModel == variableId) {
            setStyleViewModel((com.dalnevan.home.viewModels.HomeStyleViewModel) variable);
        }
        else if (BR.statusBarHeight == variableId) {
            setStatusBarHeight((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.home.viewModels.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit under the lock, notifies property observers
     * and schedules a rebind. Bit 0x100000 belongs only to the masks that drive
     * bindSettingListener, so a new listener reaches imgSetting on the next pass.
     */
    @Override
    public void setListener(@Nullable com.dalnevan.protocol.listener.IHomeClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Bit 0x200000 is in every style mask, so replacing the style view model re-reads all of its
     * LiveData and moves the observers onto the new instances.
     */
    @Override
    public void setStyleViewModel(@Nullable com.dalnevan.home.viewModels.HomeStyleViewModel StyleViewModel) {
        this.mStyleViewModel = StyleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.styleViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x400000 feeds only the 0x1601440 group, because the height is used only by
     * bindSettingFes.
     */
    @Override
    public void setStatusBarHeight(@Nullable Integer StatusBarHeight) {
        this.mStatusBarHeight = StatusBarHeight;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BR.statusBarHeight);
        super.requestRebind();
    }
    /**
     * Bit 0x800000 is in every view-model mask. A null view model leaves each derived value at its
     * default; for example header height becomes 0, which hides imgSetting, the header include,
     * the promoter and btnPlayMusic.
     */
    @Override
    public void setViewModel(@Nullable com.dalnevan.home.viewModels.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * LiveData is observed only while a lifecycle owner is set, so the owner is passed on to all
     * three included bindings as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
        layoutPromoterV2.setLifecycleOwner(lifecycleOwner);
        layoutSticky.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each observed field id to its handler, each of which sets one low dirty bit; ids
     * outside 0 to 19 report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStyleViewModelPlaylistText((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelItemsHome((androidx.lifecycle.LiveData<java.util.ArrayList<com.dalnevan.home.models.HomeItemModel>>) object, fieldId);
            case 2 :
                return onChangeLayoutHeader((com.dalnevan.home.databinding.LayoutHeaderBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsFavorited((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeStyleViewModelHoBgResource((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeStyleViewModelVivaPrimaryColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeStyleViewModelSettingMarginTop((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeLayoutPromoterV2((com.dalnevan.home.databinding.LayoutPromoterV2Binding) object, fieldId);
            case 8 :
                return onChangeViewModelIsShowPromoterFirstNews((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelBgScaleY((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 10 :
                return onChangeStyleViewModelSettingColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeLayoutSticky((com.dalnevan.home.databinding.ItemHomeStickyBinding) object, fieldId);
            case 12 :
                return onChangeStyleViewModelSettingResource((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelTranslateY((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 14 :
                return onChangeViewModelHeaderHeight((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelIsShowButtonPlayFes((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelAlpha((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 17 :
                return onChangeStyleViewModelPrimaryColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeViewModelBgScaleX((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 19 :
                return onChangeViewModelResetMedicalInterviewData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the whole-value change that LiveData reports; returning
     * true makes the base class schedule a rebind, and other field ids are ignored.
     */
    private boolean onChangeStyleViewModelPlaylistText(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> StyleViewModelPlaylistText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-reads the item list together with the favourite flag, since bindHomeData takes
     * both.
     */
    private boolean onChangeViewModelItemsHome(androidx.lifecycle.LiveData<java.util.ArrayList<com.dalnevan.home.models.HomeItemModel>> ViewModelItemsHome, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.dalnevan.home.databinding.LayoutHeaderBinding LayoutHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 shares the 0x180000a group with the item list, so either change re-binds the
     * RecyclerView.
     */
    private boolean onChangeViewModelIsFavorited(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFavorited, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-applies only the background image resource on imgBg.
     */
    private boolean onChangeStyleViewModelHoBgResource(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> StyleViewModelHoBgResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-applies only the root background colour.
     */
    private boolean onChangeStyleViewModelVivaPrimaryColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> StyleViewModelVivaPrimaryColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-runs bindSettingFes with all three setting values and the status bar height.
     */
    private boolean onChangeStyleViewModelSettingMarginTop(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> StyleViewModelSettingMarginTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPromoterV2(com.dalnevan.home.databinding.LayoutPromoterV2Binding LayoutPromoterV2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 has an effect only while header height is non-zero; at height 0 the promoter stays
     * hidden.
     */
    private boolean onChangeViewModelIsShowPromoterFirstNews(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowPromoterFirstNews, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-reads both scale factors, because bindScale takes X and Y in one call.
     */
    private boolean onChangeViewModelBgScaleY(androidx.lifecycle.LiveData<java.lang.Float> ViewModelBgScaleY, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is in the same setting group as bits 0x40 and 0x1000.
     */
    private boolean onChangeStyleViewModelSettingColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> StyleViewModelSettingColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSticky(com.dalnevan.home.databinding.ItemHomeStickyBinding LayoutSticky, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStyleViewModelSettingResource(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> StyleViewModelSettingResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 moves imgSetting vertically through bindTranslationY.
     */
    private boolean onChangeViewModelTranslateY(androidx.lifecycle.LiveData<java.lang.Float> ViewModelTranslateY, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 recomputes every visibility that depends on header height: imgSetting, the header
     * include, the promoter and btnPlayMusic.
     */
    private boolean onChangeViewModelHeaderHeight(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHeaderHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 re-evaluates btnPlayMusic visibility, which the header-height check can still
     * override.
     */
    private boolean onChangeViewModelIsShowButtonPlayFes(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowButtonPlayFes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 updates alpha on imgBg and imgSetting and re-binds the setting listener with the
     * new alpha.
     */
    private boolean onChangeViewModelAlpha(androidx.lifecycle.LiveData<java.lang.Float> ViewModelAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 re-colours btnPlayMusic together with the playlist text value.
     */
    private boolean onChangeStyleViewModelPrimaryColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> StyleViewModelPrimaryColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBgScaleX(androidx.lifecycle.LiveData<java.lang.Float> ViewModelBgScaleX, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 toggles the buy view between VISIBLE and GONE.
     */
    private boolean onChangeViewModelResetMedicalInterviewData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelResetMedicalInterviewData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in stages: low bits select which LiveData to read and re-register, the header-height
     * test adds high bits to the local copy that decide whether the promoter and play-button flags
     * are read at all, and each view is then written only under the mask of the inputs it uses.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the variables into locals once keeps the whole pass consistent even if a setter
        // runs at the same time.
        IHomeClickListener listener = mListener;
        HomeStyleViewModel styleViewModel = mStyleViewModel;
        Integer statusBarHeight = mStatusBarHeight;
        HomeViewModel viewModel = mViewModel;
        // These defaults are also the results for missing inputs: a null view model, LiveData or
        // value yields 0, false or null.
        int styleViewModelPlaylistTextGetValue = 0;
        int styleViewModelPrimaryColorGetValue = 0;
        int styleViewModelHoBgResourceGetValue = 0;
        int styleViewModelVivaPrimaryColorGetValue = 0;
        int styleViewModelSettingMarginTopGetValue = 0;
        int styleViewModelSettingColorGetValue = 0;
        int styleViewModelSettingResourceGetValue = 0;
        int statusBarHeightValue = 0;
        ArrayList<HomeItemModel> viewModelItemsHomeGetValue = null;
        boolean viewModelIsFavoritedGetValue = false;
        float viewModelBgScaleYGetValue = 0;
        float viewModelBgScaleXGetValue = 0;
        float viewModelTranslateYGetValue = 0;
        float viewModelAlphaGetValue = 0;
        boolean isHeaderHeightZero = false;
        // 0 is View.VISIBLE, so imgSetting and the header include stay visible unless header
        // height is 0.
        int settingVisibility = 0;
        int buyVisibility = 0;
        boolean promoterHidden = false;
        boolean buttonPlayFesHidden = false;
        int promoterVisibility = 0;
        int buttonPlayFesVisibility = 0;

        // 0x1621471 is the union of every style bit, the style view model bit, the status bar
        // height bit and full invalidation, so the whole style section is skipped when none of
        // them changed.
        if ((dirtyFlags & 0x1621471L) != 0) {

            if ((dirtyFlags & 0x1220001L) != 0) {
                StyleMutableLiveData<Integer> styleViewModelPlaylistText = null;
                StyleMutableLiveData<Integer> styleViewModelPrimaryColor = null;
                if (styleViewModel != null) {
                    styleViewModelPlaylistText = styleViewModel.getPlaylistText();
                    styleViewModelPrimaryColor = styleViewModel.getPrimaryColor();
                }
                // updateLiveDataRegistration moves the observer for this id onto the current
                // LiveData, or drops it when null, so later changes arrive in onFieldChange under
                // ids 0 and 17.
                updateLiveDataRegistration(0, styleViewModelPlaylistText);
                updateLiveDataRegistration(17, styleViewModelPrimaryColor);

                // safeUnbox turns a missing view model, LiveData or value into 0.
                styleViewModelPlaylistTextGetValue = ViewDataBinding.safeUnbox(styleViewModelPlaylistText != null ? styleViewModelPlaylistText.getValue() : null);
                styleViewModelPrimaryColorGetValue = ViewDataBinding.safeUnbox(styleViewModelPrimaryColor != null ? styleViewModelPrimaryColor.getValue() : null);
            }
            if ((dirtyFlags & 0x1200010L) != 0) {
                StyleMutableLiveData<Integer> styleViewModelHoBgResource = null;
                if (styleViewModel != null) {
                    styleViewModelHoBgResource = styleViewModel.getHoBgResource();
                }
                updateLiveDataRegistration(4, styleViewModelHoBgResource);

                styleViewModelHoBgResourceGetValue = ViewDataBinding.safeUnbox(styleViewModelHoBgResource != null ? styleViewModelHoBgResource.getValue() : null);
            }
            if ((dirtyFlags & 0x1200020L) != 0) {
                StyleMutableLiveData<Integer> styleViewModelVivaPrimaryColor = null;
                if (styleViewModel != null) {
                    styleViewModelVivaPrimaryColor = styleViewModel.getVivaPrimaryColor();
                }
                updateLiveDataRegistration(5, styleViewModelVivaPrimaryColor);

                styleViewModelVivaPrimaryColorGetValue = ViewDataBinding.safeUnbox(styleViewModelVivaPrimaryColor != null ? styleViewModelVivaPrimaryColor.getValue() : null);
            }
            // This group also includes the status bar height bit 0x400000, because bindSettingFes
            // takes all four values in one call.
            if ((dirtyFlags & 0x1601440L) != 0) {
                StyleMutableLiveData<Integer> styleViewModelSettingMarginTop = null;
                StyleMutableLiveData<Integer> styleViewModelSettingColor = null;
                StyleMutableLiveData<Integer> styleViewModelSettingResource = null;
                if (styleViewModel != null) {
                    styleViewModelSettingMarginTop = styleViewModel.getSettingMarginTop();
                    styleViewModelSettingColor = styleViewModel.getSettingColor();
                    styleViewModelSettingResource = styleViewModel.getSettingResource();
                }
                updateLiveDataRegistration(6, styleViewModelSettingMarginTop);
                updateLiveDataRegistration(10, styleViewModelSettingColor);
                updateLiveDataRegistration(12, styleViewModelSettingResource);

                styleViewModelSettingMarginTopGetValue = ViewDataBinding.safeUnbox(styleViewModelSettingMarginTop != null ? styleViewModelSettingMarginTop.getValue() : null);
                styleViewModelSettingColorGetValue = ViewDataBinding.safeUnbox(styleViewModelSettingColor != null ? styleViewModelSettingColor.getValue() : null);
                styleViewModelSettingResourceGetValue = ViewDataBinding.safeUnbox(styleViewModelSettingResource != null ? styleViewModelSettingResource.getValue() : null);
            }
        }
        // Uses the same mask as the setting group so the height is unboxed whenever bindSettingFes
        // will run; a null height becomes 0.
        if ((dirtyFlags & 0x1601440L) != 0) {
            statusBarHeightValue = ViewDataBinding.safeUnbox(statusBarHeight);
        }
        // 0x19de30a is the union of every view-model bit plus the listener bit, which is needed
        // because bindSettingListener also uses the alpha value read here.
        if ((dirtyFlags & 0x19de30aL) != 0) {

            if ((dirtyFlags & 0x180000aL) != 0) {
                LiveData<ArrayList<HomeItemModel>> viewModelItemsHome = null;
                LiveData<Boolean> viewModelIsFavorited = null;
                if (viewModel != null) {
                    viewModelItemsHome = viewModel.getItemsHome();
                    viewModelIsFavorited = viewModel.isFavorited();
                }
                updateLiveDataRegistration(1, viewModelItemsHome);
                updateLiveDataRegistration(3, viewModelIsFavorited);

                // The list is passed on as it is, null when absent, rather than replaced with a
                // default.
                if (viewModelItemsHome != null) {
                    viewModelItemsHomeGetValue = viewModelItemsHome.getValue();
                }
                viewModelIsFavoritedGetValue = ViewDataBinding.safeUnbox(viewModelIsFavorited != null ? viewModelIsFavorited.getValue() : null);
            }
            if ((dirtyFlags & 0x1840200L) != 0) {
                LiveData<Float> viewModelBgScaleY = null;
                LiveData<Float> viewModelBgScaleX = null;
                if (viewModel != null) {
                    viewModelBgScaleY = viewModel.getBgScaleY();
                    viewModelBgScaleX = viewModel.getBgScaleX();
                }
                updateLiveDataRegistration(9, viewModelBgScaleY);
                updateLiveDataRegistration(18, viewModelBgScaleX);

                viewModelBgScaleYGetValue = ViewDataBinding.safeUnbox(viewModelBgScaleY != null ? viewModelBgScaleY.getValue() : null);
                viewModelBgScaleXGetValue = ViewDataBinding.safeUnbox(viewModelBgScaleX != null ? viewModelBgScaleX.getValue() : null);
            }
            if ((dirtyFlags & 0x1802000L) != 0) {
                LiveData<Float> viewModelTranslateY = null;
                if (viewModel != null) {
                    viewModelTranslateY = viewModel.getTranslateY();
                }
                updateLiveDataRegistration(13, viewModelTranslateY);

                viewModelTranslateYGetValue = ViewDataBinding.safeUnbox(viewModelTranslateY != null ? viewModelTranslateY.getValue() : null);
            }
            if ((dirtyFlags & 0x180c100L) != 0) {
                LiveData<Integer> viewModelHeaderHeight = null;
                if (viewModel != null) {
                    viewModelHeaderHeight = viewModel.getHeaderHeight();
                }
                updateLiveDataRegistration(14, viewModelHeaderHeight);

                // A missing view model, LiveData or value counts as height 0, as before the view
                // model is set.
                isHeaderHeightZero = ViewDataBinding.safeUnbox(viewModelHeaderHeight != null ? viewModelHeaderHeight.getValue() : null) == 0;

                // mark which dependent expressions still need to be evaluated
                if ((dirtyFlags & 0x1804100L) != 0) {
                    if (isHeaderHeightZero) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x1804000L) != 0) {
                    if (isHeaderHeightZero) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x180c000L) != 0) {
                    if (isHeaderHeightZero) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }

                // Height 0 hides imgSetting and the header include; any other height leaves
                // settingVisibility at VISIBLE.
                if ((dirtyFlags & 0x1804000L) != 0 && isHeaderHeightZero) {
                    settingVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x1910000L) != 0) {
                LiveData<Float> viewModelAlpha = null;
                if (viewModel != null) {
                    viewModelAlpha = viewModel.getAlpha();
                }
                updateLiveDataRegistration(16, viewModelAlpha);

                viewModelAlphaGetValue = ViewDataBinding.safeUnbox(viewModelAlpha != null ? viewModelAlpha.getValue() : null);
            }
            if ((dirtyFlags & 0x1880000L) != 0) {
                LiveData<Boolean> viewModelResetMedicalInterviewData = null;
                if (viewModel != null) {
                    viewModelResetMedicalInterviewData = viewModel.getResetMedicalInterviewData();
                }
                updateLiveDataRegistration(19, viewModelResetMedicalInterviewData);

                // True gives VISIBLE; false or a missing value gives GONE.
                boolean viewModelResetMedicalInterviewDataGetValue = ViewDataBinding.safeUnbox(viewModelResetMedicalInterviewData != null ? viewModelResetMedicalInterviewData.getValue() : null);
                if (viewModelResetMedicalInterviewDataGetValue) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
                buyVisibility = viewModelResetMedicalInterviewDataGetValue ? View.VISIBLE : View.GONE;
            }
        }
        // Read only when header height is non-zero; the flag is inverted, so false or a missing
        // value hides the promoter.
        if ((dirtyFlags & 0x2000000L) != 0) {
            LiveData<Boolean> viewModelIsShowPromoterFirstNews = null;
            if (viewModel != null) {
                viewModelIsShowPromoterFirstNews = viewModel.isShowPromoterFirstNews();
            }
            updateLiveDataRegistration(8, viewModelIsShowPromoterFirstNews);

            promoterHidden = !ViewDataBinding.safeUnbox(viewModelIsShowPromoterFirstNews != null ? viewModelIsShowPromoterFirstNews.getValue() : null);
        }
        // Read only when header height is non-zero; false or a missing value hides btnPlayMusic.
        if ((dirtyFlags & 0x800000000L) != 0) {
            LiveData<Boolean> viewModelIsShowButtonPlayFes = null;
            if (viewModel != null) {
                viewModelIsShowButtonPlayFes = viewModel.isShowButtonPlayFes();
            }
            updateLiveDataRegistration(15, viewModelIsShowButtonPlayFes);

            buttonPlayFesHidden = !ViewDataBinding.safeUnbox(viewModelIsShowButtonPlayFes != null ? viewModelIsShowButtonPlayFes.getValue() : null);
        }
        // A zero header height overrides the flag: height 0 with isShowPromoterFirstNews true
        // still gives GONE, while height 120 with true gives VISIBLE.
        if ((dirtyFlags & 0x1804100L) != 0) {
            if (isHeaderHeightZero) {
                promoterHidden = true;
            }
            if (promoterHidden) {
                dirtyFlags |= 0x400000000L;
            } else {
                dirtyFlags |= 0x200000000L;
            }
            promoterVisibility = promoterHidden ? View.GONE : View.VISIBLE;
        }
        // Same rule for btnPlayMusic: hidden if header height is 0 or if isShowButtonPlayFes is
        // false or missing.
        if ((dirtyFlags & 0x180c000L) != 0) {
            if (isHeaderHeightZero) {
                buttonPlayFesHidden = true;
            }
            if (buttonPlayFesHidden) {
                dirtyFlags |= 0x10000000L;
            } else {
                dirtyFlags |= 0x8000000L;
            }
            buttonPlayFesVisibility = buttonPlayFesHidden ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x180c000L) != 0) {
            // View writes start here, each guarded by the mask of the inputs its value came from,
            // so views whose inputs did not change are left alone.
            this.btnPlayMusic.setVisibility(buttonPlayFesVisibility);
        }
        if ((dirtyFlags & 0x1220001L) != 0) {
            // The playlist text value is passed for two of the adapter's parameters, after the
            // primary colour.
            BindingAdapterKt.bindButtonPlayFesColor(this.btnPlayMusic, styleViewModelPrimaryColorGetValue, styleViewModelPlaylistTextGetValue, styleViewModelPlaylistTextGetValue);
        }
        if ((dirtyFlags & 0x1000000L) != 0) {
            // Attached only when bit 0x1000000 is set, since the same listener object serves every
            // pass.
            this.buy.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1880000L) != 0) {
            this.buy.setVisibility(buyVisibility);
        }
        if ((dirtyFlags & 0x1200020L) != 0) {
            BindingAdapterKt.bindBackgroundColor(this.clRoot, styleViewModelVivaPrimaryColorGetValue);
        }
        if ((dirtyFlags & 0x1810000L) != 0) {
            // imgBg and imgSetting always receive the same alpha value.
            BindingAdapterKt.bindAlpha(this.imgBg, viewModelAlphaGetValue);
            BindingAdapterKt.bindAlpha(this.imgSetting, viewModelAlphaGetValue);
        }
        if ((dirtyFlags & 0x1200010L) != 0) {
            BindingAdapterKt.bindImageResource(this.imgBg, styleViewModelHoBgResourceGetValue);
        }
        if ((dirtyFlags & 0x1840200L) != 0) {
            BindingAdapterKt.bindScale(this.imgBg, viewModelBgScaleXGetValue, viewModelBgScaleYGetValue);
        }
        if ((dirtyFlags & 0x1804000L) != 0) {
            this.imgSetting.setVisibility(settingVisibility);
            // The header include's root shares imgSetting's visibility, so both hide together when
            // header height is 0.
            this.layoutHeader.getRoot().setVisibility(settingVisibility);
        }
        if ((dirtyFlags & 0x1802000L) != 0) {
            BindingAdapterKt.bindTranslationY(this.imgSetting, viewModelTranslateYGetValue);
        }
        if ((dirtyFlags & 0x1601440L) != 0) {
            BindingAdapterKt.bindSettingFes(this.imgSetting, styleViewModelSettingResourceGetValue, styleViewModelSettingColorGetValue, styleViewModelSettingMarginTopGetValue, statusBarHeightValue);
        }
        if ((dirtyFlags & 0x1910000L) != 0) {
            // Re-bound when the listener, the view model or alpha changes, so imgSetting gets the
            // current listener paired with the current alpha.
            BindingAdapterKt.bindSettingListener(this.imgSetting, listener, viewModelAlphaGetValue);
        }
        if ((dirtyFlags & 0x1804100L) != 0) {
            this.layoutPromoterV2.getRoot().setVisibility(promoterVisibility);
        }
        if ((dirtyFlags & 0x180000aL) != 0) {
            // The item list and favourite flag go to the RecyclerView together; a null list is
            // passed through.
            BindingAdapterKt.bindHomeData(this.rvHomeArtists, viewModelItemsHomeGetValue, viewModelIsFavoritedGetValue);
        }
        // Included bindings run their own pending work after this layout's views have been
        // updated.
        executeBindingsOn(layoutHeader);
        executeBindingsOn(layoutPromoterV2);
        executeBindingsOn(layoutSticky);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dalnevan.home.viewModels.HomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read at click time rather than captured earlier; sourceId is not
        // checked because mCallback1, with id 1, is the only callback created.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // With no view model set, the click is ignored.
            viewModel.removeCurrentDataUserMedicalInterview();
        }
    }
}
