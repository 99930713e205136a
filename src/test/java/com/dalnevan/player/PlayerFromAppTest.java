package com.dalnevan.player;

import static com.dalnevan.app.LocalServersApplication.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.AsUser;
import com.dalnevan.app.LocalServersApplication;
import com.dalnevan.appPattern.saveFestivalManager.SharedPreferencesFestivalManager;
import com.dalnevan.appPattern.views.tablayout.BottomTabLayout;
import com.dalnevan.lineup.artistDetail.YoutubeViewerActivity;
import com.dalnevan.protocol.base.COMP;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import stubs.server.FesServer;

/** The music player as the running app opens it, against the stand-in festival server. */
@RunWith(RobolectricTestRunner.class)
/* A 1080x1920 phone (360x640 dp at xxhdpi), the window the tests lay out. */
@Config(application = LocalServersApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class PlayerFromAppTest {

    /**
     * The app shows the festival the stand-in serves; its songs' preview files play in
     * Robolectric's MediaPlayer (three minutes long each).
     */
    @Before
    public void chooseTheServersFestivalAndItsSongs() {
        new SharedPreferencesFestivalManager(RuntimeEnvironment.getApplication()).saveFestivalIdToPref(FesServer.FESTIVAL);
        for (int artist = 1; artist <= 10; artist++) {
            for (int song = 1; song <= 2; song++) {
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://preview.invalid/s" + artist + "-" + song),
                        new ShadowMediaPlayer.MediaInfo(180000, 0));
            }
        }
    }

    /**
     * Animations end at once: the seek bar's animation lasts a whole song, which Robolectric's
     * self-advancing frames would otherwise play through frame by frame.
     */
    @Before
    public void endAnimationsAtOnce() {
        ValueAnimator.setDurationScale(0f);
    }

    @After
    public void restoreAnimations() {
        ValueAnimator.setDurationScale(1f);
    }

    private static void layout(AppMainActivity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static boolean showsText(View view, String text) {
        if (!view.isShown()) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (showsText(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static View bar(AppMainActivity activity) {
        return activity.findViewById(R.id.cl_player_bar_container);
    }

    private static View full(AppMainActivity activity) {
        return activity.findViewById(R.id.cl_player_full_container);
    }

    /** The player's one MediaPlayer, which its manager keeps for the app's lifetime. */
    private static android.media.MediaPlayer mediaPlayer(AppMainActivity activity) {
        try {
            Object manager = com.dalnevan.player.playerManager.MusicPlayerManager.Companion.getInstance(activity.getApplicationContext());
            java.lang.reflect.Field field = manager.getClass().getDeclaredField("mediaPlayer");
            field.setAccessible(true);
            return (android.media.MediaPlayer) field.get(manager);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The bar is up and shows a song of the playlist. */
    private static boolean barShowsASong(AppMainActivity activity) {
        layout(activity);
        View bar = bar(activity);
        return bar != null && bar.isShown() && text(bar, R.id.svSongName).matches(".+ song [12]");
    }

    /** The player's media notification (id 412), or null while none is shown. */
    private static Notification notification(AppMainActivity activity) {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        return shadowOf(manager).getNotification(412);
    }

    /** The notification's middle button: "Pause" while a song plays, "Play" while paused. */
    private static String notificationPlayAction(AppMainActivity activity) {
        Notification notification = notification(activity);
        return notification == null ? null : notification.actions[1].title.toString();
    }

    /** The first view with that id under the fragment's view once it is shown (laid out by hand). */
    private static View awaitShown(AppMainActivity activity, Fragment fragment, int id) {
        View[] found = new View[1];
        await(() -> {
            layout(activity);
            found[0] = fragment.getView() == null ? null : find(fragment.getView(), id);
            return found[0] != null && found[0].isShown();
        });
        return found[0];
    }

    private static View find(View view, int id) {
        if (view.getId() == id) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void playTheFestivalFromTheLineUp(AppMainActivity activity) {
        BottomTabLayout tabs = activity.findViewById(com.dalnevan.app.R.id.bottom_tab_layout);
        AsUser.tap(tabs.getChildAt(1));
        shadowOf(Looper.getMainLooper()).idle();
        View lineUp = activity.getSupportFragmentManager().findFragmentByTag(COMP.LINEUP.name()).requireView();
        // The user taps play once the line-up shows the festival's artists: the festival's playlist
        // plays the songs of the line-up's artists (none while the festival's data is still loading).
        await(() -> {
            layout(activity);
            return showsText(lineUp.findViewById(com.dalnevan.lineup.R.id.fragment_lineup_fl_artist), "Aurora Lines");
        });
        AsUser.tap(lineUp.findViewById(com.dalnevan.lineup.R.id.fragment_artist_btn_play_music));
        await(() -> barShowsASong(activity));
    }

    @Test
    public void playingTheFestivalFromTheLineUpShowsItsSongInTheBar() {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            assertFalse(activity.hasPlayer());
            playTheFestivalFromTheLineUp(activity);
            assertTrue(activity.hasPlayer());
            View bar = bar(activity);
            // The festival's playlist: the bar names the festival, the song and its artist.
            assertEquals(View.VISIBLE, bar.findViewById(R.id.tvFesName).getVisibility());
            // The full player offers the festival's timetable.
            assertEquals(View.VISIBLE, full(activity).findViewById(R.id.llHeaderButtonTimeTable).getVisibility());
            String song = AsUser.read(bar.findViewById(R.id.svSongName));
            String artist = AsUser.read(bar.findViewById(R.id.tvArtistName));
            assertTrue(song, song.startsWith(artist + " song "));
            // The song plays, as the media notification tells; the bar's button pauses it.
            await(() -> "Pause".equals(notificationPlayAction(activity)));
            assertEquals(song, shadowOf(notification(activity)).getContentTitle().toString());
            AsUser.tap(bar.findViewById(R.id.ivActionButtonPlayOrPause));
            await(() -> "Play".equals(notificationPlayAction(activity)));
        }
    }

    @Test
    public void tappingTheBarOpensTheFullPlayerWhereNextAndPreviousChangeTheSong() {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            playTheFestivalFromTheLineUp(activity);
            String first = AsUser.read(bar(activity).findViewById(R.id.svSongName));

            AsUser.tap(bar(activity));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0f, full(activity).getTranslationY(), 0f);
            View full = full(activity);
            await(() -> text(full, R.id.svSongName).equals(first));

            AsUser.tap(full.findViewById(R.id.ivActionButtonNext));
            await(() -> !text(full, R.id.svSongName).equals(first));
            String second = AsUser.read(full.findViewById(R.id.svSongName));
            assertEquals(second, text(bar(activity), R.id.svSongName));

            // Next again, once the slideshow has slid to the song: the buttons work each time.
            AsUser.tap(full.findViewById(R.id.ivActionButtonNext));
            await(() -> !text(full, R.id.svSongName).equals(second) && !text(full, R.id.svSongName).equals(first));

            AsUser.tap(full.findViewById(R.id.ivActionButtonPrev));
            await(() -> text(full, R.id.svSongName).equals(second));

            // Back closes the full player before anything else.
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(full(activity).getTranslationY() > 0f);
            assertTrue(bar(activity).isShown());
        }
    }

    @Test
    public void theFullPlayersTimetableButtonClosesItOnTheTimetableTab() {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            playTheFestivalFromTheLineUp(activity);
            AsUser.tap(bar(activity));
            shadowOf(Looper.getMainLooper()).idle();
            AsUser.tap(full(activity).findViewById(R.id.llHeaderButtonTimeTable));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(full(activity).getTranslationY() > 0f);
            BottomTabLayout tabs = activity.findViewById(com.dalnevan.app.R.id.bottom_tab_layout);
            assertTrue(tabs.getChildAt(2).isSelected());
            assertTrue(activity.getSupportFragmentManager().findFragmentByTag(COMP.TIMETABLE.name()).isVisible());
        }
    }

    @Test
    public void playingAnArtistFromTheirDetailPlaysOnlyTheirSongs() {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            activity.openArtistDetail(2, false);
            Fragment detail = activity.getSupportFragmentManager().findFragmentByTag(COMP.ARTIST_DETAIL.name());
            await(() -> {
                layout(activity);
                return "Blue Harbor".equals(text(detail.requireView(), com.dalnevan.lineup.R.id.tvArtistName));
            });
            AsUser.tap(detail.requireView().findViewById(com.dalnevan.lineup.R.id.btPlayList));
            await(() -> barShowsASong(activity));
            View bar = bar(activity);
            // An artist's playlist: no festival name, the artist's own songs.
            assertEquals(View.GONE, bar.findViewById(R.id.tvFesName).getVisibility());
            assertEquals("Blue Harbor", AsUser.read(bar.findViewById(R.id.tvArtistName)));
            assertTrue(AsUser.read(bar.findViewById(R.id.svSongName)).startsWith("Blue Harbor song "));
            // No festival timetable button for an artist's playlist.
            assertEquals(View.GONE, full(activity).findViewById(R.id.llHeaderButtonTimeTable).getVisibility());
        }
    }

    @Test
    public void anArtistsYouTubeVideoOpensTheViewer() {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            activity.openArtistDetail(2, false);
            Fragment detail = activity.getSupportFragmentManager().findFragmentByTag(COMP.ARTIST_DETAIL.name());
            // The artist's video (on YouTube, as the stand-in serves it): its play button opens the viewer.
            View play = awaitShown(activity, detail, com.dalnevan.lineup.R.id.item_video_content_iv_play);
            // The video's button ignores a tap within a second of the last (and of the clock's start).
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
            AsUser.tap(play);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(YoutubeViewerActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("v2live", started.getStringExtra(YoutubeViewerActivity.YOUTUBE_ID_ARG));
            try (ActivityController<YoutubeViewerActivity> viewer = Robolectric.buildActivity(YoutubeViewerActivity.class, started).setup()) {
                assertFalse(viewer.get().isFinishing());
                assertTrue(viewer.get().findViewById(com.dalnevan.lineup.R.id.youtube_player_view).isShown());
            }
        }
    }

    @Test
    public void theFullPlayersHeartFavouritesTheSongsArtistAndTheSeekBarMovesTheSong() {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            playTheFestivalFromTheLineUp(activity);
            AsUser.tap(bar(activity));
            shadowOf(Looper.getMainLooper()).idle();
            View full = full(activity);
            String artist = AsUser.read(full.findViewById(R.id.tvArtistName));

            // The heart asks the server to keep the artist as a favourite, and turns on.
            AsUser.tap(full.findViewById(R.id.ivBodyFavouriteIcon));
            await(() -> LocalServersApplication.server().users().stream().anyMatch(user -> !user.favoriteArtists.isEmpty()));
            await(() -> Integer.valueOf(R.drawable.ic_favorite_on).equals(
                    shadowOf(((android.widget.ImageView) full.findViewById(R.id.ivBodyFavouriteIcon)).getDrawable()).getCreatedFromResId()));
            assertEquals(artist, AsUser.read(full.findViewById(R.id.tvArtistName)));

            // A drag of the seek bar to 1:30 pauses the song while it lasts and plays on from there.
            android.widget.SeekBar seekBar = full.findViewById(R.id.as_seek_bar_full);
            android.widget.SeekBar.OnSeekBarChangeListener drag = shadowOf(seekBar).getOnSeekBarChangeListener();
            drag.onStartTrackingTouch(seekBar);
            seekBar.setProgress(90_000);
            drag.onProgressChanged(seekBar, 90_000, true);
            assertEquals("1:30", AsUser.read(full.findViewById(R.id.tvTimerLeft)));
            drag.onStopTrackingTouch(seekBar);
            await(() -> "Pause".equals(notificationPlayAction(activity)));
            android.media.MediaPlayer playing = mediaPlayer(activity);
            await(() -> playing.getCurrentPosition() >= 90_000);
            assertTrue(playing.isPlaying());
        }
    }
}
