package server;

/**
 * The app's server replacement: the project and execution paths (part P5).
 */
final class ProjectPaths {
    private final Store store;

    ProjectPaths(Store store) {
        this.store = store;
    }

    void addTo(StubServer server) {
    }
}
