/*
 * Binds the detail screen of one custom map point to four groups of inputs: a CustomPoint (name,
 * category, image, id, favourite and list-only state), a style object (fonts, text sizes, status
 * bar height, favourite drawables), a view model whose ten LiveData supply colours, visibility
 * flags, location and loading background, and three listeners. Setters and LiveData change
 * callbacks never touch views; they only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, re-reads only the inputs whose masks match,
 * and pushes the results into the views. All access to mDirtyFlags is done while holding the
 * binding's own lock.
 */
package com.dalnevan.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dalnevan.common.helper.PaletteColorSingleTon;
import com.dalnevan.dataMapper.models.CustomCategory;
import com.dalnevan.dataMapper.models.CustomPoint;
import com.dalnevan.map.BR;
import com.dalnevan.map.R;
import com.dalnevan.map.adapter.BindingAdapterKt;
import com.dalnevan.map.services.FesLocation;
import com.dalnevan.map.view.bottomView.listener.ICustomDetailListener;
import com.dalnevan.map.view.customCategoryDetail.style.CustomCategoryDetailViewStyle;
import com.dalnevan.map.view.customCategoryDetail.viewModel.CustomCategoryDetailViewModel;
import com.dalnevan.map.view.mapContent.normalMode.mapCore.style.FavouriteStyle;
import com.dalnevan.protocol.listener.ICustomCategoryDetailClickListener;
import com.dalnevan.protocol.style.AppStatusBarStyle;
import com.dalnevan.style_center.helpers.StyleMutableLiveData;
import com.dalnevan.timetable.TimeTableBindingAdapterKt;

/**
 * Dirty bits 0x1 to 0x200 stand for the LiveData slots 0 to 9 and bits 0x400 to 0x8000 for custom,
 * listener, customListener, imageLoadListener, style and viewModel in that order. Bit 0x10000
 * means a full refresh. Bits from 0x20000 upward are set only in executeBindings' local copy to
 * record which side of a condition was taken.
 */
public class FragmentCustomCategoryDetailBindingImpl extends FragmentCustomCategoryDetailBinding {

    /**
     * Null because this layout binds no included layouts, so mapBindings has nothing extra to
     * resolve for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 17 to 23 for views that have an id but are never written by
     * executeBindings; each slot number must agree with the cast used for that slot in the private
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 17 is later cast to NestedScrollView, so the view with this id must be of that
        // type.
        sViewsWithIds.put(R.id.nvCustomCategoryDetailContainer, 17);
        sViewsWithIds.put(R.id.clCustomContext, 18);
        sViewsWithIds.put(R.id.rvCustomMenu, 19);
        sViewsWithIds.put(R.id.clCustomCategoryDetailHeaderContainer, 20);
        sViewsWithIds.put(R.id.clHeader, 21);
        sViewsWithIds.put(R.id.ivMeasurementCustomCategoryDetailHeaderBack, 22);
        sViewsWithIds.put(R.id.vError, 23);
    }

    /**
     * Starts with all 64 bits set; the constructor's invalidateAll narrows it to 0x10000 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 24-slot array: slots 0 to 16 come from the
     * tagged views and 17 to 23 from sViewsWithIds.
     */
    public FragmentCustomCategoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentCustomCategoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observed LiveData slots and must match cases 0 to 9 in
        // onFieldChange; each cast must match the real view type in its slot or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[13]
            , (com.dalnevan.common.commonErrorView.CommonErrorView) bindings[23]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[9]
            );
        // Clears the tags that mapBindings used to find these seventeen views, so the tags no
        // longer sit on them as view tags.
        this.clError.setTag(null);
        this.containerBottom.setTag(null);
        this.fragmentCustomDetailClCustom.setTag(null);
        this.ivCustomCategoryDetailErrorBack.setTag(null);
        this.ivCustomCategoryDetailErrorBackShadow.setTag(null);
        this.ivCustomCategoryDetailHeaderBack.setTag(null);
        this.ivCustomCategoryDetailHeaderBackShadow.setTag(null);
        this.ivCustomImg.setTag(null);
        this.parentContainer.setTag(null);
        this.tvCategory.setTag(null);
        this.tvCustomCategoryDetailHeader.setTag(null);
        this.tvDistance.setTag(null);
        this.tvMyCustomFavourite.setTag(null);
        this.tvName.setTag(null);
        this.vCustomCategoryDetailHeaderDivider.setTag(null);
        this.vGradientView.setTag(null);
        this.vStatusBar.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Schedules the first full pass; without it no view would receive data until some setter
        // ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.custom == variableId) {
            setCustom((com.dalnevan.dataMapper.models.CustomPoint) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.dalnevan.protocol.listener.ICustomCategoryDetailClickListener) variable);
        }
        else if (BR.customListener == variableId) {
            setCustomListener((com.dalnevan.map.view.bottomView.listener.ICustomDetailListener) variable);
        }
        else if (BR.imageLoadListener == variableId) {
            setImageLoadListener((com.dalnevan.common.helper.PaletteColorSingleTon.IPaletteColorListener) variable);
        }
        else if (BR.style == variableId) {
            setStyle((com.dalnevan.map.view.customCategoryDetail.style.CustomCategoryDetailViewStyle) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.map.view.customCategoryDetail.viewModel.CustomCategoryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustom(@Nullable com.dalnevan.dataMapper.models.CustomPoint Custom) {
        this.mCustom = Custom;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.custom);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.dalnevan.protocol.listener.ICustomCategoryDetailClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setCustomListener(@Nullable com.dalnevan.map.view.bottomView.listener.ICustomDetailListener CustomListener) {
        this.mCustomListener = CustomListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.customListener);
        super.requestRebind();
    }
    @Override
    public void setImageLoadListener(@Nullable com.dalnevan.common.helper.PaletteColorSingleTon.IPaletteColorListener ImageLoadListener) {
        this.mImageLoadListener = ImageLoadListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.imageLoadListener);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable com.dalnevan.map.view.customCategoryDetail.style.CustomCategoryDetailViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalnevan.map.view.customCategoryDetail.viewModel.CustomCategoryDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBaseColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelBaseLine((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsHeaderBackIconBlur((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPrimaryContent((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelPinTextInverse((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelPrimaryText((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelIsFavoriteCustomPointActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsShowHeader((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelLocation((androidx.lifecycle.MutableLiveData<com.dalnevan.map.services.FesLocation>) object, fieldId);
            case 9 :
                return onChangeViewModelCustomDetailViewStyle((androidx.lifecycle.MutableLiveData<com.dalnevan.map.view.customCategoryDetail.style.CustomCategoryDetailViewStyle>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler raises the bit 1 << slot, here slot 0 gives 0x1; only BR._all is acted on,
     * which is the id a LiveData change reports, and any other id is ignored.
     */
    private boolean onChangeViewModelBaseColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelBaseColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBaseLine(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelBaseLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 gives 0x4, which only the header back icon shadow visibility uses.
     */
    private boolean onChangeViewModelIsHeaderBackIconBlur(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsHeaderBackIconBlur, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryContent(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelPrimaryContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinTextInverse(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelPinTextInverse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryText(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelPrimaryText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 gives 0x40, which only drives the alpha of tvMyCustomFavourite.
     */
    private boolean onChangeViewModelIsFavoriteCustomPointActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFavoriteCustomPointActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowHeader(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 gives 0x100; mask 0x18500 then recomputes the distance text from the current point
     * and the new location.
     */
    private boolean onChangeViewModelLocation(androidx.lifecycle.MutableLiveData<com.dalnevan.map.services.FesLocation> ViewModelLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 gives 0x200, which falls in mask 0x1a600, so a new style value reloads the image with
     * its loading background.
     */
    private boolean onChangeViewModelCustomDetailViewStyle(androidx.lifecycle.MutableLiveData<com.dalnevan.map.view.customCategoryDetail.style.CustomCategoryDetailViewStyle> ViewModelCustomDetailViewStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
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
        // Fields are copied into locals so that a setter running on another thread cannot mix old
        // and new values inside one pass.
        CustomPoint custom = mCustom;
        ICustomCategoryDetailClickListener listener = mListener;
        ICustomDetailListener customListener = mCustomListener;
        PaletteColorSingleTon.IPaletteColorListener imageLoadListener = mImageLoadListener;
        CustomCategoryDetailViewStyle style = mStyle;
        CustomCategoryDetailViewModel viewModel = mViewModel;

        // These defaults are what the views receive when custom is null: null texts, id 0, not
        // list-only (so the bottom container stays visible) and not favourite.
        String customImage = null;
        int customGetId = 0;
        String customName = null;
        String customCategoryGetName = null;
        boolean customIsOnlyList = false;
        int containerBottomVisibility = 0;
        boolean customIsFavorite = false;
        boolean customIsNotFavoriteForClick = false;
        boolean customIsNotFavoriteForDrawable = false;

        // The outer mask is the union of the four inner masks, so the block is skipped when no
        // point-related input changed.
        if ((dirtyFlags & 0x1f710L) != 0) {
            // The image is re-read whenever any input of the image bind changes, since URL,
            // loading background and listener are passed together in one call.
            if ((dirtyFlags & 0x1a600L) != 0 && custom != null) {
                // read custom.image
                customImage = custom.getImage();
            }
            if ((dirtyFlags & 0x11400L) != 0 && custom != null) {
                // read custom.id
                customGetId = custom.getId();
            }
            if ((dirtyFlags & 0x10400L) != 0) {
                CustomCategory customCategory = null;
                if (custom != null) {
                    // read custom.category
                    customCategory = custom.getCategory();
                    // read custom.onlyList
                    customIsOnlyList = custom.isOnlyList();
                    // read custom.name
                    customName = custom.getName();
                }
                if(customIsOnlyList) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
                if (customCategory != null) {
                    // read custom.category.name
                    customCategoryGetName = customCategory.getName();
                }
                // read custom.onlyList ? View.GONE : View.VISIBLE
                containerBottomVisibility = ((customIsOnlyList) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1d410L) != 0) {
                if (custom != null) {
                    // read custom.isFavorite()
                    customIsFavorite = custom.isFavorite();
                }
                // Marks which drawable resource the favourite-style block must read: 0x40000 for a
                // favourite point, 0x20000 otherwise, so only one of the two resources is fetched.
                if((dirtyFlags & 0x1c410L) != 0) {
                    if(customIsFavorite) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x11400L) != 0) {
                    if(customIsFavorite) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // Computed only under the click mask and left false otherwise; the click bind
                // below runs under the same mask, so it never sees the default by mistake.
                if ((dirtyFlags & 0x11400L) != 0) {
                    // read !custom.isFavorite()
                    customIsNotFavoriteForClick = !customIsFavorite;
                }
                if ((dirtyFlags & 0x1c410L) != 0) {
                    // read !custom.isFavorite()
                    customIsNotFavoriteForDrawable = !customIsFavorite;
                }
            }
        }

        // Stay at 0 or null when style is null, so fonts, sizes and status bar height are bound as
        // 0.
        FavouriteStyle styleFavoriteStyle = null;
        float styleCategoryTextSize = 0;
        float styleHeaderItemStyleTextSize = 0;
        int categoryTextFont = 0;
        int headerItemStyleTextFont = 0;
        float styleNameCustomCategoryTextSize = 0;
        int styleStatusBarHeight = 0;
        int nameCustomCategoryTextFont = 0;
        int favoriteStyleBorderBackgroundEnableRes = 0;

        // Runs on a style, view-model or pinTextInverse change because the border bind combines
        // the style's resource with the pinTextInverse tint.
        if ((dirtyFlags & 0x1c010L) != 0) {
            if ((dirtyFlags & 0x14000L) != 0) {
                AppStatusBarStyle styleStatusBarStyle = null;
                if (style != null) {
                    // read style.categoryTextSize
                    styleCategoryTextSize = style.getCategoryTextSize();
                    // read style.headerItemStyleTextSize
                    styleHeaderItemStyleTextSize = style.getHeaderItemStyleTextSize();
                    // read style.categoryTextFont
                    categoryTextFont = style.getCategoryTextFont();
                    // read style.headerItemStyleTextFont
                    headerItemStyleTextFont = style.getHeaderItemStyleTextFont();
                    // read style.nameCustomCategoryTextSize
                    styleNameCustomCategoryTextSize = style.getNameCustomCategoryTextSize();
                    // read style.statusBarStyle
                    styleStatusBarStyle = style.getStatusBarStyle();
                    // read style.nameCustomCategoryTextFont
                    nameCustomCategoryTextFont = style.getNameCustomCategoryTextFont();
                }
                // A style without a status bar style leaves the height at 0, which vStatusBar then
                // receives.
                if (styleStatusBarStyle != null) {
                    // read style.statusBarStyle.statusBarHeight
                    styleStatusBarHeight = styleStatusBarStyle.getStatusBarHeight();
                }
            }
            if (style != null) {
                // read style.favoriteStyle
                styleFavoriteStyle = style.getFavoriteStyle();
            }
            if (styleFavoriteStyle != null) {
                // read style.favoriteStyle.borderBackgroundEnableRes
                favoriteStyleBorderBackgroundEnableRes = styleFavoriteStyle.getBorderBackgroundEnableRes();
            }
        }

        // Defaults used when the view model or one of its LiveData is null; booleans then unbox to
        // false and colours to 0.
        int viewModelGradientColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBaseColorGetValue = 0;
        java.lang.Integer viewModelBaseLineGetValue = null;
        int viewModelIsHeaderBackIconBlurVisibility = 0;
        java.lang.Integer viewModelPrimaryContentGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPrimaryContentGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPinTextInverseGetValue = 0;
        java.lang.Integer viewModelPrimaryTextGetValue = null;
        float viewModelIsFavoriteCustomPointActiveAlpha = 0.0F;
        int viewModelIsShowHeaderVisibility = 0;
        FesLocation viewModelLocationGetValue = null;
        int viewModelCustomDetailViewStyleGetValueCustomLoadingBackground = 0;

        if ((dirtyFlags & 0x1e7ffL) != 0) {
            if ((dirtyFlags & 0x18000L) != 0 && viewModel != null) {
                // read viewModel.gradientColor
                viewModelGradientColor = viewModel.getGradientColor();
            }
            // Registration happens even when the LiveData is null; passing null drops any earlier
            // observation in slot 0, so a replaced view model stops driving this binding.
            if ((dirtyFlags & 0x18001L) != 0) {
                StyleMutableLiveData<Integer> viewModelBaseColor = null;
                if (viewModel != null) {
                    // read viewModel.baseColor
                    viewModelBaseColor = viewModel.getBaseColor();
                }
                updateLiveDataRegistration(0, viewModelBaseColor);
                // safeUnbox turns a null value into 0, which as an ARGB colour int is fully
                // transparent.
                androidxDatabindingViewDataBindingSafeUnboxViewModelBaseColorGetValue = ViewDataBinding.safeUnbox(viewModelBaseColor != null ? viewModelBaseColor.getValue() : null);
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                StyleMutableLiveData<Integer> viewModelBaseLine = null;
                if (viewModel != null) {
                    // read viewModel.baseLine
                    viewModelBaseLine = viewModel.getBaseLine();
                }
                updateLiveDataRegistration(1, viewModelBaseLine);
                // Kept boxed here; it is unboxed only at the divider bind.
                if (viewModelBaseLine != null) {
                    // read viewModel.baseLine.getValue()
                    viewModelBaseLineGetValue = viewModelBaseLine.getValue();
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                MutableLiveData<Boolean> viewModelIsHeaderBackIconBlur = null;
                if (viewModel != null) {
                    // read viewModel.isHeaderBackIconBlur
                    viewModelIsHeaderBackIconBlur = viewModel.isHeaderBackIconBlur();
                }
                updateLiveDataRegistration(2, viewModelIsHeaderBackIconBlur);
                boolean headerBackIconBlur = ViewDataBinding.safeUnbox(viewModelIsHeaderBackIconBlur != null ? viewModelIsHeaderBackIconBlur.getValue() : null);
                // A null or false value gives INVISIBLE, so the shadow keeps its layout space
                // while hidden.
                if(headerBackIconBlur) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
                // read viewModel.isHeaderBackIconBlur.getValue() ? View.VISIBLE : View.INVISIBLE
                viewModelIsHeaderBackIconBlurVisibility = ((headerBackIconBlur) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                StyleMutableLiveData<Integer> viewModelPrimaryContent = null;
                if (viewModel != null) {
                    // read viewModel.primaryContent
                    viewModelPrimaryContent = viewModel.getPrimaryContent();
                }
                // The value is kept both boxed, for the image tint that receives it as is, and
                // unboxed (null becomes 0) for setTextColor on the header text.
                updateLiveDataRegistration(3, viewModelPrimaryContent);
                if (viewModelPrimaryContent != null) {
                    // read viewModel.primaryContent.getValue()
                    viewModelPrimaryContentGetValue = viewModelPrimaryContent.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelPrimaryContentGetValue = ViewDataBinding.safeUnbox(viewModelPrimaryContentGetValue);
            }
            // Read under 0x1c410, wider than its own text-colour mask 0x18010, because the
            // favourite drawable and border binds also use it as their tint, so a change to custom
            // or style must fetch it too.
            if ((dirtyFlags & 0x1c410L) != 0) {
                StyleMutableLiveData<Integer> viewModelPinTextInverse = null;
                if (viewModel != null) {
                    // read viewModel.pinTextInverse
                    viewModelPinTextInverse = viewModel.getPinTextInverse();
                }
                updateLiveDataRegistration(4, viewModelPinTextInverse);
                androidxDatabindingViewDataBindingSafeUnboxViewModelPinTextInverseGetValue = ViewDataBinding.safeUnbox(viewModelPinTextInverse != null ? viewModelPinTextInverse.getValue() : null);
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                StyleMutableLiveData<Integer> viewModelPrimaryText = null;
                if (viewModel != null) {
                    // read viewModel.primaryText
                    viewModelPrimaryText = viewModel.getPrimaryText();
                }
                updateLiveDataRegistration(5, viewModelPrimaryText);
                if (viewModelPrimaryText != null) {
                    // read viewModel.primaryText.getValue()
                    viewModelPrimaryTextGetValue = viewModelPrimaryText.getValue();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                MutableLiveData<Boolean> viewModelIsFavoriteCustomPointActive = null;
                if (viewModel != null) {
                    // read viewModel.isFavoriteCustomPointActive
                    viewModelIsFavoriteCustomPointActive = viewModel.isFavoriteCustomPointActive();
                }
                updateLiveDataRegistration(6, viewModelIsFavoriteCustomPointActive);
                // A null value counts as inactive, so the favourite label is drawn at half opacity
                // (0.5) until the LiveData holds true.
                boolean favoriteCustomPointActive = ViewDataBinding.safeUnbox(viewModelIsFavoriteCustomPointActive != null ? viewModelIsFavoriteCustomPointActive.getValue() : null);
                if(favoriteCustomPointActive) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                // read viewModel.isFavoriteCustomPointActive.getValue() ? 1.0f : 0.5f
                viewModelIsFavoriteCustomPointActiveAlpha = ((favoriteCustomPointActive) ? (1.0F) : (0.5F));
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                MutableLiveData<Boolean> viewModelIsShowHeader = null;
                if (viewModel != null) {
                    // read viewModel.isShowHeader
                    viewModelIsShowHeader = viewModel.isShowHeader();
                }
                updateLiveDataRegistration(7, viewModelIsShowHeader);
                // INVISIBLE rather than GONE, so the divider keeps its space when the header is
                // hidden.
                boolean showHeader = ViewDataBinding.safeUnbox(viewModelIsShowHeader != null ? viewModelIsShowHeader.getValue() : null);
                if(showHeader) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
                // read viewModel.isShowHeader.getValue() ? View.VISIBLE : View.INVISIBLE
                viewModelIsShowHeaderVisibility = ((showHeader) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Also re-read when custom changes (0x400 is in 0x18500), because the distance text
            // needs the point and the location together.
            if ((dirtyFlags & 0x18500L) != 0) {
                MutableLiveData<FesLocation> viewModelLocation = null;
                if (viewModel != null) {
                    // read viewModel.location
                    viewModelLocation = viewModel.getLocation();
                }
                updateLiveDataRegistration(8, viewModelLocation);
                if (viewModelLocation != null) {
                    // read viewModel.location.getValue()
                    viewModelLocationGetValue = viewModelLocation.getValue();
                }
            }
            // Each link of the chain is checked for null, so the loading background stays 0 if the
            // view model, its LiveData or the held style is missing.
            if ((dirtyFlags & 0x1a600L) != 0) {
                MutableLiveData<CustomCategoryDetailViewStyle> viewModelCustomDetailViewStyle = null;
                CustomCategoryDetailViewStyle viewModelCustomDetailViewStyleGetValue = null;
                if (viewModel != null) {
                    // read viewModel.customDetailViewStyle
                    viewModelCustomDetailViewStyle = viewModel.getCustomDetailViewStyle();
                }
                updateLiveDataRegistration(9, viewModelCustomDetailViewStyle);
                if (viewModelCustomDetailViewStyle != null) {
                    // read viewModel.customDetailViewStyle.getValue()
                    viewModelCustomDetailViewStyleGetValue = viewModelCustomDetailViewStyle.getValue();
                }
                if (viewModelCustomDetailViewStyleGetValue != null) {
                    // read viewModel.customDetailViewStyle.getValue().customLoadingBackground
                    viewModelCustomDetailViewStyleGetValueCustomLoadingBackground = viewModelCustomDetailViewStyleGetValue.getCustomLoadingBackground();
                }
            }
        }

        int favoriteStyleUnFavouriteRes = 0;
        int favoriteStyleFavouriteRes = 0;
        // style.favoriteStyle is fetched again because the earlier read runs only under 0x1c010.
        // After setCustom alone the flags are 0x400: that block is skipped and styleFavoriteStyle
        // is still null. The favourite branch bits were set under 0x1c410, which does include
        // 0x400, so this second read supplies the style.
        if ((dirtyFlags & 0x60000L) != 0) {
            if (style != null) {
                // read style.favoriteStyle
                styleFavoriteStyle = style.getFavoriteStyle();
            }
            if ((dirtyFlags & 0x20000L) != 0 && styleFavoriteStyle != null) {
                // read style.favoriteStyle.unFavouriteRes
                favoriteStyleUnFavouriteRes = styleFavoriteStyle.getUnFavouriteRes();
            }
            if ((dirtyFlags & 0x40000L) != 0 && styleFavoriteStyle != null) {
                // read style.favoriteStyle.favouriteRes
                favoriteStyleFavouriteRes = styleFavoriteStyle.getFavouriteRes();
            }
        }
        int customIsFavoriteDrawableRes = 0;
        // Example: for a favourite point 0x40000 was set, so favouriteRes was read, unFavouriteRes
        // stayed 0, and the result is favouriteRes.
        if ((dirtyFlags & 0x1c410L) != 0) {
            // read custom.isFavorite() ? style.favoriteStyle.favouriteRes : style.favoriteStyle.unFavouriteRes
            customIsFavoriteDrawableRes = ((!customIsFavorite) ? (favoriteStyleUnFavouriteRes) : (favoriteStyleFavouriteRes));
        }

        // The same base colour, 0 when null, is applied as background to the error container, the
        // content container and the root.
        if ((dirtyFlags & 0x18001L) != 0) {
            BindingAdapterKt.bindBackgroundColorInt(this.clError, androidxDatabindingViewDataBindingSafeUnboxViewModelBaseColorGetValue);
            BindingAdapterKt.bindBackgroundColorInt(this.fragmentCustomDetailClCustom, androidxDatabindingViewDataBindingSafeUnboxViewModelBaseColorGetValue);
            BindingAdapterKt.bindBackgroundColorInt(this.parentContainer, androidxDatabindingViewDataBindingSafeUnboxViewModelBaseColorGetValue);
        }
        // The name is shown both in the header and in the body; the bottom margin of tvName
        // follows the list-only flag, like the container visibility.
        if ((dirtyFlags & 0x10400L) != 0) {
            this.containerBottom.setVisibility(containerBottomVisibility);
            TextViewBindingAdapter.setText(this.tvCategory, customCategoryGetName);
            TextViewBindingAdapter.setText(this.tvCustomCategoryDetailHeader, customName);
            TextViewBindingAdapter.setText(this.tvName, customName);
            BindingAdapterKt.bindingCustomMarginBottomOnlyList(this.tvName, customIsOnlyList);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            // The tint receives the boxed primaryText, which is null when the view model or its
            // value is missing.
            TimeTableBindingAdapterKt.bindImageTintColor(this.ivCustomCategoryDetailErrorBack, viewModelPrimaryTextGetValue);
        }
        if ((dirtyFlags & 0x10800L) != 0) {
            // Both back buttons, on the error view and on the header, receive the same listener,
            // including null.
            BindingAdapterKt.bindOnCustomCategoryDetailBackToMap(this.ivCustomCategoryDetailErrorBack, listener);
            BindingAdapterKt.bindOnCustomCategoryDetailBackToMap(this.ivCustomCategoryDetailHeaderBack, listener);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            // The shadow tint receives the boxed value, while the header text receives the unboxed
            // one where null became 0.
            TimeTableBindingAdapterKt.bindImageTintColor(this.ivCustomCategoryDetailErrorBackShadow, viewModelPrimaryContentGetValue);
            this.tvCustomCategoryDetailHeader.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelPrimaryContentGetValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            this.ivCustomCategoryDetailHeaderBackShadow.setVisibility(viewModelIsHeaderBackIconBlurVisibility);
        }
        if ((dirtyFlags & 0x1a600L) != 0) {
            // All three arguments are re-read under the same mask above, so this call never
            // combines a fresh URL with an older listener or background.
            BindingAdapterKt.bindImageFromUrlWithCallBack(this.ivCustomImg, customImage, viewModelCustomDetailViewStyleGetValueCustomLoadingBackground, imageLoadListener);
        }
        // One pinTextInverse colour is applied to category, distance, favourite label and name,
        // through plain setTextColor and the project adapter.
        if ((dirtyFlags & 0x18010L) != 0) {
            this.tvCategory.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelPinTextInverseGetValue);
            this.tvDistance.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelPinTextInverseGetValue);
            BindingAdapterKt.bindTextColorInt(this.tvMyCustomFavourite, androidxDatabindingViewDataBindingSafeUnboxViewModelPinTextInverseGetValue);
            this.tvName.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelPinTextInverseGetValue);
        }
        // Runs only on style or full refresh, so LiveData colour changes never reapply fonts,
        // sizes or the status bar height.
        if ((dirtyFlags & 0x14000L) != 0) {
            BindingAdapterKt.bindingTextFont(this.tvCategory, categoryTextFont);
            BindingAdapterKt.bindingTextSize(this.tvCategory, styleCategoryTextSize);
            BindingAdapterKt.bindingTextFont(this.tvCustomCategoryDetailHeader, headerItemStyleTextFont);
            BindingAdapterKt.bindingTextSize(this.tvCustomCategoryDetailHeader, styleHeaderItemStyleTextSize);
            BindingAdapterKt.bindingTextFont(this.tvName, nameCustomCategoryTextFont);
            BindingAdapterKt.bindingTextSize(this.tvName, styleNameCustomCategoryTextSize);
            BindingAdapterKt.bindHeight(this.vStatusBar, styleStatusBarHeight);
        }
        if ((dirtyFlags & 0x18500L) != 0) {
            // The point and the location may each be null here; both are passed through unchanged.
            BindingAdapterKt.bindCustomPointDistance(this.tvDistance, custom, viewModelLocationGetValue);
        }
        // The SDK check matches View.setAlpha, which exists from API level 11.
        if ((dirtyFlags & 0x18040L) != 0 && getBuildSdkInt() >= 11) {
            this.tvMyCustomFavourite.setAlpha(viewModelIsFavoriteCustomPointActiveAlpha);
        }
        if ((dirtyFlags & 0x11400L) != 0) {
            // Passes the point id and the inverse of its favourite state, both taken from the same
            // read of custom.
            BindingAdapterKt.bindOnClickFavoriteCustomDetail(this.tvMyCustomFavourite, customListener, customGetId, customIsNotFavoriteForClick);
        }
        if ((dirtyFlags & 0x1c410L) != 0) {
            // The resource chosen above is tinted with pinTextInverse; the inverse favourite flag
            // goes along with it.
            BindingAdapterKt.bindDrawableStartWithTintColor(this.tvMyCustomFavourite, customIsFavoriteDrawableRes, androidxDatabindingViewDataBindingSafeUnboxViewModelPinTextInverseGetValue, customIsNotFavoriteForDrawable);
        }
        if ((dirtyFlags & 0x1c010L) != 0) {
            // Uses the border resource from the style's favourite style, 0 when either is null,
            // tinted with pinTextInverse.
            BindingAdapterKt.bindBackgroundResourceTintColor(this.tvMyCustomFavourite, favoriteStyleBorderBackgroundEnableRes, androidxDatabindingViewDataBindingSafeUnboxViewModelPinTextInverseGetValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // A null divider colour is passed on to the converter as 0.
            ViewBindingAdapter.setBackground(this.vCustomCategoryDetailHeaderDivider, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(viewModelBaseLineGetValue)));
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            // The divider's background colour and its visibility are bound separately, by baseLine
            // and isShowHeader.
            this.vCustomCategoryDetailHeaderDivider.setVisibility(viewModelIsShowHeaderVisibility);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            // The gradient colour is 0 when the view model is null, because that read is skipped.
            BindingAdapterKt.setGradientResourceColor(this.vGradientView, viewModelGradientColor);
        }
    }
}
