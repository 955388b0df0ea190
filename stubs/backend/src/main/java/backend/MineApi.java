// Part of the backend stand-in: the addresses of the app's mine screens.
package backend;

class MineApi {
    private final Store store;

    MineApi(Backend backend) {
        store = backend.store;
    }
}
