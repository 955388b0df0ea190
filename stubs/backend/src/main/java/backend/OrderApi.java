// Part of the backend stand-in: the addresses of the app's order screens.
package backend;

class OrderApi {
    private final Store store;

    OrderApi(Backend backend) {
        store = backend.store;
    }
}
