/*
 * Shows one event's artist bottom sheet inside a modal bottom-sheet dialog. newInstance places the
 * event in the fragment arguments and sets the callbacks, style, end-time flag and host activity
 * directly on the instance. onCreate reads the event back, onCreateView finds the
 * ArtistBottomSheet view, and onViewCreated passes it the event, style and flags along with both
 * listeners. updateNewData can later refresh the visible sheet in place, and dismissal is reported
 * to the owner through IBottomDialog.
 */
package com.dalnevan.timetable.ui.artistbottomsheet;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnevan.dataMapper.models.Event;
import com.dalnevan.timetable.R;
import com.dalnevan.timetable.styles.BottomSheetStyle;
import com.dalnevan.timetable.ui.ITimeTableView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomDialog extends BottomSheetDialogFragment {

    public static final String TAG = "BOTTOM_DIALOG";
    private static final String ARGUMENT_EVENT_DATA = "ARGUMENT_EVENT_DATA";
    private Event mEvent;
    private BottomSheetStyle mStyle;
    private ArtistBottomSheet.IBlockBottomSheet mIBlockBottomSheet;
    private ArtistBottomSheet mArtistBottomSheet;//  bottom sheet
    private IBottomDialog mIBottomDialog;
    /**
     * Defaults to true; newInstance and updateNewData overwrite it.
     */
    private boolean mIsShowEndTime = true;
    /**
     * Stays false, since no method in this class assigns it.
     */
    private boolean mIsPreviewMode = false;
    private Activity mRootView;
    private ITimeTableView mITimeTableView;

    public void setRootView(Activity rootView) {
        this.mRootView = rootView;
    }

    public static BottomDialog newInstance(Activity rootView, Event event,
                                           BottomSheetStyle style,
                                           IBottomDialog bottomDialog,
                                           ArtistBottomSheet.IBlockBottomSheet iBottomSheet,
                                           ITimeTableView iTimeTableView,
                                           boolean isShowEndTime
    ) {
        BottomDialog dialog = new BottomDialog();
        Bundle bundle = new Bundle();
        // Only the event travels in the arguments Bundle; the other values are kept in the fields
        // set below.
        bundle.putParcelable(ARGUMENT_EVENT_DATA, event);
        dialog.setArguments(bundle);
        dialog.setProtocol(bottomDialog, iBottomSheet,iTimeTableView);
        dialog.setStyle(style);
        dialog.setShowEndTime(isShowEndTime);
        dialog.setRootView(rootView);
        return dialog;
    }

    public void setProtocol(IBottomDialog iBottomDialog,
                            ArtistBottomSheet.IBlockBottomSheet iBlockBottomSheet,
                            ITimeTableView iTimeTableView) {
        this.mIBottomDialog = iBottomDialog;
        this.mIBlockBottomSheet = iBlockBottomSheet;
        this.mITimeTableView = iTimeTableView;
    }

    public void setStyle(BottomSheetStyle style) {
        this.mStyle = style;
    }

    public void setShowEndTime(boolean isShowEndTime) {
        this.mIsShowEndTime = isShowEndTime;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generateArgument();
        // Applies the bottom-sheet theme. It is called in onCreate because the dialog style has to
        // be set before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    /**
     * Generate argument
     */
    private void generateArgument() {
        // Depends on the arguments Bundle that newInstance supplies.
        mEvent = getArguments().getParcelable(ARGUMENT_EVENT_DATA);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bottom_sheet, container, false);
        mArtistBottomSheet = view.findViewById(R.id.bottom_sheet_artist_view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes the host activity, event, style, end-time flag and preview flag, then registers
        // both the block-sheet callbacks and the timetable view as listeners.
        mArtistBottomSheet.showBottomSheet(mRootView, mEvent, mStyle, mIsShowEndTime, mIsPreviewMode);
        mArtistBottomSheet.setListener(mIBlockBottomSheet);
        mArtistBottomSheet.setListener(mITimeTableView);
        setPreviewModeForView();
    }

    private void setPreviewModeForView() {
    }

    public void updateWatchStatus(boolean isWatched) {
        // Works only after onCreateView has run, because mArtistBottomSheet is null until then.
        mArtistBottomSheet.updateWatchStatus(isWatched);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Tells the owner only after the framework has handled the dismissal; a null callback is
        // skipped.
        if (mIBottomDialog != null) mIBottomDialog.onDismiss();
    }

    public int getEventId() {
        // Returns 0 when no event has been read yet, for example before onCreate.
        if (mEvent == null) return 0;
        return mEvent.getEventId();
    }

    public void updateNewData(Activity rootView, Event event, boolean isShowEndTime) {
        // A null event keeps the current one, while the end-time flag is always replaced. The
        // sheet is shown again only if its view already exists; otherwise the stored event and
        // flag are used later by onViewCreated.
        if (event != null) mEvent = event;
        mIsShowEndTime = isShowEndTime;
        if (mArtistBottomSheet != null) {
            mArtistBottomSheet.showBottomSheet(rootView, mEvent, mStyle, mIsShowEndTime, mIsPreviewMode);
            mArtistBottomSheet.setListener(mIBlockBottomSheet);
            mArtistBottomSheet.setListener(mITimeTableView);
        }
    }

    public interface IBottomDialog {
        void onDismiss();
    }
}
