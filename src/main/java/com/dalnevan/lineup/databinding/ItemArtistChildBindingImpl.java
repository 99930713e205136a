/*
 * Turns an Artist and an ArtistViewStyle into the state of one cell, and wires the listener to the
 * container and the play button. Each setter ORs one bit into mDirtyFlags (artist 0x1, listener
 * 0x2, style 0x4), invalidateAll sets 0x8, and each of these requests a rebind. executeBindings
 * takes and clears the bits and reads every artist and style value it needs. It then re-applies
 * every adapter, since all bits share the same 0xf test. No observable fields are watched, so
 * edits inside an Artist or style show only after a setter call or invalidateAll.
 */
package com.dalnevan.lineup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnevan.lineup.BR;
import com.dalnevan.lineup.R;

/**
 * Binding of item_artist_child: the artist's picture (the style's no-artist image while none is
 * loaded), the shown name in the style's font, and the taps that open the artist or play them.
 */
public class ItemArtistChildBindingImpl extends ItemArtistChildBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the fake-animation view is looked up by id, at slot 4. Slots 0 to 3 come from
        // binding tags.
        sViewsWithIds.put(R.id.item_artist_child_view_play_fake_animation, 4);
    }

    public ItemArtistChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemArtistChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no local fields, since nothing is observed. Slot 3 is the play button and slot
        // 1 the picture; they are reordered here to match the base class's parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Clears the tags that mapBindings used to find these four views.
        this.itemArtistChildClContainer.setTag(null);
        this.itemArtistChildIvArtist.setTag(null);
        this.itemArtistChildIvPlay.setTag(null);
        this.itemArtistChildTvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. The constructor's call makes the first pass run
                // before any value is set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction onward, since mDirtyFlags starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, telling the caller this layout lacks that variable.
        if (BR.artist == variableId) {
            setArtist((com.dalnevan.dataMapper.models.Artist) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.dalnevan.protocol.listener.ILineUpClickListener) variable);
        }
        else if (BR.style == variableId) {
            setStyle((com.dalnevan.lineup.styles.ArtistViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArtist(@Nullable com.dalnevan.dataMapper.models.Artist Artist) {
        this.mArtist = Artist;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.artist);
        super.requestRebind();
    }
    public void setListener(@Nullable com.dalnevan.protocol.listener.ILineUpClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setStyle(@Nullable com.dalnevan.lineup.styles.ArtistViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because the local field count is zero.
        switch (localFieldId) {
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
        com.dalnevan.dataMapper.models.Artist artist = mArtist;
        com.dalnevan.protocol.listener.ILineUpClickListener listener = mListener;
        com.dalnevan.lineup.styles.ArtistViewStyle style = mStyle;
        java.lang.String artistShownName = null;
        java.lang.String artistImage = null;
        int artistId = 0;
        boolean artistCanPlay = false;
        int styleImgNoArtist = 0;
        int styleArtistNameFont = 0;
        float styleArtistNameSize = 0f;
        int styleArtistNameColor = 0;
        int styleIconButtonPlayArtist = 0;
        com.dalnevan.common.dialog.DialogStyle styleDialogStyle = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // With a null artist the defaults stay: no name, no image, id 0 and canPlay false,
                // so the play button is hidden.
                if (artist != null) {
                    // read artist.displayName, or artist.name when it has none
                    artistShownName = (artist.getDisplayName() == null || artist.getDisplayName().isEmpty()) ? artist.getName() : artist.getDisplayName();
                    // read artist.image
                    artistImage = artist.getImage();
                    // read artist.id
                    artistId = artist.getId();
                    // read artist.canPlay
                    artistCanPlay = artist.getCanPlay();
                }
                // A null style leaves every style value at zero or null.
                if (style != null) {
                    styleImgNoArtist = style.getImgNoArtist();
                    styleArtistNameFont = style.getArtistNameFont();
                    styleArtistNameSize = style.getArtistNameSize();
                    styleArtistNameColor = style.getArtistNameColor();
                    styleIconButtonPlayArtist = style.getIconButtonPlayArtist();
                    styleDialogStyle = style.getDialogStyle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            // Api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemArtistChildTvName, artistShownName);
            // Called even without a style, in which case the fallback image argument is 0.
            com.dalnevan.lineup.adapters.BindingAdaptersKt.bindImageFromUrl(this.itemArtistChildIvArtist, artistImage, styleImgNoArtist);
            // With no artist set, the container's touch listener is still rebound, using id 0.
            com.dalnevan.lineup.adapters.BindingAdaptersKt.bindOnItemArtistTouchListener(this.itemArtistChildClContainer, listener, artistId);
            // Uses GONE rather than INVISIBLE, so the play button takes no space when the artist
            // cannot be played.
            this.itemArtistChildIvPlay.setVisibility(artistCanPlay ? android.view.View.VISIBLE : android.view.View.GONE);
            // Without a style these five adapters are skipped, so the name's font, size and
            // colour, the play icon and the play listener keep whatever an earlier bind left.
            if (style != null) {
                com.dalnevan.lineup.adapters.BindingAdaptersKt.bindTextFont(this.itemArtistChildTvName, styleArtistNameFont);
                com.dalnevan.lineup.adapters.BindingAdaptersKt.bindTextSize(this.itemArtistChildTvName, styleArtistNameSize);
                com.dalnevan.lineup.adapters.BindingAdaptersKt.bindTextColor(this.itemArtistChildTvName, styleArtistNameColor);
                com.dalnevan.lineup.adapters.BindingAdaptersKt.bindImageResource(this.itemArtistChildIvPlay, styleIconButtonPlayArtist);
                // The play listener is given the artist id, the fake-animation view and the
                // style's dialog style. It is rebound whenever any of the three bound values
                // changes.
                com.dalnevan.lineup.adapters.BindingAdaptersKt.bindOnPlayArtistListener(this.itemArtistChildIvPlay, listener, artistId, this.itemArtistChildViewPlayFakeAnimation, styleDialogStyle);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): artist
        flag 1 (0x2L): listener
        flag 2 (0x3L): style
        flag 3 (0x4L): null
    flag mapping end*/
    //end
}
