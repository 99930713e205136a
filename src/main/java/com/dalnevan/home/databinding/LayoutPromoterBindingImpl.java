/*
 * Keeps the promoter banner views in step with two view models and a click listener. Each setter
 * or observed LiveData change sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits, re-reads only the values that depend on them, and pushes the
 * results into the views through BindingAdapterKt helpers. Nine LiveData sources are watched in
 * local slots 0 to 8, which onFieldChange maps to bits 0 to 8, while bits 9 to 11 mark the three
 * variables and bit 12 forces a full pass. Access to the flag field is synchronized on this.
 */
package com.dalnevan.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dalnevan.home.BR;
import com.dalnevan.home.R;
import com.dalnevan.home.adapter.BindingAdapterKt;
import com.dalnevan.home.models.HomePromoterFirstNewsModel;
import com.dalnevan.home.viewModels.HomeStyleViewModel;
import com.dalnevan.home.viewModels.HomeViewModel;
import com.dalnevan.protocol.listener.IHomeClickListener;
import com.dalnevan.style_center.helpers.StyleMutableLiveData;

public class LayoutPromoterBindingImpl extends LayoutPromoterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // img_line has an id but no binding expression, so listing it here gives it slot 3 in the
        // bindings array; the other views are located through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_line, 3);
    }

    public LayoutPromoterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills four slots: 0 is the root RelativeLayout,
        // 1 the icon, 2 the title and 3 the line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutPromoterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine is the count of LiveData slots, matching the ids 0 to 8 used by onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The binding marker tags have served their purpose once mapBindings has run, so they are
        // cleared from the bound views.
        this.imgIcon.setTag(null);
        this.rlPromoter.setTag(null);
        this.tvTitle.setTag(null);
        // Marks the root as owned by this binding, which is how a later bind(view) call finds this
        // existing instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so only bit 12 remains; it is part of every
                // mask tested in executeBindings, so the next pass re-reads and re-applies every
                // value.
                mDirtyFlags = 0x1000L;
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

    /**
     * Dispatches on the BR id; an unknown id changes nothing and returns false, while a value of
     * the wrong type for a known id fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // The field is written before the flag, so the pass that bit 9 triggers sees the new
        // listener; bit 9 re-runs both click adapters, under masks 0x1a20 and 0x1ea2.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setStyleViewModel(@Nullable com.dalnevan.home.viewModels.HomeStyleViewModel StyleViewModel) {
        // Bit 10 is in every style mask, so all five style LiveData are fetched again from the new
        // object and their observers are moved onto it.
        this.mStyleViewModel = StyleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.styleViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalnevan.home.viewModels.HomeViewModel ViewModel) {
        // Bit 11 makes every viewModel-dependent block re-fetch its LiveData from the new object,
        // and the title text is set again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStyleViewModelPiIconColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPromoterFirstNews((androidx.lifecycle.LiveData<com.dalnevan.home.models.HomePromoterFirstNewsModel>) object, fieldId);
            case 2 :
                return onChangeViewModelTranslateY((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeStyleViewModelPiResource((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeStyleViewModelPiTextColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelAlpha((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 6 :
                return onChangeViewModelIsShowPromoterFirstNews((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeStyleViewModelPiOpenDetailByWebViewUrl((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeStyleViewModelPiBgColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * All nine handlers count only BR._all, the id a LiveData change is reported with; any other
     * field id returns false and no rebind follows.
     */
    private boolean onChangeStyleViewModelPiIconColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> StyleViewModelPiIconColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 feeds the title text under 0x1802 and the title click adapter under 0x1ea2.
     */
    private boolean onChangeViewModelPromoterFirstNews(androidx.lifecycle.LiveData<com.dalnevan.home.models.HomePromoterFirstNewsModel> ViewModelPromoterFirstNews, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 appears only in mask 0x1804, so a translateY change re-reads that value and re-applies
     * bindTranslationY alone.
     */
    private boolean onChangeViewModelTranslateY(androidx.lifecycle.LiveData<java.lang.Float> ViewModelTranslateY, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStyleViewModelPiResource(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> StyleViewModelPiResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStyleViewModelPiTextColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> StyleViewModelPiTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 is in three apply masks, 0x1a20, 0x1860 and 0x1ea2, because alpha is passed to the
     * icon listener, the fade and the title listener.
     */
    private boolean onChangeViewModelAlpha(androidx.lifecycle.LiveData<java.lang.Float> ViewModelAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 reaches only bindInAlpha, though alpha is re-read as well because 0x1ee2 also contains
     * bit 6.
     */
    private boolean onChangeViewModelIsShowPromoterFirstNews(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowPromoterFirstNews, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStyleViewModelPiOpenDetailByWebViewUrl(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Boolean> StyleViewModelPiOpenDetailByWebViewUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStyleViewModelPiBgColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> StyleViewModelPiBgColor, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every step of this pass works with the same
        // three objects.
        IHomeClickListener listener = mListener;
        HomeStyleViewModel styleViewModel = mStyleViewModel;
        HomeViewModel viewModel = mViewModel;
        // These defaults reach a view only when the source is really null, because each apply mask
        // below is covered by the masks that read its inputs; adding a binding needs the same
        // alignment.
        StyleMutableLiveData<Integer> stylePiIconColor = null;
        int stylePiIconColorGetValue = 0;
        StyleMutableLiveData<Integer> stylePiResource = null;
        int stylePiResourceGetValue = 0;
        StyleMutableLiveData<Integer> stylePiTextColor = null;
        int stylePiTextColorGetValue = 0;
        StyleMutableLiveData<Boolean> stylePiOpenDetailByWebViewUrl = null;
        boolean stylePiOpenDetailByWebViewUrlGetValue = false;
        StyleMutableLiveData<Integer> stylePiBgColor = null;
        int stylePiBgColorGetValue = 0;
        LiveData<HomePromoterFirstNewsModel> viewModelPromoterFirstNews = null;
        HomePromoterFirstNewsModel viewModelPromoterFirstNewsGetValue = null;
        String viewModelPromoterFirstNewsTitle = null;
        boolean viewModelPromoterFirstNewsHasHtmlData = false;
        int viewModelPromoterFirstNewsPromoterId = 0;
        String viewModelPromoterFirstNewsUrl = null;
        LiveData<Float> viewModelTranslateY = null;
        float viewModelTranslateYGetValue = 0f;
        LiveData<Float> viewModelAlpha = null;
        float viewModelAlphaGetValue = 0f;
        LiveData<Boolean> viewModelIsShowPromoterFirstNews = null;
        boolean viewModelIsShowPromoterFirstNewsGetValue = false;

        // Gate 0x1fbb is every bit except 2 and 6; those two feed only viewModel values, so a
        // translateY or visibility change skips the style reads entirely.
        if ((dirtyFlags & 0x1fbbL) != 0) {


            // Each inner style mask is that source's own bit plus bit 10 and bit 12; piIconColor,
            // for example, uses 0x1 | 0x400 | 0x1000 = 0x1401.
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (styleViewModel != null) {
                        // read styleViewModel.piIconColor
                        stylePiIconColor = styleViewModel.getPiIconColor();
                    }
                    // Moves slot 0's observer onto the current LiveData; when styleViewModel is
                    // null the value is null and the slot stops observing.
                    updateLiveDataRegistration(0, stylePiIconColor);

                    // read styleViewModel.piIconColor.value
                    stylePiIconColorGetValue = ViewDataBinding.safeUnbox(stylePiIconColor != null ? stylePiIconColor.getValue() : null);
            }
            if ((dirtyFlags & 0x1408L) != 0) {

                    if (styleViewModel != null) {
                        // read styleViewModel.piResource
                        stylePiResource = styleViewModel.getPiResource();
                    }
                    updateLiveDataRegistration(3, stylePiResource);

                    // read styleViewModel.piResource.value
                    stylePiResourceGetValue = ViewDataBinding.safeUnbox(stylePiResource != null ? stylePiResource.getValue() : null);
            }
            if ((dirtyFlags & 0x1410L) != 0) {

                    if (styleViewModel != null) {
                        // read styleViewModel.piTextColor
                        stylePiTextColor = styleViewModel.getPiTextColor();
                    }
                    updateLiveDataRegistration(4, stylePiTextColor);

                    // read styleViewModel.piTextColor.value
                    stylePiTextColorGetValue = ViewDataBinding.safeUnbox(stylePiTextColor != null ? stylePiTextColor.getValue() : null);
            }
            // Its only consumer is the title click adapter, so it is read under that adapter's
            // mask; a listener-only change (0x200) therefore re-reads it too.
            if ((dirtyFlags & 0x1ea2L) != 0) {

                    if (styleViewModel != null) {
                        // read styleViewModel.piOpenDetailByWebViewUrl
                        stylePiOpenDetailByWebViewUrl = styleViewModel.getPiOpenDetailByWebViewUrl();
                    }
                    updateLiveDataRegistration(7, stylePiOpenDetailByWebViewUrl);

                    // read styleViewModel.piOpenDetailByWebViewUrl.value
                    stylePiOpenDetailByWebViewUrlGetValue = ViewDataBinding.safeUnbox(stylePiOpenDetailByWebViewUrl != null ? stylePiOpenDetailByWebViewUrl.getValue() : null);
            }
            if ((dirtyFlags & 0x1500L) != 0) {

                    if (styleViewModel != null) {
                        // read styleViewModel.piBgColor
                        stylePiBgColor = styleViewModel.getPiBgColor();
                    }
                    updateLiveDataRegistration(8, stylePiBgColor);

                    // read styleViewModel.piBgColor.value
                    stylePiBgColorGetValue = ViewDataBinding.safeUnbox(stylePiBgColor != null ? stylePiBgColor.getValue() : null);
            }
        }
        // Gate 0x1ee6 drops bits 0, 3, 4 and 8, which touch only style values.
        if ((dirtyFlags & 0x1ee6L) != 0) {


            if ((dirtyFlags & 0x1ea2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.promoterFirstNews
                        viewModelPromoterFirstNews = viewModel.getPromoterFirstNews();
                    }
                    updateLiveDataRegistration(1, viewModelPromoterFirstNews);


                    if (viewModelPromoterFirstNews != null) {
                        // read viewModel.promoterFirstNews.value
                        viewModelPromoterFirstNewsGetValue = viewModelPromoterFirstNews.getValue();
                    }

                    // With no news value, hasHtmlData stays false, promoterId 0 and url null, and
                    // those defaults go to the title click adapter.
                    if (viewModelPromoterFirstNewsGetValue != null) {
                        // read viewModel.promoterFirstNews.value.hasHtmlData
                        viewModelPromoterFirstNewsHasHtmlData = viewModelPromoterFirstNewsGetValue.getHasHtmlData();
                        // read viewModel.promoterFirstNews.value.promoterId
                        viewModelPromoterFirstNewsPromoterId = viewModelPromoterFirstNewsGetValue.getPromoterId();
                        // read viewModel.promoterFirstNews.value.url
                        viewModelPromoterFirstNewsUrl = viewModelPromoterFirstNewsGetValue.getUrl();
                    }

                // The title is read only for bit 1, 11 or 12, so an alpha or listener change
                // leaves the shown text alone.
                if((dirtyFlags & 0x1802L) != 0) {

                        if (viewModelPromoterFirstNewsGetValue != null) {
                            // read viewModel.promoterFirstNews.value.title
                            viewModelPromoterFirstNewsTitle = viewModelPromoterFirstNewsGetValue.getTitle();
                        }
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.translateY
                        viewModelTranslateY = viewModel.getTranslateY();
                    }
                    updateLiveDataRegistration(2, viewModelTranslateY);

                    // read viewModel.translateY.value
                    viewModelTranslateYGetValue = ViewDataBinding.safeUnbox(viewModelTranslateY != null ? viewModelTranslateY.getValue() : null);
            }
            // The mask is the union of alpha's three consumers: 0x1a20 | 0x1860 | 0x1ea2 = 0x1ee2.
            if ((dirtyFlags & 0x1ee2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alpha
                        viewModelAlpha = viewModel.getAlpha();
                    }
                    updateLiveDataRegistration(5, viewModelAlpha);

                    // read viewModel.alpha.value
                    viewModelAlphaGetValue = ViewDataBinding.safeUnbox(viewModelAlpha != null ? viewModelAlpha.getValue() : null);
            }
            // Same bits as the bindInAlpha mask, the only place this value is used.
            if ((dirtyFlags & 0x1860L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowPromoterFirstNews
                        viewModelIsShowPromoterFirstNews = viewModel.isShowPromoterFirstNews();
                    }
                    updateLiveDataRegistration(6, viewModelIsShowPromoterFirstNews);

                    // read viewModel.isShowPromoterFirstNews.value
                    viewModelIsShowPromoterFirstNewsGetValue = ViewDataBinding.safeUnbox(viewModelIsShowPromoterFirstNews != null ? viewModelIsShowPromoterFirstNews.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1401L) != 0) {

            // Each apply mask equals the mask its value was read under, so a view is touched only
            // when one of its inputs may have changed.
            BindingAdapterKt.bindPIIconColors(this.imgIcon, stylePiIconColorGetValue);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            BindingAdapterKt.bindPIIconResource(this.imgIcon, stylePiResourceGetValue);
        }
        if ((dirtyFlags & 0x1a20L) != 0) {

            // Example: only alpha changing (0x20) runs this, bindInAlpha and the title adapter,
            // but not setText, because 0x1802 lacks bit 5.
            BindingAdapterKt.bindPromoterIconListener(this.imgIcon, listener, viewModelAlphaGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            BindingAdapterKt.bindTranslationY(this.rlPromoter, viewModelTranslateYGetValue);
        }
        if ((dirtyFlags & 0x1500L) != 0) {

            BindingAdapterKt.bindPIBgColor(this.rlPromoter, stylePiBgColorGetValue);
        }
        if ((dirtyFlags & 0x1860L) != 0) {

            // Takes both alpha and the visibility flag, so either bit 5 or bit 6 re-applies it.
            BindingAdapterKt.bindInAlpha(this.rlPromoter, viewModelAlphaGetValue, viewModelIsShowPromoterFirstNewsGetValue);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

            BindingAdapterKt.bindPITextColor(this.tvTitle, stylePiTextColorGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // A missing model or value leaves the title null, and TextView shows no text for null.
            this.tvTitle.setText(viewModelPromoterFirstNewsTitle);
        }
        if ((dirtyFlags & 0x1ea2L) != 0) {

            // Example: a listener-only change (0x200) runs this and the icon adapter at 0x1a20,
            // re-reading url, promoterId, alpha, openDetail and hasHtmlData first.
            BindingAdapterKt.bindPromoterTitleListener(this.tvTitle, listener, viewModelPromoterFirstNewsUrl, viewModelPromoterFirstNewsPromoterId, viewModelAlphaGetValue, stylePiOpenDetailByWebViewUrlGetValue, viewModelPromoterFirstNewsHasHtmlData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): styleViewModel.piIconColor
        flag 1 (0x2L): viewModel.promoterFirstNews
        flag 2 (0x4L): viewModel.translateY
        flag 3 (0x8L): styleViewModel.piResource
        flag 4 (0x10L): styleViewModel.piTextColor
        flag 5 (0x20L): viewModel.alpha
        flag 6 (0x40L): viewModel.isShowPromoterFirstNews
        flag 7 (0x80L): styleViewModel.piOpenDetailByWebViewUrl
        flag 8 (0x100L): styleViewModel.piBgColor
        flag 9 (0x200L): listener
        flag 10 (0x400L): styleViewModel
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
