/*
 * Keeps the full-screen player layout in step with a PlayerBaseViewModel, a PlayerFullViewModel,
 * an IPlayerFullBarListener and three style objects. Setters and LiveData change callbacks only
 * record what changed, as bits in mDirtyFlags, and then ask for a rebind. executeBindings later
 * takes and clears those bits and reads just the values whose bits are set. It re-registers each
 * LiveData it touches under a local field id from 0 to 25, then pushes the results into the views
 * through the BindingAdapters and BindingAdaptersKt helpers. After construction, every read and
 * write of mDirtyFlags happens inside synchronized(this). The constructor maps the views first and
 * then calls invalidateAll, so the first pass applies every binding.
 */
package com.dalnevan.player.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalnevan.player.BR;
import com.dalnevan.player.R;
import com.dalnevan.player.adapters.BindingAdapters;
import com.dalnevan.player.adapters.BindingAdaptersKt;
import com.dalnevan.player.listeners.IPlayerFullBarListener;
import com.dalnevan.player.models.PlayerSong;
import com.dalnevan.player.styles.ActionButtonStyle;
import com.dalnevan.player.styles.ArtistItemStyle;
import com.dalnevan.player.styles.ArtistListStyle;
import com.dalnevan.player.styles.ControllerStyle;
import com.dalnevan.player.styles.HeaderBarStyle;
import com.dalnevan.player.styles.HeaderButtonStyle;
import com.dalnevan.player.styles.ImageViewStyle;
import com.dalnevan.player.styles.PlayListStyle;
import com.dalnevan.player.styles.PlayerFullViewStyle;
import com.dalnevan.player.styles.SeekBarStyle;
import com.dalnevan.player.styles.TextViewStyle;
import com.dalnevan.player.styles.TimerStyle;
import com.dalnevan.player.styles.TitleStyle;
import com.dalnevan.player.viewModels.PlayerBaseViewModel;
import com.dalnevan.player.viewModels.PlayerFullViewModel;
import com.dalnevan.protocol.style.AppStatusBarStyle;
import com.dalnevan.style_center.helpers.ResourceStyleLiveData;
import com.dalnevan.style_center.helpers.StyleMutableLiveData;

import java.util.List;

public class LayoutPlayerFullBindingImpl extends LayoutPlayerFullBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression. mapBindings stores each one at its
     * paired index (28 to 38) in the bindings array, so the base class still receives them as
     * fields next to the bound views at indices 0 to 27.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_header_action_button, 28);
        sViewsWithIds.put(R.id.view_body_container, 29);
        sViewsWithIds.put(R.id.cl_body_artist_container, 30);
        sViewsWithIds.put(R.id.cl_artist_info_container, 31);
        sViewsWithIds.put(R.id.cl_song_info_container, 32);
        sViewsWithIds.put(R.id.ll_song_name_container, 33);
        sViewsWithIds.put(R.id.cl_action_button_container, 34);
        sViewsWithIds.put(R.id.cl_spotify_container, 35);
        sViewsWithIds.put(R.id.cl_seek_bar_full_container, 36);
        sViewsWithIds.put(R.id.fl_loader_container, 37);
        sViewsWithIds.put(R.id.pb_progress_bar, 38);
    }

    /**
     * Bit 1 << id (0x1 through 0x2000000) marks LiveData field ids 0 to 25. Bits 0x8000000 through
     * 0x100000000 mark the six variables that have dirty-tracking setters, and 0x200000000 means
     * rebind everything. Higher bits are only ever set on the local copy inside executeBindings,
     * to record which branch of a boolean was taken. Starting at -1L sets every bit until the
     * constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 39-slot array (indices 0 to 38) with the views of root, and the private
     * constructor casts each slot to its view type.
     */
    public LayoutPlayerFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    /**
     * The 26 passed to the base class is the number of local observable fields, one for each id
     * handled in onFieldChange and used with updateLiveDataRegistration.
     */
    private LayoutPlayerFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 26
                , (com.dalnevan.player.widgets.CustomSeekBar) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
                , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[5]
                , (android.widget.FrameLayout) bindings[37]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.ProgressBar) bindings[38]
                , (androidx.recyclerview.widget.RecyclerView) bindings[27]
                , (com.dalnevan.player.views.ScrollingTextView) bindings[14]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.view.View) bindings[23]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.view.View) bindings[29]
        );
        // Clears the tag that mapBindings used to find each bound view, so those tags hold nothing
        // once mapping is done.
        this.asSeekBarFull.setTag(null);
        this.clBodyControllerContainer.setTag(null);
        this.clFooterContainer.setTag(null);
        this.clHeaderInfoContainer.setTag(null);
        this.clPlayerFullContainer.setTag(null);
        this.dvArtistSlider.setTag(null);
        this.ivActionButtonNext.setTag(null);
        this.ivActionButtonPlayOrPause.setTag(null);
        this.ivActionButtonPrev.setTag(null);
        this.ivBodyFavouriteIcon.setTag(null);
        this.ivHeaderFavouriteIcon.setTag(null);
        this.ivIconArrowDown.setTag(null);
        this.ivIconSpotify.setTag(null);
        this.llFooterControllerContainer.setTag(null);
        this.llHeaderButtonPurchase.setTag(null);
        this.llHeaderButtonTimeTable.setTag(null);
        this.rvFooterSongsPlaylist.setTag(null);
        this.svSongName.setTag(null);
        this.tvArtistName.setTag(null);
        this.tvFooterPlaylistIcon.setTag(null);
        this.tvFooterPlaylistTitle.setTag(null);
        this.tvHeaderButtonPurchase.setTag(null);
        this.tvHeaderButtonTimeTable.setTag(null);
        this.tvHeaderTitle.setTag(null);
        this.tvTimerLeft.setTag(null);
        this.tvTimerRight.setTag(null);
        this.vFooterDivider.setTag(null);
        this.vFooterRelativeDivider.setTag(null);
        // Ties root to this binding object, so a binding lookup from the root view finds it.
        setRootTag(root);
        // Sets the rebind-all bit and schedules the first pass. Without it, nothing would be bound
        // until a setter or LiveData change set a bit, and even then only that bit's views would
        // be filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough here. 0x200000000 is part of every mask that
            // executeBindings tests against the stored bits, so any older bits would add nothing.
            mDirtyFlags = 0x200000000L;
        }
        // Schedules executeBindings rather than running it immediately, so several changes before
        // the next frame are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, the rebind-all bit included. The lock keeps this read
            // consistent with setters and change callbacks on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the BR id to the typed setter. An id this layout does not declare leaves
        // everything unchanged and returns false, so the caller can tell the variable was not
        // accepted. A value of the wrong type fails in the cast.
        boolean variableSet = true;
        if (BR.artistStyle == variableId) {
            setArtistStyle((com.dalnevan.player.styles.ImageViewStyle) variable);
        } else if (BR.playerBaseModel == variableId) {
            setPlayerBaseModel((com.dalnevan.player.viewModels.PlayerBaseViewModel) variable);
        } else if (BR.listener == variableId) {
            setListener((com.dalnevan.player.listeners.IPlayerFullBarListener) variable);
        } else if (BR.playerFullViewModel == variableId) {
            setPlayerFullViewModel((com.dalnevan.player.viewModels.PlayerFullViewModel) variable);
        } else if (BR.playerFullViewStyle == variableId) {
            setPlayerFullViewStyle((com.dalnevan.player.styles.PlayerFullViewStyle) variable);
        } else if (BR.statusBarStyle == variableId) {
            setStatusBarStyle((com.dalnevan.protocol.style.AppStatusBarStyle) variable);
        } else if (BR.seekBarStyle == variableId) {
            setSeekBarStyle((com.dalnevan.player.styles.SeekBarStyle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setArtistStyle(@Nullable com.dalnevan.player.styles.ImageViewStyle ArtistStyle) {
        this.mArtistStyle = ArtistStyle;
    }

    @Override
    public void setPlayerBaseModel(@Nullable com.dalnevan.player.viewModels.PlayerBaseViewModel PlayerBaseModel) {
        // Storing the model alone would not update anything. Bit 0x8000000 is in the mask of every
        // block that reads a base-model LiveData, so each of those blocks moves its observer to
        // the new model's LiveData, or drops it when the model is null.
        this.mPlayerBaseModel = PlayerBaseModel;
        synchronized (this) {
            mDirtyFlags |= 0x8000000L;
        }
        // notifyPropertyChanged informs observers of this binding's own playerBaseModel property.
        // requestRebind then schedules the pass that reads the new model.
        notifyPropertyChanged(BR.playerBaseModel);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.dalnevan.player.listeners.IPlayerFullBarListener Listener) {
        // Bit 0x10000000 reaches only the artist slider adapter update (mask 0x230500000), which
        // is rebuilt with the new listener together with the current songs and isNewList.
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setPlayerFullViewModel(@Nullable com.dalnevan.player.viewModels.PlayerFullViewModel PlayerFullViewModel) {
        // Bit 0x20000000 re-reads every PlayerFullViewModel LiveData. It also enters the style
        // section, because the timetable button's visibility combines the view model flag with the
        // style's showTimeTableButton.
        this.mPlayerFullViewModel = PlayerFullViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(BR.playerFullViewModel);
        super.requestRebind();
    }

    @Override
    public void setPlayerFullViewStyle(@Nullable com.dalnevan.player.styles.PlayerFullViewStyle PlayerFullViewStyle) {
        // Bit 0x40000000 re-reads every style value, plus the primary color and the prev-button
        // state. The timetable button icon is tinted with the primary color, and the prev button's
        // background is the style's ripple, so both mix style and base-model values.
        this.mPlayerFullViewStyle = PlayerFullViewStyle;
        synchronized (this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(BR.playerFullViewStyle);
        super.requestRebind();
    }

    @Override
    public void setStatusBarStyle(@Nullable com.dalnevan.protocol.style.AppStatusBarStyle StatusBarStyle) {
        // Bit 0x80000000 only drives the header info container's height.
        this.mStatusBarStyle = StatusBarStyle;
        synchronized (this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(BR.statusBarStyle);
        super.requestRebind();
    }

    @Override
    public void setSeekBarStyle(@Nullable com.dalnevan.player.styles.SeekBarStyle SeekBarStyle) {
        // Bit 0x100000000 only drives the seek bar's maximum, thumb drawable and thumb tint.
        this.mSeekBarStyle = SeekBarStyle;
        synchronized (this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(BR.seekBarStyle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case is the local field id that executeBindings passed to
        // updateLiveDataRegistration for that LiveData. The base class calls this when the
        // observed LiveData emits, and a true return makes it schedule a rebind. Ids outside 0 to
        // 25 return false.
        switch (localFieldId) {
            case 0:
                return onChangePlayerBaseModelIsShowFesName((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangePlayerBaseModelFloatPanelBackground((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangePlayerFullViewModelButtonFavoriteResource((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangePlayerBaseModelFloatPanel((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangePlayerBaseModelArtistName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangePlayerBaseModelPlButtonBuyTicketResource((com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer>) object, fieldId);
            case 6:
                return onChangePlayerBaseModelFixedTimetableLine((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 7:
                return onChangePlayerFullViewModelIsShowTimetableButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8:
                return onChangePlayerFullViewModelIsShowPurchase((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9:
                return onChangePlayerBaseModelIsActiveNextButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10:
                return onChangePlayerFullViewModelButtonPlayResource((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 11:
                return onChangePlayerFullViewModelIsShowFavouriteHeaderIcon((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12:
                return onChangePlayerFullViewModelButtonFavoriteTintColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13:
                return onChangePlayerFullViewModelIsActiveFavouriteIcon((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14:
                return onChangePlayerFullViewModelHeaderNameTextSize((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 15:
                return onChangePlayerFullViewModelSeekBarProgressDrawable((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 16:
                return onChangePlayerBaseModelPrimaryContent((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 17:
                return onChangePlayerBaseModelFesName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 18:
                return onChangePlayerBaseModelBaseHighlight((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 19:
                return onChangePlayerBaseModelIsActivePrevButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 20:
                return onChangePlayerFullViewModelSongs((androidx.lifecycle.LiveData<java.util.List<com.dalnevan.player.models.PlayerSong>>) object, fieldId);
            case 21:
                return onChangePlayerFullViewModelPlaylistIcon((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 22:
                return onChangePlayerFullViewModelIsNewList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 23:
                return onChangePlayerBaseModelSongName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 24:
                return onChangePlayerBaseModelPlButtonTTBResource((com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer>) object, fieldId);
            case 25:
                return onChangePlayerBaseModelSecondaryContent((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * LiveData emissions arrive with fieldId BR._all, so only that id sets bit 0x1; any other
     * fieldId changes nothing and returns false. This bit makes the header title be recomputed.
     */
    private boolean onChangePlayerBaseModelIsShowFesName(androidx.lifecycle.LiveData<java.lang.Boolean> PlayerBaseModelIsShowFesName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 re-applies the panel background color to the footer container and the footer
     * controller container.
     */
    private boolean onChangePlayerBaseModelFloatPanelBackground(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> PlayerBaseModelFloatPanelBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 redraws both favourite icons. It shares a block with bit 0x1000, because the image
     * and the tint are always read and applied as a pair.
     */
    private boolean onChangePlayerFullViewModelButtonFavoriteResource(androidx.lifecycle.LiveData<java.lang.Integer> PlayerFullViewModelButtonFavoriteResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 re-applies the panel color to the header info container, the root container and the
     * footer's relative divider.
     */
    private boolean onChangePlayerBaseModelFloatPanel(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> PlayerBaseModelFloatPanel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 updates the body artist name text. It also belongs to the header title mask, since
     * the header shows the artist name whenever the festival name is hidden.
     */
    private boolean onChangePlayerBaseModelArtistName(androidx.lifecycle.LiveData<java.lang.String> PlayerBaseModelArtistName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 re-applies the purchase button's background resource.
     */
    private boolean onChangePlayerBaseModelPlButtonBuyTicketResource(com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> PlayerBaseModelPlButtonBuyTicketResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 re-applies the footer divider color, which is passed with a 0.1f factor.
     */
    private boolean onChangePlayerBaseModelFixedTimetableLine(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> PlayerBaseModelFixedTimetableLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 re-evaluates the timetable button visibility. The bit also enters the style
     * section, so the style's flag for that button is read in the same pass.
     */
    private boolean onChangePlayerFullViewModelIsShowTimetableButton(androidx.lifecycle.LiveData<java.lang.Boolean> PlayerFullViewModelIsShowTimetableButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 re-evaluates whether the purchase button is shown or gone.
     */
    private boolean onChangePlayerFullViewModelIsShowPurchase(androidx.lifecycle.LiveData<java.lang.Boolean> PlayerFullViewModelIsShowPurchase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 updates the next button's clickable state and tint. The tint then comes from the
     * primary or secondary color, depending on the new value.
     */
    private boolean onChangePlayerBaseModelIsActiveNextButton(androidx.lifecycle.LiveData<java.lang.Boolean> PlayerBaseModelIsActiveNextButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 reloads the play/pause image resource.
     */
    private boolean onChangePlayerFullViewModelButtonPlayResource(androidx.lifecycle.LiveData<java.lang.Integer> PlayerFullViewModelButtonPlayResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 re-evaluates the header favourite icon's visibility.
     */
    private boolean onChangePlayerFullViewModelIsShowFavouriteHeaderIcon(androidx.lifecycle.LiveData<java.lang.Boolean> PlayerFullViewModelIsShowFavouriteHeaderIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 redraws both favourite icons with the current resource and this tint.
     */
    private boolean onChangePlayerFullViewModelButtonFavoriteTintColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> PlayerFullViewModelButtonFavoriteTintColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 updates the alpha and clickable state of both favourite icons.
     */
    private boolean onChangePlayerFullViewModelIsActiveFavouriteIcon(androidx.lifecycle.LiveData<java.lang.Boolean> PlayerFullViewModelIsActiveFavouriteIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 re-applies the header title's text size.
     */
    private boolean onChangePlayerFullViewModelHeaderNameTextSize(androidx.lifecycle.LiveData<java.lang.Integer> PlayerFullViewModelHeaderNameTextSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000 re-applies the seek bar's progress drawable.
     */
    private boolean onChangePlayerFullViewModelSeekBarProgressDrawable(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> PlayerFullViewModelSeekBarProgressDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000 re-reads the primary color. That color tints three icons, colors five text views
     * and the timetable button's drawable, and serves as the active color of the prev and next
     * buttons.
     */
    private boolean onChangePlayerBaseModelPrimaryContent(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> PlayerBaseModelPrimaryContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20000 recomputes the header title. The festival name itself is read only while the
     * show-festival-name flag is true.
     */
    private boolean onChangePlayerBaseModelFesName(androidx.lifecycle.LiveData<java.lang.String> PlayerBaseModelFesName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40000 re-applies the highlight background of the body controller container.
     */
    private boolean onChangePlayerBaseModelBaseHighlight(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> PlayerBaseModelBaseHighlight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80000 updates the prev button's clickable state, its ripple background and its tint.
     */
    private boolean onChangePlayerBaseModelIsActivePrevButton(androidx.lifecycle.LiveData<java.lang.Boolean> PlayerBaseModelIsActivePrevButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100000 rebuilds both the artist slider adapter and the footer playlist adapter with
     * the new song list.
     */
    private boolean onChangePlayerFullViewModelSongs(androidx.lifecycle.LiveData<java.util.List<com.dalnevan.player.models.PlayerSong>> PlayerFullViewModelSongs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200000 reloads the footer playlist icon image.
     */
    private boolean onChangePlayerFullViewModelPlaylistIcon(androidx.lifecycle.LiveData<java.lang.Integer> PlayerFullViewModelPlaylistIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400000 rebuilds the artist slider adapter, which takes isNewList together with the
     * songs and the listener.
     */
    private boolean onChangePlayerFullViewModelIsNewList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PlayerFullViewModelIsNewList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800000 updates the scrolling song name text.
     */
    private boolean onChangePlayerBaseModelSongName(androidx.lifecycle.LiveData<java.lang.String> PlayerBaseModelSongName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000000 re-applies the timetable button's background resource.
     */
    private boolean onChangePlayerBaseModelPlButtonTTBResource(com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> PlayerBaseModelPlButtonTTBResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000000 re-reads the secondary color. It tints the down-arrow icon, colors both
     * timers, and is the inactive color of the prev and next buttons.
     */
    private boolean onChangePlayerBaseModelSecondaryContent(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> PlayerBaseModelSecondaryContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits in one locked step. A change that arrives while the
        // views are being updated sets a fresh bit and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so every block in this pass works on the same
        // objects even if a setter runs meanwhile.
        PlayerBaseViewModel playerBaseModel = mPlayerBaseModel;
        IPlayerFullBarListener listener = mListener;
        PlayerFullViewModel playerFullViewModel = mPlayerFullViewModel;
        PlayerFullViewStyle playerFullViewStyle = mPlayerFullViewStyle;
        AppStatusBarStyle statusBarStyle = mStatusBarStyle;
        SeekBarStyle seekBarStyle = mSeekBarStyle;

        // values read from the base view model
        StyleMutableLiveData<Integer> playerBaseModelPrimaryContent;
        StyleMutableLiveData<Integer> playerBaseModelSecondaryContent;
        LiveData<String> playerBaseModelArtistName;
        Integer fixedTimetableLineValue;
        Integer floatPanelValue;
        Integer floatPanelBackgroundValue;
        Integer baseHighlightValue;
        Integer primaryContentValue;
        Integer secondaryContentValue;
        String songNameValue;
        String artistNameValue;
        boolean isShowFesName;
        boolean isActivePrevButton;
        boolean isActiveNextButton;
        int buyTicketResource;
        int timeTableResource;
        int primaryContentColor;
        int secondaryContentColor;
        // Enters this section for the rebind-all bit, the base model, the full view style, or any
        // base-model LiveData bit. The style bit is included because the primary color and the
        // prev-button state are combined with style values further down.
        if ((dirtyFlags & 0x24b8f027bL) != 0) {
            // The header title inputs are rebind-all, base model, festival name, artist name and
            // the show-festival-name flag (0x208020011).
            long showFesNameFlags = dirtyFlags & 0x208020011L;
            if (showFesNameFlags != 0) {
                LiveData<Boolean> playerBaseModelIsShowFesName = null;
                if (playerBaseModel != null) {
                    playerBaseModelIsShowFesName = playerBaseModel.isShowFesName();
                }
                // Observes the current LiveData as field 0 and replaces any earlier registration.
                // A null model passes null and stops observing.
                updateLiveDataRegistration(0, playerBaseModelIsShowFesName);
                // safeUnbox turns a null model, LiveData or value into false, so the header falls
                // back to the artist name. Example: pending bits 0x1 with value false set
                // 0x10000000000, which makes the artist name be re-read below.
                isShowFesName = ViewDataBinding.safeUnbox(playerBaseModelIsShowFesName != null ? playerBaseModelIsShowFesName.getValue() : null);
                if (showFesNameFlags != 0) {
                    if (isShowFesName) {
                        // Records which branch the header title takes, so only that branch's
                        // LiveData is read later in this pass.
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
            } else {
                isShowFesName = false;
            }
            if ((dirtyFlags & 0x208000002L) != 0) {
                StyleMutableLiveData<Integer> playerBaseModelFloatPanelBackground = null;
                if (playerBaseModel != null) {
                    playerBaseModelFloatPanelBackground = playerBaseModel.getFloatPanelBackground();
                }
                updateLiveDataRegistration(1, playerBaseModelFloatPanelBackground);
                // The color stays boxed, so a missing value reaches bindBgColorHex as null rather
                // than as 0.
                floatPanelBackgroundValue = playerBaseModelFloatPanelBackground != null ? playerBaseModelFloatPanelBackground.getValue() : null;
            } else {
                floatPanelBackgroundValue = null;
            }
            if ((dirtyFlags & 0x208000008L) != 0) {
                StyleMutableLiveData<Integer> playerBaseModelFloatPanel = null;
                if (playerBaseModel != null) {
                    playerBaseModelFloatPanel = playerBaseModel.getFloatPanel();
                }
                updateLiveDataRegistration(3, playerBaseModelFloatPanel);
                floatPanelValue = playerBaseModelFloatPanel != null ? playerBaseModelFloatPanel.getValue() : null;
            } else {
                floatPanelValue = null;
            }
            // Runs for rebind-all, base model or the artist name bit. When it is skipped,
            // artistNameValue stays null here and the later header block may still fill it.
            if ((dirtyFlags & 0x208000010L) != 0) {
                playerBaseModelArtistName = null;
                if (playerBaseModel != null) {
                    playerBaseModelArtistName = playerBaseModel.getArtistName();
                }
                updateLiveDataRegistration(4, playerBaseModelArtistName);
                artistNameValue = playerBaseModelArtistName != null ? playerBaseModelArtistName.getValue() : null;
            } else {
                playerBaseModelArtistName = null;
                artistNameValue = null;
            }
            if ((dirtyFlags & 0x208000020L) != 0) {
                ResourceStyleLiveData<Integer> playerBaseModelPlButtonBuyTicketResource = null;
                if (playerBaseModel != null) {
                    playerBaseModelPlButtonBuyTicketResource = playerBaseModel.getPlButtonBuyTicketResource();
                }
                updateLiveDataRegistration(5, playerBaseModelPlButtonBuyTicketResource);
                // A missing model, LiveData or value becomes resource 0.
                buyTicketResource = ViewDataBinding.safeUnbox(playerBaseModelPlButtonBuyTicketResource != null ? playerBaseModelPlButtonBuyTicketResource.getValue() : null);
            } else {
                buyTicketResource = 0;
            }
            if ((dirtyFlags & 0x208000040L) != 0) {
                StyleMutableLiveData<Integer> playerBaseModelFixedTimetableLine = null;
                if (playerBaseModel != null) {
                    playerBaseModelFixedTimetableLine = playerBaseModel.getFixedTimetableLine();
                }
                updateLiveDataRegistration(6, playerBaseModelFixedTimetableLine);
                fixedTimetableLineValue = playerBaseModelFixedTimetableLine != null ? playerBaseModelFixedTimetableLine.getValue() : null;
            } else {
                fixedTimetableLineValue = null;
            }
            // Also includes the primary and secondary color bits. The next button's tint is chosen
            // from its active state, so it has to be recomputed when either color changes.
            long nextButtonFlags = dirtyFlags & 0x20a010200L;
            if (nextButtonFlags != 0) {
                LiveData<Boolean> playerBaseModelIsActiveNextButton = null;
                if (playerBaseModel != null) {
                    playerBaseModelIsActiveNextButton = playerBaseModel.isActiveNextButton();
                }
                updateLiveDataRegistration(9, playerBaseModelIsActiveNextButton);
                isActiveNextButton = ViewDataBinding.safeUnbox(playerBaseModelIsActiveNextButton != null ? playerBaseModelIsActiveNextButton.getValue() : null);
                if (nextButtonFlags != 0) {
                    // 0x800000000000 means the next button is tinted with the primary color and
                    // 0x400000000000 with the secondary color. Each bit makes only that color's
                    // LiveData be re-read below.
                    dirtyFlags |= isActiveNextButton ? 0x800000000000L : 0x400000000000L;
                }
            } else {
                isActiveNextButton = false;
            }
            // Reads on style changes too (mask 0x248010000), because the timetable button's left
            // icon is tinted with this color and comes from the style.
            if ((dirtyFlags & 0x248010000L) != 0) {
                playerBaseModelPrimaryContent = null;
                if (playerBaseModel != null) {
                    playerBaseModelPrimaryContent = playerBaseModel.getPrimaryContent();
                }
                updateLiveDataRegistration(16, playerBaseModelPrimaryContent);
                primaryContentValue = playerBaseModelPrimaryContent != null ? playerBaseModelPrimaryContent.getValue() : null;
                // primaryContentColor is the unboxed int for setTextColor, where null becomes 0.
                // primaryContentValue stays boxed for the tint adapters, which receive null when
                // no color is set.
                primaryContentColor = ViewDataBinding.safeUnbox(primaryContentValue);
            } else {
                playerBaseModelPrimaryContent = null;
                primaryContentValue = null;
                primaryContentColor = 0;
            }
            if ((dirtyFlags & 0x208040000L) != 0) {
                StyleMutableLiveData<Integer> playerBaseModelBaseHighlight = null;
                if (playerBaseModel != null) {
                    playerBaseModelBaseHighlight = playerBaseModel.getBaseHighlight();
                }
                updateLiveDataRegistration(18, playerBaseModelBaseHighlight);
                baseHighlightValue = playerBaseModelBaseHighlight != null ? playerBaseModelBaseHighlight.getValue() : null;
            } else {
                baseHighlightValue = null;
            }
            // Prev-button inputs include the style (for the ripple) and both colors (for the
            // tint), so a change to any of them re-reads the active state.
            if ((dirtyFlags & 0x24a090000L) != 0) {
                LiveData<Boolean> playerBaseModelIsActivePrevButton = null;
                if (playerBaseModel != null) {
                    playerBaseModelIsActivePrevButton = playerBaseModel.isActivePrevButton();
                }
                updateLiveDataRegistration(19, playerBaseModelIsActivePrevButton);
                isActivePrevButton = ViewDataBinding.safeUnbox(playerBaseModelIsActivePrevButton != null ? playerBaseModelIsActivePrevButton.getValue() : null);
                // 0x800000000 means the prev button is active and needs the style's ripple as its
                // background; 0x400000000 means it gets background 0.
                if ((dirtyFlags & 0x248080000L) != 0) {
                    if (isActivePrevButton) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                // This second pair of bits picks the prev button's tint source, the same way as
                // the next button's pair: 0x200000000000 for the primary color, 0x100000000000 for
                // the secondary.
                if ((dirtyFlags & 0x20a090000L) != 0) {
                    dirtyFlags |= isActivePrevButton ? 0x200000000000L : 0x100000000000L;
                }
            } else {
                isActivePrevButton = false;
            }
            if ((dirtyFlags & 0x208800000L) != 0) {
                LiveData<String> playerBaseModelSongName = null;
                if (playerBaseModel != null) {
                    playerBaseModelSongName = playerBaseModel.getSongName();
                }
                updateLiveDataRegistration(23, playerBaseModelSongName);
                songNameValue = playerBaseModelSongName != null ? playerBaseModelSongName.getValue() : null;
            } else {
                songNameValue = null;
            }
            if ((dirtyFlags & 0x209000000L) != 0) {
                ResourceStyleLiveData<Integer> playerBaseModelPlButtonTTBResource = null;
                if (playerBaseModel != null) {
                    playerBaseModelPlButtonTTBResource = playerBaseModel.getPlButtonTTBResource();
                }
                updateLiveDataRegistration(24, playerBaseModelPlButtonTTBResource);
                // A null model, LiveData or value becomes background resource 0 for the timetable
                // button.
                timeTableResource = ViewDataBinding.safeUnbox(playerBaseModelPlButtonTTBResource != null ? playerBaseModelPlButtonTTBResource.getValue() : null);
            } else {
                timeTableResource = 0;
            }
            if ((dirtyFlags & 0x20a000000L) != 0) {
                playerBaseModelSecondaryContent = null;
                if (playerBaseModel != null) {
                    playerBaseModelSecondaryContent = playerBaseModel.getSecondaryContent();
                }
                updateLiveDataRegistration(25, playerBaseModelSecondaryContent);
                secondaryContentValue = playerBaseModelSecondaryContent != null ? playerBaseModelSecondaryContent.getValue() : null;
                // The int copy is for setTextColor on the timers. The boxed value goes to
                // bindImageTintColor.
                secondaryContentColor = ViewDataBinding.safeUnbox(secondaryContentValue);
            } else {
                secondaryContentColor = 0;
                playerBaseModelSecondaryContent = null;
                secondaryContentValue = null;
            }
        } else {
            // Nothing base-related is pending, so each local gets a default. Every view update
            // that uses these values tests a mask that would have entered this section, so the
            // defaults are not applied.
            floatPanelBackgroundValue = null;
            baseHighlightValue = null;
            floatPanelValue = null;
            secondaryContentValue = null;
            playerBaseModelSecondaryContent = null;
            songNameValue = null;
            primaryContentValue = null;
            playerBaseModelPrimaryContent = null;
            playerBaseModelArtistName = null;
            artistNameValue = null;
            fixedTimetableLineValue = null;
            secondaryContentColor = 0;
            isActivePrevButton = false;
            isActiveNextButton = false;
            primaryContentColor = 0;
            isShowFesName = false;
            timeTableResource = 0;
            buyTicketResource = 0;
        }

        // values read from the full view model
        float artistItemMinScale = 0.0f;
        int playlistIconResource;
        boolean isShowTimetableButton;
        int purchaseVisibility;
        int headerFavouriteVisibility;
        int headerNameTextSize;
        Drawable seekBarProgressDrawable;
        int playResource;
        boolean isNewList;
        List<PlayerSong> songs;
        float favouriteIconAlpha;
        boolean isActiveFavouriteIcon;
        Integer favoriteResourceValue;
        Integer favoriteTintColorValue;
        // Enters this section for rebind-all, the full view model, its LiveData bits, the style
        // (timetable visibility) or the listener (slider adapter).
        if ((dirtyFlags & 0x27070fd84L) != 0) {
            // Image and tint are read together because both favourite icons take the pair. A
            // change to either bit re-reads both.
            if ((dirtyFlags & 0x220001004L) != 0) {
                LiveData<Integer> playerFullViewModelButtonFavoriteResource = null;
                MutableLiveData<Integer> playerFullViewModelButtonFavoriteTintColor = null;
                if (playerFullViewModel != null) {
                    playerFullViewModelButtonFavoriteResource = playerFullViewModel.getButtonFavoriteResource();
                    playerFullViewModelButtonFavoriteTintColor = playerFullViewModel.getButtonFavoriteTintColor();
                }
                updateLiveDataRegistration(2, playerFullViewModelButtonFavoriteResource);
                updateLiveDataRegistration(12, playerFullViewModelButtonFavoriteTintColor);
                favoriteResourceValue = playerFullViewModelButtonFavoriteResource != null ? playerFullViewModelButtonFavoriteResource.getValue() : null;
                favoriteTintColorValue = playerFullViewModelButtonFavoriteTintColor != null ? playerFullViewModelButtonFavoriteTintColor.getValue() : null;
            } else {
                favoriteResourceValue = null;
                favoriteTintColorValue = null;
            }
            // The style bit is part of this mask because the timetable visibility update combines
            // this flag with the style's flag.
            if ((dirtyFlags & 0x260000080L) != 0) {
                LiveData<Boolean> playerFullViewModelIsShowTimetableButton = null;
                if (playerFullViewModel != null) {
                    playerFullViewModelIsShowTimetableButton = playerFullViewModel.isShowTimetableButton();
                }
                updateLiveDataRegistration(7, playerFullViewModelIsShowTimetableButton);
                isShowTimetableButton = ViewDataBinding.safeUnbox(playerFullViewModelIsShowTimetableButton != null ? playerFullViewModelIsShowTimetableButton.getValue() : null);
            } else {
                isShowTimetableButton = false;
            }
            long showPurchaseFlags = dirtyFlags & 0x220000100L;
            if (showPurchaseFlags != 0) {
                LiveData<Boolean> playerFullViewModelIsShowPurchase = null;
                if (playerFullViewModel != null) {
                    playerFullViewModelIsShowPurchase = playerFullViewModel.isShowPurchase();
                }
                // Starts at GONE and switches to VISIBLE only for true. A null model, LiveData or
                // value therefore removes the purchase button from the layout.
                purchaseVisibility = View.GONE;
                updateLiveDataRegistration(8, playerFullViewModelIsShowPurchase);
                boolean isShowPurchase = ViewDataBinding.safeUnbox(playerFullViewModelIsShowPurchase != null ? playerFullViewModelIsShowPurchase.getValue() : null);
                if (showPurchaseFlags != 0) {
                    dirtyFlags |= isShowPurchase ? 0x8000000000L : 0x4000000000L;
                }
                if (isShowPurchase) {
                    purchaseVisibility = View.VISIBLE;
                }
            } else {
                // The VISIBLE default here is not applied, because the purchase visibility update
                // uses the same mask as this read.
                purchaseVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x220000400L) != 0) {
                LiveData<Integer> playerFullViewModelButtonPlayResource = null;
                if (playerFullViewModel != null) {
                    playerFullViewModelButtonPlayResource = playerFullViewModel.getButtonPlayResource();
                }
                updateLiveDataRegistration(10, playerFullViewModelButtonPlayResource);
                playResource = ViewDataBinding.safeUnbox(playerFullViewModelButtonPlayResource != null ? playerFullViewModelButtonPlayResource.getValue() : null);
            } else {
                playResource = 0;
            }
            long showFavouriteHeaderFlags = dirtyFlags & 0x220000800L;
            if (showFavouriteHeaderFlags != 0) {
                LiveData<Boolean> playerFullViewModelIsShowFavouriteHeaderIcon = null;
                if (playerFullViewModel != null) {
                    playerFullViewModelIsShowFavouriteHeaderIcon = playerFullViewModel.isShowFavouriteHeaderIcon();
                }
                updateLiveDataRegistration(11, playerFullViewModelIsShowFavouriteHeaderIcon);
                boolean isShowFavouriteHeaderIcon = ViewDataBinding.safeUnbox(playerFullViewModelIsShowFavouriteHeaderIcon != null ? playerFullViewModelIsShowFavouriteHeaderIcon.getValue() : null);
                if (showFavouriteHeaderFlags != 0) {
                    dirtyFlags |= isShowFavouriteHeaderIcon ? 0x80000000000L : 0x40000000000L;
                }
                // False gives INVISIBLE, so the header icon is hidden but still takes its layout
                // space. The purchase button uses GONE instead.
                headerFavouriteVisibility = isShowFavouriteHeaderIcon ? View.VISIBLE : View.INVISIBLE;
            } else {
                headerFavouriteVisibility = View.VISIBLE;
            }
            long activeFavouriteFlags = dirtyFlags & 0x220002000L;
            if (activeFavouriteFlags != 0) {
                LiveData<Boolean> playerFullViewModelIsActiveFavouriteIcon = null;
                if (playerFullViewModel != null) {
                    playerFullViewModelIsActiveFavouriteIcon = playerFullViewModel.isActiveFavouriteIcon();
                }
                updateLiveDataRegistration(13, playerFullViewModelIsActiveFavouriteIcon);
                isActiveFavouriteIcon = ViewDataBinding.safeUnbox(playerFullViewModelIsActiveFavouriteIcon != null ? playerFullViewModelIsActiveFavouriteIcon.getValue() : null);
                if (activeFavouriteFlags != 0) {
                    dirtyFlags |= isActiveFavouriteIcon ? 0x2000000000L : 0x1000000000L;
                }
                // Example: an active icon gets alpha 1.0f; a false or null flag gets 0.5f and the
                // icon is not clickable.
                favouriteIconAlpha = isActiveFavouriteIcon ? 1.0f : 0.5f;
            } else {
                isActiveFavouriteIcon = false;
                // The 0.0f default is not applied, because the alpha update tests the same mask as
                // this read.
                favouriteIconAlpha = 0.0f;
            }
            if ((dirtyFlags & 0x220004000L) != 0) {
                LiveData<Integer> playerFullViewModelHeaderNameTextSize = null;
                if (playerFullViewModel != null) {
                    playerFullViewModelHeaderNameTextSize = playerFullViewModel.getHeaderNameTextSize();
                }
                updateLiveDataRegistration(14, playerFullViewModelHeaderNameTextSize);
                // A missing text size becomes 0 before it reaches bindTextSize.
                headerNameTextSize = ViewDataBinding.safeUnbox(playerFullViewModelHeaderNameTextSize != null ? playerFullViewModelHeaderNameTextSize.getValue() : null);
            } else {
                headerNameTextSize = 0;
            }
            if ((dirtyFlags & 0x220008000L) != 0) {
                MutableLiveData<Drawable> playerFullViewModelSeekBarProgressDrawable = null;
                if (playerFullViewModel != null) {
                    playerFullViewModelSeekBarProgressDrawable = playerFullViewModel.getSeekBarProgressDrawable();
                }
                updateLiveDataRegistration(15, playerFullViewModelSeekBarProgressDrawable);
                seekBarProgressDrawable = playerFullViewModelSeekBarProgressDrawable != null ? playerFullViewModelSeekBarProgressDrawable.getValue() : null;
            } else {
                seekBarProgressDrawable = null;
            }
            // Songs and isNewList are read together because the slider adapter takes both. Songs
            // alone also feed the footer playlist, which uses the narrower mask 0x220100000.
            if ((dirtyFlags & 0x230500000L) != 0) {
                LiveData<List<PlayerSong>> playerFullViewModelSongs = null;
                MutableLiveData<Boolean> playerFullViewModelIsNewList = null;
                if (playerFullViewModel != null) {
                    playerFullViewModelSongs = playerFullViewModel.getSongs();
                    playerFullViewModelIsNewList = playerFullViewModel.isNewList();
                }
                updateLiveDataRegistration(20, playerFullViewModelSongs);
                updateLiveDataRegistration(22, playerFullViewModelIsNewList);
                songs = playerFullViewModelSongs != null ? playerFullViewModelSongs.getValue() : null;
                // A null flag counts as false when the slider adapter is rebuilt.
                isNewList = ViewDataBinding.safeUnbox(playerFullViewModelIsNewList != null ? playerFullViewModelIsNewList.getValue() : null);
            } else {
                songs = null;
                isNewList = false;
            }
            if ((dirtyFlags & 0x220200000L) != 0) {
                LiveData<Integer> playerFullViewModelPlaylistIcon = null;
                if (playerFullViewModel != null) {
                    playerFullViewModelPlaylistIcon = playerFullViewModel.getPlaylistIcon();
                }
                updateLiveDataRegistration(21, playerFullViewModelPlaylistIcon);
                // A missing playlist icon becomes resource 0.
                playlistIconResource = ViewDataBinding.safeUnbox(playerFullViewModelPlaylistIcon != null ? playerFullViewModelPlaylistIcon.getValue() : null);
            } else {
                playlistIconResource = 0;
            }
        } else {
            seekBarProgressDrawable = null;
            songs = null;
            favoriteResourceValue = null;
            favoriteTintColorValue = null;
            isNewList = false;
            playResource = 0;
            isActiveFavouriteIcon = false;
            headerFavouriteVisibility = View.VISIBLE;
            isShowTimetableButton = false;
            headerNameTextSize = 0;
            favouriteIconAlpha = 0.0f;
            purchaseVisibility = View.VISIBLE;
            playlistIconResource = 0;
        }

        // values read from the full view style
        int artistNameSize;
        int songTitleFont;
        String timerRightDefaultText;
        String purchaseBtnTitle;
        int playListTitleSize;
        String footerPlaylistTitle;
        int headerNameFont;
        int rightTimerFont;
        int leftTimerFont;
        int playListTitleFont;
        int artistNameFont;
        int leftTimerSize;
        int rightTimerSize;
        int songTitleSize;
        int timeTableButtonFont;
        int purchaseButtonColor;
        int purchaseButtonFont;
        int purchaseButtonSize;
        int purchaseButtonLeftIcon;
        int timeTableButtonLeftIcon;
        boolean showTimeTableButton;
        String timeTableBtnTitle;
        int leftIconResource;
        int timeTableButtonSize;
        String timerLeftDefaultText;
        int nextButtonResource;
        int prevButtonResource;
        // Enters this section for rebind-all, style, full view model, base model, primary color or
        // the timetable-visibility bit. Only some parts inside run on each of those.
        if ((dirtyFlags & 0x268010080L) != 0) {
            // Set only for rebind-all or a style change. Most style values are read and applied
            // under this bit alone.
            long styleFlags = dirtyFlags & 0x240000000L;
            if (styleFlags != 0) {
                HeaderBarStyle headerBarStyle = null;
                ArtistListStyle artistListStyle = null;
                ControllerStyle controllerStyle = null;
                PlayListStyle playListStyle = null;
                // A null style leaves every nested style null, so every text below becomes null
                // and every size, font and resource becomes 0.
                if (playerFullViewStyle != null) {
                    timeTableBtnTitle = playerFullViewStyle.getTimeTableBtnTitle();
                    timerLeftDefaultText = playerFullViewStyle.getTimerLeftDefaultText();
                    headerBarStyle = playerFullViewStyle.getHeaderBarStyle();
                    timerRightDefaultText = playerFullViewStyle.getTimerRightDefaultText();
                    artistListStyle = playerFullViewStyle.getArtistListStyle();
                    controllerStyle = playerFullViewStyle.getControllerStyle();
                    purchaseBtnTitle = playerFullViewStyle.getPurchaseBtnTitle();
                    playListStyle = playerFullViewStyle.getPlayListStyle();
                    footerPlaylistTitle = playerFullViewStyle.getFooterPlaylistTitle();
                } else {
                    timeTableBtnTitle = null;
                    timerLeftDefaultText = null;
                    timerRightDefaultText = null;
                    purchaseBtnTitle = null;
                    footerPlaylistTitle = null;
                }
                TextViewStyle headerNameStyle = null;
                ImageViewStyle leftIconStyle = null;
                if (headerBarStyle != null) {
                    headerNameStyle = headerBarStyle.getHeaderNameStyle();
                    leftIconStyle = headerBarStyle.getLeftIconStyle();
                }
                ArtistItemStyle artistItemStyle = null;
                if (artistListStyle != null) {
                    artistItemMinScale = artistListStyle.getArtistItemMinScale();
                    artistItemStyle = artistListStyle.getArtistItemStyle();
                }
                TimerStyle timerStyle = null;
                ActionButtonStyle actionButtonStyle = null;
                TitleStyle titleStyle = null;
                if (controllerStyle != null) {
                    timerStyle = controllerStyle.getTimerStyle();
                    actionButtonStyle = controllerStyle.getActionButtonStyle();
                    titleStyle = controllerStyle.getTitleStyle();
                }
                // Each nested lookup is guarded, so any missing level of the style tree yields 0
                // for its size, font or resource instead of failing.
                TextViewStyle playListTitle = playListStyle != null ? playListStyle.getPlayListTitle() : null;
                headerNameFont = headerNameStyle != null ? headerNameStyle.getFont() : 0;
                leftIconResource = leftIconStyle != null ? leftIconStyle.getResource() : 0;
                TextViewStyle artistNameStyle = artistItemStyle != null ? artistItemStyle.getArtistNameStyle() : null;
                TextViewStyle leftTimer = null;
                TextViewStyle rightTimer = null;
                if (timerStyle != null) {
                    leftTimer = timerStyle.getLeftTimer();
                    rightTimer = timerStyle.getRightTimer();
                }
                ImageViewStyle prevButton = null;
                ImageViewStyle nextButton = null;
                if (actionButtonStyle != null) {
                    prevButton = actionButtonStyle.getPrevButton();
                    nextButton = actionButtonStyle.getNextButton();
                }
                TextViewStyle title = titleStyle != null ? titleStyle.getTitle() : null;
                if (playListTitle != null) {
                    playListTitleFont = playListTitle.getFont();
                    playListTitleSize = playListTitle.getSize();
                } else {
                    playListTitleSize = 0;
                    playListTitleFont = 0;
                }
                if (artistNameStyle != null) {
                    artistNameFont = artistNameStyle.getFont();
                    artistNameSize = artistNameStyle.getSize();
                } else {
                    artistNameSize = 0;
                    artistNameFont = 0;
                }
                if (leftTimer != null) {
                    leftTimerSize = leftTimer.getSize();
                    leftTimerFont = leftTimer.getFont();
                } else {
                    leftTimerFont = 0;
                    leftTimerSize = 0;
                }
                if (rightTimer != null) {
                    rightTimerSize = rightTimer.getSize();
                    rightTimerFont = rightTimer.getFont();
                } else {
                    rightTimerFont = 0;
                    rightTimerSize = 0;
                }
                prevButtonResource = prevButton != null ? prevButton.getResource() : 0;
                nextButtonResource = nextButton != null ? nextButton.getResource() : 0;
                if (title != null) {
                    songTitleSize = title.getSize();
                    songTitleFont = title.getFont();
                } else {
                    songTitleFont = 0;
                    songTitleSize = 0;
                }
            } else {
                timeTableBtnTitle = null;
                timerLeftDefaultText = null;
                timerRightDefaultText = null;
                purchaseBtnTitle = null;
                footerPlaylistTitle = null;
                leftIconResource = 0;
                artistNameSize = 0;
                songTitleFont = 0;
                playListTitleSize = 0;
                headerNameFont = 0;
                rightTimerFont = 0;
                nextButtonResource = 0;
                leftTimerFont = 0;
                prevButtonResource = 0;
                playListTitleFont = 0;
                artistNameFont = 0;
                leftTimerSize = 0;
                rightTimerSize = 0;
                songTitleSize = 0;
            }
            // Also entered on a primary-color change alone, so timeTableButtonLeftIcon is
            // available for the tinted drawable update, which uses this same mask.
            if ((dirtyFlags & 0x248010000L) != 0) {
                HeaderButtonStyle headerButtonStyle = null;
                if (playerFullViewStyle != null) {
                    headerButtonStyle = playerFullViewStyle.getHeaderButtonStyle();
                }
                TextViewStyle purchaseButton = null;
                // The purchase button's style values are read only under the style bit. They are
                // applied only under 0x240000000, so the zeros from a color-only pass are not
                // used.
                if (styleFlags != 0 && headerButtonStyle != null) {
                    purchaseButton = headerButtonStyle.getPurchaseButton();
                }
                if (purchaseButton != null) {
                    purchaseButtonFont = purchaseButton.getFont();
                    purchaseButtonSize = purchaseButton.getSize();
                    purchaseButtonLeftIcon = purchaseButton.getLeftIcon();
                    purchaseButtonColor = purchaseButton.getColor();
                } else {
                    purchaseButtonColor = 0;
                    purchaseButtonFont = 0;
                    purchaseButtonSize = 0;
                    purchaseButtonLeftIcon = 0;
                }
                TextViewStyle timeTableButton = null;
                if (headerButtonStyle != null) {
                    timeTableButton = headerButtonStyle.getTimeTableButton();
                }
                // Read on every pass through this block, unlike the size and font, because the
                // tinted drawable needs the icon whenever the primary color changes.
                timeTableButtonLeftIcon = timeTableButton != null ? timeTableButton.getLeftIcon() : 0;
                if (styleFlags != 0 && timeTableButton != null) {
                    timeTableButtonSize = timeTableButton.getSize();
                    timeTableButtonFont = timeTableButton.getFont();
                } else {
                    timeTableButtonSize = 0;
                    timeTableButtonFont = 0;
                }
            } else {
                timeTableButtonSize = 0;
                timeTableButtonFont = 0;
                purchaseButtonColor = 0;
                purchaseButtonFont = 0;
                purchaseButtonSize = 0;
                purchaseButtonLeftIcon = 0;
                timeTableButtonLeftIcon = 0;
            }
            // The style's own timetable flag, combined later with the view model's flag for that
            // button's visibility.
            if ((dirtyFlags & 0x260000080L) != 0 && playerFullViewStyle != null) {
                showTimeTableButton = playerFullViewStyle.getShowTimeTableButton();
            } else {
                showTimeTableButton = false;
            }
        } else {
            timerLeftDefaultText = null;
            timeTableBtnTitle = null;
            timerRightDefaultText = null;
            purchaseBtnTitle = null;
            footerPlaylistTitle = null;
            nextButtonResource = 0;
            artistItemMinScale = 0.0f;
            prevButtonResource = 0;
            timeTableButtonSize = 0;
            artistNameSize = 0;
            songTitleFont = 0;
            leftIconResource = 0;
            playListTitleSize = 0;
            headerNameFont = 0;
            rightTimerFont = 0;
            leftTimerFont = 0;
            playListTitleFont = 0;
            artistNameFont = 0;
            leftTimerSize = 0;
            rightTimerSize = 0;
            songTitleSize = 0;
            timeTableButtonFont = 0;
            purchaseButtonColor = 0;
            purchaseButtonFont = 0;
            purchaseButtonSize = 0;
            purchaseButtonLeftIcon = 0;
            timeTableButtonLeftIcon = 0;
            showTimeTableButton = false;
        }

        // The status bar height is re-read only for rebind-all or a new status bar style, and it
        // sets the header container's height.
        long statusBarFlags = dirtyFlags & 0x280000000L;
        int statusBarHeight;
        if (statusBarFlags != 0 && statusBarStyle != null) {
            statusBarHeight = statusBarStyle.getStatusBarHeight();
        } else {
            statusBarHeight = 0;
        }
        long seekBarFlags = dirtyFlags & 0x300000000L;
        int maximumPercentage;
        int thumbTintColorRes;
        int thumbDrawable;
        // A null seek bar style gives 0 for the maximum, thumb drawable and thumb tint.
        if (seekBarFlags != 0 && seekBarStyle != null) {
            thumbDrawable = seekBarStyle.getThumbDrawable();
            thumbTintColorRes = seekBarStyle.getThumbTintColorRes();
            maximumPercentage = seekBarStyle.getMaximumPercentage();
        } else {
            thumbTintColorRes = 0;
            maximumPercentage = 0;
            thumbDrawable = 0;
        }
        // header shows the artist name when the festival name is hidden
        if ((dirtyFlags & 0x10000000000L) != 0) {
            // Re-reads the artist name when the header needs it but the artist name block was
            // skipped. Example: pending bits 0x1 alone leave artistNameValue null there, and this
            // fills it. With a null model it falls back to the local from that block.
            LiveData<String> artistNameData = playerBaseModel != null ? playerBaseModel.getArtistName() : playerBaseModelArtistName;
            updateLiveDataRegistration(4, artistNameData);
            if (artistNameData != null) {
                artistNameValue = artistNameData.getValue();
            }
        }
        int rippleDrawable;
        // The ripple is read only when the prev button is active (0x800000000). Otherwise the prev
        // background is 0.
        if ((dirtyFlags & 0x800000000L) != 0 && playerFullViewStyle != null) {
            rippleDrawable = playerFullViewStyle.getRippleDrawable();
        } else {
            rippleDrawable = 0;
        }
        // Runs when the next button or the prev tint wants the primary color. Example: bit 0x200
        // alone with next active skips the primary block, sets 0x800000000000, and reads the color
        // here; the next button's tint then uses it.
        if ((dirtyFlags & 0xa00000000000L) != 0) {
            StyleMutableLiveData<Integer> primaryContentData = playerBaseModel != null ? playerBaseModel.getPrimaryContent() : playerBaseModelPrimaryContent;
            updateLiveDataRegistration(16, primaryContentData);
            if (primaryContentData != null) {
                primaryContentValue = primaryContentData.getValue();
            }
        }
        String fesNameValue;
        // The festival name is read only when the header shows it (0x20000000000 set). While the
        // header shows the artist name, this LiveData is not re-registered.
        if ((dirtyFlags & 0x20000000000L) != 0) {
            LiveData<String> playerBaseModelFesName = null;
            if (playerBaseModel != null) {
                playerBaseModelFesName = playerBaseModel.getFesName();
            }
            updateLiveDataRegistration(17, playerBaseModelFesName);
            fesNameValue = playerBaseModelFesName != null ? playerBaseModelFesName.getValue() : null;
        } else {
            fesNameValue = null;
        }
        // Runs when either button is inactive, since both then take the secondary color.
        if ((dirtyFlags & 0x500000000000L) != 0) {
            StyleMutableLiveData<Integer> secondaryContentData = playerBaseModel != null ? playerBaseModel.getSecondaryContent() : playerBaseModelSecondaryContent;
            updateLiveDataRegistration(25, secondaryContentData);
            if (secondaryContentData != null) {
                secondaryContentValue = secondaryContentData.getValue();
            }
        }
        long prevBackgroundFlags = dirtyFlags & 0x248080000L;
        int prevButtonBackground;
        if (prevBackgroundFlags != 0) {
            // Example: the prev button becoming inactive sets 0x400000000, so the ripple is not
            // read and the background resource is 0. An active prev button gets the style's
            // ripple.
            prevButtonBackground = !isActivePrevButton ? 0 : rippleDrawable;
        } else {
            prevButtonBackground = 0;
        }
        long headerTitleFlags = dirtyFlags & 0x208020011L;
        // Outside a header-title pass this is null and not applied. Otherwise it is the festival
        // name when the flag is true, else the artist name.
        String headerTitle = headerTitleFlags != 0 ? (!isShowFesName ? artistNameValue : fesNameValue) : null;
        long prevTintFlags = dirtyFlags & 0x20a090000L;
        Integer prevButtonTint;
        if (prevTintFlags != 0) {
            // An active prev button takes the primary color and an inactive one the secondary
            // color. Either may be null.
            prevButtonTint = isActivePrevButton ? primaryContentValue : secondaryContentValue;
        } else {
            prevButtonTint = null;
        }
        long nextTintFlags = dirtyFlags & 0x20a010200L;
        // Follows the same rule as the prev button: primary when active, secondary when not.
        Integer nextButtonTint = nextTintFlags != 0 ? (isActiveNextButton ? primaryContentValue : secondaryContentValue) : null;

        if (seekBarFlags != 0) {
            // The maximum comes from the style's maximum percentage. It is set together with the
            // thumb drawable and tint only when the seek bar style or rebind-all bit is pending.
            this.asSeekBarFull.setMax(maximumPercentage);
            BindingAdapters.SeekBarBindings.bindSeekBarThumbDrawable(this.asSeekBarFull, thumbDrawable);
            BindingAdapters.SeekBarBindings.bindSeekBarThumbTintColor(this.asSeekBarFull, thumbTintColorRes);
        }
        if ((dirtyFlags & 0x220008000L) != 0) {
            // The progress drawable comes from the full view model, so it can change without the
            // seek bar style changing.
            BindingAdapters.SeekBarBindings.bindSeekBarProgressDrawable(this.asSeekBarFull, seekBarProgressDrawable);
        }
        if ((dirtyFlags & 0x208040000L) != 0) {
            // The controller container's background takes the highlight color. A null color is
            // passed through to the adapter.
            BindingAdaptersKt.bindBgColorHex(this.clBodyControllerContainer, baseHighlightValue);
        }
        if ((dirtyFlags & 0x208000002L) != 0) {
            // Both footer containers share the same panel background color.
            BindingAdaptersKt.bindBgColorHex(this.clFooterContainer, floatPanelBackgroundValue);
            BindingAdaptersKt.bindBgColorHex(this.llFooterControllerContainer, floatPanelBackgroundValue);
        }
        if ((dirtyFlags & 0x208000008L) != 0) {
            // The header container, the root container and the relative divider all take the panel
            // color.
            BindingAdaptersKt.bindBgColorHex(this.clHeaderInfoContainer, floatPanelValue);
            BindingAdaptersKt.bindBgColorHex(this.clPlayerFullContainer, floatPanelValue);
            BindingAdaptersKt.bindBgColorHex(this.vFooterRelativeDivider, floatPanelValue);
        }
        if (statusBarFlags != 0) {
            // The header container's height is set to the status bar height; 0 when no style is
            // set.
            BindingAdapters.ViewBindings.bindHeight(this.clHeaderInfoContainer, statusBarHeight);
        }
        // Every style-only value is applied here in one group, under rebind-all or the style bit,
        // matching the condition under which styleFlags was read.
        if ((dirtyFlags & 0x240000000L) != 0) {
            // The slider's item transformer uses the list style's minimum scale, 0.0f when no list
            // style is set.
            BindingAdapters.DiscreteScrollViewBindings.bindItemTransformer(this.dvArtistSlider, artistItemMinScale);
            BindingAdapters.ImageViewBindings.bindImageFromResource(this.ivActionButtonNext, nextButtonResource);
            BindingAdapters.ImageViewBindings.bindImageFromResource(this.ivActionButtonPrev, prevButtonResource);
            BindingAdapters.ImageViewBindings.bindImageFromResource(this.ivIconArrowDown, leftIconResource);
            BindingAdapters.TextViewBindings.bindTextSize(this.svSongName, songTitleSize);
            BindingAdapters.TextViewBindings.bindTypeface(this.svSongName, songTitleFont);
            BindingAdapters.TextViewBindings.bindTextSize(this.tvArtistName, artistNameSize);
            BindingAdapters.TextViewBindings.bindTypeface(this.tvArtistName, artistNameFont);
            TextViewBindingAdapter.setText(this.tvFooterPlaylistTitle, footerPlaylistTitle);
            BindingAdapters.TextViewBindings.bindTextSize(this.tvFooterPlaylistTitle, playListTitleSize);
            BindingAdapters.TextViewBindings.bindTypeface(this.tvFooterPlaylistTitle, playListTitleFont);
            TextViewBindingAdapter.setText(this.tvHeaderButtonPurchase, purchaseBtnTitle);
            BindingAdapters.TextViewBindings.bindDrawableStart(this.tvHeaderButtonPurchase, purchaseButtonLeftIcon);
            BindingAdapters.TextViewBindings.bindTextColor(this.tvHeaderButtonPurchase, purchaseButtonColor);
            BindingAdapters.TextViewBindings.bindTextSize(this.tvHeaderButtonPurchase, purchaseButtonSize);
            BindingAdapters.TextViewBindings.bindTypeface(this.tvHeaderButtonPurchase, purchaseButtonFont);
            TextViewBindingAdapter.setText(this.tvHeaderButtonTimeTable, timeTableBtnTitle);
            BindingAdapters.TextViewBindings.bindTextSize(this.tvHeaderButtonTimeTable, timeTableButtonSize);
            BindingAdapters.TextViewBindings.bindTypeface(this.tvHeaderButtonTimeTable, timeTableButtonFont);
            BindingAdapters.TextViewBindings.bindTypeface(this.tvHeaderTitle, headerNameFont);
            TextViewBindingAdapter.setText(this.tvTimerLeft, timerLeftDefaultText);
            BindingAdapters.TextViewBindings.bindTextSize(this.tvTimerLeft, leftTimerSize);
            BindingAdapters.TextViewBindings.bindTypeface(this.tvTimerLeft, leftTimerFont);
            TextViewBindingAdapter.setText(this.tvTimerRight, timerRightDefaultText);
            BindingAdapters.TextViewBindings.bindTextSize(this.tvTimerRight, rightTimerSize);
            BindingAdapters.TextViewBindings.bindTypeface(this.tvTimerRight, rightTimerFont);
        }
        if ((dirtyFlags & 0x230500000L) != 0) {
            // The slider adapter is rebuilt when the songs, isNewList, the listener or the view
            // model changes.
            BindingAdapters.DiscreteScrollViewBindings.bindPlayerSlideShowAdapter(this.dvArtistSlider, songs, isNewList, listener);
        }
        if ((dirtyFlags & 0x208000200L) != 0) {
            // The next button is clickable only while its active flag is true. A null flag makes
            // it unclickable.
            this.ivActionButtonNext.setClickable(isActiveNextButton);
        }
        if (nextTintFlags != 0) {
            // Applies the tint chosen above. A null value is passed through to the adapter.
            BindingAdaptersKt.bindImageTintColor(this.ivActionButtonNext, nextButtonTint);
        }
        if ((dirtyFlags & 0x208010000L) != 0) {
            // The primary color tints the play/pause button and two other icons, and colors five
            // text views. The text views get the unboxed int, so a missing color becomes 0.
            BindingAdaptersKt.bindImageTintColor(this.ivActionButtonPlayOrPause, primaryContentValue);
            BindingAdaptersKt.bindImageTintColor(this.ivIconSpotify, primaryContentValue);
            this.svSongName.setTextColor(primaryContentColor);
            this.tvArtistName.setTextColor(primaryContentColor);
            BindingAdaptersKt.bindImageTintColor(this.tvFooterPlaylistIcon, primaryContentValue);
            this.tvFooterPlaylistTitle.setTextColor(primaryContentColor);
            this.tvHeaderButtonTimeTable.setTextColor(primaryContentColor);
            this.tvHeaderTitle.setTextColor(primaryContentColor);
        }
        if ((dirtyFlags & 0x220000400L) != 0) {
            // Resource 0 is passed when the view model or its value is missing.
            BindingAdapters.ImageViewBindings.bindImageFromResource(this.ivActionButtonPlayOrPause, playResource);
        }
        if ((dirtyFlags & 0x208080000L) != 0) {
            // The prev button's clickable state follows its active flag, like the next button.
            this.ivActionButtonPrev.setClickable(isActivePrevButton);
        }
        if (prevBackgroundFlags != 0) {
            // Applies the ripple when the prev button is active and 0 otherwise, as computed for
            // prevButtonBackground.
            BindingAdapters.ViewBindings.bindBackgroundResource(this.ivActionButtonPrev, prevButtonBackground);
        }
        if (prevTintFlags != 0) {
            // Applies the prev tint chosen from the active state, which may be null.
            BindingAdaptersKt.bindImageTintColor(this.ivActionButtonPrev, prevButtonTint);
        }
        if ((dirtyFlags & 0x220002000L) != 0) {
            // View.setAlpha exists only from API level 11, so on older builds only the clickable
            // state changes.
            if (getBuildSdkInt() >= 11) {
                this.ivBodyFavouriteIcon.setAlpha(favouriteIconAlpha);
                this.ivHeaderFavouriteIcon.setAlpha(favouriteIconAlpha);
            }
            // Both favourite icons share one active flag, so they are enabled and dimmed together.
            this.ivBodyFavouriteIcon.setClickable(isActiveFavouriteIcon);
            this.ivHeaderFavouriteIcon.setClickable(isActiveFavouriteIcon);
        }
        if ((dirtyFlags & 0x220001004L) != 0) {
            // Both favourite icons are drawn from the same resource and tint pair.
            BindingAdaptersKt.bindBottomSheetWatchImageView(this.ivBodyFavouriteIcon, favoriteResourceValue, favoriteTintColorValue);
            BindingAdaptersKt.bindBottomSheetWatchImageView(this.ivHeaderFavouriteIcon, favoriteResourceValue, favoriteTintColorValue);
        }
        if ((dirtyFlags & 0x220000800L) != 0) {
            // Only the header favourite icon is hidden this way; the body icon has no visibility
            // binding.
            this.ivHeaderFavouriteIcon.setVisibility(headerFavouriteVisibility);
        }
        if ((dirtyFlags & 0x20a000000L) != 0) {
            // The secondary color tints the down-arrow icon and colors both timer texts.
            BindingAdaptersKt.bindImageTintColor(this.ivIconArrowDown, secondaryContentValue);
            this.tvTimerLeft.setTextColor(secondaryContentColor);
            this.tvTimerRight.setTextColor(secondaryContentColor);
        }
        if ((dirtyFlags & 0x220000100L) != 0) {
            // Shows or removes the purchase button's container according to the view model flag.
            this.llHeaderButtonPurchase.setVisibility(purchaseVisibility);
        }
        if ((dirtyFlags & 0x208000020L) != 0) {
            // The purchase button's background comes from the base model's resource LiveData, 0
            // when it is missing.
            BindingAdapters.ViewBindings.bindBackgroundResource(this.llHeaderButtonPurchase, buyTicketResource);
        }
        if ((dirtyFlags & 0x209000000L) != 0) {
            // The timetable button's background comes from the base model's resource LiveData, 0
            // when it is missing.
            BindingAdapters.ViewBindings.bindBackgroundResource(this.llHeaderButtonTimeTable, timeTableResource);
        }
        if ((dirtyFlags & 0x260000080L) != 0) {
            // Visibility depends on both the view model flag and the style flag, and is recomputed
            // when either source changes.
            BindingAdaptersKt.bindVisibilityWithConfig(this.llHeaderButtonTimeTable, isShowTimetableButton, showTimeTableButton);
        }
        if ((dirtyFlags & 0x220100000L) != 0) {
            // The footer playlist adapter takes only the song list, so isNewList and listener
            // changes do not rebuild it.
            BindingAdaptersKt.bindPlayerArtistSongAdapter(this.rvFooterSongsPlaylist, songs);
        }
        if ((dirtyFlags & 0x208800000L) != 0) {
            // The scrolling song name shows the base model's song name, null when it is missing.
            TextViewBindingAdapter.setText(this.svSongName, songNameValue);
        }
        if ((dirtyFlags & 0x208000010L) != 0) {
            // The body artist name uses the value read for its own bit. The header title gets its
            // artist name separately.
            TextViewBindingAdapter.setText(this.tvArtistName, artistNameValue);
        }
        if ((dirtyFlags & 0x220200000L) != 0) {
            // Resource 0 is passed when no playlist icon is available.
            BindingAdapters.ImageViewBindings.bindImageFromResource(this.tvFooterPlaylistIcon, playlistIconResource);
        }
        if ((dirtyFlags & 0x248010000L) != 0) {
            // The timetable button's start drawable is the style's left icon tinted with the
            // primary color. It is refreshed when either of them changes.
            BindingAdapters.TextViewBindings.bindDrawableStartWithTint(this.tvHeaderButtonTimeTable, timeTableButtonLeftIcon, primaryContentColor);
        }
        if (headerTitleFlags != 0) {
            // Sets the header title that was chosen from the festival name or the artist name.
            TextViewBindingAdapter.setText(this.tvHeaderTitle, headerTitle);
        }
        if ((dirtyFlags & 0x220004000L) != 0) {
            // The header title's text size comes from the full view model. Its typeface is set
            // from the style in the style group above.
            BindingAdapters.TextViewBindings.bindTextSize(this.tvHeaderTitle, headerNameTextSize);
        }
        if ((dirtyFlags & 0x208000040L) != 0) {
            // The divider color is passed with a fixed 0.1f factor. A null color is passed through
            // to the adapter.
            BindingAdaptersKt.bindBgColorHexWithFactor(this.vFooterDivider, fixedTimetableLineValue, 0.1f);
        }
    }
}
