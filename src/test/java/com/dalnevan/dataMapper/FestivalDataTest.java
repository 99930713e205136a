/*
 * Tests the data layer's festival handling through DataMapperTestBase, where each test begins with
 * the festival already loaded. They check the published listeners and the Room cache, that a
 * revision check fetches detail only after bumpRevision, that changing festival swaps the
 * published data, the next performance of an artist, a missing artist, and the forced-update flag.
 */
package com.dalnevan.dataMapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.dalnevan.dataMapper.database.FesDatabase;
import com.dalnevan.dataMapper.datasource.ArtistDetailDataSource;
import com.dalnevan.dataMapper.models.Artist;
import com.dalnevan.dataMapper.models.Event;
import com.dalnevan.dataMapper.models.Stage;
import com.dalnevan.dataMapper.models.TimeTable;
import com.dalnevan.dataMapper.network.DataSource;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.FesServer;

/** The festival data job: revisions, detail, Room cache, listeners; refresh and festival switch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FestivalDataTest extends DataMapperTestBase {

    @Test
    public void initAppFillsCacheAndListeners() {
        assertEquals("Harbor Sound Festival 2026", dataMapper.listen().fesInfo().getValue().getName());
        // Timetables are published apart from the festival info, so the test waits for them
        // separately.
        await(() -> dataMapper.listen().timeTables().getValue() != null);
        List<TimeTable> days = dataMapper.listen().timeTables().getValue().getData();
        assertEquals(2, days.size());
        int events = 0;
        // Sums the events over every day and stage; the server's festival has 6 across its 2 days.
        for (TimeTable day : days) for (Stage stage : day.getStages()) events += stage.getEvents().size();
        assertEquals(6, events);
        List<Artist> artists = dataMapper.listen().artists().getValue();
        assertEquals(4, artists.size());
        assertEquals(2, dataMapper.listen().lineUpDateTabs().getValue().size());
        assertEquals(2, dataMapper.listen().floors().getValue().size());

        // Reads the same Room database the data layer filled, checking that the 4 artists and 6
        // events were also cached.
        FesDatabase db = FesDatabase.Companion.initDatabase(context);
        assertEquals(4, db.fesDao().getArtists(FesServer.FESTIVAL).size());
        assertEquals(6, db.fesDao().getTimeTable(FesServer.FESTIVAL).size());
    }

    @Test
    public void checkRevisionFetchesOnlyWhenTheServerRevisionChanged() {
        int fetched = server.detailRequests.get();
        AtomicBoolean same = new AtomicBoolean();
        // With an unchanged revision, the callback runs without a new detail request.
        dataMapper.action().checkRevision(() -> {
            same.set(true);
            return Unit.INSTANCE;
        });
        await(same::get);
        assertEquals(fetched, server.detailRequests.get());

        server.bumpRevision(FesServer.FESTIVAL);
        AtomicBoolean done = new AtomicBoolean();
        dataMapper.action().checkRevision(() -> {
            done.set(true);
            return Unit.INSTANCE;
        });
        await(done::get);
        // Exactly one more detail request follows the bump, and the cached festival then holds the
        // server's new revision.
        assertEquals(fetched + 1, server.detailRequests.get());
        FesDatabase db = FesDatabase.Companion.initDatabase(context);
        assertEquals(Integer.valueOf(server.revision(FesServer.FESTIVAL)),
                db.fesDao().getFes(FesServer.FESTIVAL).getRevision());
    }

    @Test
    public void changeFestivalPublishesTheOtherFestival() {
        AtomicReference<DataSource<Boolean>> changed = new AtomicReference<>();
        dataMapper.action().changeFestival(FesServer.FESTIVAL_B, result -> {
            changed.set(result);
            return Unit.INSTANCE;
        });
        // Waits for both the change callback and the other festival's name, because the callback
        // alone does not prove the listener has been updated.
        await(() -> changed.get() != null
                && "Fjord Night 2026".equals(dataMapper.listen().fesInfo().getValue().getName()));
        assertEquals(FesServer.FESTIVAL_B, dataMapper.action().currentFestival());
        // The second festival has 2 artists against the first one's 4, so this shows the artist
        // list was replaced.
        assertEquals(2, dataMapper.listen().artists().getValue().size());
    }

    @Test
    public void nextTimetableOfArtistIsItsFirstComingPerformance() {
        AtomicReference<Event> next = new AtomicReference<>();
        AtomicBoolean called = new AtomicBoolean();
        // Artist 1's first coming performance is event 101, and it is not yet watched.
        dataMapper.action().getNextTimeTableOfArtist(1, event -> {
            next.set(event);
            called.set(true);
            return Unit.INSTANCE;
        });
        await(called::get);
        assertNotNull(next.get());
        assertEquals(101, next.get().getId());
        assertFalse(next.get().isWatched());
        assertTrue(next.get().getArtists().get(0).getId() == 1);
    }

    /** An artist's detail is asked for (an old link), but the festival's line-up has no such artist. */
    @Test
    public void detailOfAnArtistMissingFromTheLineUpIsNotFound() {
        // Observing artist 999 starts before the refresh, so the detail is decided when the bumped
        // revision's data arrives.
        LiveData<ArtistDetailDataSource<Artist>> detail = dataMapper.listen().artistDetail(999);
        server.bumpRevision(FesServer.FESTIVAL);
        AtomicBoolean done = new AtomicBoolean();
        dataMapper.action().checkRevision(() -> {
            done.set(true);
            return Unit.INSTANCE;
        });
        await(() -> done.get() && detail.getValue() != null);
        // The status must be NOT_FOUND, since the line-up has no artist 999.
        assertEquals(ArtistDetailDataSource.Status.NOT_FOUND, detail.getValue().getStatus());
    }

    @Test
    public void outdatedAppIsToldToUpdate() {
        // The minimum version 7.0.0 is above the 6.0.1 set in the base class's NetworkConfig, so
        // the revision check must raise the forced-update flag.
        server.setMinimumAppVersion("7.0.0");
        AtomicBoolean done = new AtomicBoolean();
        dataMapper.action().checkRevision(() -> {
            done.set(true);
            return Unit.INSTANCE;
        });
        await(done::get);
        await(() -> Boolean.TRUE.equals(dataMapper.listen().hasForceUpdate().getValue()));
    }
}
