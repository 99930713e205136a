/*
 * Binds a social-link row made of an icon, a title text, a divider and a root layout from seven
 * variables and two LiveData values of the view model. Setters store a variable, set its dirty bit
 * and request a rebind, and LiveData changes set bit 0x1 or 0x2 through onFieldChange.
 * executeBindings takes and clears the bits under the lock. For each view it recomputes and
 * applies only the values whose mask matches, and re-registers the LiveData observers whenever the
 * view model may have changed. Bit 0x200 is a full-pass flag set by invalidateAll and appears in
 * every mask used, so the first pass touches every bound view.
 */
package com.dalnevan.lineup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnevan.lineup.BR;
import com.dalnevan.lineup.R;

public class ItemSocialLinkBindingImpl extends ItemSocialLinkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The container has an id but no binding tag, so it is mapped to index 4 by id; this makes
        // the array 5 long: 0 root, 1 icon, 2 text, 3 divider, 4 container.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_social_link_container, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.view.View divider;

    public ItemSocialLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSocialLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves two observer slots: 0 for the primary-content LiveData
        // and 1 for the base-line LiveData.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.itemSocialLinkImageView.setTag(null);
        this.itemSocialLinkText.setTag(null);
        // The root layout and divider stay private because only adapters in this class use them:
        // the listener adapter and the divider background.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (android.view.View) bindings[3];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x200 alone, which is present in every mask below, so the next pass
                // reapplies every view.
                mDirtyFlags = 0x200L;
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
        // Dispatches by BR id to the matching setter and returns false for an id this layout does
        // not declare.
        boolean variableSet = true;
        if (BR.socialType == variableId) {
            setSocialType((com.dalnevan.lineup.artistDetail.models.ArtistSocialLinkModel.ArtistSocialLinkType) variable);
        }
        else if (BR.urlSocial == variableId) {
            setUrlSocial((java.lang.String) variable);
        }
        else if (BR.placeHolder == variableId) {
            setPlaceHolder((java.lang.Integer) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.dalnevan.lineup.artistDetail.listener.IArtistDetailsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.lineup.artistDetail.adapters.ArtistDetailAdapter.ViewModel) variable);
        }
        else if (BR.urlImage == variableId) {
            setUrlImage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSocialType(@Nullable com.dalnevan.lineup.artistDetail.models.ArtistSocialLinkModel.ArtistSocialLinkType SocialType) {
        // Bit 0x4 feeds the 0x24c mask of the root-layout listener adapter.
        this.mSocialType = SocialType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.socialType);
        super.requestRebind();
    }
    @Override
    public void setUrlSocial(@Nullable java.lang.String UrlSocial) {
        // Bit 0x8 feeds the same 0x24c listener mask.
        this.mUrlSocial = UrlSocial;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.urlSocial);
        super.requestRebind();
    }
    @Override
    public void setPlaceHolder(@Nullable java.lang.Integer PlaceHolder) {
        // Bit 0x10 feeds the 0x210 mask of the icon.
        this.mPlaceHolder = PlaceHolder;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.placeHolder);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Bit 0x20 feeds the 0x220 mask of the title text.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.dalnevan.lineup.artistDetail.listener.IArtistDetailsListener Listener) {
        // Bit 0x40 feeds the 0x24c listener mask.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalnevan.lineup.artistDetail.adapters.ArtistDetailAdapter.ViewModel ViewModel) {
        // Bit 0x80 appears in both the 0x281 and 0x282 masks, so a new view model re-reads and
        // re-registers both LiveData values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setUrlImage(@Nullable java.lang.String UrlImage) {
        this.mUrlImage = UrlImage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 or 1; a true result
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrimaryContent((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelBaseLine((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryContent(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelPrimaryContent, int fieldId) {
        // LiveData observers report with BR._all, and setting bit 0x1 reruns only the text color
        // block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBaseLine(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelBaseLine, int fieldId) {
        // Setting bit 0x2 reruns only the divider background block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock so a change that arrives mid-pass sets a fresh
        // bit and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // socialType
        com.dalnevan.lineup.artistDetail.models.ArtistSocialLinkModel.ArtistSocialLinkType socialType = mSocialType;
        // urlSocial
        java.lang.String urlSocial = mUrlSocial;
        // title
        java.lang.String title = mTitle;
        // placeHolder
        java.lang.Integer placeHolder = mPlaceHolder;
        // viewModel.baseLine.getValue()
        java.lang.Integer viewModelBaseLineGetValue = null;
        // listener
        com.dalnevan.lineup.artistDetail.listener.IArtistDetailsListener listener = mListener;
        // viewModel.primaryContent
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelPrimaryContent = null;
        // viewModel.primaryContent.getValue()
        java.lang.Integer viewModelPrimaryContentGetValue = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.primaryContent.getValue())
        int viewModelPrimaryContentGetValueInt0 = 0;
        // androidx.databinding.ViewDataBinding.safeUnbox(placeHolder)
        int placeHolderInt0 = 0;
        // viewModel
        com.dalnevan.lineup.artistDetail.adapters.ArtistDetailAdapter.ViewModel viewModel = mViewModel;
        // viewModel.baseLine
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelBaseLine = null;
        // androidx.databinding.adapters.Converters.convertColorToDrawable(viewModel.baseLine.getValue())
        android.graphics.drawable.Drawable viewModelBaseLineGetValueJavaLangObjectConvertColorToDrawableAndroidxDatabindingAdaptersConvertergetValue = null;

        // 0x281 is primaryContent (0x1), viewModel (0x80) and full pass (0x200).
        if ((dirtyFlags & 0x281L) != 0) {

                if (viewModel != null) {
                    // read viewModel.primaryContent
                    viewModelPrimaryContent = viewModel.getPrimaryContent();
                }
                // Moves slot 0's observer to the current LiveData, or drops it when null, so an
                // old view model no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelPrimaryContent);


                // A null view model or LiveData value leaves the Integer null, which safeUnbox
                // turns into 0, the transparent color int.
                if (viewModelPrimaryContent != null) {
                    // read viewModel.primaryContent.getValue()
                    viewModelPrimaryContentGetValue = viewModelPrimaryContent.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.primaryContent.getValue())
                viewModelPrimaryContentGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrimaryContentGetValue);
        }
        // 0x210 is placeHolder (0x10) or full pass; a null placeholder unboxes to 0.
        if ((dirtyFlags & 0x210L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(placeHolder)
                placeHolderInt0 = androidx.databinding.ViewDataBinding.safeUnbox(placeHolder);
        }
        // 0x282 is baseLine (0x2), viewModel (0x80) and full pass.
        if ((dirtyFlags & 0x282L) != 0) {

                if (viewModel != null) {
                    // read viewModel.baseLine
                    viewModelBaseLine = viewModel.getBaseLine();
                }
                // Slot 1 observer follows the current base-line LiveData in the same way as slot
                // 0.
                updateLiveDataRegistration(1, viewModelBaseLine);


                // A missing value unboxes to 0 and becomes a ColorDrawable of that color.
                if (viewModelBaseLine != null) {
                    // read viewModel.baseLine.getValue()
                    viewModelBaseLineGetValue = viewModelBaseLine.getValue();
                }


                // read androidx.databinding.adapters.Converters.convertColorToDrawable(viewModel.baseLine.getValue())
                viewModelBaseLineGetValueJavaLangObjectConvertColorToDrawableAndroidxDatabindingAdaptersConvertergetValue = androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModelBaseLineGetValue));
        }
        // batch finished
        if ((dirtyFlags & 0x210L) != 0) {

            // The icon is rebound only for a placeholder change or a full pass.
            com.dalnevan.lineup.artistDetail.adapters.ArtistDetailBindingAdapterKt.bindImageResource(this.itemSocialLinkImageView, placeHolderInt0);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            // Rebound only when the title bit 0x20 or the full-pass bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSocialLinkText, title);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // Text color follows the primary-content value; a view model swap or a LiveData update
            // both reach here.
            this.itemSocialLinkText.setTextColor(viewModelPrimaryContentGetValueInt0);
        }
        // 0x24c is socialType 0x4, urlSocial 0x8, listener 0x40 and full pass 0x200; for example,
        // a new url alone (0x8) reruns this adapter with the current listener and type.
        if ((dirtyFlags & 0x24cL) != 0) {

            com.dalnevan.lineup.adapters.BindingAdaptersKt.bindArtistSocialListener(this.rootLayout, listener, urlSocial, socialType);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            // The divider background tracks the base-line color and is reapplied on a view model
            // swap or a LiveData update.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, viewModelBaseLineGetValueJavaLangObjectConvertColorToDrawableAndroidxDatabindingAdaptersConvertergetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.primaryContent
        flag 1 (0x2L): viewModel.baseLine
        flag 2 (0x4L): socialType
        flag 3 (0x8L): urlSocial
        flag 4 (0x10L): placeHolder
        flag 5 (0x20L): title
        flag 6 (0x40L): listener
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): urlImage
        flag 9 (0x200L): null
    flag mapping end*/
}
