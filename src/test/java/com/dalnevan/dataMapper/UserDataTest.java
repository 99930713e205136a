/*
 * Checks the data mapper's favourite and watch actions against both the server user's stored lists
 * and the locally listened values. Each action reports through a callback returning Unit.INSTANCE,
 * which is held in an AtomicReference and polled. watchTimeTable is a suspend function, so it runs
 * inside runBlocking. A success is checked three ways: the returned item, then the server's list,
 * then the listened value.
 */
package com.dalnevan.dataMapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalnevan.dataMapper.models.Artist;
import com.dalnevan.dataMapper.models.Event;
import com.dalnevan.dataMapper.network.DataSource;
import com.dalnevan.dataMapper.network.response.FavoriteResponse;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Favourite artists, food and custom points, and the watch list: kept locally and on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UserDataTest extends DataMapperTestBase {

    @Test
    public void favoriteArtistReachesServerAndMyArtists() {
        AtomicReference<DataSource<Artist>> answer = new AtomicReference<>();
        dataMapper.action().favoriteArtist(2, true, result -> {
            answer.set(result);
            return Unit.INSTANCE;
        });
        await(() -> answer.get() != null);
        // The answer carries the artist with its favourite flag set, the server's list gains id 2,
        // and myArtists must then hold exactly that one artist.
        assertTrue(answer.get() instanceof DataSource.Success);
        assertTrue(((DataSource.Success<Artist>) answer.get()).getValue().isFavorite());
        assertTrue(serverUser().favoriteArtists.contains(2));
        await(() -> {
            List<Artist> mine = dataMapper.listen().myArtists().getValue();
            return mine != null && mine.size() == 1 && mine.get(0).getId() == 2;
        });
    }

    @Test
    public void favoriteOfUnknownPointIsRefusedAndNotStored() {
        AtomicReference<DataSource<FavoriteResponse>> answer = new AtomicReference<>();
        // Point 999 gets a DataSource.Error, and the server's food-point list stays empty.
        dataMapper.action().favoriteFoodPoint(999, true, result -> {
            answer.set(result);
            return Unit.INSTANCE;
        });
        await(() -> answer.get() != null);
        assertTrue(answer.get() instanceof DataSource.Error);
        assertTrue(serverUser().favoriteFoodPoints.isEmpty());

        // Clearing the holder makes the next await wait for the second callback instead of passing
        // at once on the first answer.
        answer.set(null);
        dataMapper.action().favoriteFoodPoint(41, true, result -> {
            answer.set(result);
            return Unit.INSTANCE;
        });
        await(() -> answer.get() != null);
        assertTrue(answer.get() instanceof DataSource.Success);
        assertTrue(serverUser().favoriteFoodPoints.contains(41));
        // The local favourite list fills only after the successful favourite of point 41.
        await(() -> dataMapper.listen().catalogDetailFavorite().getValue() != null
                && !dataMapper.listen().catalogDetailFavorite().getValue().isEmpty());
    }

    @Test
    public void watchTimeTableMarksTheEventAndTheServerList() throws Exception {
        AtomicReference<DataSource<Event>> answer = new AtomicReference<>();
        // watchTimeTable takes the Java continuation last, after the result callback, because it
        // is called from runBlocking.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                dataMapper.action().watchTimeTable(103, true, result -> {
                    answer.set(result);
                    return Unit.INSTANCE;
                }, continuation));
        await(() -> answer.get() != null);
        Event event = ((DataSource.Success<Event>) answer.get()).getValue();
        assertEquals(103, event.getId());
        assertTrue(event.isWatched());
        assertTrue(serverUser().watches.contains(103));
        await(() -> {
            java.util.HashMap<String, List<Event>> watched = dataMapper.listen().eventWatched().getValue();
            // The watched map is keyed by festival id, and that festival's list must hold exactly
            // the one event just watched.
            return watched != null && watched.get(stubs.server.FesServer.FESTIVAL).size() == 1;
        });
    }
}
