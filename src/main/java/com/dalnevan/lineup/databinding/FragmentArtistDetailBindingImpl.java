/*
 * Binds the artist detail screen: five variables (click listener, gradient color, image load
 * listener, view style and view model) and thirteen LiveData values held by the view model drive
 * the text, colors, visibility, icons and click handling of the layout's views. Each setter or
 * LiveData change ORs a bit into mDirtyFlags and requests a rebind. executeBindings then snapshots
 * and clears those bits, reads only the inputs whose bits are set, and pushes the results into the
 * views through binding adapters. Bits 0x1 to 0x1000 belong to LiveData slots 0 to 12, bits 0x2000
 * to 0x20000 to the five variables in setter order, and 0x40000 is the full-invalidate bit that
 * every mask below includes. After construction, every read and write of mDirtyFlags happens
 * inside a block synchronized on this instance.
 */
package com.dalnevan.lineup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevan.common.commonErrorView.CommonErrorView;
import com.dalnevan.common.commonErrorView.style.BindingAdapterKt;
import com.dalnevan.common.dialog.DialogStyle;
import com.dalnevan.common.helper.PaletteColorSingleTon;
import com.dalnevan.dataMapper.models.Artist;
import com.dalnevan.lineup.BR;
import com.dalnevan.lineup.R;
import com.dalnevan.lineup.adapters.BindingAdaptersKt;
import com.dalnevan.lineup.artistDetail.adapters.ArtistDetailBindingAdapterKt;
import com.dalnevan.lineup.artistDetail.models.ArtistDetailBaseInfo;
import com.dalnevan.lineup.artistDetail.models.ArtistDetailViewModel;
import com.dalnevan.lineup.artistDetail.styles.ArtistDetailViewStyle;
import com.dalnevan.lineup.artistDetail.styles.BasicStyle;
import com.dalnevan.lineup.artistDetail.styles.PlaylistButtonStyle;
import com.dalnevan.protocol.listener.IArtistDetailClickListener;
import com.dalnevan.protocol.style.AppStatusBarStyle;
import com.dalnevan.style_center.helpers.ResourceStyleLiveData;
import com.dalnevan.style_center.helpers.StyleMutableLiveData;

public class FragmentArtistDetailBindingImpl extends FragmentArtistDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts, so there is nothing to map for included
        // layouts.
        sIncludes = null;
        // Maps view ids to slots 16 to 23 of the bindings array, for views that are located by id
        // rather than by a binding tag; slots 0 to 15 are filled from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nvArtistDetailContainer, 16);
        sViewsWithIds.put(R.id.vPlayIconFakeAnimation, 17);
        sViewsWithIds.put(R.id.clArtistDetailHeaderContainer, 18);
        sViewsWithIds.put(R.id.clHeader, 19);
        sViewsWithIds.put(R.id.ivArtistDetailHeaderBackShadow, 20);
        sViewsWithIds.put(R.id.ivArtistDetailHeaderBack, 21);
        sViewsWithIds.put(R.id.ivMeasurementArtistDetailHeaderBack, 22);
        sViewsWithIds.put(R.id.vError, 23);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites it with just
     * the invalidate bit before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentArtistDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 24 view slots: 16 tagged views plus the 8 id-only views registered in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The value 13 passed to the superclass is the number of observable slots, matching cases 0 to
     * 12 in onFieldChange and the slot ids used with updateLiveDataRegistration.
     */
    private FragmentArtistDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (Button) bindings[13]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[1]
            , (ProgressBar) bindings[15]
            , (ImageView) bindings[21]
            , (ImageView) bindings[20]
            , (ImageView) bindings[2]
            , (ImageView) bindings[22]
            , (ImageView) bindings[5]
            , (NestedScrollView) bindings[16]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[11]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (TextView) bindings[8]
            , (View) bindings[12]
            , (View) bindings[3]
            , (CommonErrorView) bindings[23]
            , (View) bindings[4]
            , (View) bindings[17]
            , (View) bindings[10]
            );
        // Clears the binding tags on the 16 tagged views once mapBindings has used them to fill
        // the array, leaving the views' tags empty for other uses.
        this.btPlayList.setTag(null);
        this.clError.setTag(null);
        this.fragmentArtistDetailClArtist.setTag(null);
        this.fragmentArtistPrgLoading.setTag(null);
        this.ivArtistImg.setTag(null);
        this.ivPlayIcon.setTag(null);
        this.parentContainer.setTag(null);
        this.rvSpiceArticleList.setTag(null);
        this.tvArtistDetailHeader.setTag(null);
        this.tvArtistName.setTag(null);
        this.tvArtistNameTemp.setTag(null);
        this.tvMyArtistBtn.setTag(null);
        this.vArtistDetailHeaderDivider.setTag(null);
        this.vDetailLayerView.setTag(null);
        this.vGradientView.setTag(null);
        this.vStatusBar.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces the first executeBindings pass to compute and apply every value, since the
        // invalidate bit is part of every mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the invalidate bit alone already selects every block,
                // so any other pending bits add nothing.
                mDirtyFlags = 0x40000L;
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
        // Returns false for any variable id this layout does not declare, so callers can tell that
        // the value was ignored.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.dalnevan.protocol.listener.IArtistDetailClickListener) variable);
        }
        else if (BR.gradientColor == variableId) {
            setGradientColor((java.lang.Integer) variable);
        }
        else if (BR.imageLoadListener == variableId) {
            setImageLoadListener((com.dalnevan.common.helper.PaletteColorSingleTon.IPaletteColorListener) variable);
        }
        else if (BR.style == variableId) {
            setStyle((com.dalnevan.lineup.artistDetail.styles.ArtistDetailViewStyle) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.lineup.artistDetail.models.ArtistDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.dalnevan.protocol.listener.IArtistDetailClickListener Listener) {
        // Each setter follows the same order: store the field, mark its bit under the lock, notify
        // observers of the property, then schedule a rebind. The bit must be set before
        // requestRebind so the next pass sees it.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setGradientColor(@Nullable java.lang.Integer GradientColor) {
        // A null gradient color is allowed; executeBindings unboxes it to 0.
        this.mGradientColor = GradientColor;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.gradientColor);
        super.requestRebind();
    }
    @Override
    public void setImageLoadListener(@Nullable com.dalnevan.common.helper.PaletteColorSingleTon.IPaletteColorListener ImageLoadListener) {
        // Marks bit 0x8000, which only the image-loading mask 0x68003 includes, so a new listener
        // causes the artist image to be bound again.
        this.mImageLoadListener = ImageLoadListener;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.imageLoadListener);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable com.dalnevan.lineup.artistDetail.styles.ArtistDetailViewStyle Style) {
        // The style bit 0x10000 appears in the style, favorite-icon, button-background and
        // play-listener masks, so a new style can rebind all of those.
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalnevan.lineup.artistDetail.models.ArtistDetailViewModel ViewModel) {
        // The view model bit 0x20000 is in nearly every mask, because every LiveData is fetched
        // through the view model and must be re-registered when it changes.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings;
        // an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImgNoArtist((com.dalnevan.style_center.helpers.ResourceStyleLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelArtist((androidx.lifecycle.MutableLiveData<com.dalnevan.dataMapper.models.Artist>) object, fieldId);
            case 2 :
                return onChangeViewModelSecondaryContent((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPrimaryColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelBaseColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelPlayIcon((com.dalnevan.style_center.helpers.ResourceStyleLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelBaseLine((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelPrimaryContent((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelIsShownArtistName((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelPinTextColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelIsShowHeader((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelIsActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelPlaylistText((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all; any other field id is ignored. Returning true
     * tells the base class to request a rebind, and the bit set here selects the blocks that read
     * this value.
     */
    private boolean onChangeViewModelImgNoArtist(com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> ViewModelImgNoArtist, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds many masks: image, header text, visibility, favorite icon, pin text color and
     * play listener all depend on the artist value.
     */
    private boolean onChangeViewModelArtist(androidx.lifecycle.MutableLiveData<com.dalnevan.dataMapper.models.Artist> ViewModelArtist, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryContent(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelSecondaryContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 shares the 0x61008 mask with the playlist text bit 0x1000, so a change to either one
     * recomputes and reapplies both button colors.
     */
    private boolean onChangeViewModelPrimaryColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelPrimaryColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBaseColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelBaseColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayIcon(com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> ViewModelPlayIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBaseLine(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelBaseLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryContent(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelPrimaryContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShownArtistName(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShownArtistName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 also sits in the favorite and button-background masks, so a pin color change
     * retints the favorite icon and button background as well as the name text.
     */
    private boolean onChangeViewModelPinTextColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelPinTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowHeader(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is registered together with slot 3 in one block of executeBindings, so both are
     * re-registered whenever that block runs.
     */
    private boolean onChangeViewModelPlaylistText(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelPlaylistText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Works on local copies of the variables so that a setter called during binding cannot
        // change values partway through this pass.
        IArtistDetailClickListener listener = mListener;
        Integer gradientColor = mGradientColor;
        PaletteColorSingleTon.IPaletteColorListener imageLoadListener = mImageLoadListener;
        ArtistDetailViewStyle style = mStyle;
        ArtistDetailViewModel viewModel = mViewModel;
        // Bits for artist, listener, style, view model and invalidate: any of them means the play
        // icon's click handler must be bound again.
        long playListenerDirty = dirtyFlags & 0x72002L;
        int gradientColorValue;
        // safeUnbox turns a null gradient color into 0; with no gradient-related bit set the value
        // stays 0 and is not applied.
        if ((dirtyFlags & 0x44000L) != 0L) {
            gradientColorValue = ViewDataBinding.safeUnbox(gradientColor);
        } else {
            gradientColorValue = 0;
        }
        // Image inputs: the placeholder resource, the artist, the load listener, the view model
        // and invalidate.
        long artistImageDirty = dirtyFlags & 0x68003L;
        BasicStyle.TextViewStyle myArtistBtnStyleOn;
        float headerTextSize;
        int buttonPlayFesTextColor;
        int statusBarHeight;
        int buttonPlayFesMarginBottom;
        int buttonPlayFesTextFont;
        int bgButtonPlayFes;
        float buttonPlayFesTextSize;
        int iconButtonPlayFes;
        int myArtistBtnBgColor;
        DialogStyle dialogStyle;
        int headerTextFont;
        // Entered when style, view model, listener, pin color or artist changed; inner checks
        // narrow down which style values really need reading.
        if ((dirtyFlags & 0x72202L) != 0L) {
            // Values that come only from the style object. A null style, or a null nested style
            // inside it, leaves every dependent value at 0 or 0.0F.
            if ((dirtyFlags & 0x50000L) != 0L) {
                BasicStyle.TextViewStyle headerItemStyle;
                PlaylistButtonStyle playlistButtonStyle;
                AppStatusBarStyle statusBarStyle;
                if (style != null) {
                    headerItemStyle = style.getHeaderItemStyle();
                    playlistButtonStyle = style.getPlaylistButtonStyle();
                    statusBarStyle = style.getStatusBarStyle();
                } else {
                    headerItemStyle = null;
                    playlistButtonStyle = null;
                    statusBarStyle = null;
                }
                if (headerItemStyle != null) {
                    headerTextFont = headerItemStyle.getTextFont();
                    headerTextSize = headerItemStyle.getTextSize();
                } else {
                    headerTextSize = 0.0F;
                    headerTextFont = 0;
                }
                if (playlistButtonStyle != null) {
                    buttonPlayFesMarginBottom = playlistButtonStyle.getButtonPlayFesMarginBottom();
                    buttonPlayFesTextFont = playlistButtonStyle.getButtonPlayFesTextFont();
                    bgButtonPlayFes = playlistButtonStyle.getBgButtonPlayFes();
                    buttonPlayFesTextSize = playlistButtonStyle.getButtonPlayFesTextSize();
                    iconButtonPlayFes = playlistButtonStyle.getIconButtonPlayFes();
                    buttonPlayFesTextColor = playlistButtonStyle.getButtonPlayFesTextColor();
                } else {
                    buttonPlayFesTextColor = 0;
                    buttonPlayFesMarginBottom = 0;
                    buttonPlayFesTextFont = 0;
                    bgButtonPlayFes = 0;
                    buttonPlayFesTextSize = 0.0F;
                    iconButtonPlayFes = 0;
                }
                // The status bar height is later applied to vStatusBar through bindHeight.
                statusBarHeight = statusBarStyle != null ? statusBarStyle.getStatusBarHeight() : 0;
            } else {
                headerTextSize = 0.0F;
                buttonPlayFesTextColor = 0;
                statusBarHeight = 0;
                headerTextFont = 0;
                buttonPlayFesMarginBottom = 0;
                buttonPlayFesTextFont = 0;
                bgButtonPlayFes = 0;
                buttonPlayFesTextSize = 0.0F;
                iconButtonPlayFes = 0;
            }
            // Reads the "on" button style for its background color; the same style object is read
            // again further down for its start icon when the favorite branch needs it.
            if ((dirtyFlags & 0x70200L) != 0L) {
                if (style != null) {
                    myArtistBtnStyleOn = style.getMyArtistBtnStyleOn();
                } else {
                    myArtistBtnStyleOn = null;
                }
                if (myArtistBtnStyleOn != null) {
                    myArtistBtnBgColor = myArtistBtnStyleOn.getBgColor();
                } else {
                    myArtistBtnBgColor = 0;
                }
            } else {
                myArtistBtnStyleOn = null;
                myArtistBtnBgColor = 0;
            }
            // The dialog style is only used by the play listener binding, so it is read only when
            // that binding will be redone.
            if (playListenerDirty != 0L && style != null) {
                dialogStyle = style.getDialogStyle();
            } else {
                dialogStyle = null;
            }
        } else {
            dialogStyle = null;
            myArtistBtnStyleOn = null;
            headerTextSize = 0.0F;
            buttonPlayFesTextColor = 0;
            statusBarHeight = 0;
            headerTextFont = 0;
            buttonPlayFesMarginBottom = 0;
            buttonPlayFesTextFont = 0;
            bgButtonPlayFes = 0;
            buttonPlayFesTextSize = 0.0F;
            iconButtonPlayFes = 0;
            myArtistBtnBgColor = 0;
        }
        Integer baseLineValue;
        Integer baseColorValue;
        Integer pinTextColorValue;
        float myArtistBtnAlpha;
        int playlistTextColor;
        boolean canPlay;
        boolean notFavorite;
        int artistId;
        int secondaryContentColor;
        int headerDividerVisibility;
        int playIconRes;
        String buttonPlaylistText;
        int useArtistName;
        Artist artistValue;
        String artistImage;
        int playIconVisibility;
        boolean favorite;
        int primaryColorValue;
        String itemFavouriteIconText;
        String displayName;
        int playListVisibility;
        int primaryContentColor;
        int imgNoArtistRes;
        int pinTextColor;
        int artistNameVisibility;
        // Every input bit except the gradient color; when only the gradient changed, this whole
        // section is skipped and all values keep their defaults.
        if ((dirtyFlags & 0x7bfffL) != 0L) {
            if (artistImageDirty != 0L) {
                ResourceStyleLiveData<Integer> imgNoArtist;
                // Each LiveData is fetched through the view model; with no view model it becomes
                // null, and safeUnbox turns the missing value into 0 or false.
                if (viewModel != null) {
                    imgNoArtist = viewModel.getImgNoArtist();
                } else {
                    imgNoArtist = null;
                }
                // Points observable slot 0 at the current LiveData, so later value changes reach
                // onFieldChange case 0; a null argument leaves the slot observing nothing.
                updateLiveDataRegistration(0, imgNoArtist);
                imgNoArtistRes = ViewDataBinding.safeUnbox(imgNoArtist != null ? imgNoArtist.getValue() : null);
            } else {
                imgNoArtistRes = 0;
            }
            if ((dirtyFlags & 0x7a203L) != 0L) {
                MutableLiveData<Artist> artist;
                if (viewModel != null) {
                    artist = viewModel.getArtist();
                } else {
                    artist = null;
                }
                // Defaults to using the plain name; the display-name check below switches it off
                // when the artist-dependent values are recomputed.
                useArtistName = 1;
                updateLiveDataRegistration(1, artist);
                if (artist != null) {
                    artistValue = artist.getValue();
                } else {
                    artistValue = null;
                }
                // The image URL is read only when an image input is dirty, so unrelated artist
                // changes do not reload the picture.
                if (artistImageDirty != 0L && artistValue != null) {
                    artistImage = artistValue.getImage();
                } else {
                    artistImage = null;
                }
                long artistValueDirty = dirtyFlags & 0x60002L;
                if (artistValueDirty != 0L) {
                    if (artistValue != null) {
                        canPlay = artistValue.getCanPlay();
                        displayName = artistValue.getDisplayName();
                    } else {
                        displayName = null;
                        canPlay = false;
                    }
                    if (artistValueDirty != 0L) {
                        long canPlayFlags;
                        long canPlayFlags1;
                        // Records in bits above the 19 input flags which way canPlay went; these
                        // bits change only the local copy, never mDirtyFlags.
                        if (canPlay) {
                            canPlayFlags = dirtyFlags | 0x100000000L;
                            canPlayFlags1 = 0x400000000L;
                        } else {
                            canPlayFlags = dirtyFlags | 0x80000000L;
                            canPlayFlags1 = 0x200000000L;
                        }
                        dirtyFlags = canPlayFlags | canPlayFlags1;
                    }
                    // 0 is View.VISIBLE and 8 is View.GONE: with canPlay false the playlist button
                    // collapses, while the play icon goes invisible (4) and keeps its space.
                    playListVisibility = canPlay ? 0 : 8;
                    if (canPlay) {
                        playIconVisibility = 0;
                    } else {
                        playIconVisibility = 4;
                    }
                    // the plain name is used only when there is no display name
                    if (displayName != null) {
                        useArtistName = 0;
                    }
                    // Bit 0x400000 makes the later getName() read happen, and 0x200000 marks the
                    // display-name case. Example: displayName "Mira" gives useArtistName 0, bit
                    // 0x200000, and a header of "Mira"; a null displayName gives bit 0x400000 and
                    // the header from getName().
                    if ((dirtyFlags & 0x60002L) != 0L) {
                        if (useArtistName != 0) {
                            dirtyFlags |= 0x400000L;
                        } else {
                            dirtyFlags |= 0x200000L;
                        }
                    }
                } else {
                    // The artist was fetched for another reason, such as a style or listener
                    // change, so these values are placeholders; the visibility and header block
                    // applies them only when artist bits are dirty.
                    displayName = null;
                    useArtistName = 0;
                    canPlay = false;
                    playListVisibility = 0;
                    playIconVisibility = 0;
                }
                // A null artist counts as not favorite, which selects the "off" start icon.
                if ((dirtyFlags & 0x70202L) != 0L) {
                    if (artistValue != null) {
                        favorite = artistValue.isFavorite();
                    } else {
                        favorite = false;
                    }
                    if ((dirtyFlags & 0x60202L) != 0L) {
                        dirtyFlags |= favorite ? 0x100000L : 0x80000L;
                    }
                    // Exactly one of 0x1000000 or 0x800000 is set, so only the matching on or off
                    // style is queried. Example: favorite true sets 0x1000000, and the start icon
                    // comes from getMyArtistBtnStyleOn().
                    if ((dirtyFlags & 0x70202L) != 0L) {
                        if (favorite) {
                            dirtyFlags |= 0x1000000L;
                        } else {
                            dirtyFlags |= 0x800000L;
                        }
                    }
                    notFavorite = !favorite;
                } else {
                    favorite = false;
                    notFavorite = false;
                }
                // The id handed to the play listener binding; 0 when there is no artist or when
                // that binding is not being redone.
                if ((dirtyFlags & 0x72002L) != 0L && artistValue != null) {
                    artistId = artistValue.getId();
                } else {
                    artistId = 0;
                }
            } else {
                artistValue = null;
                artistImage = null;
                displayName = null;
                useArtistName = 0;
                canPlay = false;
                playListVisibility = 0;
                playIconVisibility = 0;
                favorite = false;
                notFavorite = false;
                artistId = 0;
            }
            if ((dirtyFlags & 0x60004L) != 0L) {
                StyleMutableLiveData<Integer> secondaryContent;
                if (viewModel != null) {
                    secondaryContent = viewModel.getSecondaryContent();
                } else {
                    secondaryContent = null;
                }
                updateLiveDataRegistration(2, secondaryContent);
                secondaryContentColor = ViewDataBinding.safeUnbox(secondaryContent != null ? secondaryContent.getValue() : null);
            } else {
                secondaryContentColor = 0;
            }
            // Primary color and playlist text color are fetched together, and both feed the one
            // bindButtonPlayFesColor call.
            if ((dirtyFlags & 0x61008L) != 0L) {
                StyleMutableLiveData<Integer> primaryColor;
                StyleMutableLiveData<Integer> playlistText;
                if (viewModel != null) {
                    primaryColor = viewModel.getPrimaryColor();
                    playlistText = viewModel.getPlaylistText();
                } else {
                    playlistText = null;
                    primaryColor = null;
                }
                updateLiveDataRegistration(3, primaryColor);
                updateLiveDataRegistration(12, playlistText);
                Integer primaryColorBoxed = primaryColor != null ? primaryColor.getValue() : null;
                Integer playlistTextBoxed = playlistText != null ? playlistText.getValue() : null;
                primaryColorValue = ViewDataBinding.safeUnbox(primaryColorBoxed);
                playlistTextColor = ViewDataBinding.safeUnbox(playlistTextBoxed);
            } else {
                playlistTextColor = 0;
                primaryColorValue = 0;
            }
            // Kept boxed here and unboxed at use; a null color becomes 0, which converts to a
            // fully transparent ColorDrawable.
            if ((dirtyFlags & 0x60010L) != 0L) {
                StyleMutableLiveData<Integer> baseColor;
                if (viewModel != null) {
                    baseColor = viewModel.getBaseColor();
                } else {
                    baseColor = null;
                }
                updateLiveDataRegistration(4, baseColor);
                if (baseColor != null) {
                    baseColorValue = baseColor.getValue();
                } else {
                    baseColorValue = null;
                }
            } else {
                baseColorValue = null;
            }
            if ((dirtyFlags & 0x60020L) != 0L) {
                ResourceStyleLiveData<Integer> playIcon;
                if (viewModel != null) {
                    playIcon = viewModel.getPlayIcon();
                } else {
                    playIcon = null;
                }
                updateLiveDataRegistration(5, playIcon);
                playIconRes = ViewDataBinding.safeUnbox(playIcon != null ? playIcon.getValue() : null);
            } else {
                playIconRes = 0;
            }
            if ((dirtyFlags & 0x60040L) != 0L) {
                StyleMutableLiveData<Integer> baseLine;
                if (viewModel != null) {
                    baseLine = viewModel.getBaseLine();
                } else {
                    baseLine = null;
                }
                updateLiveDataRegistration(6, baseLine);
                if (baseLine != null) {
                    baseLineValue = baseLine.getValue();
                } else {
                    baseLineValue = null;
                }
            } else {
                baseLineValue = null;
            }
            // The base info is read directly, not through LiveData, so it is refreshed only when
            // the view model is set again or everything is invalidated.
            if ((dirtyFlags & 0x60000L) != 0L) {
                ArtistDetailBaseInfo baseInfo;
                if (viewModel != null) {
                    baseInfo = viewModel.getBaseInfo();
                } else {
                    baseInfo = null;
                }
                if (baseInfo != null) {
                    buttonPlaylistText = baseInfo.getButtonPlaylistText();
                    itemFavouriteIconText = baseInfo.getItemFavouriteIconText();
                } else {
                    itemFavouriteIconText = null;
                    buttonPlaylistText = null;
                }
            } else {
                itemFavouriteIconText = null;
                buttonPlaylistText = null;
            }
            if ((dirtyFlags & 0x60080L) != 0L) {
                StyleMutableLiveData<Integer> primaryContent;
                if (viewModel != null) {
                    primaryContent = viewModel.getPrimaryContent();
                } else {
                    primaryContent = null;
                }
                updateLiveDataRegistration(7, primaryContent);
                primaryContentColor = ViewDataBinding.safeUnbox(primaryContent != null ? primaryContent.getValue() : null);
            } else {
                primaryContentColor = 0;
            }
            // A null or false value hides the artist name and the favorite button with
            // View.INVISIBLE (4), keeping their space in the layout.
            long shownArtistNameDirty = dirtyFlags & 0x60100L;
            if (shownArtistNameDirty != 0L) {
                MutableLiveData<Boolean> shownArtistName;
                if (viewModel != null) {
                    shownArtistName = viewModel.isShownArtistName();
                } else {
                    shownArtistName = null;
                }
                updateLiveDataRegistration(8, shownArtistName);
                boolean shownArtistNameValue = ViewDataBinding.safeUnbox(shownArtistName != null ? shownArtistName.getValue()
                        : null);
                if (shownArtistNameDirty != 0L) {
                    dirtyFlags |= shownArtistNameValue ? 0x10000000L : 0x8000000L;
                }
                if (!shownArtistNameValue) {
                    artistNameVisibility = 4;
                } else {
                    artistNameVisibility = 0;
                }
            } else {
                artistNameVisibility = 0;
            }
            // The boxed pin color is kept so the favorite button's text color can be unboxed again
            // below under its own mask.
            if ((dirtyFlags & 0x70202L) != 0L) {
                StyleMutableLiveData<Integer> pinTextColorData;
                if (viewModel != null) {
                    pinTextColorData = viewModel.getPinTextColor();
                } else {
                    pinTextColorData = null;
                }
                updateLiveDataRegistration(9, pinTextColorData);
                if (pinTextColorData != null) {
                    pinTextColorValue = pinTextColorData.getValue();
                } else {
                    pinTextColorValue = null;
                }
                pinTextColor = ViewDataBinding.safeUnbox(pinTextColorValue);
            } else {
                pinTextColorValue = null;
                pinTextColor = 0;
            }
            // Same pattern as the name flag: a null or false value makes the header divider
            // invisible but keeps its layout space.
            long showHeaderDirty = dirtyFlags & 0x60400L;
            if (showHeaderDirty != 0L) {
                MutableLiveData<Boolean> showHeader;
                if (viewModel != null) {
                    showHeader = viewModel.isShowHeader();
                } else {
                    showHeader = null;
                }
                updateLiveDataRegistration(10, showHeader);
                boolean showHeaderValue = ViewDataBinding.safeUnbox(showHeader != null ? showHeader.getValue() : null);
                if (showHeaderDirty != 0L) {
                    dirtyFlags |= showHeaderValue ? 0x40000000L : 0x20000000L;
                }
                if (!showHeaderValue) {
                    headerDividerVisibility = 4;
                } else {
                    headerDividerVisibility = 0;
                }
            } else {
                headerDividerVisibility = 0;
            }
            // Example: an active value of true gives full opacity 1.0; false or null gives 0.5,
            // leaving the favorite button visible but dimmed.
            long activeDirty = 0x60800L & dirtyFlags;
            if (activeDirty != 0L) {
                MutableLiveData<Boolean> active;
                if (viewModel != null) {
                    active = viewModel.isActive();
                } else {
                    active = null;
                }
                updateLiveDataRegistration(11, active);
                boolean activeValue = ViewDataBinding.safeUnbox(active != null ? active.getValue() : null);
                if (activeDirty != 0L) {
                    dirtyFlags |= activeValue ? 0x4000000L : 0x2000000L;
                }
                myArtistBtnAlpha = activeValue ? 1.0F : 0.5F;
            } else {
                // 0.0F is only a placeholder; the alpha is applied under the same 0x60800 mask, so
                // this value is never written to the view.
                myArtistBtnAlpha = 0.0F;
            }
        } else {
            // Reached when only the gradient color changed or no bit is set; every value keeps its
            // default and no block below that uses them runs.
            buttonPlaylistText = null;
            artistImage = null;
            itemFavouriteIconText = null;
            artistValue = null;
            displayName = null;
            baseLineValue = null;
            baseColorValue = null;
            pinTextColorValue = null;
            playListVisibility = 0;
            playlistTextColor = 0;
            secondaryContentColor = 0;
            imgNoArtistRes = 0;
            canPlay = false;
            primaryColorValue = 0;
            playIconVisibility = 0;
            useArtistName = 0;
            artistNameVisibility = 0;
            primaryContentColor = 0;
            favorite = false;
            playIconRes = 0;
            pinTextColor = 0;
            myArtistBtnAlpha = 0.0F;
            notFavorite = false;
            artistId = 0;
            headerDividerVisibility = 0;
        }
        // Mask 0x60202 covers artist and pin color changes, so the favorite button's text color is
        // reapplied when either one changes.
        long pinTextColorDirty = dirtyFlags & 0x60202L;
        int myArtistBtnTextColor = pinTextColorDirty != 0L ? ViewDataBinding.safeUnbox(pinTextColorValue) : 0;
        // Calls getName() only when the display-name check chose the plain name and an artist
        // exists; otherwise artistName stays null.
        String artistName = (dirtyFlags & 0x400000L) != 0L && artistValue != null ? artistValue.getName() : null;
        int startIconOn;
        // Re-reads the "on" style here because the earlier read ran only under mask 0x70200; if
        // style is null, the value from that earlier branch is kept.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (style != null) {
                myArtistBtnStyleOn = style.getMyArtistBtnStyleOn();
            }
            if (myArtistBtnStyleOn != null) {
                startIconOn = myArtistBtnStyleOn.getStartIcon();
            } else {
                startIconOn = 0;
            }
        } else {
            startIconOn = 0;
        }
        int startIconOff;
        if ((dirtyFlags & 0x800000L) != 0L) {
            BasicStyle.TextViewStyle myArtistBtnStyleOff;
            if (style != null) {
                myArtistBtnStyleOff = style.getMyArtistBtnStyleOff();
            } else {
                myArtistBtnStyleOff = null;
            }
            if (myArtistBtnStyleOff != null) {
                startIconOff = myArtistBtnStyleOff.getStartIcon();
            } else {
                startIconOff = 0;
            }
        } else {
            startIconOff = 0;
        }
        // Example: with the artist bits dirty and useArtistName 1, the header gets artistName;
        // with 0 it gets displayName; with no artist bits set it stays null and is not applied.
        long artistDirty = dirtyFlags & 0x60002L;
        String headerText = artistDirty != 0L ? useArtistName != 0 ? artistName : displayName : null;
        long favoriteDirty = dirtyFlags & 0x70202L;
        // Picks the on icon for a favorite artist and the off icon otherwise; the 0 fallback is
        // never applied because the binding below uses the same mask.
        int myArtistBtnStartIcon = favoriteDirty != 0L ? favorite ? startIconOn : startIconOff : 0;
        // Button labels come from the base info, so they refresh only when the view model is set
        // again or everything is invalidated.
        if ((dirtyFlags & 0x60000L) != 0L) {
            TextViewBindingAdapter.setText(btPlayList, buttonPlaylistText);
            TextViewBindingAdapter.setText(tvMyArtistBtn, itemFavouriteIconText);
        }
        // canPlay also sets the list padding, so the list's spacing follows whether the playlist
        // button is shown.
        if (artistDirty != 0L) {
            btPlayList.setVisibility(playListVisibility);
            ivPlayIcon.setVisibility(playIconVisibility);
            ArtistDetailBindingAdapterKt.bindPaddingPlaylistBtn(rvSpiceArticleList, canPlay);
            TextViewBindingAdapter.setText(tvArtistDetailHeader, headerText);
        }
        // Applies the style-only values; a missing style sends zeros to the adapters.
        if ((dirtyFlags & 0x50000L) != 0L) {
            ArtistDetailBindingAdapterKt.bindBackgroundResource(btPlayList, bgButtonPlayFes);
            ArtistDetailBindingAdapterKt.bindIconButtonStart(btPlayList, iconButtonPlayFes);
            BindingAdaptersKt.bindMarginBottom(btPlayList, buttonPlayFesMarginBottom);
            BindingAdaptersKt.bindTextButtonColor(btPlayList, buttonPlayFesTextColor);
            BindingAdaptersKt.bindTextButtonFont(btPlayList, buttonPlayFesTextFont);
            BindingAdaptersKt.bindTextButtonSize(btPlayList, buttonPlayFesTextSize);
            ArtistDetailBindingAdapterKt.bindTextFont(tvArtistDetailHeader, headerTextFont);
            ArtistDetailBindingAdapterKt.bindTextSize(tvArtistDetailHeader, headerTextSize);
            ArtistDetailBindingAdapterKt.bindTextFont(tvArtistName, headerTextFont);
            ArtistDetailBindingAdapterKt.bindTextFont(tvArtistNameTemp, headerTextFont);
            ArtistDetailBindingAdapterKt.bindHeight(vStatusBar, statusBarHeight);
        }
        if ((dirtyFlags & 0x61008L) != 0L) {
            // The playlist text color is passed for two parameters at once, so both of them always
            // receive the same color.
            BindingAdaptersKt.bindButtonPlayFesColor(btPlayList, primaryColorValue, playlistTextColor, playlistTextColor);
        }
        if ((dirtyFlags & 0x60010L) != 0L) {
            // The same base color is applied as a plain color background on the error container,
            // the artist container, the root and the layer view.
            ViewBindingAdapter.setBackground(clError, Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(baseColorValue)));
            ViewBindingAdapter.setBackground(fragmentArtistDetailClArtist, Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(baseColorValue)));
            ViewBindingAdapter.setBackground(parentContainer, Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(baseColorValue)));
            ViewBindingAdapter.setBackground(vDetailLayerView, Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(baseColorValue)));
        }
        if ((dirtyFlags & 0x60004L) != 0L) {
            ArtistDetailBindingAdapterKt.bindProgressBarColorInt(fragmentArtistPrgLoading, secondaryContentColor);
        }
        if ((0x68003L & dirtyFlags) != 0L) {
            // The URL, the placeholder resource and the load listener are passed together, so any
            // one of them changing reloads the image with all three.
            ArtistDetailBindingAdapterKt.bindImageArtistFromUrl(ivArtistImg, artistImage, imgNoArtistRes, imageLoadListener);
        }
        if ((dirtyFlags & 0x60020L) != 0L) {
            BindingAdapterKt.setImageViewResource(ivPlayIcon, playIconRes);
        }
        if ((0x72002L & dirtyFlags) != 0L) {
            // Binds the click handler on the play icon with the artist id, the id-only animation
            // view and the dialog style; artistId 0 is passed when there is no artist.
            ArtistDetailBindingAdapterKt.bindOnPlayArtistListener(ivPlayIcon, listener, artistId, vPlayIconFakeAnimation,
                    dialogStyle);
        }
        if ((0x60080L & dirtyFlags) != 0L) {
            tvArtistDetailHeader.setTextColor(primaryContentColor);
        }
        if ((0x60100L & dirtyFlags) != 0L) {
            // One flag controls both the name and the favorite button, so they are always shown or
            // hidden together.
            tvArtistName.setVisibility(artistNameVisibility);
            tvMyArtistBtn.setVisibility(artistNameVisibility);
        }
        if ((0x60200L & dirtyFlags) != 0L) {
            ArtistDetailBindingAdapterKt.bindTextColor(tvArtistName, pinTextColor);
        }
        // View.setAlpha exists only from API 11, hence the build version check.
        if ((0x60800L & dirtyFlags) != 0L && getBuildSdkInt() >= 11) {
            tvMyArtistBtn.setAlpha(myArtistBtnAlpha);
        }
        if (pinTextColorDirty != 0L) {
            tvMyArtistBtn.setTextColor(myArtistBtnTextColor);
        }
        if (favoriteDirty != 0L) {
            // notFavorite is passed alongside the chosen icon, and the tint uses the pin text
            // color.
            ArtistDetailBindingAdapterKt.bindDrawableStartWithTintColor(tvMyArtistBtn, myArtistBtnStartIcon, pinTextColor, notFavorite);
        }
        if ((dirtyFlags & 0x70200L) != 0L) {
            // Tints the button background resource from the "on" style with the pin text color;
            // both are 0 when missing.
            BindingAdaptersKt.bindBackgroundResourceTintColor(tvMyArtistBtn, myArtistBtnBgColor, pinTextColor);
        }
        if ((0x60040L & dirtyFlags) != 0L) {
            // A null base line color unboxes to 0 and gives the divider a transparent background.
            ViewBindingAdapter.setBackground(vArtistDetailHeaderDivider, Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(baseLineValue)));
        }
        if ((0x60400L & dirtyFlags) != 0L) {
            vArtistDetailHeaderDivider.setVisibility(headerDividerVisibility);
        }
        if ((dirtyFlags & 0x44000L) != 0L) {
            // Runs only for the gradient or invalidate bits; a null gradient color arrives here as
            // 0.
            ArtistDetailBindingAdapterKt.setGradientResourceColor(vGradientView, gradientColorValue);
        }
    }
}
