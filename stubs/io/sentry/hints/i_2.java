// Stand-in for media3's analytics collector of a player.
package io.sentry.hints;

public final class i_2 {
}
