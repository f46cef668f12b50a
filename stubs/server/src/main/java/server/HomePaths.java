package server;

/**
 * The app's server replacement: the home, dashboard, notification and search paths (part P2).
 */
final class HomePaths {
    private final Store store;

    HomePaths(Store store) {
        this.store = store;
    }

    void addTo(StubServer server) {
    }
}
