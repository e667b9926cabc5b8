// Stand-in for Play Billing's response listener interface.
package listeners;

public interface ResponseListener {
}
