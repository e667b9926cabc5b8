// Stand-in for play-services' per-client connection of GoogleApiManager: the client it runs.
package app.play.errors;

import apiclient.ApiClient;

public final class ApiConnection {
    public final ApiClient client;

    public ApiConnection(ApiClient client) {
        this.client = client;
    }
}
