package server;

/**
 * The app's server replacement: the generation monitoring and data-logger paths (part P9).
 */
final class MonitorPaths {
    private final Store store;

    MonitorPaths(Store store) {
        this.store = store;
    }

    void addTo(StubServer server) {
    }
}
