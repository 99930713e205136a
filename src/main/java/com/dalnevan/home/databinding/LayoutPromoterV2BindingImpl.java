/*
 * Binds a four-view promoter layout (a text view, two image views and a ConstraintLayout root) to
 * a HomeViewModel, a HomeStyleViewModel and an IHomeClickListener. Setters and LiveData change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes those
 * bits, re-reads only the LiveData values whose bits are set, re-registers observers on them, and
 * calls BindingAdapterKt helpers on the affected views. mDirtyFlags is the shared state, guarded
 * by synchronized(this), and its bit layout is the flag mapping at the end of the class.
 */
package com.dalnevan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnevan.home.BR;

public class LayoutPromoterV2BindingImpl extends LayoutPromoterV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings fills a 4-slot array from root, one slot per bound view. The private constructor
     * then casts slot 0 to the root ConstraintLayout, slots 1 and 2 to image views and slot 3 to
     * the text view.
     */
    public LayoutPromoterV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutPromoterV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, ids 0 to 6, matching the cases in
        // onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.alertMessage.setTag(null);
        this.imgAlert.setTag(null);
        this.imgBell.setTag(null);
        this.rlPromoter.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial value of mDirtyFlags with flag 10 alone.
        // Every mask tested in executeBindings includes 0x400, so the first pass runs every read
        // and every adapter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because flag 10 by itself already selects
                // every branch that any other pending bit would.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including flag 10 from invalidateAll. executeBindings
        // zeroes the field, so this turns false after a pass until a setter or change callback
        // sets a bit again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on ids from com.dalnevan.home.BR. An id other than these three changes
        // nothing and returns false, and a variable of the wrong type fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.dalnevan.protocol.listener.IHomeClickListener) variable);
        }
        else if (BR.styleViewModel == variableId) {
            setStyleViewModel((com.dalnevan.home.viewModels.HomeStyleViewModel) variable);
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
    public void setListener(@Nullable com.dalnevan.protocol.listener.IHomeClickListener Listener) {
        // The field is stored before the bit is set, so the pass started by requestRebind reads
        // the new listener. Flag 7 reruns the alpha read and bindPromoterItem, the only adapter
        // call that takes the listener.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setStyleViewModel(@Nullable com.dalnevan.home.viewModels.HomeStyleViewModel StyleViewModel) {
        // Flag 8 selects all three style reads and their adapter calls, so the piResource,
        // piTextColor and piBgColor observers move to the new object's LiveData.
        this.mStyleViewModel = StyleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.styleViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalnevan.home.viewModels.HomeViewModel ViewModel) {
        // Flag 9 is in every viewModel mask, so all four viewModel LiveData values are re-read and
        // re-observed, while no style branch runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings, e.g. 2
        // for piResource. An id outside 0 to 6 returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPromoterNewsCounterNotReadYet((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTranslateY((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeStyleViewModelPiResource((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeStyleViewModelPiTextColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelAlpha((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowPromoterFirstNews((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeStyleViewModelPiBgColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks flag 0 only when fieldId is BR._all, and returning true tells the caller a rebind is
     * needed. Each of the seven handlers follows this pattern with its own bit.
     */
    private boolean onChangeViewModelPromoterNewsCounterNotReadYet(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPromoterNewsCounterNotReadYet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTranslateY(androidx.lifecycle.LiveData<java.lang.Float> ViewModelTranslateY, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStyleViewModelPiResource(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> StyleViewModelPiResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStyleViewModelPiTextColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> StyleViewModelPiTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlpha(androidx.lifecycle.LiveData<java.lang.Float> ViewModelAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPromoterFirstNews(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowPromoterFirstNews, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStyleViewModelPiBgColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> StyleViewModelPiBgColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // A branch whose bit is clear leaves its local at 0, 0f or false. This is harmless because
        // each adapter call's mask is a subset of the read masks of every value it passes, so
        // whatever triggers a call also triggers its reads.
        long dirtyFlags = 0;
        int styleViewModelPiResourceGetValue = 0;
        int styleViewModelPiTextColorGetValue = 0;
        int styleViewModelPiBgColorGetValue = 0;
        int viewModelPromoterNewsCounterNotReadYetGetValue = 0;
        float viewModelTranslateYGetValue = 0;
        float viewModelAlphaGetValue = 0;
        boolean viewModelIsShowPromoterFirstNewsGetValue = false;

        // Copying and clearing under one lock means a change arriving while this pass runs sets a
        // fresh bit and schedules another pass, instead of being wiped by a later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three variables are read once into locals, so every branch in this pass sees the
        // same objects.
        com.dalnevan.protocol.listener.IHomeClickListener listener = mListener;
        com.dalnevan.home.viewModels.HomeStyleViewModel styleViewModel = mStyleViewModel;
        com.dalnevan.home.viewModels.HomeViewModel viewModel = mViewModel;

        // each LiveData read is registered so that its changes trigger a rebind
        if ((dirtyFlags & 0x54cL) != 0) {
            // 0x54c is the union of the three style masks (flags 2, 3, 6, 8, 10), so it skips only
            // work no inner branch would do. A null styleViewModel still registers null, dropping
            // any earlier observer at that id, and safeUnbox turns the missing value into 0.
            if ((dirtyFlags & 0x504L) != 0) {
                com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> styleViewModelPiResource = null;
                if (styleViewModel != null) {
                    // read styleViewModel.getPiResource()
                    styleViewModelPiResource = styleViewModel.getPiResource();
                }
                updateLiveDataRegistration(2, styleViewModelPiResource);
                styleViewModelPiResourceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(styleViewModelPiResource != null ? styleViewModelPiResource.getValue() : null);
            }
            if ((dirtyFlags & 0x508L) != 0) {
                com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> styleViewModelPiTextColor = null;
                if (styleViewModel != null) {
                    // read styleViewModel.getPiTextColor()
                    styleViewModelPiTextColor = styleViewModel.getPiTextColor();
                }
                updateLiveDataRegistration(3, styleViewModelPiTextColor);
                styleViewModelPiTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(styleViewModelPiTextColor != null ? styleViewModelPiTextColor.getValue() : null);
            }
            if ((dirtyFlags & 0x540L) != 0) {
                com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> styleViewModelPiBgColor = null;
                if (styleViewModel != null) {
                    // read styleViewModel.getPiBgColor()
                    styleViewModelPiBgColor = styleViewModel.getPiBgColor();
                }
                updateLiveDataRegistration(6, styleViewModelPiBgColor);
                styleViewModelPiBgColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(styleViewModelPiBgColor != null ? styleViewModelPiBgColor.getValue() : null);
            }
        }

        // 0x6b3 is the union of the four viewModel read masks below. Worked case: alpha changes
        // and onChangeViewModelAlpha sets 0x10. That bit hits 0x611, 0x6b1 and 0x630, so the
        // counter, alpha and isShowPromoterFirstNews are re-read, but translateY (0x602) is not.
        if ((dirtyFlags & 0x6b3L) != 0) {
            if ((dirtyFlags & 0x611L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelPromoterNewsCounterNotReadYet = null;
                if (viewModel != null) {
                    // read viewModel.getPromoterNewsCounterNotReadYet()
                    viewModelPromoterNewsCounterNotReadYet = viewModel.getPromoterNewsCounterNotReadYet();
                }
                updateLiveDataRegistration(0, viewModelPromoterNewsCounterNotReadYet);
                viewModelPromoterNewsCounterNotReadYetGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPromoterNewsCounterNotReadYet != null ? viewModelPromoterNewsCounterNotReadYet.getValue() : null);
            }
            if ((dirtyFlags & 0x602L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Float> viewModelTranslateY = null;
                if (viewModel != null) {
                    // read viewModel.getTranslateY()
                    viewModelTranslateY = viewModel.getTranslateY();
                }
                updateLiveDataRegistration(1, viewModelTranslateY);
                viewModelTranslateYGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTranslateY != null ? viewModelTranslateY.getValue() : null);
            }
            // 0x6b1 includes flag 7, so a new listener also re-reads alpha, which bindPromoterItem
            // receives alongside it.
            if ((dirtyFlags & 0x6b1L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Float> viewModelAlpha = null;
                if (viewModel != null) {
                    // read viewModel.getAlpha()
                    viewModelAlpha = viewModel.getAlpha();
                }
                updateLiveDataRegistration(4, viewModelAlpha);
                viewModelAlphaGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAlpha != null ? viewModelAlpha.getValue() : null);
            }
            if ((dirtyFlags & 0x630L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowPromoterFirstNews = null;
                if (viewModel != null) {
                    // read viewModel.isShowPromoterFirstNews()
                    viewModelIsShowPromoterFirstNews = viewModel.isShowPromoterFirstNews();
                }
                updateLiveDataRegistration(5, viewModelIsShowPromoterFirstNews);
                viewModelIsShowPromoterFirstNewsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowPromoterFirstNews != null ? viewModelIsShowPromoterFirstNews.getValue() : null);
            }
        }

        // In the alpha case (0x10), the calls under 0x611, 0x690 and 0x630 run, while
        // bindAlertText (0x601) and bindTranslationY (0x602) are skipped.
        if ((dirtyFlags & 0x601L) != 0) {
            com.dalnevan.home.adapter.BindingAdapterKt.bindAlertText(this.alertMessage, viewModelPromoterNewsCounterNotReadYetGetValue);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            com.dalnevan.home.adapter.BindingAdapterKt.bindPITextColor(this.alertMessage, styleViewModelPiTextColorGetValue);
        }
        if ((dirtyFlags & 0x611L) != 0) {
            // Both views get the same alpha and unread count, so a change to either value (flag 0
            // or 4) reapplies both calls.
            com.dalnevan.home.adapter.BindingAdapterKt.bindAlphaAndNumberUnread(this.alertMessage, viewModelAlphaGetValue, viewModelPromoterNewsCounterNotReadYetGetValue);
            com.dalnevan.home.adapter.BindingAdapterKt.bindAlphaAndNumberUnread(this.imgAlert, viewModelAlphaGetValue, viewModelPromoterNewsCounterNotReadYetGetValue);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            com.dalnevan.home.adapter.BindingAdapterKt.bindPIIconColors(this.imgAlert, styleViewModelPiBgColorGetValue);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            com.dalnevan.home.adapter.BindingAdapterKt.bindPIIconResource(this.imgBell, styleViewModelPiResourceGetValue);
        }
        if ((dirtyFlags & 0x690L) != 0) {
            com.dalnevan.home.adapter.BindingAdapterKt.bindPromoterItem(this.imgBell, listener, viewModelAlphaGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            com.dalnevan.home.adapter.BindingAdapterKt.bindTranslationY(this.rlPromoter, viewModelTranslateYGetValue);
        }
        if ((dirtyFlags & 0x630L) != 0) {
            // bindInAlphaV2 receives both alpha and isShowPromoterFirstNews, so either flag 4 or
            // flag 5 triggers it.
            com.dalnevan.home.adapter.BindingAdapterKt.bindInAlphaV2(this.rlPromoter, viewModelAlphaGetValue, viewModelIsShowPromoterFirstNewsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.promoterNewsCounterNotReadYet
        flag 1 (0x2L): viewModel.translateY
        flag 2 (0x4L): styleViewModel.piResource
        flag 3 (0x8L): styleViewModel.piTextColor
        flag 4 (0x10L): viewModel.alpha
        flag 5 (0x20L): viewModel.isShowPromoterFirstNews
        flag 6 (0x40L): styleViewModel.piBgColor
        flag 7 (0x80L): listener
        flag 8 (0x100L): styleViewModel
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
