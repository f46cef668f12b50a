package server;

/**
 * The app's server replacement: the site survey, calculator, costing and proposal paths (part P4).
 */
final class SurveyPaths {
    private final Store store;

    SurveyPaths(Store store) {
        this.store = store;
    }

    void addTo(StubServer server) {
    }
}
