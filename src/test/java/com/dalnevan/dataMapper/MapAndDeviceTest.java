/*
 * Checks the data mapper's callback-style actions for maps, GPS and playlists. Each action reports
 * through a Kotlin function callback that must return Unit.INSTANCE. The test stores the result in
 * an atomic holder and polls it with await, because the callbacks arrive off the test thread.
 * Floor data starts from the floors list the mapper has already published.
 */
package com.dalnevan.dataMapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalnevan.dataMapper.models.entity.FloorMapBase;
import com.dalnevan.dataMapper.models.response.DMGpsTracking;
import com.dalnevan.dataMapper.models.response.DMSong;
import com.dalnevan.dataMapper.network.DataSource;
import com.dalnevan.dataMapper.network.response.GpsResponse;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.FesServer;

/** Map data (floors, floor image, congestion), GPS upload and playlists. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MapAndDeviceTest extends DataMapperTestBase {

    @Test
    public void floorDetailAndCongestion() {
        // Takes the first floor already published, so the floors must have loaded before this
        // line; the detail and image requests both reuse that floor's id and map image.
        FloorMapBase floor = dataMapper.listen().floors().getValue().get(0);
        AtomicReference<FloorMapBase> detail = new AtomicReference<>();
        dataMapper.action().getFloorDetail(floor.getId(), found -> {
            detail.set(found);
            return Unit.INSTANCE;
        });
        await(() -> detail.get() != null);
        assertEquals(floor.getMapImage(), detail.get().getMapImage());

        AtomicReference<File> image = new AtomicReference<>();
        dataMapper.action().getFloorResource(floor.getMapImage(), floor.getContentType(), file -> {
            image.set(file);
            return Unit.INSTANCE;
        });
        await(() -> image.get() != null);
        // A non-empty file shows that the image bytes were written, not merely that a file was
        // created.
        assertTrue(image.get().length() > 0);

        dataMapper.action().fetchCongestion(FesServer.FESTIVAL);
        // Congestion arrives through the listened value rather than a callback, and the test waits
        // until it holds exactly two entries.
        await(() -> dataMapper.listen().congestions().getValue() != null
                && dataMapper.listen().congestions().getValue().size() == 2);
    }

    @Test
    public void gpsPointsAreUploadedOnceAndCleared() {
        AtomicBoolean stored = new AtomicBoolean();
        // The point is stored locally first. Posting starts only after the store callback has
        // fired; otherwise the upload could find nothing to send.
        dataMapper.action().insertGpsTracking(new DMGpsTracking("2026-12-13 12:00:00", 35.45, 139.64), () -> {
            stored.set(true);
            return Unit.INSTANCE;
        });
        await(stored::get);
        AtomicReference<DataSource<GpsResponse>> posted = new AtomicReference<>();
        dataMapper.action().postGpsTracking(FesServer.FESTIVAL, result -> {
            posted.set(result);
            return Unit.INSTANCE;
        });
        await(() -> posted.get() != null);
        // The post reports one point sent, the server holds exactly one, and the local list then
        // empties, so each point is uploaded once and cleared after a successful post.
        assertEquals(1, ((DataSource.Success<GpsResponse>) posted.get()).getValue().getCount());
        assertEquals(1, serverUser().gpsPoints.size());
        await(() -> dataMapper.listen().getGpsTrackingList().getValue().isEmpty());
    }

    @Test
    public void artistPlayListHoldsTheSongsOfTheArtists() {
        AtomicReference<Object> songs = new AtomicReference<>();
        // Songs requested for artists 1 and 2 must come to four in total, each with its artist
        // attached.
        dataMapper.action().getArtistPlayList(new Integer[]{1, 2}, result -> {
            songs.set(result);
            return Unit.INSTANCE;
        });
        await(() -> songs.get() != null);
        @SuppressWarnings("unchecked")
        List<DMSong> list = ((DataSource.Success<List<DMSong>>) songs.get()).getValue();
        assertEquals(4, list.size());
        assertTrue(list.stream().allMatch(song -> song.getArtist() != null));
    }
}
