// Part of the backend stand-in: the addresses of the app's home screens.
package backend;

class HomeApi {
    private final Store store;

    HomeApi(Backend backend) {
        store = backend.store;
    }
}
