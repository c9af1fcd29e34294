package my.com.pelviza.dhealth;

import backend.BackendServer;

/** The backend stand-in, started once per test JVM on the port the app's base URL names (pom.xml: backend.port). */
public final class TestBackend {

    private static BackendServer server;

    private TestBackend() {
    }

    public static synchronized BackendServer get() {
        if (server == null) {
            server = BackendServer.start(Integer.getInteger("backend.port", 18765));
        }
        return server;
    }
}
