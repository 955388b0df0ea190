// Part of the backend stand-in: the addresses of the app's parking screens.
package backend;

class ParkingApi {
    private final Store store;

    ParkingApi(Backend backend) {
        store = backend.store;
    }
}
