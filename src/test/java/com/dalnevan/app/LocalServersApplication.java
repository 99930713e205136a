package com.dalnevan.app;

import java.io.IOException;
import java.io.UncheckedIOException;
import stubs.server.FesServer;

/**
 * The app as the tests and the launcher run it: AppApplication with its servers pointed at the
 * local stand-ins of stubs/ (the festival, lottery and SPICE APIs), started once per JVM.
 */
public class LocalServersApplication extends AppApplication {
    private static FesServer server;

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
}
