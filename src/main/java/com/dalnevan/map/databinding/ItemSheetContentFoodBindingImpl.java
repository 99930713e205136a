/*
 * Fills one food card in the sheet from four inputs: a FoodPoint model, a FoodViewStyle, a click
 * listener, and a FoodSheetViewModel whose four LiveData values drive the distance colour, pin
 * icon, distance text and favourite clicks. Setters and LiveData callbacks only set bits in
 * mDirtyFlags, following the block comment at the end, and request a rebind. executeBindings then
 * takes those bits, reads only the inputs they touch, and calls the binding adapters for the
 * matching views. It also re-registers the view model's LiveData in slots 0 to 3 whenever the view
 * model or that LiveData changes, so onFieldChange can turn later value changes back into bits.
 */
package com.dalnevan.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnevan.map.BR;
import com.dalnevan.map.R;

public class ItemSheetContentFoodBindingImpl extends ItemSheetContentFoodBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemSheetContentFoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot indexes follow the layout: 0 container, 1 thumbnail, 2 pin icon, 3 title, 4
        // favourite icon, 5 distance, 6 description, which is why the arguments below are not in
        // index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSheetContentFoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves the LiveData slots that updateLiveDataRegistration fills and
        // onFieldChange reads back.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.clFoodContainer.setTag(null);
        this.ivFavorite.setTag(null);
        this.ivIconPinFood.setTag(null);
        this.ivThumbnailFood.setTag(null);
        this.tvDescription.setTag(null);
        this.tvDistance.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so this single bit makes
                // every view property be recomputed and rebound.
                mDirtyFlags = 0x100L;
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
        // Unknown ids make this return false, and a value of the wrong type throws
        // ClassCastException from its cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.map.view.viewModel.FoodSheetViewModel) variable);
        }
        else if (BR.foodListener == variableId) {
            setFoodListener((com.dalnevan.map.view.bottomView.listener.IFoodClickListener) variable);
        }
        else if (BR.style == variableId) {
            setStyle((com.dalnevan.map.view.bottomView.style.FoodViewStyle) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.dalnevan.dataMapper.models.FoodPoint) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalnevan.map.view.viewModel.FoodSheetViewModel ViewModel) {
        // Only bit 0x80 is set here; the new view model's LiveData objects are read and registered
        // during the next executeBindings, not now.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setFoodListener(@Nullable com.dalnevan.map.view.bottomView.listener.IFoodClickListener FoodListener) {
        this.mFoodListener = FoodListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.foodListener);
        super.requestRebind();
    }
    public void setStyle(@Nullable com.dalnevan.map.view.bottomView.style.FoodViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }
    public void setModel(@Nullable com.dalnevan.dataMapper.models.FoodPoint Model) {
        // Bit 0x10 reaches most masks: the texts and image (0x110), the favourite icon and click,
        // the container click (0x130), and the distance and title height (0x194).
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of each updateLiveDataRegistration call in
        // executeBindings; any other slot falls through to false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFoodDistanceColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelFromSheet((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLocation((androidx.lifecycle.MutableLiveData<com.dalnevan.map.services.FesLocation>) object, fieldId);
            case 3 :
                return onChangeViewModelFoodPinDrawableResource((com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFoodDistanceColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelFoodDistanceColor, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit, and returning true tells the base
        // class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFromSheet(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFromSheet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocation(androidx.lifecycle.MutableLiveData<com.dalnevan.map.services.FesLocation> ViewModelLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFoodPinDrawableResource(com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> ViewModelFoodPinDrawableResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setter that runs during this
            // pass mark its bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnevan.dataMapper.models.FoodPoint model = mModel;
        com.dalnevan.map.view.bottomView.listener.IFoodClickListener foodListener = mFoodListener;
        com.dalnevan.map.view.bottomView.style.FoodViewStyle style = mStyle;
        com.dalnevan.map.view.viewModel.FoodSheetViewModel viewModel = mViewModel;
        java.lang.String modelImage = null;
        java.lang.String modelDescription = null;
        java.lang.String modelName = null;
        java.lang.String viewModelFromSheetValue = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelFoodDistanceColor = null;
        int drawFoodFavouriteRes = 0;
        int viewModelFoodPinDrawableResourceValue = 0;
        boolean modelIsFavorite = false;
        int modelId = 0;
        com.dalnevan.map.services.FesLocation viewModelLocationValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFromSheet = null;
        boolean modelIsFavoriteNot = false;
        com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> viewModelFoodPinDrawableResource = null;
        com.dalnevan.map.view.mapContent.normalMode.mapCore.style.FavouriteStyle styleGetFavoriteStyle = null;
        androidx.lifecycle.MutableLiveData<com.dalnevan.map.services.FesLocation> viewModelLocation = null;
        int drawFoodFavouriteResNot = 0;
        int viewModelFoodDistanceColorValue = 0;

        // Every input except the distance-colour and pin-icon LiveData can need model-derived
        // values, which is why bits 0x1 and 0x8 are left out of this mask.
        if ((dirtyFlags & 0x1f6L) != 0) {


            if ((dirtyFlags & 0x110L) != 0) {

                    // With a null model, image, description and name stay null and are bound as
                    // null.
                    if (model != null) {
                        // read model.image
                        modelImage = model.getImage();
                        // read model.description
                        modelDescription = model.getDescription();
                        // read model.name
                        modelName = model.getName();
                    }
            }
            if ((dirtyFlags & 0x1f2L) != 0) {

                    if (model != null) {
                        // read model.isFavorite
                        modelIsFavorite = model.isFavorite();
                    }
                    // 0x400 and 0x200 live only in this local copy, never in mDirtyFlags, and
                    // record which favourite resource to read later. For example, with a style
                    // change alone (0x40), 0x40 & 0x150 is nonzero, so a favourite model adds
                    // 0x400 and only getFavouriteRes is read.
                    if ((dirtyFlags & 0x150L) != 0) {
                        if (modelIsFavorite) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if ((dirtyFlags & 0x1b2L) != 0) {
                        if (modelIsFavorite) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // A null model leaves modelIsFavorite false, so this becomes true while
                    // modelId stays 0.
                    if ((dirtyFlags & 0x1b2L) != 0) {
                        // read !model.isFavorite
                        modelIsFavoriteNot = !modelIsFavorite;
                    }
            }
            if ((dirtyFlags & 0x1b2L) != 0) {

                    if (model != null) {
                        // read model.id
                        modelId = model.getId();
                    }
            }
        }
        int modelImagePlaceholder = 0;
        // The placeholder is resolved only when the image is rebound, alongside its URL.
        if ((dirtyFlags & 0x110L) != 0) {
            modelImagePlaceholder = R.drawable.sheet_no_point_placeholder;
        }
        int pStyleFoodDesTextFont = 0;
        float pStyleFoodDistanceTextSize = 0;
        float pStyleFoodTitleTextSize = 0;
        int pStyleFoodTitleTextFont = 0;
        float pStyleFoodDesTextSize = 0;
        int pStyleFoodDistanceTextFont = 0;

        // Without a style, all six font and size values stay 0 and are still passed to the
        // adapters.
        if ((dirtyFlags & 0x140L) != 0) {

                if (style != null) {
                    // read style.foodTitleTextSize
                    pStyleFoodTitleTextSize = style.getFoodTitleTextSize();
                    // read style.foodDesTextFont
                    pStyleFoodDesTextFont = style.getFoodDesTextFont();
                    // read style.foodDistanceTextSize
                    pStyleFoodDistanceTextSize = style.getFoodDistanceTextSize();
                    // read style.foodTitleTextFont
                    pStyleFoodTitleTextFont = style.getFoodTitleTextFont();
                    // read style.foodDesTextSize
                    pStyleFoodDesTextSize = style.getFoodDesTextSize();
                    // read style.foodDistanceTextFont
                    pStyleFoodDistanceTextFont = style.getFoodDistanceTextFont();
                }
        }

        if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.foodDistanceColor
                    viewModelFoodDistanceColor = viewModel.getFoodDistanceColor();
                }
                // Registers the current LiveData in slot 0 in place of any earlier one; with no
                // view model, null is passed and the observation is dropped.
                updateLiveDataRegistration(0, viewModelFoodDistanceColor);

                // safeUnbox turns a missing value into 0, which as an ARGB colour int is fully
                // transparent.
                viewModelFoodDistanceColorValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFoodDistanceColor != null ? viewModelFoodDistanceColor.getValue() : null);
        }
        if ((dirtyFlags & 0x1b2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fromSheet
                    viewModelFromSheet = viewModel.getFromSheet();
                }
                // Slot 1 is read only to hand its value to the favourite click adapter below.
                updateLiveDataRegistration(1, viewModelFromSheet);

                if (viewModelFromSheet != null) {
                    // read viewModel.fromSheet.getValue()
                    viewModelFromSheetValue = viewModelFromSheet.getValue();
                }
        }
        if ((dirtyFlags & 0x194L) != 0) {

                if (viewModel != null) {
                    // read viewModel.location
                    viewModelLocation = viewModel.getLocation();
                }
                // A later location value sets 0x4, and mask 0x194 then reruns the distance text
                // and the title minimum height against the current model.
                updateLiveDataRegistration(2, viewModelLocation);

                if (viewModelLocation != null) {
                    // read viewModel.location.getValue()
                    viewModelLocationValue = viewModelLocation.getValue();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.foodPinDrawableResource
                    viewModelFoodPinDrawableResource = viewModel.getFoodPinDrawableResource();
                }
                updateLiveDataRegistration(3, viewModelFoodPinDrawableResource);

                // A missing pin resource unboxes to 0, and that 0 is what the icon adapter
                // receives.
                viewModelFoodPinDrawableResourceValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFoodPinDrawableResource != null ? viewModelFoodPinDrawableResource.getValue() : null);
        }

        int drawableModelFavourite = 0;
        // This block runs only when the favourite branch above picked a resource in this pass,
        // that is, when 0x150 matched.
        if ((dirtyFlags & 0x600L) != 0) {

                if (style != null) {
                    // read style.favoriteStyle
                    styleGetFavoriteStyle = style.getFavoriteStyle();
                }
                if ((dirtyFlags & 0x400L) != 0) {
                    // With no style or no favourite style, the chosen resource stays 0.
                    if (styleGetFavoriteStyle != null) {
                        // read styleGetFavoriteStyle.favouriteRes
                        drawFoodFavouriteRes = styleGetFavoriteStyle.getFavouriteRes();
                    }
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    if (styleGetFavoriteStyle != null) {
                        // read styleGetFavoriteStyle.unFavouriteRes
                        drawFoodFavouriteResNot = styleGetFavoriteStyle.getUnFavouriteRes();
                    }
                }
        }

        // For example, setModel with a favourite point sets 0x10; 0x150 then matches, 0x400 is
        // added, and the style's favourite resource is bound to ivFavorite.
        if ((dirtyFlags & 0x150L) != 0) {

                if (modelIsFavorite) {
                        drawableModelFavourite = drawFoodFavouriteRes;

                } else {
                        drawableModelFavourite = drawFoodFavouriteResNot;

                }
        }

        if ((dirtyFlags & 0x130L) != 0) {
            // The adapter receives both the listener and the model, so it is rebound when either
            // one changes.
            com.dalnevan.map.adapter.BindingAdapterKt.bindOnClickGetFoodDetailListener(this.clFoodContainer, foodListener, model);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            com.dalnevan.map.adapter.BindingAdapterKt.bindStyleIconResource(this.ivFavorite, drawableModelFavourite);
        }
        if ((dirtyFlags & 0x1b2L) != 0) {
            // The adapter receives the model id, the inverse of model.isFavorite and the fromSheet
            // value; with no model these are 0, true and whatever fromSheet holds.
            com.dalnevan.map.adapter.BindingAdapterKt.bindOnClickFavoriteFood(this.ivFavorite, foodListener, modelId, modelIsFavoriteNot, viewModelFromSheetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            com.dalnevan.map.adapter.BindingAdapterKt.bindStyleIconResource(this.ivIconPinFood, viewModelFoodPinDrawableResourceValue);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            com.dalnevan.map.adapter.BindingAdapterKt.bindImageFromUrl(this.ivThumbnailFood, modelImage, modelImagePlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, modelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelName);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            com.dalnevan.map.adapter.BindingAdapterKt.bindingTextFont(this.tvDescription, pStyleFoodDesTextFont);
            com.dalnevan.map.adapter.BindingAdapterKt.bindingTextSize(this.tvDescription, pStyleFoodDesTextSize);
            com.dalnevan.map.adapter.BindingAdapterKt.bindingTextFont(this.tvDistance, pStyleFoodDistanceTextFont);
            com.dalnevan.map.adapter.BindingAdapterKt.bindingTextSize(this.tvDistance, pStyleFoodDistanceTextSize);
            com.dalnevan.map.adapter.BindingAdapterKt.bindingTextFont(this.tvTitle, pStyleFoodTitleTextFont);
            com.dalnevan.map.adapter.BindingAdapterKt.bindingTextSize(this.tvTitle, pStyleFoodTitleTextSize);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The colour is applied directly with setTextColor rather than through a binding
            // adapter.
            this.tvDistance.setTextColor(viewModelFoodDistanceColorValue);
        }
        if ((dirtyFlags & 0x194L) != 0) {
            // Both adapters receive the model and the latest location, so a location update alone
            // refreshes the distance text and the title height.
            com.dalnevan.map.adapter.BindingAdapterKt.bindFoodPointDistance(this.tvDistance, model, viewModelLocationValue);
            com.dalnevan.map.adapter.BindingAdapterKt.bindMinHeightByLocation(this.tvTitle, model, viewModelLocationValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.foodDistanceColor
        flag 1 (0x2L): viewModel.fromSheet
        flag 2 (0x4L): viewModel.location
        flag 3 (0x8L): viewModel.foodPinDrawableResource
        flag 4 (0x10L): model
        flag 5 (0x20L): foodListener
        flag 6 (0x40L): style
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): model.isFavorite is false, styleGetFavoriteStyleUnFavouriteRes
        flag 10 (0x400L): model.isFavorite is true, styleGetFavoriteStyleFavouriteRes
        flag 11 (0x800L): model.isFavorite is false
        flag 12 (0x1000L): model.isFavorite is true
    flag mapping end*/
}
