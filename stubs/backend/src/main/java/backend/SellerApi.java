// Part of the backend stand-in: the addresses of the app's seller screens.
package backend;

class SellerApi {
    private final Store store;

    SellerApi(Backend backend) {
        store = backend.store;
    }
}
