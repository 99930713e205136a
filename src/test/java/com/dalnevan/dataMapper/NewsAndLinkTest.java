/*
 * Covers the news use case and the e+ account link through the data mapper. runNewsSequence
 * collects the news-sequence flow on a blocking coroutine, which fetches flash reports and
 * promoter news into listened values. The news test marks one item read, adds news on the server
 * and reruns the sequence to show the read state survives a refetch. The link test walks through
 * key fetch, confirm, polling until connected and disconnect, checking the local status and the
 * server user each time.
 */
package com.dalnevan.dataMapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalnevan.dataMapper.datasource.ConnectEPlusStatus;
import com.dalnevan.dataMapper.network.response.FlashReport;
import com.dalnevan.dataMapper.usecase.param.GetFestivalUseCaseParams;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.FesServer;

/** News with read state and expiry, and the e+ account link. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NewsAndLinkTest extends DataMapperTestBase {

    private void runNewsSequence() throws Exception {
        // FlowKt.toList is a suspend call that drains the flow into a fresh list, so every step of
        // the sequence runs before it returns. The await then covers a flash report value that is
        // posted later.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                FlowKt.toList(dataMapper.useCase().getGetNewsSequenceUseCase()
                        .invoke(new GetFestivalUseCaseParams(FesServer.FESTIVAL, true)), new java.util.ArrayList<>(), continuation));
        await(() -> dataMapper.listen().flashReport().getValue() != null);
    }

    @Test
    public void newsSequenceFetchesExpiredNewsAndKeepsReadState() throws Exception {
        runNewsSequence();
        assertEquals(1, dataMapper.listen().flashReport().getValue().size());
        await(() -> dataMapper.listen().promoterNews().getValue() != null);
        assertEquals(2, dataMapper.listen().promoterNews().getValue().size());

        int firstNews = dataMapper.listen().promoterNews().getValue().get(0).getId();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                dataMapper.action().onPromoterNewsHasRead(firstNews, continuation));
        // With two news items and one read, the count for the festival becomes 1, so it tracks the
        // items not yet read.
        await(() -> Integer.valueOf(1).equals(dataMapper.listen().promoterNewsCountBaseOnFesId().getValue()));

        // New news on the server: the stamps differ, so both lists are fetched again and the
        // item already read stays read.
        server.addFlashReport(FesServer.FESTIVAL, "Rain plan");
        server.addPromoterNews(FesServer.FESTIVAL, "Lost and found");
        runNewsSequence();
        await(() -> dataMapper.listen().flashReport().getValue().size() == 2);
        List<FlashReport> reports = dataMapper.listen().flashReport().getValue();
        assertTrue(reports.stream().anyMatch(r -> "Rain plan".equals(r.getTitle())));
        // postPromoterNewAmount recomputes the count after the refetch: three items minus the one
        // already read gives 2, which also shows the read state was kept.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                dataMapper.action().postPromoterNewAmount(continuation));
        await(() -> Integer.valueOf(2).equals(dataMapper.listen().promoterNewsCountBaseOnFesId().getValue()));
    }

    @Test
    public void connectEPlusKeyConfirmAndSyncPolling() {
        AtomicReference<String> clientId = new AtomicReference<>();
        // Only the client id is kept from the callback, and it must be derived from the server
        // user's id; the secret is ignored.
        dataMapper.action().getConnectEPlusKey((id, secret) -> {
            clientId.set(id);
            return Unit.INSTANCE;
        });
        await(() -> clientId.get() != null);
        assertEquals("client-" + serverUser().id, clientId.get());

        AtomicReference<Boolean> confirmed = new AtomicReference<>();
        dataMapper.action().confirmConnectEPlus("token-from-eplus", ok -> {
            confirmed.set(ok);
            return Unit.INSTANCE;
        });
        await(() -> confirmed.get() != null);
        assertTrue(confirmed.get());
        // Right after confirming, the local status stays SYNCING until a poll sees the sync
        // finish.
        assertEquals(ConnectEPlusStatus.SYNCING, dataMapper.action().getLocalConnectEPlusStatus());
        // The sync status is polled every 15 s; the stand-in reports synced on the second poll.
        await(() -> {
            // Each try advances the main looper 15 seconds, firing one poll, so the server's poll
            // count must end at exactly 2.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(15, java.util.concurrent.TimeUnit.SECONDS);
            return dataMapper.listen().connectEPlusStatus().getValue() == ConnectEPlusStatus.CONNECTED;
        });
        assertEquals(2, serverUser().syncPolls);
        assertEquals(ConnectEPlusStatus.CONNECTED, dataMapper.action().getLocalConnectEPlusStatus());

        AtomicBoolean disconnected = new AtomicBoolean();
        dataMapper.action().disconnectEPlus(ok -> {
            disconnected.set(ok);
            return Unit.INSTANCE;
        });
        await(disconnected::get);
        // Disconnecting resets the local status to UNDEFINED and the server user's status to
        // "none".
        assertEquals(ConnectEPlusStatus.UNDEFINED, dataMapper.action().getLocalConnectEPlusStatus());
        assertEquals("none", serverUser().eplusStatus);
    }
}
