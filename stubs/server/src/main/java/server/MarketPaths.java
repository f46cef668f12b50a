package server;

/**
 * The app's server replacement: the marketplace, installer and complaint paths (part P8).
 */
final class MarketPaths {
    private final Store store;

    MarketPaths(Store store) {
        this.store = store;
    }

    void addTo(StubServer server) {
    }
}
