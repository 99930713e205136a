/*
 * Binds a list of artists to rows in a bottom-sheet list, each showing an image, a name and an
 * optional play button. The constructor supplies the list and the click listener. The view model
 * supplies the play icon and text color at bind time, and a style passed later through updateStyle
 * supplies the image placeholder. Clicks on the play button and on the row container go to the
 * listener. When the listener is null, those clicks do nothing.
 */
package com.dalnevan.timetable.ui.artistbottomsheet;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevan.common.helper.PaletteColorSingleTon;
import com.dalnevan.dataMapper.models.Artist;
import com.dalnevan.timetable.R;
import com.dalnevan.timetable.styles.BottomSheetStyle;

import java.util.List;

public class ArtistTimetableAdapter extends RecyclerView.Adapter<ArtistTimetableAdapter.ArtistViewHolder> {

    private final Context mContext;
    private final List<Artist> mArtists;
    private IOnClickArtistListener mOnClickArtistListener;
    /**
     * Null until updateStyle receives a non-null style; while null, rows use the default no-artist
     * placeholder.
     */
    private BottomSheetStyle mStyle;
    private ArtistBottomSheetViewModel viewModel;

    ArtistTimetableAdapter(Context context, List<Artist> artists,
                           IOnClickArtistListener onClickArtistListener,
                           ArtistBottomSheetViewModel model) {

        this.mContext = context;
        this.mArtists = artists;
        this.mOnClickArtistListener = onClickArtistListener;
        this.viewModel = model;
    }

    @NonNull
    @Override
    public ArtistViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bottom_sheet_artist, parent, false);
        return new ArtistViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ArtistViewHolder holder, int position) {
        Artist artist = mArtists.get(position);
        holder.bind(artist, viewModel);

        // Listeners are set again on every bind, so a recycled holder forwards clicks for the
        // artist now at this position rather than the one it showed before.
        holder.mItemBottomImageViewPlay.setOnClickListener(view -> {
            if (mOnClickArtistListener != null)
                mOnClickArtistListener.onClickPlayMusic(artist);
        });

        holder.mItemBottomLinearContainer.setOnClickListener(view -> {
            if (mOnClickArtistListener != null)
                mOnClickArtistListener.onClickArtistItem(artist);
        });
    }

    @Override
    public int getItemCount() {
        return mArtists.size();
    }

    class ArtistViewHolder extends RecyclerView.ViewHolder {

        private final ConstraintLayout mItemBottomLinearContainer;// layout container
        private final ImageView mItemBottomImageArtist;// image artist
        private final TextView tvArtistName;// Artist name
        private final ImageView mItemBottomImageViewPlay;// IC play
        private final RelativeLayout mRlImageArtistContrainer;// layout image container

        ArtistViewHolder(View itemView) {
            super(itemView);
            this.mItemBottomLinearContainer = itemView.findViewById(R.id.item_bottom_linear_container);
            this.mItemBottomImageArtist = itemView.findViewById(R.id.item_bottom_image_artist);
            this.tvArtistName = itemView.findViewById(R.id.item_bottom_text_artist_name);
            this.mItemBottomImageViewPlay = itemView.findViewById(R.id.item_bottom_image_view_play);
            this.mRlImageArtistContrainer = itemView.findViewById(R.id.item_bottom_rl_image_container);
        }

        void bind(Artist artist, ArtistBottomSheetViewModel viewModel) {
            int placeholder;

            if (mStyle == null) placeholder = R.drawable.img_no_artist;
            else placeholder = mStyle.getArtistPlaceHolder();

            // Clipping to the outline makes the artist image follow the shape of the container's
            // outline, such as rounded corners.
            mRlImageArtistContrainer.setClipToOutline(true);

            // nếu có ảnh thì load lên, không thì set static
            if (!TextUtils.isEmpty(artist.getImage())) {
                PaletteColorSingleTon.Companion.getInstance().loadImage(mItemBottomImageArtist,
                        artist.getImage(), placeholder);
            } else {
                mItemBottomImageArtist.setImageResource(placeholder);
            }

            // The hidden play button is also disabled and dimmed to half alpha. When a holder is
            // reused for a playable artist, all three of these must be reset, which the branch
            // below does.
            if (artist.getCanPlay()) {
                // The icon resource id here and the text color below are read from the view
                // model's current values at bind time. A later change to those values appears only
                // after the rows are bound again.
                mItemBottomImageViewPlay.setImageResource(viewModel.getPlayIconBlur().getValue());
                mItemBottomImageViewPlay.setVisibility(View.VISIBLE);
                mItemBottomImageViewPlay.setEnabled(true);
                mItemBottomImageViewPlay.setAlpha(1f);
            } else {
                mItemBottomImageViewPlay.setVisibility(View.GONE);
                mItemBottomImageViewPlay.setEnabled(false);
                mItemBottomImageViewPlay.setAlpha(0.5f);
            }

            tvArtistName.setText(artist.getLowestPriorityName());
            tvArtistName.setTextColor(viewModel.getPrimaryContent().getValue());

        }
    }

    /**
     * A null style is ignored, so the current style stays. A new style triggers a full rebind
     * because every row's placeholder depends on it.
     */
    void updateStyle(BottomSheetStyle style) {
        if (style == null) return;
        this.mStyle = style;
        notifyDataSetChanged();
    }

    /**
     * onClickArtistItem fires when the whole row is tapped. onClickPlayMusic fires only from the
     * play button, which is visible only for artists that can play.
     */
    public interface IOnClickArtistListener {
        void onClickArtistItem(Artist artist);

        void onClickPlayMusic(Artist artist);
    }
}
