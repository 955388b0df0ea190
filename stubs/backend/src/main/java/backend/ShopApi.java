// Part of the backend stand-in: the addresses of the app's shop screens.
package backend;

class ShopApi {
    private final Store store;

    ShopApi(Backend backend) {
        store = backend.store;
    }
}
