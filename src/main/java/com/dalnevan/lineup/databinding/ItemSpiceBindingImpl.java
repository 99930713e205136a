/*
 * Implements the item_spice binding with seven dirty bits in one long that record which inputs
 * changed. Setters and LiveData change callbacks set bits and request a rebind. executeBindings
 * then takes and clears the bits under a lock and reads only the values those bits need. It
 * re-registers the four colour LiveData sources in slots 0 to 3 and applies each view update whose
 * mask overlaps the taken bits. invalidateAll sets 0x40, which every mask contains, so the first
 * pass after construction writes every bound view.
 */
package com.dalnevan.lineup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.lineup.BR;
import com.dalnevan.lineup.R;
import com.dalnevan.lineup.artistDetail.models.ArtistDetailDetailArticleItemModel;
import com.dalnevan.lineup.artistDetail.styles.SpiceItemStyle;

public class ItemSpiceBindingImpl extends ItemSpiceBinding  {

    /**
     * Is null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of the four views that receive no bound values to their binding-array slots 6
     * to 9. Slots 0 to 5 are the bound views, whose tags the constructor clears.
     */
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlItemSpiceArticleContainer, 6);
        sViewsWithIds.put(R.id.llItemSpiceArticleInfo, 7);
        sViewsWithIds.put(R.id.vItemSpiceArticlePhotoDefaultSize, 8);
        sViewsWithIds.put(R.id.rlItemSpiceArticlePhotoContainer, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the inflated tree into a 10-slot array, and the private constructor then
     * unpacks that array.
     */
    public ItemSpiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slot layout: 0 is the root RelativeLayout, 1 the title, 2 the date, 3 the article image, 4
     * the play icon, 5 the separator, 6 the article container, 7 the info layout, 8 the
     * default-size view, and 9 the photo container. The 4 passed to super reserves the four
     * LiveData observation slots used in executeBindings.
     */
    private ItemSpiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        // Clears the lookup tags that mapBindings used to locate these views, so the tags hold
        // nothing else afterwards.
        this.itemSpiceViewSeparate.setTag(null);
        this.ivItemSpiceArticleImg.setTag(null);
        this.ivItemSpicePlayIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemSpiceDate.setTag(null);
        this.tvItemSpiceTitle.setTag(null);
        // setRootTag has to run before invalidateAll, so a later bind on the root view can find
        // this binding. invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits. Because 0x40 lies inside
                // every mask in executeBindings, one full pass covers everything anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, including bits set by LiveData callbacks that
            // have not yet been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare. A value of the wrong type for a known
     * id fails with a ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.style == variableId) {
            setStyle((SpiceItemStyle) variable);
        }
        else if (BR.articleItemInfo == variableId) {
            setArticleItemInfo((ArtistDetailDetailArticleItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable SpiceItemStyle Style) {
        // Sets bit 0x10. Example: with only 0x10 pending, the 0x50 and 0x70 branches run (0x10 &
        // 0x50 and 0x10 & 0x70 are nonzero), but 0x61, 0x60, 0x62, 0x64 and 0x68 do not. So only
        // fonts, sizes, the play-icon background and the image call are redone.
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }
    @Override
    public void setArticleItemInfo(@Nullable ArtistDetailDetailArticleItemModel ArticleItemInfo) {
        // Sets bit 0x20, which sits in masks 0x60 through 0x70. A new model therefore re-reads
        // every article field and re-registers all four LiveData slots against the new model's
        // instances.
        this.mArticleItemInfo = ArticleItemInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.articleItemInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 baseLine,
        // 1 base, 2 primaryContent, 3 secondaryContent. An unknown slot returns false, so no
        // rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeArticleItemInfoBaseLine((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeArticleItemInfoBase((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeArticleItemInfoPrimaryContent((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeArticleItemInfoSecondaryContent((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticleItemInfoBaseLine(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ArticleItemInfoBaseLine, int fieldId) {
        // Reacts only to whole-value changes (BR._all). Bit 0x1 is covered only by mask 0x61, so
        // just the separator background is redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArticleItemInfoBase(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ArticleItemInfoBase, int fieldId) {
        // Bit 0x2 is covered only by mask 0x62, so only the root view's background colour is
        // reapplied.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArticleItemInfoPrimaryContent(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ArticleItemInfoPrimaryContent, int fieldId) {
        // Bit 0x4 is covered only by mask 0x64, which refreshes the title text colour.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArticleItemInfoSecondaryContent(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ArticleItemInfoSecondaryContent, int fieldId) {
        // Bit 0x8 is covered only by mask 0x68, which refreshes the date text colour.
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
        // The bits are copied and cleared inside the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of 0, 0f and null stand in whenever the model, the style or a nested object is
        // null, and they reach the views as-is.
        int ivItemSpiceArticleImgSpiceItemLoadingBgBgRes = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> articleItemInfoBaseLine = null;
        java.lang.String articleItemInfoPublishedAt = null;
        com.dalnevan.lineup.artistDetail.styles.SpiceItemStyle style = mStyle;
        float styleSpiceItemTitleStyleTextSize = 0f;
        java.lang.String articleItemInfoImageUrl = null;
        java.lang.String articleItemInfoType = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> articleItemInfoBase = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> articleItemInfoSecondaryContent = null;
        int articleItemInfoSecondaryContentGetValue = 0;
        com.dalnevan.lineup.artistDetail.models.ArtistDetailDetailArticleItemModel articleItemInfo = mArticleItemInfo;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> articleItemInfoPrimaryContent = null;
        float styleSpiceItemSubTextStyleTextSize = 0f;
        int styleSpiceItemSubTextStyleTextFont = 0;
        java.lang.String articleItemInfoTitle = null;
        int styleSpiceItemTitleStyleTextFont = 0;
        java.lang.Integer articleItemInfoBaseLineValue = null;
        java.lang.Integer articleItemInfoBaseValue = null;
        int articleItemInfoPrimaryContentGetValue = 0;
        int ivItemSpicePlayIconSpiceItemPlayIconBgBgRes = 0;
        com.dalnevan.lineup.artistDetail.styles.BasicStyle.TextViewStyle styleSpiceItemTitleStyle = null;
        com.dalnevan.lineup.artistDetail.styles.BasicStyle.ImageViewStyle styleSpiceItemPlayIconBg = null;
        com.dalnevan.lineup.artistDetail.styles.BasicStyle.TextViewStyle styleSpiceItemSubTextStyle = null;
        com.dalnevan.lineup.artistDetail.styles.BasicStyle.ImageViewStyle styleSpiceItemLoadingBg = null;

        // 0x7f is the union of all seven bits, so the whole read phase is skipped when nothing is
        // pending.
        if ((dirtyFlags & 0x7fL) != 0) {



                // When the model is null, null is registered in slot 0, which drops any observer
                // left on a previous model's LiveData. The value stays null and is unboxed later.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (articleItemInfo != null) {
                            // read articleItemInfo.baseLine
                            articleItemInfoBaseLine = articleItemInfo.getBaseLine();
                        }
                        updateLiveDataRegistration(0, articleItemInfoBaseLine);


                        if (articleItemInfoBaseLine != null) {
                            // read articleItemInfo.baseLine.value
                            articleItemInfoBaseLineValue = articleItemInfoBaseLine.getValue();
                        }
                }
                // These plain fields are not observed. Changing them on the same model instance
                // has no effect until the model is set again or invalidateAll runs.
                if ((dirtyFlags & 0x60L) != 0) {



                        if (articleItemInfo != null) {
                            // read articleItemInfo.publishedAt
                            articleItemInfoPublishedAt = articleItemInfo.getPublishedAt();
                            // read articleItemInfo.title
                            articleItemInfoTitle = articleItemInfo.getTitle();
                            // read articleItemInfo.type
                            articleItemInfoType = articleItemInfo.getType();
                        }
                }
                // Registers the model's base LiveData in slot 1 and reads its current value for
                // the root background.
                if ((dirtyFlags & 0x62L) != 0) {
                        if (articleItemInfo != null) {
                            // read articleItemInfo.base
                            articleItemInfoBase = articleItemInfo.getBase();
                        }
                        updateLiveDataRegistration(1, articleItemInfoBase);


                        if (articleItemInfoBase != null) {
                            // read articleItemInfo.base.value
                            articleItemInfoBaseValue = articleItemInfoBase.getValue();
                        }
                }
                // safeUnbox turns a null LiveData value into 0, so the title colour falls back to
                // 0.
                if ((dirtyFlags & 0x64L) != 0) {
                        if (articleItemInfo != null) {
                            // read articleItemInfo.primaryContent
                            articleItemInfoPrimaryContent = articleItemInfo.getPrimaryContent();
                        }
                        updateLiveDataRegistration(2, articleItemInfoPrimaryContent);


                        if (articleItemInfoPrimaryContent != null) {
                            // read articleItemInfo.primaryContent.value
                            articleItemInfoPrimaryContentGetValue = ViewDataBinding.safeUnbox(articleItemInfoPrimaryContent.getValue());
                        }
                }
                // Registers the secondaryContent LiveData in slot 3. A null value likewise becomes
                // colour 0 for the date.
                if ((dirtyFlags & 0x68L) != 0) {
                        if (articleItemInfo != null) {
                            // read articleItemInfo.secondaryContent
                            articleItemInfoSecondaryContent = articleItemInfo.getSecondaryContent();
                        }
                        updateLiveDataRegistration(3, articleItemInfoSecondaryContent);


                        if (articleItemInfoSecondaryContent != null) {
                            // read articleItemInfo.secondaryContent.value
                            articleItemInfoSecondaryContentGetValue = ViewDataBinding.safeUnbox(articleItemInfoSecondaryContent.getValue());
                        }
                }
                // Mask 0x70 includes the style bit because the image call also needs the style's
                // loading background. A style change therefore re-reads the URL too.
                if ((dirtyFlags & 0x70L) != 0) {



                        if (articleItemInfo != null) {
                            // read articleItemInfo.imageUrl
                            articleItemInfoImageUrl = articleItemInfo.getImageUrl();
                        }
                }



                // A null style or a null sub-style leaves font 0 and size 0f, and those are still
                // passed to the font and size adapters below.
                if ((dirtyFlags & 0x50L) != 0) {



                        if (style != null) {
                            // read style.spiceItemTitleStyle
                            styleSpiceItemTitleStyle = style.getSpiceItemTitleStyle();
                            // read style.spiceItemPlayIconBg
                            styleSpiceItemPlayIconBg = style.getSpiceItemPlayIconBg();
                            // read style.spiceItemSubTextStyle
                            styleSpiceItemSubTextStyle = style.getSpiceItemSubTextStyle();
                        }


                        if (styleSpiceItemTitleStyle != null) {
                            // read spiceItemTitleStyle.textFont
                            styleSpiceItemTitleStyleTextFont = styleSpiceItemTitleStyle.getTextFont();
                            // read spiceItemTitleStyle.textSize
                            styleSpiceItemTitleStyleTextSize = styleSpiceItemTitleStyle.getTextSize();
                        }


                        if (styleSpiceItemPlayIconBg != null) {
                            // read spiceItemPlayIconBg.bgRes
                            ivItemSpicePlayIconSpiceItemPlayIconBgBgRes = styleSpiceItemPlayIconBg.getBgRes();
                        }


                        if (styleSpiceItemSubTextStyle != null) {
                            // read spiceItemSubTextStyle.textSize
                            styleSpiceItemSubTextStyleTextSize = styleSpiceItemSubTextStyle.getTextSize();
                            // read spiceItemSubTextStyle.textFont
                            styleSpiceItemSubTextStyleTextFont = styleSpiceItemSubTextStyle.getTextFont();
                        }
                }
                // Supplies the placeholder resource for the image call. It stays 0 when the style
                // or its loading background is null.
                if ((dirtyFlags & 0x70L) != 0) {



                        if (style != null) {
                            // read style.spiceItemLoadingBg
                            styleSpiceItemLoadingBg = style.getSpiceItemLoadingBg();
                        }


                        if (styleSpiceItemLoadingBg != null) {
                            // read spiceItemLoadingBg.bgRes
                            ivItemSpiceArticleImgSpiceItemLoadingBgBgRes = styleSpiceItemLoadingBg.getBgRes();
                        }
                }
        }
        // The colour is wrapped as a ColorDrawable. A null LiveData value is unboxed to 0, which
        // is a fully transparent colour.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemSpiceViewSeparate, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(articleItemInfoBaseLineValue)));
        }
        // Runs on a model or a style change, passing both the URL and the placeholder resource
        // together, because either may have changed.
        if ((dirtyFlags & 0x70L) != 0) {

            com.dalnevan.lineup.adapters.BindingAdaptersKt.bindImageFromUrl(this.ivItemSpiceArticleImg, articleItemInfoImageUrl, ivItemSpiceArticleImgSpiceItemLoadingBgBgRes);
        }
        // These three updates depend only on plain model fields, so they follow the model bit or
        // invalidateAll alone.
        if ((dirtyFlags & 0x60L) != 0) {

            com.dalnevan.lineup.artistDetail.adapters.ArtistDetailBindingAdapterKt.bindSpiceItemPlayIcon(this.ivItemSpicePlayIcon, articleItemInfoType);
            com.dalnevan.lineup.artistDetail.adapters.ArtistDetailBindingAdapterKt.bindSpiceArticleItemText(this.tvItemSpiceDate, articleItemInfoPublishedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemSpiceTitle, articleItemInfoTitle);
        }
        // Every value here comes from the style, so these updates run only on the style bit or
        // invalidateAll.
        if ((dirtyFlags & 0x50L) != 0) {

            com.dalnevan.lineup.artistDetail.adapters.ArtistDetailBindingAdapterKt.bindBackgroundResource(this.ivItemSpicePlayIcon, ivItemSpicePlayIconSpiceItemPlayIconBgBgRes);
            com.dalnevan.lineup.artistDetail.adapters.ArtistDetailBindingAdapterKt.bindTextFont(this.tvItemSpiceDate, styleSpiceItemSubTextStyleTextFont);
            com.dalnevan.lineup.artistDetail.adapters.ArtistDetailBindingAdapterKt.bindTextSize(this.tvItemSpiceDate, styleSpiceItemSubTextStyleTextSize);
            com.dalnevan.lineup.artistDetail.adapters.ArtistDetailBindingAdapterKt.bindTextFont(this.tvItemSpiceTitle, styleSpiceItemTitleStyleTextFont);
            com.dalnevan.lineup.artistDetail.adapters.ArtistDetailBindingAdapterKt.bindTextSize(this.tvItemSpiceTitle, styleSpiceItemTitleStyleTextSize);
        }
        // The root view's background takes the base colour, through the same transparent fallback
        // used for the separator.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(articleItemInfoBaseValue)));
        }
        // setTextColor with 0, from a null model or LiveData value, makes the date text fully
        // transparent.
        if ((dirtyFlags & 0x68L) != 0) {

            this.tvItemSpiceDate.setTextColor(articleItemInfoSecondaryContentGetValue);
        }
        // Uses the same fallback as the date: a missing primaryContent value gives transparent
        // title text.
        if ((dirtyFlags & 0x64L) != 0) {

            this.tvItemSpiceTitle.setTextColor(articleItemInfoPrimaryContentGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articleItemInfo.baseLine
        flag 1 (0x2L): articleItemInfo.base
        flag 2 (0x4L): articleItemInfo.primaryContent
        flag 3 (0x8L): articleItemInfo.secondaryContent
        flag 4 (0x10L): style
        flag 5 (0x20L): articleItemInfo
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
