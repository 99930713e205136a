package com.dalnevan.app;

import java.io.IOException;
import java.io.UncheckedIOException;
import stubs.server.CommerceServer;
import stubs.server.FesServer;
import stubs.server.SaleServer;

/**
 * The app as the tests and the launcher run it: AppApplication with its servers pointed at the
 * local stand-ins of stubs/ (the festival, lottery and SPICE APIs, the shop's commerce API),
 * started once per JVM. It is the tests' default application (robolectric.properties).
 */
public class LocalServersApplication extends AppApplication {
    private static FesServer server;
    private static CommerceServer commerce;
    private static SaleServer sale;

    /** The ticket-sale API stand-in the sale SDK is pointed at. */
    public static synchronized SaleServer saleServer() {
        if (sale == null) {
            try {
                sale = new SaleServer();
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
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return commerce;
    }

    static synchronized FesServer server() {
        if (server == null) {
            try {
                server = new FesServer();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            server.start();
        }
        return server;
    }

    @Override
    public String festivalDomain() {
        return server().baseUrl();
    }

    @Override
    public String spiceDomain() {
        return server().spiceUrl();
    }

    @Override
    public String commerceDomain() {
        return commerceServer().baseUrl();
    }

    @Override
    public String saleDomain() {
        return saleServer().baseUrl();
    }

    @Override
    public String smartTicketDomain() {
        // No smart-ticket stand-in (ENABLE_SMART_TICKET is off): its calls go to the local sale server.
        return saleServer().baseUrl();
    }
}
