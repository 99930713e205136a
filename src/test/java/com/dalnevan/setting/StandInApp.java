package com.dalnevan.setting;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalnevan.app.AppApplication;
import com.twitter.sdk.android.core.Twitter;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubs.server.FesServer;
import stubs.server.TwitterServer;

/**
 * The app as the screens' tests run it: AppApplication with its festival and SPICE API settings
 * pointed at the stand-in festival server, and the Twitter API setting at the stand-in Twitter
 * server (both on localhost).
 */
public class StandInApp extends AppApplication {
    public static FesServer fes;
    public static TwitterServer twitter;

    static synchronized void startServers() {
        try {
            // The data layer is set up once per process (DataMapper keeps its base URL), so one
            // festival server serves every test; each test gets a fresh Twitter server.
            if (fes == null) {
                fes = new FesServer();
                fes.start();
            }
            if (twitter != null) {
                twitter.stop();
            }
            twitter = new TwitterServer();
            System.setProperty(Twitter.BASE_URL_PROPERTY, twitter.start());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onCreate() {
        startServers();
        super.onCreate();
    }

    @Override
    public String festivalDomain() {
        return fes.baseUrl();
    }

    @Override
    public String spiceDomain() {
        return fes.spiceUrl();
    }

    /** Runs the main looper until the condition holds; data and network work run on other threads. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
