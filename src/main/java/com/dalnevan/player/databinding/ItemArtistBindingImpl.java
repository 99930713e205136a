/*
 * Keeps dirty bits that mark which inputs changed, and recomputes the image only when a relevant
 * bit is set. setSong and setViewModel set their bits and request a rebind. A change in the view
 * model's imgNoArtist LiveData arrives through onFieldChange and sets bit 0x1. executeBindings
 * copies and clears the bits under the lock, reads the artist image and the placeholder value, and
 * passes both to bindImagePaletteArtist.
 */
package com.dalnevan.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnevan.player.BR;

/**
 * Binds one slide: the artist image of the song, with the style center's placeholder while it
 * loads or when the artist has none.
 */
public class ItemArtistBindingImpl extends ItemArtistBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemArtistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 2 views: index 0 is the RelativeLayout root and index 1
        // is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemArtistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the imgNoArtist LiveData, which is registered under
        // local id 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the layout tags that mapBindings used to find the views, so that only the root
        // keeps a binding tag, set by setRootTag.
        this.flArtistContainer.setTag(null);
        this.ivArtist.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, which is enough to pass the 0x1d mask in executeBindings
                // and force a first full bind.
                mDirtyFlags = 0x10L;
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
        if (BR.artistItemStyle == variableId) {
            setArtistItemStyle((com.dalnevan.player.styles.ArtistItemStyle) variable);
        }
        else if (BR.song == variableId) {
            setSong((com.dalnevan.dataMapper.models.response.DMSong) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.player.adapters.PlayerSlideShowAdapter.ArtistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /** Stored only: no expression of item_artist reads the style. */
    @Override
    public void setArtistItemStyle(@Nullable com.dalnevan.player.styles.ArtistItemStyle ArtistItemStyle) {
        this.mArtistItemStyle = ArtistItemStyle;
    }
    @Override
    public void setSong(@Nullable com.dalnevan.dataMapper.models.response.DMSong Song) {
        this.mSong = Song;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings takes while it reads and
            // clears the flags, so a change made during a bind is kept for the next bind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.song);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalnevan.player.adapters.PlayerSlideShowAdapter.ArtistViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the imgNoArtist LiveData registered in executeBindings; any other
                // id returns false.
                return onChangeViewModelImgNoArtist((com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImgNoArtist(com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> ViewModelImgNoArtist, int fieldId) {
        // Only the _all field id marks the binding dirty. Any other id returns false and does not
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs after this point starts a new
            // batch rather than being lost.
            mDirtyFlags = 0;
        }
        com.dalnevan.dataMapper.models.response.DMSong song = mSong;
        com.dalnevan.player.adapters.PlayerSlideShowAdapter.ArtistViewModel viewModel = mViewModel;
        com.dalnevan.dataMapper.models.Artist songArtist = null;
        java.lang.String songArtistImage = null;
        com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> viewModelImgNoArtist = null;
        int viewModelImgNoArtistGetValueInt0 = 0;

        // 0x1d is 0x1 | 0x4 | 0x8 | 0x10: imgNoArtist, song, viewModel and invalidateAll. The
        // style's 0x2 is left out, so a change to the style alone never rebinds.
        if ((dirtyFlags & 0x1dL) != 0) {

                if (song != null) {
                    // read song.getArtist()
                    songArtist = song.getArtist();
                }

                if (songArtist != null) {
                    // read song.getArtist().getImage()
                    songArtistImage = songArtist.getImage();
                }

                if (viewModel != null) {
                    // read viewModel.getImgNoArtist()
                    viewModelImgNoArtist = viewModel.getImgNoArtist();
                }
                // Moves the observation to the current view model's LiveData, or drops it when
                // there is none. safeUnbox then turns a missing LiveData or a null value into 0.
                updateLiveDataRegistration(0, viewModelImgNoArtist);

                // read viewModel.getImgNoArtist().getValue() as int
                viewModelImgNoArtistGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImgNoArtist != null ? viewModelImgNoArtist.getValue() : null);
        }
        // batch finished
        if ((dirtyFlags & 0x1dL) != 0) {
            // The image string is null when the song or its artist is null, so the placeholder is
            // all that the adapter receives then.
            com.dalnevan.player.adapters.BindingAdapters.ImageViewBindings.bindImagePaletteArtist(this.ivArtist, songArtistImage, viewModelImgNoArtistGetValueInt0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imgNoArtist
        flag 1 (0x2L): artistItemStyle
        flag 2 (0x3L): song
        flag 3 (0x4L): viewModel
        flag 4 (0x5L): null
    flag mapping end*/
}
