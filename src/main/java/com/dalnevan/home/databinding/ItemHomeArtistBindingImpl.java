/*
 * Binds an artist row. It pushes an Artist's image, name, id and play flag, a click listener and
 * six style LiveData values onto the row's views through the BindingAdapterKt helpers. Each input
 * change ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes the flags,
 * resets them to zero under the lock, and recomputes only the values whose masks overlap those
 * bits. Style values are StyleMutableLiveData objects that executeBindings re-registers under
 * local field ids 0 to 5. Their change callbacks in onFieldChange set bits 0 to 5, so a single
 * style value change rebinds only the views that use it.
 */
package com.dalnevan.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.home.BR;
import com.dalnevan.home.R;

public class ItemHomeArtistBindingImpl extends ItemHomeArtistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so no include table is needed.
        sIncludes = null;
        // Gives slots 4 and 5 to the views that are looked up only by id. Slots 0 to 3 hold the
        // root and the three expression-bound views, as the casts in the private constructor show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_artist, 4);
        sViewsWithIds.put(R.id.item_artist_view_play_fake_animation, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The count 6 is the size of the view slot array that mapBindings fills, matching indexes 0 to
     * 5 below.
     */
    public ItemHomeArtistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Here the 6 passed to super is the local field count, one per style LiveData handled in
     * onFieldChange.
     */
    private ItemHomeArtistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Clears the tags that mapBindings used to locate the expression-bound views.
        this.itemArtistIvArtist.setTag(null);
        this.itemArtistIvPlay.setTag(null);
        this.itemArtistTvArtistName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // Schedules the first full bind. It also replaces the all-ones initial value of
        // mDirtyFlags with 0x200 before any binding runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is bit 9. Every mask in executeBindings except the derived 0x400 includes
                // it, so a full invalidate recomputes every value and reapplies every helper.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means some input changed since the last executeBindings. There are
            // no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.artistItem == variableId) {
            setArtistItem((com.dalnevan.dataMapper.models.Artist) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.dalnevan.protocol.listener.IHomeClickListener) variable);
        }
        else if (BR.style == variableId) {
            setStyle((com.dalnevan.home.viewHolder.HomeArtistHolder.StyleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 6 (0x40), notifies observers of the artistItem property, then requests a rebind.
     * Several setter calls before the next frame accumulate bits and are handled in one
     * executeBindings pass.
     */
    public void setArtistItem(@Nullable com.dalnevan.dataMapper.models.Artist ArtistItem) {
        this.mArtistItem = ArtistItem;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.artistItem);
        super.requestRebind();
    }
    /**
     * Bit 7 (0x80) only appears in masks 0x3c5 and 0x2c0. A new listener therefore rebinds just
     * the play and touch helpers, with the current artist id.
     */
    public void setListener(@Nullable com.dalnevan.protocol.listener.IHomeClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Bit 8 (0x100) is in every style mask. Replacing the style object re-reads all six LiveData
     * values and moves the observers to the new object's LiveData.
     */
    public void setStyle(@Nullable com.dalnevan.home.viewHolder.HomeArtistHolder.StyleModel Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStyleArItemNoArtist((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeStyleArItemTitleSize((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeStyleHoVisiblePlayButton((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeStyleArItemTitleColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeStyleArItemIconPlay((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeStyleArItemTitleFont((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyleArItemNoArtist(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> StyleArItemNoArtist, int fieldId) {
        // A change counts only when fieldId is BR._all, that is, when the whole LiveData value
        // changed. Returning true tells the base class that this binding needs a rebind, and bit 0
        // limits the work to mask 0x341.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStyleArItemTitleSize(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Float> StyleArItemTitleSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) feeds mask 0x344. A change in play button visibility also re-reads canPlay,
     * because bindViewVisible needs both values.
     */
    private boolean onChangeStyleHoVisiblePlayButton(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Boolean> StyleHoVisiblePlayButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStyleArItemTitleColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> StyleArItemTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStyleArItemIconPlay(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> StyleArItemIconPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStyleArItemTitleFont(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> StyleArItemTitleFont, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock. A setter that runs on another thread
        // during the bind then sets its bit on the fresh zero and triggers a later pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnevan.dataMapper.models.Artist artistItem = mArtistItem;
        com.dalnevan.protocol.listener.IHomeClickListener listener = mListener;
        // These defaults are what the helpers receive when artistItem or style is null, or when a
        // mask skips the value. For example, a null style binds title size 0f and visibility flag
        // false.
        int styleArItemIconPlay1 = 0;
        boolean styleHoVisiblePlayButton = false;
        int styleArItemNoArtist = 0;
        int styleArItemTitleColor = 0;
        java.lang.String artistItemDisplayName = null;
        boolean artistItemCanPlay = false;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> styleArItemNoArtist1 = null;
        int artistItemId = 0;
        java.lang.String artistItemImage = null;
        java.lang.String artistItemName = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Boolean> styleHoVisiblePlayButton1 = null;
        float styleArItemTitleSize = 0f;
        boolean hasArtistItemDisplaName = false;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Float> styleArItemTitleSize1 = null;
        java.lang.String titleArtist = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> styleArItemTitleFont1 = null;
        com.dalnevan.home.viewHolder.HomeArtistHolder.StyleModel style = mStyle;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> styleArItemTitleColor1 = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> styleArItemIconPlay2 = null;
        int styleArItemTitleFont = 0;

        // 0x3c5 combines invalidate, style, listener, artist, hoVisiblePlayButton and
        // arItemNoArtist, which are all the bits whose helpers need an Artist field. The listener
        // bit is here because the touch and play helpers need the artist id again.
        if ((dirtyFlags & 0x3c5L) != 0) {


            // Example: an Artist whose displayName is empty gives isEmpty true, so
            // hasArtistItemDisplaName is false and the local flags get 0x400, which makes the name
            // lookup further down read artist.name.
            if ((dirtyFlags & 0x240L) != 0) {

                    if (artistItem != null) {
                        // read artistItem.displayName
                        artistItemDisplayName = artistItem.getDisplayName();
                    }


                    // read !TextUtils.isEmpty(artistItem.displayName)
                    hasArtistItemDisplaName = !android.text.TextUtils.isEmpty(artistItemDisplayName);
                if((dirtyFlags & 0x240L) != 0) {
                    // Bits 10 and 11 exist only in this local copy for this pass. They are never
                    // stored in mDirtyFlags.
                    if(hasArtistItemDisplaName) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
                // The id is needed only when the artist, the listener or everything changed,
                // because it goes only to the two listener helpers.
                if ((dirtyFlags & 0x2c0L) != 0) {

                        if (artistItem != null) {
                            // read artistItem.id
                            artistItemId = artistItem.getId();
                        }
                }


                // The image is read again when the arItemNoArtist value (bit 0) or the style
                // changes, because bindImageFromUrl takes the URL and that value together.
                if ((dirtyFlags & 0x341L) != 0) {

                        if (artistItem != null) {
                            // read artistItem.image
                            artistItemImage = artistItem.getImage();
                        }
                }


                // canPlay is read again when the visibility LiveData or the style changes, because
                // bindViewVisible combines the two.
                if ((dirtyFlags & 0x344L) != 0) {

                        if (artistItem != null) {
                            // read artistItem.canPlay
                            artistItemCanPlay = artistItem.getCanPlay();
                        }
                }
        }

        // Registration id 4 moves observation to the current LiveData. When the style or its
        // getter gives null, the id is registered with null. safeUnbox turns a null value into 0.
        if ((dirtyFlags & 0x310L) != 0) {

                if (style != null) {
                    // read style.arItemIconPlay
                    styleArItemIconPlay2 = style.getArItemIconPlay();
                }
                updateLiveDataRegistration(4, styleArItemIconPlay2);


                // read style.arItemIconPlay.getValue()
                styleArItemIconPlay1 = com.dalnevan.home.databinding.ItemHomeArtistBindingImpl.safeUnbox(styleArItemIconPlay2 != null ? styleArItemIconPlay2.getValue() : null);
        }
        // Registered under id 2. A null Boolean unboxes to false.
        if ((dirtyFlags & 0x344L) != 0) {


                if (style != null) {
                    // read style.hoVisiblePlayButton
                    styleHoVisiblePlayButton1 = style.getHoVisiblePlayButton();
                }
                updateLiveDataRegistration(2, styleHoVisiblePlayButton1);


                // read style.hoVisiblePlayButton.getValue()
                styleHoVisiblePlayButton = com.dalnevan.home.databinding.ItemHomeArtistBindingImpl.safeUnbox(styleHoVisiblePlayButton1 != null ? styleHoVisiblePlayButton1.getValue() : null);
        }
        // Registered under id 0. This value goes with the image URL to bindImageFromUrl.
        if ((dirtyFlags & 0x341L) != 0) {


                if (style != null) {
                    // read style.arItemNoArtist
                    styleArItemNoArtist1 = style.getArItemNoArtist();
                }
                updateLiveDataRegistration(0, styleArItemNoArtist1);


                // read style.arItemNoArtist.getValue()
                styleArItemNoArtist = com.dalnevan.home.databinding.ItemHomeArtistBindingImpl.safeUnbox(styleArItemNoArtist1 != null ? styleArItemNoArtist1.getValue() : null);
        }
        // Registered under id 5. A null font value unboxes to 0.
        if ((dirtyFlags & 0x320L) != 0) {


                if (style != null) {
                    // read style.arItemTitleFont
                    styleArItemTitleFont1 = style.getArItemTitleFont();
                }
                updateLiveDataRegistration(5, styleArItemTitleFont1);


                // read style.arItemTitleFont.getValue()
                styleArItemTitleFont = com.dalnevan.home.databinding.ItemHomeArtistBindingImpl.safeUnbox(styleArItemTitleFont1 != null ? styleArItemTitleFont1.getValue() : null);
        }
        // Registered under id 1. A null Float unboxes to 0f.
        if ((dirtyFlags & 0x302L) != 0) {


                if (style != null) {
                    // read style.arItemTitleSize
                    styleArItemTitleSize1 = style.getArItemTitleSize();
                }
                updateLiveDataRegistration(1, styleArItemTitleSize1);


                // read style.arItemTitleSize.getValue()
                styleArItemTitleSize = com.dalnevan.home.databinding.ItemHomeArtistBindingImpl.safeUnbox(styleArItemTitleSize1 != null ? styleArItemTitleSize1.getValue() : null);
        }
        // Registered under id 3. A null color unboxes to 0.
        if ((dirtyFlags & 0x308L) != 0) {


                if (style != null) {
                    // read style.arItemTitleColor
                    styleArItemTitleColor1 = style.getArItemTitleColor();
                }
                updateLiveDataRegistration(3, styleArItemTitleColor1);


                // read style.arItemTitleColor.getValue()
                styleArItemTitleColor = com.dalnevan.home.databinding.ItemHomeArtistBindingImpl.safeUnbox(styleArItemTitleColor1 != null ? styleArItemTitleColor1.getValue() : null);
        }
        // This runs only when this pass set 0x400, meaning the artist was dirty and its
        // displayName was empty. Otherwise artistItemName stays null and is not used.
        if ((dirtyFlags & 0x400L) != 0) {

                if (artistItem != null) {
                    // read artistItem.name
                    artistItemName = artistItem.getName();
                }
        }
        // Example: displayName "A" shows "A", and an empty displayName with name "B" shows "B". A
        // null artistItem leaves both null, so the title is null.
        if ((dirtyFlags & 0x240L) != 0) {

                // read hasArtistItemDisplaName ? artistItem.displayName : artistItem.name
                titleArtist = ((hasArtistItemDisplaName) ? (artistItemDisplayName) : (artistItemName));
        }
        if ((dirtyFlags & 0x341L) != 0) {

            // Receives both the artist image URL and the arItemNoArtist value, and is called again
            // when either one changes.
            com.dalnevan.home.adapter.BindingAdapterKt.bindImageFromUrl(this.itemArtistIvArtist, artistItemImage, styleArItemNoArtist);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.dalnevan.home.adapter.BindingAdapterKt.bindImageResource(this.itemArtistIvPlay, styleArItemIconPlay1);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            // Both listener helpers receive the same artist id, which is 0 when artistItem is
            // null. The play helper also receives the view held in slot 5.
            com.dalnevan.home.adapter.BindingAdapterKt.bindOnPlayArtistListener(this.itemArtistIvPlay, listener, artistItemId, this.itemArtistViewPlayFakeAnimation);
            com.dalnevan.home.adapter.BindingAdapterKt.bindOnItemArtistTouchListener(this.mboundView0, listener, artistItemId);
        }
        if ((dirtyFlags & 0x344L) != 0) {

            // Receives both the artist flag and the style flag. How they combine is decided inside
            // bindViewVisible.
            com.dalnevan.home.adapter.BindingAdapterKt.bindViewVisible(this.itemArtistIvPlay, artistItemCanPlay, styleHoVisiblePlayButton);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            // Sets the title chosen above, either displayName or name, on the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemArtistTvArtistName, titleArtist);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.dalnevan.home.adapter.BindingAdapterKt.bindTextColorInt(this.itemArtistTvArtistName, styleArItemTitleColor);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.dalnevan.home.adapter.BindingAdapterKt.bindTextFont(this.itemArtistTvArtistName, styleArItemTitleFont);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.dalnevan.home.adapter.BindingAdapterKt.bindTextSize(this.itemArtistTvArtistName, styleArItemTitleSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style.arItemNoArtist
        flag 1 (0x2L): style.arItemTitleSize
        flag 2 (0x4L): style.hoVisiblePlayButton
        flag 3 (0x8L): style.arItemTitleColor
        flag 4 (0x10L): style.arItemIconPlay
        flag 5 (0x20L): style.arItemTitleFont
        flag 6 (0x40L): artistItem
        flag 7 (0x80L): listener
        flag 8 (0x100L): style
        flag 9 (0x200L): invalidateAll
        flag 10 (0x400L): hasArtistItemDisplaName == false
        flag 11 (0x800L): hasArtistItemDisplaName == true
    flag mapping end*/
}
