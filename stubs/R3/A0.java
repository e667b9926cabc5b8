// Stand-in for play-services' ClientSettings.
package R3;

/**
 * Empty here; the play-services class holds the account, scopes and other client settings.
 */
public final class A0 {
}
