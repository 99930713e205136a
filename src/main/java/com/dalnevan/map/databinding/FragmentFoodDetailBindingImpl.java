/*
 * Keeps the food detail screen's views in step with a food point, a view style, three listeners
 * and a view model whose LiveData fields supply colours, visibility flags, the user location and a
 * loading style. Setters and LiveData change callbacks only record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads only the inputs whose bits are set, and pushes the results into views through
 * the BindingAdapterKt and TimeTableBindingAdapterKt helpers. Bits 0x1 to 0x200 stand for the ten
 * observed LiveData slots, 0x400 to 0x8000 for the six variables and 0x10000 for a full refresh.
 * Higher bits are set inside executeBindings to record which side of a boolean choice was taken.
 * The constructor maps the layout's views, clears their tags and calls invalidateAll, so the first
 * pass binds everything.
 */
package com.dalnevan.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dalnevan.common.helper.PaletteColorSingleTon;
import com.dalnevan.dataMapper.models.FoodCategory;
import com.dalnevan.dataMapper.models.FoodPoint;
import com.dalnevan.map.BR;
import com.dalnevan.map.R;
import com.dalnevan.map.adapter.BindingAdapterKt;
import com.dalnevan.map.services.FesLocation;
import com.dalnevan.map.view.bottomView.listener.IFoodDetailListener;
import com.dalnevan.map.view.foodDetail.style.FoodDetailViewStyle;
import com.dalnevan.map.view.foodDetail.viewModel.FoodDetailViewModel;
import com.dalnevan.map.view.mapContent.normalMode.mapCore.style.FavouriteStyle;
import com.dalnevan.protocol.listener.IFoodDetailClickListener;
import com.dalnevan.protocol.style.AppStatusBarStyle;
import com.dalnevan.style_center.helpers.StyleMutableLiveData;
import com.dalnevan.timetable.TimeTableBindingAdapterKt;

/**
 * Supplies the view lookup and binding logic for the view fields and variable fields that
 * FragmentFoodDetailBinding declares; this class only assigns them.
 */
public class FragmentFoodDetailBindingImpl extends FragmentFoodDetailBinding {

    /**
     * Null tells mapBindings there are no included layouts to resolve for this root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to slots 16 to 23 of the bindings array,
     * so mapBindings can find them by id; slots 0 to 15 hold the views that are bound to data.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nvFoodDetailContainer, 16);
        sViewsWithIds.put(R.id.clFoodContext, 17);
        sViewsWithIds.put(R.id.container_bottom, 18);
        sViewsWithIds.put(R.id.rvFoodMenu, 19);
        sViewsWithIds.put(R.id.clFoodDetailHeaderContainer, 20);
        sViewsWithIds.put(R.id.clHeader, 21);
        sViewsWithIds.put(R.id.ivMeasurementFoodDetailHeaderBack, 22);
        sViewsWithIds.put(R.id.vError, 23);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x10000; every
     * read and write goes through synchronized(this), so flag updates and the snapshot in
     * executeBindings never interleave.
     */
    private long mDirtyFlags = -1L;

    public FragmentFoodDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the total slot count: the 16 bound views plus the 8 ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentFoodDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed LiveData slots, matching cases 0 to 9 in onFieldChange;
        // each cast takes a view from its slot, for example bindings[0] becomes parentContainer
        // and bindings[23] the error view.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.dalnevan.common.commonErrorView.CommonErrorView) bindings[23]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[8]
            );
        // The sixteen views held in slots 0 to 15 get their tags cleared once they are stored in
        // fields.
        this.clError.setTag(null);
        this.fragmentFoodDetailClFood.setTag(null);
        this.ivFoodDetailErrorBack.setTag(null);
        this.ivFoodDetailErrorBackShadow.setTag(null);
        this.ivFoodDetailHeaderBack.setTag(null);
        this.ivFoodDetailHeaderBackShadow.setTag(null);
        this.ivFoodImg.setTag(null);
        this.parentContainer.setTag(null);
        this.tvCategory.setTag(null);
        this.tvDistance.setTag(null);
        this.tvFoodDetailHeader.setTag(null);
        this.tvMyFoodFavourite.setTag(null);
        this.tvName.setTag(null);
        this.vFoodDetailHeaderDivider.setTag(null);
        this.vGradientView.setTag(null);
        this.vStatusBar.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come last, after all fields are assigned, because it schedules the first
        // executeBindings pass that reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any other bits, which is harmless: 0x10000 is part of
                // every mask tested in executeBindings, directly or through the bits derived from
                // those masks, so the next pass rebinds every view.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, meaning a setter call or LiveData change has not yet been
        // applied to the views.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its BR id to the typed setter. The cast throws ClassCastException
        // if a known id is given an object of another type, and an unknown id returns false
        // without changing anything.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.dalnevan.protocol.listener.IFoodDetailClickListener) variable);
        }
        else if (BR.foodClickEventListener == variableId) {
            setFoodClickEventListener((com.dalnevan.map.view.bottomView.listener.IFoodDetailListener) variable);
        }
        else if (BR.imageLoadListener == variableId) {
            setImageLoadListener((com.dalnevan.common.helper.PaletteColorSingleTon.IPaletteColorListener) variable);
        }
        else if (BR.style == variableId) {
            setStyle((com.dalnevan.map.view.foodDetail.style.FoodDetailViewStyle) variable);
        }
        else if (BR.food == variableId) {
            setFood((com.dalnevan.dataMapper.models.FoodPoint) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.map.view.foodDetail.viewModel.FoodDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.dalnevan.protocol.listener.IFoodDetailClickListener Listener) {
        // Each setter stores the value, sets its own bit, notifies observers of this binding's
        // property and requests a rebind; views change only when executeBindings runs. Bit 0x400
        // is tested only by the back-icon click bindings.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setFoodClickEventListener(@Nullable com.dalnevan.map.view.bottomView.listener.IFoodDetailListener FoodClickEventListener) {
        // Bit 0x800 lies in mask 0x14800, so a new listener re-binds only the favourite toggle on
        // tvMyFoodFavourite.
        this.mFoodClickEventListener = FoodClickEventListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.foodClickEventListener);
        super.requestRebind();
    }
    @Override
    public void setImageLoadListener(@Nullable com.dalnevan.common.helper.PaletteColorSingleTon.IPaletteColorListener ImageLoadListener) {
        // Bit 0x1000 lies in mask 0x1d100, so the food image is loaded again with the new
        // callback.
        this.mImageLoadListener = ImageLoadListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.imageLoadListener);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable com.dalnevan.map.view.foodDetail.style.FoodDetailViewStyle Style) {
        // Bit 0x2000 triggers the font, text size and status bar height bindings (mask 0x12000),
        // the favourite border background (0x1a002) and the favourite icon (0x1e002).
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }
    @Override
    public void setFood(@Nullable com.dalnevan.dataMapper.models.FoodPoint Food) {
        // Example: setFood alone leaves mDirtyFlags at 0x4000, which passes masks 0x14000,
        // 0x1d100, 0x14800, 0x1e002 and 0x1c080 but not 0x12000. Texts, image, toggle, icon and
        // distance are rebound, while fonts and sizes are not reapplied.
        this.mFood = Food;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.food);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalnevan.map.view.foodDetail.viewModel.FoodDetailViewModel ViewModel) {
        // Bit 0x8000 lies in every view-model mask (0x18000 and the wider ones), so a new view
        // model re-reads all ten LiveData fields, moves the observers to them and re-reads
        // gradientColor.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // so each case casts to the LiveData type registered in that slot; any other id returns
        // false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrimaryContent((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPinTextInverse((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPrimaryText((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsFavoriteFoodPointActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelBaseColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowHeader((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelBaseLine((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelLocation((androidx.lifecycle.MutableLiveData<com.dalnevan.map.services.FesLocation>) object, fieldId);
            case 8 :
                return onChangeViewModelFoodDetailViewStyle((androidx.lifecycle.MutableLiveData<com.dalnevan.map.view.foodDetail.style.FoodDetailViewStyle>) object, fieldId);
            case 9 :
                return onChangeViewModelIsHeaderBackIconBlur((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryContent(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelPrimaryContent, int fieldId) {
        // Only BR._all sets the bit, and returning true asks for a rebind. Bit 0x1 reaches the
        // header text colour and the error-back shadow tint.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinTextInverse(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelPinTextInverse, int fieldId) {
        // Bit 0x2 feeds the text colours and the favourite icon, border and tint, since all of
        // those masks include 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryText(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelPrimaryText, int fieldId) {
        // Bit 0x4 reaches only the tint of the error-screen back icon.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFavoriteFoodPointActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFavoriteFoodPointActive, int fieldId) {
        // Bit 0x8 reaches only the alpha of tvMyFoodFavourite.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBaseColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelBaseColor, int fieldId) {
        // Bit 0x10 reaches the background colour of the three containers.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowHeader(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowHeader, int fieldId) {
        // Bit 0x20 reaches only the header divider's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBaseLine(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelBaseLine, int fieldId) {
        // Bit 0x40 reaches only the header divider's background colour.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocation(androidx.lifecycle.MutableLiveData<com.dalnevan.map.services.FesLocation> ViewModelLocation, int fieldId) {
        // Bit 0x80 reaches only the distance text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFoodDetailViewStyle(androidx.lifecycle.MutableLiveData<com.dalnevan.map.view.foodDetail.style.FoodDetailViewStyle> ViewModelFoodDetailViewStyle, int fieldId) {
        // Bit 0x100 reloads the food image with the new loading background.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHeaderBackIconBlur(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsHeaderBackIconBlur, int fieldId) {
        // Bit 0x200 reaches only the visibility of the header back-icon shadow.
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
        // Takes the pending bits and clears them in one locked step. A change that arrives while
        // views are being updated sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables to locals so the whole pass works on one set of values even if a
        // setter runs meanwhile.
        final IFoodDetailClickListener listener = mListener;
        final IFoodDetailListener foodClickEventListener = mFoodClickEventListener;
        final PaletteColorSingleTon.IPaletteColorListener imageLoadListener = mImageLoadListener;
        final FoodDetailViewStyle style = mStyle;
        final FoodPoint food = mFood;
        final FoodDetailViewModel viewModel = mViewModel;
        // Both masks are taken from the snapshot before any derived bits are added. 0x14800 covers
        // a full refresh, food or foodClickEventListener for the favourite toggle; 0x1d100 adds
        // the view model, imageLoadListener and the foodDetailViewStyle slot for the image.
        long dirtyFlagsFavoriteClick = dirtyFlags & 0x14800L;
        long dirtyFlagsFoodImage = dirtyFlags & 0x1d100L;
        // These defaults are what the views receive when a source is null or its branch is
        // skipped: 0, 0f, false or null.
        FavouriteStyle styleFavoriteStyle = null;
        int styleNameFoodTextFont = 0;
        float styleNameFoodTextSize = 0f;
        float styleCategoryTextSize = 0f;
        int styleStatusBarHeight = 0;
        float styleHeaderItemStyleTextSize = 0f;
        int styleCategoryTextFont = 0;
        int styleHeaderItemStyleTextFont = 0;
        int favoriteStyleBorderBackgroundEnableRes = 0;
        String foodName = null;
        String foodCategoryName = null;
        String foodImage = null;
        int foodId = 0;
        boolean foodFavorite = false;
        boolean notFoodFavoriteIcon = false;
        boolean notFoodFavoriteClick = false;
        java.lang.Integer viewModelPrimaryContentValue = null;
        int viewModelPrimaryContentColor = 0;
        int viewModelPinTextInverseColor = 0;
        java.lang.Integer viewModelPrimaryTextValue = null;
        int viewModelGradientColor = 0;
        float favoriteAlpha = 0f;
        int viewModelBaseColor = 0;
        int dividerVisibility = 0;
        java.lang.Integer viewModelBaseLineValue = null;
        FesLocation viewModelLocationValue = null;
        int foodLoadingBackground = 0;
        int headerBackShadowVisibility = 0;

        // Runs when style, the view model, pinTextInverse or a full refresh is pending. The
        // favourite border binding at the end needs style.FavoriteStyle together with the
        // pinTextInverse colour.
        if ((dirtyFlags & 0x1a002L) != 0) {
            // Fonts, sizes and the status bar height depend only on style (0x2000) or a full
            // refresh.
            if ((dirtyFlags & 0x12000L) != 0) {
                AppStatusBarStyle styleStatusBarStyle = null;
                if (style != null) {
                    // read style.NameFoodTextFont
                    styleNameFoodTextFont = style.getNameFoodTextFont();
                    // read style.NameFoodTextSize
                    styleNameFoodTextSize = style.getNameFoodTextSize();
                    // read style.CategoryTextSize
                    styleCategoryTextSize = style.getCategoryTextSize();
                    // read style.StatusBarStyle
                    styleStatusBarStyle = style.getStatusBarStyle();
                    // read style.HeaderItemStyleTextSize
                    styleHeaderItemStyleTextSize = style.getHeaderItemStyleTextSize();
                    // read style.CategoryTextFont
                    styleCategoryTextFont = style.getCategoryTextFont();
                    // read style.HeaderItemStyleTextFont
                    styleHeaderItemStyleTextFont = style.getHeaderItemStyleTextFont();
                }
                // A null status bar style, or a null style, leaves the height at 0, and bindHeight
                // then applies 0 to vStatusBar.
                if (styleStatusBarStyle != null) {
                    // read style.StatusBarStyle.StatusBarHeight
                    styleStatusBarHeight = styleStatusBarStyle.getStatusBarHeight();
                }
            }

                // read style.FavoriteStyle
                styleFavoriteStyle = style != null ? style.getFavoriteStyle() : null;


                // A null favourite style leaves the border resource at 0.
                if (styleFavoriteStyle != null) {
                    // read style.FavoriteStyle.BorderBackgroundEnableRes
                    favoriteStyleBorderBackgroundEnableRes = styleFavoriteStyle.getBorderBackgroundEnableRes();
                }
        }
        // Food values are read when any binding that uses food is pending, including bindings
        // triggered by a listener, style or LiveData slot that also take food values.
        if ((dirtyFlags & 0x1f982L) != 0) {
            // Name and category text change only on setFood or a full refresh.
            if ((dirtyFlags & 0x14000L) != 0) {
                FoodCategory foodCategory = null;
                if (food != null) {
                    // read food.Name
                    foodName = food.getName();
                    // read food.Category
                    foodCategory = food.getCategory();
                }
                // A food without a category leaves the tvCategory text null.
                if (foodCategory != null) {
                    // read food.Category.Name
                    foodCategoryName = foodCategory.getName();
                }
            }
            // The image URL is read only when the image binding will run.
            if (dirtyFlagsFoodImage != 0 && food != null) {
                // read food.Image
                foodImage = food.getImage();
            }
            // The id is read only for the favourite toggle.
            if (dirtyFlagsFavoriteClick != 0 && food != null) {
                // read food.Id
                foodId = food.getId();
            }
            // food.Favorite is shared by the icon binding (0x1e002) and the toggle binding
            // (0x14800); 0x1e802 is their union.
            if ((dirtyFlags & 0x1e802L) != 0) {
                if (food != null) {
                    // read food.Favorite
                    foodFavorite = food.isFavorite();
                }
                // Records which branch the toggle binding takes: 0x1000000 when the food is a
                // favourite, 0x800000 when not.
                if (dirtyFlagsFavoriteClick != 0) {
                    if (foodFavorite) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // selects which favourite icon resource is read below
                if ((dirtyFlags & 0x1e002L) != 0) {
                    if (foodFavorite) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // Both negations come from the same foodFavorite, but each is set only under the
                // mask of the binding that uses it.
                if ((dirtyFlags & 0x1e002L) != 0) {
                    // read !food.Favorite
                    notFoodFavoriteIcon = !foodFavorite;
                }
                if ((dirtyFlags & 0x14800L) != 0) {
                    // read !food.Favorite
                    notFoodFavoriteClick = !foodFavorite;
                }
            }
        }
        // Runs when the view model, any of its ten LiveData slots, or a binding that combines
        // view-model values with food, style or imageLoadListener is pending.
        if ((dirtyFlags & 0x1f3ffL) != 0) {


            if ((dirtyFlags & 0x18001L) != 0) {
                    StyleMutableLiveData<java.lang.Integer> viewModelPrimaryContent = null;
                    if (viewModel != null) {
                        // read viewModel.primaryContent
                        viewModelPrimaryContent = viewModel.getPrimaryContent();
                    }
                    // Moves the observer in slot 0 to the LiveData just read, so later value
                    // changes reach onChangeViewModelPrimaryContent from this source rather than
                    // the previous one.
                    updateLiveDataRegistration(0, viewModelPrimaryContent);


                    // The boxed Integer is kept for bindImageTintColor, while safeUnbox turns it
                    // into the int used by setTextColor, with null becoming 0.
                    if (viewModelPrimaryContent != null) {
                        // read viewModel.primaryContent.value
                        viewModelPrimaryContentValue = viewModelPrimaryContent.getValue();
                    }


                    // read safeUnbox(viewModel.primaryContent.value)
                    viewModelPrimaryContentColor = ViewDataBinding.safeUnbox(viewModelPrimaryContentValue);
            }
            // The mask includes the food and style bits because the favourite icon binding
            // combines this colour with food.Favorite and the style's resources.
            if ((dirtyFlags & 0x1e002L) != 0) {
                    StyleMutableLiveData<java.lang.Integer> viewModelPinTextInverse = null;
                    if (viewModel != null) {
                        // read viewModel.pinTextInverse
                        viewModelPinTextInverse = viewModel.getPinTextInverse();
                    }
                    updateLiveDataRegistration(1, viewModelPinTextInverse);


                    // read safeUnbox(viewModel.pinTextInverse.value)
                    viewModelPinTextInverseColor = ViewDataBinding.safeUnbox(viewModelPinTextInverse != null ? viewModelPinTextInverse.getValue() : null);
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                    StyleMutableLiveData<java.lang.Integer> viewModelPrimaryText = null;
                    if (viewModel != null) {
                        // read viewModel.primaryText
                        viewModelPrimaryText = viewModel.getPrimaryText();
                    }
                    // The primaryText value stays boxed and may reach bindImageTintColor as null.
                    updateLiveDataRegistration(2, viewModelPrimaryText);


                    if (viewModelPrimaryText != null) {
                        // read viewModel.primaryText.value
                        viewModelPrimaryTextValue = viewModelPrimaryText.getValue();
                    }
            }
            // gradientColor is a plain getter, not LiveData, so it refreshes only when the view
            // model is set or on a full refresh (0x18000).
            if ((dirtyFlags & 0x18000L) != 0 && viewModel != null) {
                // read viewModel.gradientColor
                viewModelGradientColor = viewModel.getGradientColor();
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                    MutableLiveData<java.lang.Boolean> viewModelIsFavoriteFoodPointActive = null;
                    if (viewModel != null) {
                        // read viewModel.isFavoriteFoodPointActive
                        viewModelIsFavoriteFoodPointActive = viewModel.isFavoriteFoodPointActive();
                    }
                    updateLiveDataRegistration(3, viewModelIsFavoriteFoodPointActive);


                    // read safeUnbox(viewModel.isFavoriteFoodPointActive.value)
                    boolean favoriteFoodPointActive = ViewDataBinding.safeUnbox(viewModelIsFavoriteFoodPointActive != null ? viewModelIsFavoriteFoodPointActive.getValue() : null);
                    // Example: a null LiveData or null value unboxes to false and gives alpha 0.5,
                    // while true gives 1. The 0x40000 or 0x20000 bit records which branch ran.
                    if (favoriteFoodPointActive) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }


                    // read safeUnbox(viewModel.isFavoriteFoodPointActive.value) ? 1f : 0.5f
                    favoriteAlpha = favoriteFoodPointActive ? 1f : 0.5f;
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                    StyleMutableLiveData<java.lang.Integer> viewModelBaseColorData = null;
                    if (viewModel != null) {
                        // read viewModel.baseColor
                        viewModelBaseColorData = viewModel.getBaseColor();
                    }
                    // A null LiveData or null value gives colour 0 for all three container
                    // backgrounds.
                    updateLiveDataRegistration(4, viewModelBaseColorData);


                    // read safeUnbox(viewModel.baseColor.value)
                    viewModelBaseColor = ViewDataBinding.safeUnbox(viewModelBaseColorData != null ? viewModelBaseColorData.getValue() : null);
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                    MutableLiveData<java.lang.Boolean> viewModelIsShowHeader = null;
                    if (viewModel != null) {
                        // read viewModel.isShowHeader
                        viewModelIsShowHeader = viewModel.isShowHeader();
                    }
                    updateLiveDataRegistration(5, viewModelIsShowHeader);


                    // read safeUnbox(viewModel.isShowHeader.value)
                    boolean showHeader = ViewDataBinding.safeUnbox(viewModelIsShowHeader != null ? viewModelIsShowHeader.getValue() : null);
                    // Only a true value shows the divider; false or null makes it INVISIBLE, which
                    // still keeps its space in the layout.
                    if (showHeader) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }


                    // read (safeUnbox(viewModel.isShowHeader.value)) ? (VISIBLE) : (INVISIBLE)
                    dividerVisibility = showHeader ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                    StyleMutableLiveData<java.lang.Integer> viewModelBaseLine = null;
                    if (viewModel != null) {
                        // read viewModel.baseLine
                        viewModelBaseLine = viewModel.getBaseLine();
                    }
                    // The baseLine value stays boxed here and is unboxed only when the divider
                    // background is built.
                    updateLiveDataRegistration(6, viewModelBaseLine);


                    if (viewModelBaseLine != null) {
                        // read viewModel.baseLine.value
                        viewModelBaseLineValue = viewModelBaseLine.getValue();
                    }
            }
            // The location is re-read when food changes as well (0x4000 lies in 0x1c080), because
            // the distance text needs both values.
            if ((dirtyFlags & 0x1c080L) != 0) {
                    MutableLiveData<FesLocation> viewModelLocation = null;
                    if (viewModel != null) {
                        // read viewModel.location
                        viewModelLocation = viewModel.getLocation();
                    }
                    updateLiveDataRegistration(7, viewModelLocation);


                    if (viewModelLocation != null) {
                        // read viewModel.location.value
                        viewModelLocationValue = viewModelLocation.getValue();
                    }
            }
            // The loading background comes from the view model's style LiveData, not from the
            // style variable; a null LiveData or value leaves it at 0.
            if ((dirtyFlags & 0x1d100L) != 0) {
                    MutableLiveData<FoodDetailViewStyle> viewModelFoodDetailViewStyle = null;
                    FoodDetailViewStyle viewModelFoodDetailViewStyleValue = null;
                    if (viewModel != null) {
                        // read viewModel.foodDetailViewStyle
                        viewModelFoodDetailViewStyle = viewModel.getFoodDetailViewStyle();
                    }
                    updateLiveDataRegistration(8, viewModelFoodDetailViewStyle);


                    if (viewModelFoodDetailViewStyle != null) {
                        // read viewModel.foodDetailViewStyle.value
                        viewModelFoodDetailViewStyleValue = viewModelFoodDetailViewStyle.getValue();
                    }


                    if (viewModelFoodDetailViewStyleValue != null) {
                        // read viewModel.foodDetailViewStyle.value.FoodLoadingBackground
                        foodLoadingBackground = viewModelFoodDetailViewStyleValue.getFoodLoadingBackground();
                    }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                    MutableLiveData<java.lang.Boolean> viewModelIsHeaderBackIconBlur = null;
                    if (viewModel != null) {
                        // read viewModel.isHeaderBackIconBlur
                        viewModelIsHeaderBackIconBlur = viewModel.isHeaderBackIconBlur();
                    }
                    updateLiveDataRegistration(9, viewModelIsHeaderBackIconBlur);


                    // read safeUnbox(viewModel.isHeaderBackIconBlur.value)
                    boolean headerBackIconBlur = ViewDataBinding.safeUnbox(viewModelIsHeaderBackIconBlur != null ? viewModelIsHeaderBackIconBlur.getValue() : null);
                    // The back-icon shadow is visible only when the value is true; false or null
                    // hides it.
                    if (headerBackIconBlur) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }


                    // read (safeUnbox(viewModel.isHeaderBackIconBlur.value)) ? (VISIBLE) : (INVISIBLE)
                    headerBackShadowVisibility = headerBackIconBlur ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // Start at 0 so the icon binding gets 0 when style or its favourite style is null.
        int styleFavouriteRes = 0;
        int styleUnFavouriteRes = 0;
        // Reads only the resource for the branch recorded earlier, 0x4000000 for a favourite and
        // 0x2000000 otherwise. FavoriteStyle is read again because the earlier read ran only under
        // 0x1a002: for example, setFood alone (0x4000) passes 0x1e002 but not 0x1a002, so
        // styleFavoriteStyle would still be null here.
        if ((dirtyFlags & 0x6000000L) != 0) {
                if (style != null) {
                    // read style.FavoriteStyle
                    styleFavoriteStyle = style.getFavoriteStyle();
                }
                if ((dirtyFlags & 0x4000000L) != 0 && styleFavoriteStyle != null) {
                    // read style.FavoriteStyle.FavouriteRes
                    styleFavouriteRes = styleFavoriteStyle.getFavouriteRes();
                }
                if ((dirtyFlags & 0x2000000L) != 0 && styleFavoriteStyle != null) {
                    // read style.FavoriteStyle.UnFavouriteRes
                    styleUnFavouriteRes = styleFavoriteStyle.getUnFavouriteRes();
                }
        }
        // Example: a favourite food with a style set leads to bit 0x4000000 and favoriteIconRes
        // equal to FavouriteRes; with a null style both resources stay 0, so 0 is bound.
        long dirtyFlagsFavoriteIcon = dirtyFlags & 0x1e002L;
        int favoriteIconRes = 0;
        if (dirtyFlagsFavoriteIcon != 0) {
                // read food.Favorite ? FavouriteRes : UnFavouriteRes
                favoriteIconRes = foodFavorite ? styleFavouriteRes : styleUnFavouriteRes;
        }
        // batch finished
        if ((dirtyFlags & 0x18010L) != 0) {
            // The same base colour paints the error container, the food content container and the
            // root.
            BindingAdapterKt.bindBackgroundColorInt(this.clError, viewModelBaseColor);
            BindingAdapterKt.bindBackgroundColorInt(this.fragmentFoodDetailClFood, viewModelBaseColor);
            BindingAdapterKt.bindBackgroundColorInt(this.parentContainer, viewModelBaseColor);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            // Passes the boxed primaryText value, so the adapter may receive null.
            TimeTableBindingAdapterKt.bindImageTintColor(this.ivFoodDetailErrorBack, viewModelPrimaryTextValue);
        }
        if ((dirtyFlags & 0x10400L) != 0) {
            // Both back icons use the same click binding with the listener; a listener change
            // (0x400) touches nothing else.
            BindingAdapterKt.bindOnFoodDetailBackToMap(this.ivFoodDetailErrorBack, listener);
            BindingAdapterKt.bindOnFoodDetailBackToMap(this.ivFoodDetailHeaderBack, listener);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // The shadow icon's tint and the header title colour both come from primaryContent,
            // one boxed and one unboxed.
            TimeTableBindingAdapterKt.bindImageTintColor(this.ivFoodDetailErrorBackShadow, viewModelPrimaryContentValue);
            this.tvFoodDetailHeader.setTextColor(viewModelPrimaryContentColor);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            this.ivFoodDetailHeaderBackShadow.setVisibility(headerBackShadowVisibility);
        }
        if ((dirtyFlags & 0x1d100L) != 0) {
            // The image binding takes the URL, the loading background and the callback, and runs
            // again when any of them or the view model changes.
            BindingAdapterKt.bindImageFromUrlWithCallBack(this.ivFoodImg, foodImage, foodLoadingBackground, imageLoadListener);
        }
        if ((dirtyFlags & 0x14000L) != 0) {
            TextViewBindingAdapter.setText(this.tvCategory, foodCategoryName);
            // The food name fills both the header title and the body name.
            TextViewBindingAdapter.setText(this.tvFoodDetailHeader, foodName);
            TextViewBindingAdapter.setText(this.tvName, foodName);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // pinTextInverse colours every body text, with null unboxed to 0.
            this.tvCategory.setTextColor(viewModelPinTextInverseColor);
            this.tvDistance.setTextColor(viewModelPinTextInverseColor);
            BindingAdapterKt.bindTextColorInt(this.tvMyFoodFavourite, viewModelPinTextInverseColor);
            this.tvName.setTextColor(viewModelPinTextInverseColor);
        }
        if ((dirtyFlags & 0x12000L) != 0) {
            // Fonts and sizes come from the style variable only, each text view with its own pair;
            // the status bar view gets its height from the same style.
            BindingAdapterKt.bindingTextFont(this.tvCategory, styleCategoryTextFont);
            BindingAdapterKt.bindingTextSize(this.tvCategory, styleCategoryTextSize);
            BindingAdapterKt.bindingTextFont(this.tvFoodDetailHeader, styleHeaderItemStyleTextFont);
            BindingAdapterKt.bindingTextSize(this.tvFoodDetailHeader, styleHeaderItemStyleTextSize);
            BindingAdapterKt.bindingTextFont(this.tvName, styleNameFoodTextFont);
            BindingAdapterKt.bindingTextSize(this.tvName, styleNameFoodTextSize);
            BindingAdapterKt.bindHeight(this.vStatusBar, styleStatusBarHeight);
        }
        if ((dirtyFlags & 0x1c080L) != 0) {
            // The distance text gets the food and the location value, either of which may be null.
            BindingAdapterKt.bindFoodPointDistance(this.tvDistance, food, viewModelLocationValue);
        }
        // setAlpha runs only when getBuildSdkInt reports API level 11 or higher.
        if ((dirtyFlags & 0x18008L) != 0 && getBuildSdkInt() >= 11) {
            this.tvMyFoodFavourite.setAlpha(favoriteAlpha);
        }
        if (dirtyFlagsFavoriteIcon != 0) {
            // The icon gets the resource chosen from food.Favorite, the pinTextInverse tint and
            // the negated favourite flag.
            BindingAdapterKt.bindDrawableStartWithTintColor(this.tvMyFoodFavourite, favoriteIconRes, viewModelPinTextInverseColor, notFoodFavoriteIcon);
        }
        if ((dirtyFlags & 0x14800L) != 0) {
            // The toggle gets the food id and the negated favourite flag as computed now. The food
            // object is not observed, so a later change to its favourite state reaches this
            // binding only after setFood or a full refresh.
            BindingAdapterKt.bindOnClickFavoriteFoodDetail(this.tvMyFoodFavourite, foodClickEventListener, foodId, notFoodFavoriteClick);
        }
        if ((dirtyFlags & 0x1a002L) != 0) {
            // The border background is tinted with the same pinTextInverse colour as the text and
            // icon.
            BindingAdapterKt.bindBackgroundResourceTintColor(this.tvMyFoodFavourite, favoriteStyleBorderBackgroundEnableRes, viewModelPinTextInverseColor);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            // A null baseLine unboxes to 0, which becomes a ColorDrawable of colour 0, fully
            // transparent.
            ViewBindingAdapter.setBackground(this.vFoodDetailHeaderDivider, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(viewModelBaseLineValue)));
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            this.vFoodDetailHeaderDivider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            // The gradient colour comes from the plain getter read under 0x18000, so LiveData
            // changes never reach it.
            BindingAdapterKt.setGradientResourceColor(this.vGradientView, viewModelGradientColor);
        }
    }
}
