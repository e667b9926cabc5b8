// Stand-in for play-services' failed connection of one client (its result and client id).
package app.play.errors;

import playservices.ConnectionFailure;

public final class NavItem {
    public final ConnectionFailure failure;
    public final int clientId;

    public NavItem(ConnectionFailure failure, int clientId) {
        this.failure = failure;
        this.clientId = clientId;
    }
}
