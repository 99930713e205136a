package com.dalnevan.app;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.twitter.sdk.android.core.Twitter;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowNetworkCapabilities;

import stubs.server.CommerceServer;
import stubs.server.FesServer;
import stubs.server.QrGateSocketServer;
import stubs.server.SaleServer;
import stubs.server.SmartTicketServer;
import stubs.server.TwitterServer;

/**
 * The app as the tests and the launcher run it: AppApplication with its servers pointed at the
 * local stand-ins of stubs/: the festival, lottery and SPICE APIs (started once per JVM, serving
 * the app's own festivals), the shop's commerce API (once per JVM) and the Twitter API (a fresh one
 * for each start of the app). It is the tests' default application (robolectric.properties).
 */
public class LocalServersApplication extends AppApplication {
    private static FesServer server;
    private static TwitterServer twitter;
    private static CommerceServer commerce;
    private static SaleServer sale;
    private static SmartTicketServer smartTicket;
    private static QrGateSocketServer qrGate;

    /** The QR tickets' gate-status WebSocket stand-in: the sale stand-in names it as their socket_url. */
    public static synchronized QrGateSocketServer qrGateServer() {
        if (qrGate == null) {
            try {
                qrGate = new QrGateSocketServer();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return qrGate;
    }

    /** The smart-ticket API stand-in; its download links are the app's smart-ticket deep link. */
    public static synchronized SmartTicketServer smartTicketServer() {
        if (smartTicket == null) {
            try {
                smartTicket = new SmartTicketServer("festivalguide://smartticket");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return smartTicket;
    }

    /** The ticket-sale API stand-in the sale SDK is pointed at. */
    public static synchronized SaleServer saleServer() {
        if (sale == null) {
            try {
                sale = new SaleServer();
                sale.setGateSocket(qrGateServer());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return sale;
    }

    /** The commerce API stand-in the shop SDK is set up against (the SDK keeps its first base URL). */
    public static synchronized CommerceServer commerceServer() {
        if (commerce == null) {
            try {
                commerce = new CommerceServer();
                // The e+ members whose tokens the shop exchanges are the sale API's users.
                commerce.setMemberApi(saleServer().baseUrl());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return commerce;
    }

    public static synchronized FesServer server() {
        if (server == null) {
            try {
                server = new FesServer(FesIdentify.FES_IDENTIFY_2021, FesIdentify.FES_IDENTIFY_2020, FesIdentify.FES_IDENTIFY_2019);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            server.start();
        }
        return server;
    }

    public static synchronized TwitterServer twitter() {
        return twitter;
    }

    @Override
    public void onCreate() {
        // Crashlytics, set up by the JVM's first activity, would take the uncaught background
        // exceptions of every later test and wait for its own report threads while holding the
        // coroutine workers; under test they are printed instead.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            System.err.println("uncaught in " + thread.getName() + ":");
            error.printStackTrace();
        });
        // The device is online: its active network reaches the internet (the sale SDK checks this).
        ConnectivityManager connectivity = getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        // A phone's screen is in touch mode (a finger's touch keeps it so): no view takes the focus
        // unasked, so no list keeps a focused row in view over where the user scrolled it.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        synchronized (LocalServersApplication.class) {
            if (twitter != null) {
                twitter.stop();
            }
            twitter = new TwitterServer();
            try {
                System.setProperty(Twitter.BASE_URL_PROPERTY, twitter.start());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        super.onCreate();
    }

    @Override
    public String festivalDomain() {
        return server().baseUrl();
    }

    @Override
    public String spiceDomain() {
        return server().spiceUrl();
    }

    /** How long a test waits for the app's background work: long enough for a loaded shared machine of either kind. */
    public static final long WAIT_MILLIS = 90_000;

    /** Runs the main looper until the condition holds; data and network work run on other threads. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + WAIT_MILLIS;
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

    /** The texts shown under the view (visible and not empty), in the order the views stand in. */
    public static List<String> shownTexts(View view) {
        List<String> out = new ArrayList<>();
        collectShownTexts(view, out);
        return out;
    }

    private static void collectShownTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) collectShownTexts(g.getChildAt(i), out);
        }
    }

    @Override
    public String commerceDomain() {
        return commerceServer().baseUrl();
    }

    @Override
    public String saleDomain() {
        return saleServer().baseUrl();
    }

    /** The connect key the app hands to the sale SDK is a client the sale stand-in knows. */
    @Override
    public void initSaleSdk(String clientId, String clientSecret) {
        saleServer().addClient(clientId, clientSecret);
        super.initSaleSdk(clientId, clientSecret);
    }

    @Override
    public String smartTicketDomain() {
        return smartTicketServer().baseUrl();
    }
}
