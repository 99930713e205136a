/*
 * Binds one artist row of a swipeable list to its views. The inputs are an Artist, a style object,
 * a view model exposing six LiveData colour and icon values, two click listeners and a swipe
 * manager. Each setter and each LiveData change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, then reapplies only the
 * view properties whose inputs are marked. Bits 0-5 track the LiveData slots, 6-11 the six
 * variables and 12 a full invalidation, while 13-16 are set only inside executeBindings.
 */
package com.dalnevan.lineup.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;
import com.dalnevan.common.dialog.DialogStyle;
import com.dalnevan.dataMapper.models.Artist;
import com.dalnevan.lineup.BR;
import com.dalnevan.lineup.R;
import com.dalnevan.lineup.adapters.BindingAdaptersKt;
import com.dalnevan.lineup.adapters.MyArtistAdapter;
import com.dalnevan.lineup.styles.MyArtistViewStyle;
import com.dalnevan.protocol.listener.ILineUpClickListener;
import com.dalnevan.style_center.helpers.ResourceStyleLiveData;
import com.dalnevan.style_center.helpers.StyleMutableLiveData;

/**
 * The view references and the variable fields written here (mArtist, mStyle and the rest) are
 * inherited from the superclass, which receives the views through the constructor call below.
 */
public class ItemMyArtistBindingImpl extends ItemMyArtistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so null is handed to mapBindings.
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 9, 10 and 11 in the
        // 12-entry bindings array. The constructor casts those slots to the swipe layout and the
        // two plain views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_my_artist_swipe_layout, 9);
        sViewsWithIds.put(R.id.item_my_artist_view_left_padding, 10);
        sViewsWithIds.put(R.id.item_my_artist_view_play_fake_animation, 11);
    }
    // views
    @NonNull
    private final FrameLayout mboundView2;
    /**
     * mboundView5 (slot 5) is the view that receives the open-detail click binding. mboundView2
     * (slot 2) receives the remove click and the remove tint.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

    public ItemMyArtistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 12-element array in which index 0 is the root
        // container; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemMyArtistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed here is the local field count, and it must match the LiveData slots 0-5
        // handled in onFieldChange and registered in executeBindings.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.daimajia.swipe.SwipeLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            );
        // After mapping, the tags on the bound views are reset to null, and setRootTag then tags
        // the root with this binding.
        this.itemMayArtistOutterSwipe.setTag(null);
        this.itemMyArtistClContainer.setTag(null);
        this.itemMyArtistClContent.setTag(null);
        this.itemMyArtistIvArtist.setTag(null);
        this.itemMyArtistIvDelete.setTag(null);
        this.itemMyArtistIvPlay.setTag(null);
        this.itemMyArtistTvArtistName.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with 0x1000 and
        // schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x1000 is part of every mask tested in
                // executeBindings except the 0x8000 check, so this single bit is enough to refresh
                // every view.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by LiveData changes;
            // executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id matching none of the six variables leaves the binding unchanged and returns false.
        // A value of the wrong type for a known id fails in the cast.
        boolean variableSet = true;
        if (BR.swipeItemManager == variableId) {
            setSwipeItemManager((com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl) variable);
        }
        else if (BR.myArtistListener == variableId) {
            setMyArtistListener((com.dalnevan.lineup.adapters.MyArtistAdapter.IMyArtistAdapterListener) variable);
        }
        else if (BR.style == variableId) {
            setStyle((com.dalnevan.lineup.styles.MyArtistViewStyle) variable);
        }
        else if (BR.artistListener == variableId) {
            setArtistListener((com.dalnevan.protocol.listener.ILineUpClickListener) variable);
        }
        else if (BR.artist == variableId) {
            setArtist((com.dalnevan.dataMapper.models.Artist) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.lineup.adapters.MyArtistAdapter.MyArtistViewHolder.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSwipeItemManager(@Nullable com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl SwipeItemManager) {
        // Every setter follows the same order: store the field, OR its bit (0x40 here) under the
        // lock, notify property observers, then schedule a rebind. No equality check is made, so
        // setting the same instance again still rebinds its dependents.
        this.mSwipeItemManager = SwipeItemManager;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.swipeItemManager);
        super.requestRebind();
    }
    public void setMyArtistListener(@Nullable com.dalnevan.lineup.adapters.MyArtistAdapter.IMyArtistAdapterListener MyArtistListener) {
        this.mMyArtistListener = MyArtistListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.myArtistListener);
        super.requestRebind();
    }
    public void setStyle(@Nullable com.dalnevan.lineup.styles.MyArtistViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }
    public void setArtistListener(@Nullable com.dalnevan.protocol.listener.ILineUpClickListener ArtistListener) {
        this.mArtistListener = ArtistListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.artistListener);
        super.requestRebind();
    }
    public void setArtist(@Nullable com.dalnevan.dataMapper.models.Artist Artist) {
        // The artist bit 0x400 appears in the masks for the image, the name text, the play
        // visibility and all three click bindings, so a new artist refreshes each of them.
        this.mArtist = Artist;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.artist);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dalnevan.lineup.adapters.MyArtistAdapter.MyArtistViewHolder.ViewModel ViewModel) {
        // A new view model (0x800) makes executeBindings reread all six LiveData getters and move
        // each observer registration to the new instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and slots 0-5 map
        // to bits 0x1 through 0x20. Any other slot marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrimaryText((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelImgNoArtist((com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPlayIcon((com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTextColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelBgRemoveColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelBackgroundColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryText(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelPrimaryText, int fieldId) {
        // Each handler marks its bit and returns true only when fieldId equals the single id it
        // tests. For any other fieldId it marks nothing and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgNoArtist(com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> ViewModelImgNoArtist, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayIcon(com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> ViewModelPlayIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBgRemoveColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelBgRemoveColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelBackgroundColor, int fieldId) {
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
        // The flags are copied and cleared under the lock. A setter that runs while the views are
        // being updated therefore sets fresh bits and triggers another pass, instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so one pass works from a single set of inputs even if a
        // setter runs meanwhile.
        SwipeItemRecyclerMangerImpl swipeItemManager = mSwipeItemManager;
        MyArtistAdapter.IMyArtistAdapterListener myArtistListener = mMyArtistListener;
        MyArtistViewStyle style = mStyle;
        ILineUpClickListener artistListener = mArtistListener;
        Artist artist = mArtist;
        MyArtistAdapter.MyArtistViewHolder.ViewModel viewModel = mViewModel;
        // These defaults stay in place when an input is null or its block is skipped: 0 for
        // numbers, null for objects and false for booleans.
        int styleIconRemoveMyArtist = 0;
        int styleArtistNameFont = 0;
        float styleArtistNameSize = 0;
        DialogStyle styleDialogStyle = null;
        int artistId = 0;
        java.lang.String displayName = null;
        boolean artistCanPlay = false;
        boolean hasDisplayName = false;
        int artistCanPlayViewVisibleViewGone = 0;
        java.lang.String artistImage = null;
        java.lang.String artistName = null;
        java.lang.String artistText = null;
        int viewModelPrimaryTextValue = 0;
        int viewModelImgNoArtistValue = 0;
        int viewModelPlayIconValue = 0;
        int viewModelTextColorValue = 0;
        int viewModelBgRemoveColorValue = 0;
        int viewModelBackgroundColorValue = 0;

        // 0x1780 covers invalidation, artist, artistListener, style and myArtistListener. Font,
        // size and remove icon need only style (0x1100). The dialog style is read on any of these
        // bits because the play and remove click bindings pass it on.
        if ((dirtyFlags & 0x1780L) != 0) {
            if ((dirtyFlags & 0x1100L) != 0 && style != null) {
                styleArtistNameFont = style.getArtistNameFont();
                styleArtistNameSize = style.getArtistNameSize();
                styleIconRemoveMyArtist = style.getIconRemoveMyArtist();
            }
            if (style != null) {
                styleDialogStyle = style.getDialogStyle();
            }
        }
        // The artist id feeds the play, remove and open-detail bindings. Mask 0x17c0 therefore
        // rereads it when the artist, either listener, the style or the swipe manager changes.
        if ((dirtyFlags & 0x1fc2L) != 0) {
            if ((dirtyFlags & 0x17c0L) != 0 && artist != null) {
                artistId = artist.getId();
            }
            // Example: canPlay true with displayName "Band" gives View.VISIBLE, hasDisplayName
            // true and bit 0x10000. A null artist leaves displayName null and canPlay false, which
            // gives View.GONE, hasDisplayName false and bit 0x8000.
            if ((dirtyFlags & 0x1400L) != 0) {
                if (artist != null) {
                    displayName = artist.getDisplayName();
                    artistCanPlay = artist.getCanPlay();
                }
                if (artistCanPlay) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
                artistCanPlayViewVisibleViewGone = artistCanPlay ? View.VISIBLE : View.GONE;
                hasDisplayName = !TextUtils.isEmpty(displayName);
                if (hasDisplayName) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // The image URL is also read on bit 0x2, because the image binding pairs it with the
            // imgNoArtist placeholder value.
            if ((dirtyFlags & 0x1c02L) != 0 && artist != null) {
                artistImage = artist.getImage();
            }
        }
        // Each LiveData block below runs on invalidation, on a new view model or on its own slot
        // bit.
        if ((dirtyFlags & 0x1c3fL) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {
                StyleMutableLiveData<java.lang.Integer> viewModelPrimaryText = null;
                if (viewModel != null) {
                    viewModelPrimaryText = viewModel.getPrimaryText();
                }
                // This registers slot 0 to observe the current primaryText LiveData, so later
                // value changes arrive in onFieldChange as localFieldId 0. With a null view model,
                // null is registered.
                updateLiveDataRegistration(0, viewModelPrimaryText);
                // safeUnbox turns a null LiveData or null value into 0, so a missing view model
                // yields colour 0.
                viewModelPrimaryTextValue = ViewDataBinding.safeUnbox(viewModelPrimaryText != null ? viewModelPrimaryText.getValue() : null);
            }
            if ((dirtyFlags & 0x1c02L) != 0) {
                ResourceStyleLiveData<java.lang.Integer> viewModelImgNoArtist = null;
                if (viewModel != null) {
                    viewModelImgNoArtist = viewModel.getImgNoArtist();
                }
                updateLiveDataRegistration(1, viewModelImgNoArtist);
                viewModelImgNoArtistValue = ViewDataBinding.safeUnbox(viewModelImgNoArtist != null ? viewModelImgNoArtist.getValue() : null);
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                ResourceStyleLiveData<java.lang.Integer> viewModelPlayIcon = null;
                if (viewModel != null) {
                    viewModelPlayIcon = viewModel.getPlayIcon();
                }
                updateLiveDataRegistration(2, viewModelPlayIcon);
                viewModelPlayIconValue = ViewDataBinding.safeUnbox(viewModelPlayIcon != null ? viewModelPlayIcon.getValue() : null);
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                StyleMutableLiveData<java.lang.Integer> viewModelTextColor = null;
                if (viewModel != null) {
                    viewModelTextColor = viewModel.getTextColor();
                }
                updateLiveDataRegistration(3, viewModelTextColor);
                viewModelTextColorValue = ViewDataBinding.safeUnbox(viewModelTextColor != null ? viewModelTextColor.getValue() : null);
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                StyleMutableLiveData<java.lang.Integer> viewModelBgRemoveColor = null;
                if (viewModel != null) {
                    viewModelBgRemoveColor = viewModel.getBgRemoveColor();
                }
                updateLiveDataRegistration(4, viewModelBgRemoveColor);
                viewModelBgRemoveColorValue = ViewDataBinding.safeUnbox(viewModelBgRemoveColor != null ? viewModelBgRemoveColor.getValue() : null);
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                StyleMutableLiveData<java.lang.Integer> viewModelBackgroundColor = null;
                if (viewModel != null) {
                    viewModelBackgroundColor = viewModel.getBackgroundColor();
                }
                updateLiveDataRegistration(5, viewModelBackgroundColor);
                viewModelBackgroundColorValue = ViewDataBinding.safeUnbox(viewModelBackgroundColor != null ? viewModelBackgroundColor.getValue() : null);
            }
        }
        // the plain name is only read when there is no display name
        if ((dirtyFlags & 0x8000L) != 0 && artist != null) {
            artistName = artist.getName();
        }
        // Example: displayName null makes hasDisplayName false, which sets 0x8000 above, so the
        // name is read and becomes the text. With a null artist the text stays null.
        if ((dirtyFlags & 0x1400L) != 0) {
            artistText = hasDisplayName ? displayName : artistName;
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // The remove colour tints both the outer swipe view and the remove container
            // mboundView2 with the same value.
            BindingAdaptersKt.bindBackgroundResourceTinColor(this.itemMayArtistOutterSwipe, viewModelBgRemoveColorValue);
            BindingAdaptersKt.bindBackgroundResourceTinColor(this.mboundView2, viewModelBgRemoveColorValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            BindingAdaptersKt.bindBackgroundResourceTinColor(this.itemMyArtistClContent, viewModelBackgroundColorValue);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Bit 0x1000 is set only by invalidateAll, so clipping to the outline is applied after
            // construction or an explicit invalidateAll, never on ordinary setter or LiveData
            // changes.
            BindingAdaptersKt.bindClipToOutLine(this.itemMyArtistClContent, true);
        }
        if ((dirtyFlags & 0x1c02L) != 0) {
            // The URL and the placeholder resource go in together, so a change to either one
            // reruns the image binding.
            BindingAdaptersKt.bindImageFromUrl(this.itemMyArtistIvArtist, artistImage, viewModelImgNoArtistValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // The delete icon gets the primary text colour through bindTabIndicatorColor. Its
            // image comes from the style in the next block.
            BindingAdaptersKt.bindTabIndicatorColor(this.itemMyArtistIvDelete, viewModelPrimaryTextValue);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            BindingAdaptersKt.bindImageResource(this.itemMyArtistIvDelete, styleIconRemoveMyArtist);
            BindingAdaptersKt.bindTextFont(this.itemMyArtistTvArtistName, styleArtistNameFont);
            BindingAdaptersKt.bindTextSize(this.itemMyArtistTvArtistName, styleArtistNameSize);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // The play visibility and the name text both depend only on the artist, which is why
            // they share mask 0x1400.
            this.itemMyArtistIvPlay.setVisibility(artistCanPlayViewVisibleViewGone);
            TextViewBindingAdapter.setText(this.itemMyArtistTvArtistName, artistText);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            BindingAdaptersKt.bindImageResource(this.itemMyArtistIvPlay, viewModelPlayIconValue);
        }
        if ((dirtyFlags & 0x1700L) != 0) {
            // The play click combines the artist listener, the artist id, the fake-animation view
            // from slot 11 and the dialog style. Mask 0x1700 reruns it when any of them changes.
            BindingAdaptersKt.bindOnPlayArtistListener(this.itemMyArtistIvPlay, artistListener, artistId, itemMyArtistViewPlayFakeAnimation, styleDialogStyle);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.itemMyArtistTvArtistName.setTextColor(viewModelTextColorValue);
        }
        if ((dirtyFlags & 0x1580L) != 0) {
            // The remove click on mboundView2 is rebound when the artist, the style or
            // myArtistListener changes, so it always carries the current artist id.
            BindingAdaptersKt.bindOnClickRemoveItemArtist(this.mboundView2, myArtistListener, artistId, styleDialogStyle);
        }
        if ((dirtyFlags & 0x1640L) != 0) {
            // The open-detail click on mboundView5 also receives the swipe manager, and mask
            // 0x1640 rebinds it when that manager changes.
            BindingAdaptersKt.bindOnClickOpenArtistDetail(this.mboundView5, artistListener, artistId, swipeItemManager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.primaryText
        flag 1 (0x2L): viewModel.imgNoArtist
        flag 2 (0x4L): viewModel.playIcon
        flag 3 (0x8L): viewModel.textColor
        flag 4 (0x10L): viewModel.bgRemoveColor
        flag 5 (0x20L): viewModel.backgroundColor
        flag 6 (0x40L): swipeItemManager
        flag 7 (0x80L): myArtistListener
        flag 8 (0x100L): style
        flag 9 (0x200L): artistListener
        flag 10 (0x400L): artist
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): artist.canPlay ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): artist.canPlay ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): !TextUtils.isEmpty(artist.displayName) ? artist.displayName : artist.name
        flag 16 (0x10000L): !TextUtils.isEmpty(artist.displayName) ? artist.displayName : artist.name
    flag mapping end*/
}
