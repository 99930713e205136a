/*
 * Turns an ArtistVideo and a VideoContentStyle into one cell's title, thumbnail and text look. It
 * hands the listener, video url and showApp flag to the container and play-button adapters.
 * Setters OR one bit into mDirtyFlags (listener 0x1, style 0x2, video 0x4), invalidateAll sets
 * 0x8, and each requests a rebind. executeBindings takes and clears the bits under the lock and
 * re-applies all adapters for any change, since every bit passes the same 0xf test. Nothing is
 * observed, so edits inside a video or style object appear only after a setter call or
 * invalidateAll.
 */
package com.dalnevan.lineup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnevan.lineup.BR;
import com.dalnevan.lineup.R;

/**
 * Binding of item_video_content: the video's thumbnail and title in the style's font, and the
 * taps on the item or its play button that open the video.
 */
public class ItemVideoContentBindingImpl extends ItemVideoContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the fake-animation view is found by id, at slot 4. The other four views come from
        // binding tags.
        sViewsWithIds.put(R.id.item_video_content_view_play_fake_animation, 4);
    }

    public ItemVideoContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVideoContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no local fields. Slot 3 is the play button and slot 1 the thumbnail; they are
        // reordered here to match the base class's name-ordered parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Clears the tags that mapBindings read to find these four views.
        this.itemVideoContentClContainer.setTag(null);
        this.itemVideoContentIvPlay.setTag(null);
        this.itemVideoContentIvThumbnail.setTag(null);
        this.itemVideoContentTvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. The constructor's call schedules the first pass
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
        if (BR.listener == variableId) {
            setListener((com.dalnevan.lineup.artistDetail.listener.IArtistDetailsListener) variable);
        }
        else if (BR.style == variableId) {
            setStyle((com.dalnevan.lineup.artistDetail.styles.VideoContentStyle) variable);
        }
        else if (BR.video == variableId) {
            setVideo((com.dalnevan.dataMapper.models.response.ArtistVideo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.dalnevan.lineup.artistDetail.listener.IArtistDetailsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setStyle(@Nullable com.dalnevan.lineup.artistDetail.styles.VideoContentStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }
    public void setVideo(@Nullable com.dalnevan.dataMapper.models.response.ArtistVideo Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.video);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no local fields, there is no observed value whose change could need a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the bits are cleared inside the lock, a setter called during this pass sets
            // new bits and causes another pass.
            mDirtyFlags = 0;
        }
        com.dalnevan.lineup.artistDetail.listener.IArtistDetailsListener listener = mListener;
        com.dalnevan.lineup.artistDetail.styles.VideoContentStyle style = mStyle;
        com.dalnevan.dataMapper.models.response.ArtistVideo video = mVideo;
        java.lang.String videoTitle = null;
        java.lang.String videoUrl = null;
        java.lang.String videoImageKey = null;
        java.lang.Integer videoShowApp = null;
        int styleImgNoArtist = 0;

        if ((dirtyFlags & 0xfL) != 0) {
                // A null video leaves the title, url and image key null, and showApp null rather
                // than 0.
                if (video != null) {
                    // read video.title
                    videoTitle = video.getTitle();
                    // read video.url
                    videoUrl = video.getUrl();
                    // read video.imageKey
                    videoImageKey = video.getImageKey();
                    // read video.showApp ? 1 : 0
                    videoShowApp = video.getShowApp() ? 1 : 0;
                }
                if (style != null) {
                    // Only the fallback image is read here; the text style values are read
                    // directly in the apply step.
                    styleImgNoArtist = style.getImgNoArtist();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            // Api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemVideoContentTvTitle, videoTitle);
            // The thumbnail comes from imageKey, not from url. With no style the fallback argument
            // is 0.
            com.dalnevan.lineup.adapters.BindingAdaptersKt.bindImageFromUrl(this.itemVideoContentIvThumbnail, videoImageKey, styleImgNoArtist);
            com.dalnevan.lineup.adapters.BindingAdaptersKt.bindOnItemArtistVideoTouchListener(this.itemVideoContentClContainer, listener, videoUrl, videoShowApp);
            // The container and the play button receive the same url and showApp, so a tap on
            // either is given the same video. The play adapter also gets the fake-animation view.
            com.dalnevan.lineup.adapters.BindingAdaptersKt.bindOnPlayArtistVideoListener(this.itemVideoContentIvPlay, listener, this.itemVideoContentViewPlayFakeAnimation, videoUrl, videoShowApp);
            // With no style, the font, size and colour are left untouched and keep the values from
            // an earlier bind.
            if (style != null) {
                // The video title reuses the style's artist-name font, size and colour.
                com.dalnevan.lineup.adapters.BindingAdaptersKt.bindTextFont(this.itemVideoContentTvTitle, style.getArtistNameFont());
                com.dalnevan.lineup.adapters.BindingAdaptersKt.bindTextSize(this.itemVideoContentTvTitle, style.getArtistNameSize());
                com.dalnevan.lineup.adapters.BindingAdaptersKt.bindTextColor(this.itemVideoContentTvTitle, style.getArtistNameColor());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): style
        flag 2 (0x3L): video
        flag 3 (0x4L): null
    flag mapping end*/
    //end
}
