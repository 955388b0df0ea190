// Part of the backend stand-in: the addresses of the app's community screens.
package backend;

class CommunityApi {
    private final Store store;

    CommunityApi(Backend backend) {
        store = backend.store;
    }
}
