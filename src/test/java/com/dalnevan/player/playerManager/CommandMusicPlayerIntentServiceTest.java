/*
 * Runs the media notification's commands against the player manager without a real notification.
 * Three songs are registered with Robolectric's MediaPlayer and handed to the manager, a Recorder
 * is set as the manager's callback, and each action string is delivered straight to the service's
 * onHandleIntent. After each delivery the main looper is drained, so the manager's reports reach
 * the Recorder before the assertions read the last song notified and whether it plays. The steps
 * depend on their order: each step's expected song follows from the one before it.
 */
package com.dalnevan.player.playerManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.dalnevan.dataMapper.models.response.DMSong;
import com.dalnevan.player.callbacks.IMusicPlayerServiceCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The media notification's actions, handled by CommandMusicPlayerIntentService, drive the player. */
@RunWith(RobolectricTestRunner.class)
public class CommandMusicPlayerIntentServiceTest {

    /**
     * Prefix of the notification action strings; send appends next, prev, pause or play, giving
     * for example com.dalnevan.player.notification.action.next.
     */
    private static final String ACTION = "com.dalnevan.player.notification.action.";

    /** Records what the manager reports to its view: the last song shown in the notification and whether it plays. */
    static class Recorder implements IMusicPlayerServiceCallback {
        DMSong notified;
        /**
         * Boxed, so it stays null until the first notification; an assertTrue on it before then
         * would throw while unboxing.
         */
        Boolean playing;
        /**
         * Only the notification callback is recorded; the other callbacks do nothing.
         */
        @Override public void onUpdatePlayingSong(List<DMSong> songs, DMSong selectedSong, boolean isPlaying) { }
        @Override public void onUpdateFavoriteArtistInfo(DMSong currentSong) { }
        @Override public void onUpdateSongs(List<DMSong> songs, boolean isPlaying, DMSong selectedSong) { }
        @Override public void onUpdateSeekBarAnimation(boolean isPlaying) { }
        @Override public void onAddSeekBarStatus(int totalSongDuration) { }
        @Override public void onAddPlayerInfo(DMSong currentSong, boolean isPlaying) { }
        @Override public void onUpdatePlayerInfo(boolean isPlaying) { }
        @Override public void onShowMusicPlayerNotification(DMSong currentSong, boolean isPlaying) {
            notified = currentSong;
            playing = isPlaying;
        }
        @Override public void onUpdateProgressSeekBarAnimation(int progress) { }
    }

    private static DMSong song(String id) {
        String url = "file:///stand-in/songs/" + id + ".m4a";
        // Registering a 30-second duration for the URL lets Robolectric's MediaPlayer load the
        // song.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(30000, 0));
        return new DMSong(id, "song " + id, url, 30000.0, 1, null);
    }

    private static void send(CommandMusicPlayerIntentService service, String action) {
        service.onHandleIntent(new Intent(ACTION + action));
        // Idling the main looper runs the work the action posts, so the Recorder holds the result
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void notificationActionsPlayNextPreviousAndPause() {
        Context context = ApplicationProvider.getApplicationContext();
        List<DMSong> songs = new ArrayList<>(Arrays.asList(song("a"), song("b"), song("c")));
        IMusicPlayerManager manager = MusicPlayerManager.Companion.getInstance(context);
        Recorder recorder = new Recorder();
        manager.setMusicPlayerManagerCallback(recorder);
        // Turning random play off keeps next and prev in list order: a, b, c.
        manager.setRandomPlayMode(false);
        manager.setSongs(songs);
        CommandMusicPlayerIntentService service =
                Robolectric.buildIntentService(CommandMusicPlayerIntentService.class).create().get();

        // No song is selected yet, and the first next starts the list's first song, a, playing.
        send(service, "next");
        assertEquals("a", recorder.notified.getId());
        assertTrue(recorder.playing);

        send(service, "next");
        assertEquals("b", recorder.notified.getId());
        // The selected index counts from zero, so b, the second song, is at 1.
        assertEquals(1, manager.getSelectedIdx());

        send(service, "prev");
        assertEquals("a", recorder.notified.getId());

        send(service, "pause");
        assertFalse(recorder.playing);

        // Play resumes the paused song instead of moving on, so a is still the song notified.
        send(service, "play");
        assertTrue(recorder.playing);
        assertEquals("a", recorder.notified.getId());
    }
}
