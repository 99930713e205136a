/*
 * Base class for data-layer tests. Before each test it starts a fresh FesServer, makes sure
 * WorkManager exists, initialises DataMapper against the server and waits until initApp succeeds
 * and the festival info is published. After each test it destroys the data layer and stops the
 * server. Subclasses use await, first and serverUser to read the results.
 */
package com.dalnevan.dataMapper;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import org.robolectric.RuntimeEnvironment;

import com.dalnevan.app.LocalServersApplication;
import com.dalnevan.dataMapper.network.DataSource;
import com.dalnevan.dataMapper.network.NetworkConfig;
import com.dalnevan.dataMapper.repository.lottery.data.Result;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;

import stubs.server.FesServer;

/**
 * Starts the stand-in server and the data layer the way the app's start does: DataMapper.init
 * with the network settings pointing at the server, then action().initApp for the festival.
 */
public abstract class DataMapperTestBase {

    protected FesServer server;
    protected DataMapper dataMapper;
    protected Context context;

    @Before
    public void startDataLayer() throws Exception {
        server = new FesServer();
        server.start();
        context = RuntimeEnvironment.getApplication();
        // WorkManager.getInstance throws IllegalStateException while it is not initialised; the
        // catch initialises it with an executor that runs work on the calling thread, so queued
        // work finishes inside the test.
        try {
            WorkManager.getInstance(context);
        } catch (IllegalStateException notYet) {
            WorkManager.initialize(context, new Configuration.Builder().setExecutor(Runnable::run).build());
        }
        // The base and spice URLs point at the local server; the other arguments are fixed values
        // for the test.
        NetworkConfig config = new NetworkConfig(
                server.baseUrl(), server.spiceUrl(), "com.dalnevan.app", "6.0.1", "device-1",
                "signature", "FesGuide/6.0.1", false, "", "", "Basic c3BpY2U6c3BpY2U=", 10, 10);
        dataMapper = DataMapper.init(context, config, false);
        AtomicReference<DataSource<Boolean>> started = new AtomicReference<>();
        // The key callback is ignored; only the result callback is recorded, so the await below
        // can see when initApp has answered.
        dataMapper.action().initApp(FesServer.FESTIVAL, key -> Unit.INSTANCE, result -> {
            started.set(result);
            return Unit.INSTANCE;
        });
        await(() -> started.get() != null);
        // Any answer other than DataSource.Success fails the setup before any test runs.
        assertTrue(started.get() instanceof DataSource.Success);
        await(() -> dataMapper.listen().fesInfo().getValue() != null);
    }

    @After
    public void stopServer() {
        // dataMapper stays null if init threw, so the data layer is only destroyed when it was
        // created; the server is always stopped.
        if (dataMapper != null) dataMapper.action().onDestroy();
        server.stop();
    }

    /** Runs the main looper until the condition holds; the data layer works on other threads. */
    protected static void await(BooleanSupplier condition) {
        LocalServersApplication.await(condition);
    }

    /** The flow's first answer past its loading state (the lottery's calls answer so). */
    @SuppressWarnings("unchecked")
    public static <T> Result<T> first(Flow<Result<T>> flow) throws Exception {
        // Drops loading results, takes the first remaining one and collects it into a list inside
        // runBlocking, so the call blocks until that answer comes.
        List<Result<T>> results = (List<Result<T>>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.toList(FlowKt.take(FlowKt.filter(flow,
                        (result, c) -> !(result instanceof Result.Loading)), 1), new ArrayList<>(), continuation));
        // If the flow ends with only loading results, the list is empty and get(0) throws.
        return results.get(0);
    }

    protected FesServer.User serverUser() {
        // Returns the server's first registered user, which assumes the start registered one.
        return server.users().get(0);
    }
}
