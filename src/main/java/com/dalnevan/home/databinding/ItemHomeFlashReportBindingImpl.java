/*
 * Binds a flash report list item onto a constraint-layout row that holds an image, a title and a
 * date. The inputs are the item model, a click listener and a style model. Each setter and each
 * LiveData callback ORs one bit into mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the lock, then refreshes only the views whose inputs changed.
 * Item data drives the image, date, title text, font and size; the listener, item id and url drive
 * the row click; two style colour LiveData values, watched in local field slots 0 and 1, drive the
 * title and date text colours.
 */
package com.dalnevan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnevan.home.BR;
import com.dalnevan.home.R;
import com.dalnevan.home.style.HomeFlashReportItemStyle;
import com.dalnevan.style_center.helpers.StyleMutableLiveData;

public class ItemHomeFlashReportBindingImpl extends ItemHomeFlashReportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions still get slots in the bindings array:
        // guideline at 4 and promoter_line at 5, after the root at 0 and the three bound views at
        // 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.promoter_line, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view and fills an array of 6 view slots, placing bound views by
     * their tags and id-only views by the sViewsWithIds table.
     */
    public ItemHomeFlashReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomeFlashReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, one for each style colour LiveData
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find the bound views; setRootTag then lets this
        // binding be found again from the root view.
        this.imgFlashreport.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPromoterDate.setTag(null);
        this.tvPromoterTitle.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x20 set, which every mask in executeBindings contains, so the first
        // pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, because bit 0x20 alone already
                // selects every block in executeBindings.
                mDirtyFlags = 0x20L;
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
        // Returns false for an id this layout has no variable for; a value of the wrong type for a
        // known id fails in the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.dalnevan.home.models.HomeFlashReportItemModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.dalnevan.home.interfaces.IFlashReportListener) variable);
        }
        else if (BR.style == variableId) {
            setStyle((com.dalnevan.home.viewHolder.FlashReportHolder.StyleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dalnevan.home.models.HomeFlashReportItemModel Item) {
        // Bit 0x4 is tested by masks 0x2c and 0x24, so a new item refreshes the image, texts,
        // title style and click binding but not the two colours.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.dalnevan.home.interfaces.IFlashReportListener Listener) {
        // Bit 0x8 appears only in mask 0x2c, so a new listener rebinds just the row click handler,
        // which re-reads the item id and url with it.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable com.dalnevan.home.viewHolder.FlashReportHolder.StyleModel Style) {
        // Bit 0x10 is in masks 0x31 and 0x32, so a new style model re-reads both colour LiveData
        // objects and moves the observer registrations onto them.
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the subtitle colour
        // and 1 the title colour; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStyleFlItemSubTitleColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeStyleFlItemTitleColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyleFlItemSubTitleColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> StyleFlItemSubTitleColor, int fieldId) {
        // Only a whole-value change (BR._all) sets the dirty bit; returning true tells the base
        // class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStyleFlItemTitleColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> StyleFlItemTitleColor, int fieldId) {
        // Same pattern for slot 1, setting bit 0x2, which is tested only by masks 0x32 and 0x33.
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
        // Snapshots and clears the flags under the lock, so a setter or LiveData change that
        // arrives while views update sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep these defaults when their source is null: null strings, font 0, size 0f and
        // id 0, so a null item binds empty values rather than failing.
        java.lang.String itemDate = null;
        float styleFlItemTitleTextSize = 0f;
        int flashReportId = 0;
        StyleMutableLiveData<java.lang.Integer> styleFlItemSubTitleColor = null;
        java.lang.Integer styleFlItemSubTitleColorJavaLangObjectNull = null;
        int styleFlItemSubTitleColorJavaLangObjectNullSafeUnboxStyleFlItemSubTitleColorValueInt = 0;
        StyleMutableLiveData<java.lang.Integer> styleFlItemTitleColor = null;
        com.dalnevan.home.models.HomeFlashReportItemModel item = mItem;
        int styleFlItemTitleFont = 0;
        com.dalnevan.home.interfaces.IFlashReportListener listener = mListener;
        int styleFlItemTitleColorJavaLangObjectNullSafeUnboxStyleFlItemTitleColorValueInt = 0;
        java.lang.String url = null;
        java.lang.String itemTitle = null;
        java.lang.Integer styleFlItemTitleColorJavaLangObjectNull = null;
        com.dalnevan.home.viewHolder.FlashReportHolder.StyleModel style = mStyle;
        java.lang.String itemImage = null;

        // Mask 0x2c is item 0x4, listener 0x8 and full refresh 0x20; for example setListener alone
        // gives 0x8 & 0x2c = 0x8, so id and url are read again.
        if ((dirtyFlags & 0x2cL) != 0) {
            if (item != null) {
                // read item.flashReportId
                flashReportId = item.getFlashReportId();
                // read item.url
                url = item.getUrl();
            }
        }
        // Mask 0x24 is item or full refresh; a null item style leaves size 0f and font 0, while
        // title, date and image still come from the item.
        if ((dirtyFlags & 0x24L) != 0) {
            // item != null
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {

                HomeFlashReportItemStyle itemStyle = item.getStyle();

                if (itemStyle != null) {
                    // read item.style.titleTextSize
                    styleFlItemTitleTextSize = itemStyle.getTitleTextSize();
                    // read item.style.titleTextFont
                    styleFlItemTitleFont = itemStyle.getTitleTextFont();
                }
                // read item.title
                itemTitle = item.getTitle();
                // read item.date
                itemDate = item.getDate();
                // read item.image
                itemImage = item.getImage();
            }
        }
        // The outer mask 0x33 is the union of the two colour masks; 0x31 is subtitle colour 0x1,
        // style 0x10 and full 0x20.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (style != null) {
                    // read style.flItemSubTitleColor
                    styleFlItemSubTitleColor = style.getFlItemSubTitleColor();
                }
                    // Registers slot 0 even when the LiveData is null, which drops the observer
                    // left on a previous style's LiveData.
                    updateLiveDataRegistration(0, styleFlItemSubTitleColor);


                // A missing LiveData or a null value leaves the Integer null, and safeUnbox turns
                // that into colour 0.
                if (styleFlItemSubTitleColor != null) {
                    // read style.flItemSubTitleColor.getValue()
                    styleFlItemSubTitleColorJavaLangObjectNull = styleFlItemSubTitleColor.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(style.flItemSubTitleColor.getValue())
                styleFlItemSubTitleColorJavaLangObjectNullSafeUnboxStyleFlItemSubTitleColorValueInt = androidx.databinding.ViewDataBinding.safeUnbox(styleFlItemSubTitleColorJavaLangObjectNull);
            }
            // Mask 0x32 is title colour 0x2, style 0x10 and full 0x20.
            if ((dirtyFlags & 0x32L) != 0) {
                if (style != null) {
                    // read style.flItemTitleColor
                    styleFlItemTitleColor = style.getFlItemTitleColor();
                }
                    updateLiveDataRegistration(1, styleFlItemTitleColor);


                if (styleFlItemTitleColor != null) {
                    // read style.flItemTitleColor.getValue()
                    styleFlItemTitleColorJavaLangObjectNull = styleFlItemTitleColor.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(style.flItemTitleColor.getValue())
                styleFlItemTitleColorJavaLangObjectNullSafeUnboxStyleFlItemTitleColorValueInt = androidx.databinding.ViewDataBinding.safeUnbox(styleFlItemTitleColorJavaLangObjectNull);
            }
        }
        // Uses the same 0x24 mask as the read step, so these views change only with the item or a
        // full refresh; image visibility is derived from the same image string.
        if ((dirtyFlags & 0x24L) != 0) {

            com.dalnevan.home.adapter.BindingAdapterKt.bindImageResource(this.imgFlashreport, itemImage);
            com.dalnevan.home.adapter.BindingAdapterKt.bindImageVisible(this.imgFlashreport, itemImage);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextFormatDate(this.tvPromoterDate, itemDate);
            this.tvPromoterTitle.setText(itemTitle);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextFont(this.tvPromoterTitle, styleFlItemTitleFont);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextSize(this.tvPromoterTitle, styleFlItemTitleTextSize);
        }
        // Listener, url and id are passed together, so the handler on the whole row always uses
        // the current item's values.
        if ((dirtyFlags & 0x2cL) != 0) {

            com.dalnevan.home.adapter.BindingAdapterKt.bindFlashReportItemClickListener(this.mboundView0, listener, url, flashReportId);
        }
        // The date colour follows the subtitle colour; for example a subtitle colour emission sets
        // only 0x1, so only this block and its read block run.
        if ((dirtyFlags & 0x31L) != 0) {

            com.dalnevan.home.adapter.BindingAdapterKt.bindTextColorInt(this.tvPromoterDate, styleFlItemSubTitleColorJavaLangObjectNullSafeUnboxStyleFlItemSubTitleColorValueInt);
        }
        // The title colour is applied only when the title colour LiveData, the style model or the
        // full-refresh bit changed.
        if ((dirtyFlags & 0x32L) != 0) {

            com.dalnevan.home.adapter.BindingAdapterKt.bindTextColorInt(this.tvPromoterTitle, styleFlItemTitleColorJavaLangObjectNullSafeUnboxStyleFlItemTitleColorValueInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style.flItemSubTitleColor
        flag 1 (0x2L): style.flItemTitleColor
        flag 2 (0x4L): item
        flag 3 (0x8L): listener
        flag 4 (0x10L): style
        flag 5 (0x20L): null
    flag mapping end*/
}
