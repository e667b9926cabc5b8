// Stand-in for Mixpanel's people identity message (distinct id and token).
package events;

public final class IdentityMessage {
    public final String distinctId;
    public final String token;

    public IdentityMessage(String distinctId, String token) {
        this.distinctId = distinctId;
        this.token = token;
    }
}
