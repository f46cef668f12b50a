package server;

/**
 * The app's server replacement: the payment, application and challan paths (part P7).
 */
final class PaymentPaths {
    private final Store store;

    PaymentPaths(Store store) {
        this.store = store;
    }

    void addTo(StubServer server) {
    }
}
