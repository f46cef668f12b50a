package server;

/**
 * The app's server replacement: the rooftop inspection paths (part P6).
 */
final class InspectionPaths {
    private final Store store;

    InspectionPaths(Store store) {
        this.store = store;
    }

    void addTo(StubServer server) {
    }
}
