/*
 * Keeps three bound values (a promoter news item, its style and a click listener) and pushes them
 * onto four views: the root LinearLayout, an image and two text views. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * the bits under the lock and redoes only the views whose inputs changed. The item feeds the
 * title, date and image, and together with the listener it feeds the row's click handler; the
 * style feeds the colours, fonts and sizes.
 */
package com.dalnevan.appPattern.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.BR;
import com.dalnevan.appPattern.R;

/**
 * Binds a promoter news row: image, title and date of the item; background, colours (resource ids),
 * fonts and sizes of the item style; a tap opens the item by its id.
 */
public class ItemPromoterBindingImpl extends ItemPromoterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPromoterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into an array by their binding tags, since sViewsWithIds is
        // null; the private constructor casts slot 0 to the root layout, slot 1 to the image, slot
        // 3 to the date and slot 2 to the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPromoterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the views are collected, their binding tags are cleared so they no longer carry the
        // layout's markers.
        this.mboundView0.setTag(null);
        this.ivImage.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starting with only bit 0x8 set makes the first executeBindings pass every mask test
        // (0x9, 0xa, 0xd all contain 0x8), so each view is filled once even if no variable was
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout does not use returns false so the caller knows the value was ignored;
        // a value of the wrong type throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.dalnevan.dataMapper.network.response.PromoterNews) variable);
        }
        else if (BR.style == variableId) {
            setStyle((com.dalnevan.promoter.styles.PromoterItemStyle) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.dalnevan.protocol.listener.IPromoterClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dalnevan.dataMapper.network.response.PromoterNews Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 reaches the text/image block (mask 0x9) and the click block (mask 0xd), but
            // not the style block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setStyle(@Nullable com.dalnevan.promoter.styles.PromoterItemStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            // Bit 0x2 only matches mask 0xa, so a new style never rebuilds the texts or the click
            // handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }
    public void setListener(@Nullable com.dalnevan.protocol.listener.IPromoterClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 only matches mask 0xd, the click handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // None of the three variables is observed as a field, so no change notification marks
        // anything dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.dalnevan.dataMapper.network.response.PromoterNews item = mItem;
        com.dalnevan.promoter.styles.PromoterItemStyle style = mStyle;
        final com.dalnevan.protocol.listener.IPromoterClickListener listener = mListener;
        android.content.Context context = getRoot().getContext();

        // 0x9 is item (0x1) or full refresh (0x8). A null item sets both texts and the image URL
        // to null, so the row is emptied rather than keeping the previous item's content.
        if ((dirtyFlags & 0x9L) != 0) {
            java.lang.String itemTitle = null;
            java.lang.String itemPublishDate = null;
            java.lang.String itemImage = null;
            if (item != null) {
                // read item.title, item.publishDate, item.image
                itemTitle = item.getTitle();
                itemPublishDate = item.getPublishDate();
                itemImage = item.getImage();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemPublishDate);
            com.dalnevan.flashReport.adapter.BindingAdaptersKt.bindImageUrl(this.ivImage, itemImage);
        }
        // 0xa is style (0x2) or full refresh (0x8). A null style skips the block, so the views
        // keep their previous colours, fonts and sizes. Each colour getter returns a resource id
        // that ContextCompat.getColor resolves, and an id that does not exist throws
        // Resources.NotFoundException.
        if ((dirtyFlags & 0xaL) != 0 && style != null) {
            // read style.bgColor, style.textTitle*, style.textDate* (colours are resource ids)
            this.mboundView0.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, style.getBgColor()));
            this.tvTitle.setTextColor(androidx.core.content.ContextCompat.getColor(context, style.getTextTitleColor()));
            com.dalnevan.flashReport.adapter.BindingAdaptersKt.bindTextFont(this.tvTitle, style.getTextTitleFont());
            com.dalnevan.flashReport.adapter.BindingAdaptersKt.bindTextSize(this.tvTitle, style.getTextTitleSize());
            this.tvDate.setTextColor(androidx.core.content.ContextCompat.getColor(context, style.getTextDateColor()));
            com.dalnevan.flashReport.adapter.BindingAdaptersKt.bindTextFont(this.tvDate, style.getTextDateFont());
            com.dalnevan.flashReport.adapter.BindingAdaptersKt.bindTextSize(this.tvDate, style.getTextDateSize());
        }
        // 0xd is item, listener or full refresh. When either the item or the listener is null, the
        // handler is set to null and any earlier handler is removed.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView0.setOnClickListener(item == null || listener == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // item and listener are final locals, so a tap uses the values from the pass
                    // that built this handler, even if setItem is called again before the next
                    // rebind.
                    listener.onClickedToOpenPromoterWebView(item.getId());
                }
            });
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): style
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
