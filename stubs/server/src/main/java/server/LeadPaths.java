package server;

/**
 * The app's server replacement: the lead, enquiry, follow-up, route, customer and visit paths (part P3).
 */
final class LeadPaths {
    private final Store store;

    LeadPaths(Store store) {
        this.store = store;
    }

    void addTo(StubServer server) {
    }
}
