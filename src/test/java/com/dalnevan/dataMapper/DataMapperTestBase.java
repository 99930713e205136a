package com.dalnevan.dataMapper;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import org.robolectric.RuntimeEnvironment;

import com.dalnevan.dataMapper.network.DataSource;
import com.dalnevan.dataMapper.network.NetworkConfig;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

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
        try {
            WorkManager.getInstance(context);
        } catch (IllegalStateException notYet) {
            WorkManager.initialize(context, new Configuration.Builder().setExecutor(Runnable::run).build());
        }
        NetworkConfig config = new NetworkConfig(
                server.baseUrl(), server.spiceUrl(), "com.dalnevan.app", "6.0.1", "device-1",
                "signature", "FesGuide/6.0.1", false, "", "", "Basic c3BpY2U6c3BpY2U=", 10, 10);
        dataMapper = DataMapper.init(context, config, false);
        AtomicReference<DataSource<Boolean>> started = new AtomicReference<>();
        dataMapper.action().initApp(FesServer.FESTIVAL, key -> Unit.INSTANCE, result -> {
            started.set(result);
            return Unit.INSTANCE;
        });
        await(() -> started.get() != null);
        assertTrue(started.get() instanceof DataSource.Success);
        await(() -> dataMapper.listen().fesInfo().getValue() != null);
    }

    @After
    public void stopServer() {
        if (dataMapper != null) dataMapper.action().onDestroy();
        server.stop();
    }

    /** Runs the main looper until the condition holds; the data layer works on other threads. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected FesServer.User serverUser() {
        return server.users().get(0);
    }
}
