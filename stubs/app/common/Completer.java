// Stand-in for Guava's SettableFuture as media3 completes a session result with it.
package app.common;

/**
 * No set or setException here, unlike Guava's SettableFuture.
 */
public interface Completer {
}
